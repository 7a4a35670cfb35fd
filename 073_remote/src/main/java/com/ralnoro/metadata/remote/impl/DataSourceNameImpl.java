/*
 * Represents a data source name as a remote metadata object. It extends the relational schema
 * implementation with two string attributes, LogicalName and Driver, and four association lists
 * that link to child and parent data sources, connections and default logins. Each attribute keeps
 * a companion state int that the setters, resetStates, getUpdatedAttrs and getAttrsStates read and
 * write; a setter that marks a change sets the object state to 1 and adds the object to the change
 * list. Attribute and association maps are built from pooled maps keyed by string names, and
 * setMdObjectAssociation and getMdObjectAssociation dispatch on those same names to the typed
 * setters and getters. Association lists load lazily through getAssociatedObjects: the no-argument
 * getters merge a fresh server result into the list already held when that list asks to go back to
 * the server, while the boolean getters either replace the list outright or create an empty local
 * one.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DataSourceName;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.util.Map;

/**
 * This class declares only two attributes and four associations. Every other field the maps and
 * dispatchers name, such as m_strName, UsageVersion, Aliases or Tables, is inherited. Each of the
 * association maps and both dispatch methods lists its entries by hand, so a new association
 * appears in one only if it is added there.
 */
public class DataSourceNameImpl extends RelationalSchemaImpl implements DataSourceName {


  /**
   * Holds the LogicalName value, empty until set. Its state starts at 0. resetStates leaves 0
   * alone and turns any other value into 2, and getUpdatedAttrs reports the value only while the
   * state is exactly 1.
   */
  protected String LogicalName = "";
  protected int LogicalNameState = 0;
  /**
   * The limit of 128 is exposed through getLogicalNameMaxLength. It is a final instance field
   * rather than static, so each object carries its own copy of the same number.
   */
  protected  final int LogicalNameMaxLength = 128;

  /**
   * Passes the attribute's current state to the inherited populateAttributes before reading the
   * field, so any loading that method performs happens ahead of the return. The value returned is
   * the field as it stands after that call.
   */
  public String getLogicalName() throws java.rmi.RemoteException {
   populateAttributes(LogicalNameState);
    return this.LogicalName;
  }

  /**
   * Reads the state directly without calling populateAttributes. It reports what the setters or
   * resetStates last stored and triggers no loading.
   */
  public int getLogicalNameState() throws java.rmi.RemoteException {
    return this.LogicalNameState;
  }

  /**
   * Returns the fixed value 128 held in LogicalNameMaxLength.
   */
  public int getLogicalNameMaxLength() throws java.rmi.RemoteException {
    return LogicalNameMaxLength;
  }

  /**
   * Driver follows the same pattern as LogicalName: the string starts empty, its state starts at
   * 0, and its 128 limit is reported only through getDriverMaxLength.
   */
  protected String Driver = "";
  protected int DriverState = 0;
  protected  final int DriverMaxLength = 128;

  /**
   * Same order as getLogicalName: populateAttributes receives DriverState first, then the field is
   * returned.
   */
  public String getDriver() throws java.rmi.RemoteException {
   populateAttributes(DriverState);
    return this.Driver;
  }

  /**
   * Reads DriverState directly, with no population step.
   */
  public int getDriverState() throws java.rmi.RemoteException {
    return this.DriverState;
  }

  /**
   * Reports the constant 128 from DriverMaxLength.
   */
  public int getDriverMaxLength() throws java.rmi.RemoteException {
    return DriverMaxLength;
  }

  /**
   * Null means the association has never been loaded or assigned. The no-argument getters fetch
   * from the server in that case, getPopulatedAssocs skips it, and resetStates leaves it alone.
   * This list is the child end of the "ChildDataSources-ParentDataSources" type.
   */
  protected AssociationList ChildDataSources;
  
  /**
   * Connection end of the "DataSourceConnection-DataSources" association. getDataSourceConnection
   * and setDataSourceConnection treat its element 0 as the single connection.
   */
  protected AssociationList DataSourceConnections;
  
  /**
   * Login end of "DataSources-DefaultLogin". Element 0 is read by getDefaultLogin and written by
   * setDefaultLogin. This list and ParentDataSources are tagged with isPredAssoc false, whereas
   * ChildDataSources and DataSourceConnections use true.
   */
  protected AssociationList DefaultLogins;
  
  /**
   * Parent end of the same "ChildDataSources-ParentDataSources" type that ChildDataSources uses,
   * loaded under the name "ParentDataSources".
   */
  protected AssociationList ParentDataSources;
  
    /**
     * Does no setup of its own. The fields take their declared defaults, and the four associations
     * stay null until first access.
     */
    public DataSourceNameImpl () throws java.rmi.RemoteException {
        super();
    }
    
    /**
     * Delegates unchanged, so this class registers no required objects beyond those the superclass
     * sets up.
     */
    public void initializeRequiredObjects() throws java.rmi.RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * The two names appended are exactly the associations this class tags with
     * setIsPredAssoc(true). DefaultLogins and ParentDataSources carry false and are not listed.
     * The super call runs first so the inherited entries are added as well.
     */
    public void initializePredObjects() throws java.rmi.RemoteException {
        super.initializePredObjects();
        predObjects.add("ChildDataSources");
        predObjects.add("DataSourceConnections");
    }
    
    /**
     * Order matters here. super.resetStates runs first, then the local attribute states and
     * association lists are reset, and setState(0) comes last so the object ends at 0 whatever the
     * earlier calls did. Example: after setLogicalName("x"), LogicalNameState is 1; here it
     * becomes 2, so a following getUpdatedAttrs no longer includes LogicalName, while a state of 0
     * stays 0.
     */
    public void resetStates() throws java.rmi.RemoteException {
        super.resetStates();
        if (LogicalNameState != 0) setLogicalNameState(2);
        if (DriverState != 0) setDriverState(2);
        // Lists that are still null are skipped, so unloaded associations stay unloaded. Each
        // loaded list is reset with the arguments 1 and true.
        if (ChildDataSources != null) { ChildDataSources.resetState(1,true); }
        if (DataSourceConnections != null) { DataSourceConnections.resetState(1,true); }
        if (DefaultLogins != null) { DefaultLogins.resetState(1,true); }
        if (ParentDataSources != null) { ParentDataSources.resetState(1,true); }
        setState(0);
    }
    
    /**
     * Returns every attribute as a string regardless of its state, including Id and the two
     * metadata timestamps. Non-string fields are converted: a UsageVersion of 2 becomes "2.0"
     * through Double.toString, and IsHidden goes through Converter.toString. The map is obtained
     * from MapPool.getMap() rather than constructed here.
     */
    public Map<String, String> getAttrs() throws java.rmi.RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name",m_strName );
        attribute_map.put("Desc",m_strDesc );
        attribute_map.put("Id",m_strFQID );
        attribute_map.put("MetadataCreated",m_strMetadataCreated );
        attribute_map.put("MetadataUpdated",m_strMetadataUpdated );
        attribute_map.put("LockedBy",LockedBy );
        attribute_map.put("ChangeState",ChangeState );
        attribute_map.put("UsageVersion",Double.toString(UsageVersion) );
        attribute_map.put("PublicType",PublicType );
        attribute_map.put("IsHidden",Converter.toString( IsHidden) );
        attribute_map.put("LogicalName",LogicalName );
        attribute_map.put("Driver",Driver );
        return attribute_map; 
    }
    
    /**
     * Applies only the keys present in attrMap, each through a two-argument setter with the value
     * and state carried by its MdObjectAttribute. Absent keys leave the current value and state
     * untouched, and unrecognised keys are ignored. For LogicalName and Driver, the setters here
     * add the object to the change list only when the passed state has bit 1 set, so loading
     * values with other states does not mark the object changed.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws java.rmi.RemoteException {
        MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
        if(name != null) {
            setName(name.getAttributeValue(),name.getAttributeState());
        }        
        name = null;                
        MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
        if(desc != null) {
          setDesc(desc.getAttributeValue(),desc.getAttributeState());
        }        
        desc = null;                
        // Id is applied like the other keys, even though getUpdatedAttrs never sends it and
        // getAttrsStates reports its state as the literal 2.
        MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
        if(id != null) {
          setId(id.getAttributeValue(),id.getAttributeState());
        }        
        id = null;                
        MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if(created != null) {
          setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
        }        
        created = null;                
        MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if(updated != null) {
          setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
        }        
        updated = null;                
        MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
        if(LockedByAttr != null) {
          setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
        }        
        LockedByAttr = null;                
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
        if(ChangeStateAttr != null) {
          setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
        }        
        ChangeStateAttr = null;                
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
        if(UsageVersionAttr != null) {
          setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
        }        
        UsageVersionAttr = null;                
        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
        if(PublicTypeAttr != null) {
          setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
        }        
        PublicTypeAttr = null;                
        MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
        if(IsHiddenAttr != null) {
          setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
        }        
        IsHiddenAttr = null;                
        // LogicalName and Driver are the two keys this class adds. Each goes through its
        // state-taking setter, whose bit-1 test decides whether the object is marked changed.
        MdObjectAttribute LogicalNameAttr = (MdObjectAttribute)attrMap.get("LogicalName");
        if(LogicalNameAttr != null) {
          setLogicalName(LogicalNameAttr.getAttributeValue(),LogicalNameAttr.getAttributeState());
        }        
        LogicalNameAttr = null;                
        MdObjectAttribute DriverAttr = (MdObjectAttribute)attrMap.get("Driver");
        if(DriverAttr != null) {
          setDriver(DriverAttr.getAttributeValue(),DriverAttr.getAttributeState());
        }        
        DriverAttr = null;                
    }
    
    /**
     * Builds the subset of attributes that counts as changed. An attribute is included only when
     * its state is exactly 1, so a state of 3, although it has bit 1 set, is left out. Id,
     * MetadataCreated and MetadataUpdated are never included, and values are formatted as in
     * getAttrs.
     */
    public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1 ) { 
            attribute_map.put("Name", m_strName);
        }
        if (m_strDescState == 1 ) { 
            attribute_map.put("Desc", m_strDesc);
        }
        if (LockedByState == 1 ) { 
            attribute_map.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1 ) { 
            attribute_map.put("ChangeState", ChangeState);
        }
        if (UsageVersionState == 1 ) { 
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        }
        if (PublicTypeState == 1 ) { 
            attribute_map.put("PublicType", PublicType);
        }
        if (IsHiddenState == 1 ) { 
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        }
        if (LogicalNameState == 1 ) { 
            attribute_map.put("LogicalName", LogicalName);
        }
        if (DriverState == 1 ) { 
            attribute_map.put("Driver", Driver);
        }
        return attribute_map;
    }
    
    /**
     * Reports every attribute's state as an Integer via Converter.toInteger. The Id entry is the
     * literal 2 rather than a stored field.
     */
    public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("LogicalName", Converter.toInteger(LogicalNameState));
        attribute_map.put("Driver", Converter.toInteger(DriverState));
        return attribute_map;
    }
  
    /**
     * Lists every association, including those still null, under the names the two dispatch
     * methods accept. Several keys are singular where the field is plural, for example
     * "DataSourceConnection" for DataSourceConnections and "DefaultLogin" for DefaultLogins. A key
     * changed here without the same change in setMdObjectAssociation and getMdObjectAssociation
     * would no longer route back to its field.
     */
    public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException {
        Map<String, AssociationList> association_map=MapPool.getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("Changes", Changes);
        association_map.put("ChildDataSources", ChildDataSources);
    	association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DataSourceConnection", DataSourceConnections);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFor", AliasFors);
        association_map.put("DefaultLogin", DefaultLogins);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("ParentDataSources", ParentDataSources);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SchemaPackage", SchemaPackages);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Tables", Tables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }
    
    /**
     * Uses the same keys as getAssocs but includes only non-null lists. A list created empty is
     * still included, so the map separates touched associations from untouched ones, not empty
     * lists from non-empty ones.
     */
    public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException {
        Map<String, AssociationList> association_map=MapPool.getMap();
        if (Aliases != null) 
        { 
            association_map.put("Aliases", Aliases);
        }
        if (Changes != null) 
        { 
            association_map.put("Changes", Changes);
        }
        if (ChildDataSources != null) 
        { 
            association_map.put("ChildDataSources", ChildDataSources);
        }
        if (CustomAssociations != null) 
        { 
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if (DataSourceConnections != null) 
        { 
            association_map.put("DataSourceConnection", DataSourceConnections);
        }
        if (DeployedComponents != null) 
        { 
            association_map.put("DeployedComponents", DeployedComponents);
        }
        if (FavoritesContainers != null) 
        { 
            association_map.put("FavoritesContainers", FavoritesContainers);
        }
        if (Keywords != null) 
        { 
            association_map.put("Keywords", Keywords);
        }
        if (Notes != null) 
        { 
            association_map.put("Notes", Notes);
        }
        if (Prompts != null) 
        { 
            association_map.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) 
        { 
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetTransformations != null) 
        { 
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null) 
        { 
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsedByPackages != null) 
        { 
            association_map.put("UsedByPackages", UsedByPackages);
        }
        if (UsingPrototypes != null) 
        { 
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null) 
        { 
            association_map.put("AccessControls", AccessControls);
        }
        if (AliasFors != null) 
        { 
            association_map.put("AliasFor", AliasFors);
        }
        if (DefaultLogins != null) 
        { 
            association_map.put("DefaultLogin", DefaultLogins);
        }
        if (Documents != null) 
        { 
            association_map.put("Documents", Documents);
        }
        if (Extensions != null) 
        { 
            association_map.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null) 
        { 
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if (Groups != null) 
        { 
            association_map.put("Groups", Groups);
        }
        if (Implementors != null) 
        { 
            association_map.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null) 
        { 
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (ParentDataSources != null) 
        { 
            association_map.put("ParentDataSources", ParentDataSources);
        }
        if (PrimaryPropertyGroups != null) 
        { 
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null) 
        { 
            association_map.put("Properties", Properties);
        }
        if (PropertySets != null) 
        { 
            association_map.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties != null) 
        { 
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if (SchemaPackages != null) 
        { 
            association_map.put("SchemaPackage", SchemaPackages);
        }
        if (SourceTransformations != null) 
        { 
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null) 
        { 
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null) 
        { 
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (TableCollections != null) 
        { 
            association_map.put("TableCollections", TableCollections);
        }
        if (Tables != null) 
        { 
            association_map.put("Tables", Tables);
        }
        if (Timestamps != null) 
        { 
            association_map.put("Timestamps", Timestamps);
        }
        if (Trees != null) 
        { 
            association_map.put("Trees", Trees);
        }
        if (UsedByPrototypes != null) 
        { 
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (UsingPackages != null) 
        { 
            association_map.put("UsingPackages", UsingPackages);
        }
        if (Variables != null) 
        { 
            association_map.put("Variables", Variables);
        }
        return association_map;
    }
    
    /**
     * Routes an incoming list to its typed setter by getAssociationName(), using the same keys as
     * getAssocs. For the four lists declared here, the one-argument setter is used, so the list's
     * own state decides whether the object is marked changed. A null list or a null name throws
     * NullPointerException before any branch runs.
     */
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList inList) throws java.rmi.RemoteException {
        String associationName = inList.getAssociationName();
        if ( associationName.equals("Aliases")) {
            setAliases(inList);
        } else if ( associationName.equals("Changes")) {
            setChanges(inList);
        } else if ( associationName.equals("ChildDataSources")) {
            setChildDataSources(inList);
        } else if ( associationName.equals("CustomAssociations")) {
          setCustomAssociations(inList);
        } else if ( associationName.equals("DataSourceConnection")) {
            setDataSourceConnections(inList);
        } else if ( associationName.equals("DeployedComponents")) {
            setDeployedComponents(inList);
        } else if ( associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
        } else if ( associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if ( associationName.equals("Notes")) {
            setNotes(inList);
        } else if ( associationName.equals("Prompts")) {
            setPrompts(inList);
        } else if ( associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        } else if ( associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if ( associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        } else if ( associationName.equals("UsedByPackages")) {
            setUsedByPackages(inList);
        } else if ( associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if ( associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if ( associationName.equals("AliasFor")) {
            setAliasFors(inList);
        } else if ( associationName.equals("DefaultLogin")) {
            setDefaultLogins(inList);
        } else if ( associationName.equals("Documents")) {
            setDocuments(inList);
        } else if ( associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if ( associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if ( associationName.equals("Groups")) {
            setGroups(inList);
        } else if ( associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if ( associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if ( associationName.equals("ParentDataSources")) {
            setParentDataSources(inList);
        } else if ( associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else if ( associationName.equals("Properties")) {
            setProperties(inList);
        } else if ( associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if ( associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        } else if ( associationName.equals("SchemaPackage")) {
            setSchemaPackages(inList);
        } else if ( associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        } else if ( associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        } else if ( associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        } else if ( associationName.equals("TableCollections")) {
            setTableCollections(inList);
        } else if ( associationName.equals("Tables")) {
            setTables(inList);
        } else if ( associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if ( associationName.equals("Trees")) {
            setTrees(inList);
        } else if ( associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if ( associationName.equals("UsingPackages")) {
            setUsingPackages(inList);
        } else if ( associationName.equals("Variables")) {
            setVariables(inList);
        } else {
            // An unmatched name is only printed, together with the name itself. No exception is
            // thrown, the list is not stored, and every association field keeps its previous
            // value.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName );
        }
    }
    
    /**
     * Each branch calls its getter with false, so no server round trip happens here. For the four
     * associations declared in this class, that means a null field is replaced by a new empty
     * list, which is then returned.
     */
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(java.lang.String associationName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
        if ( associationName.equals("Aliases")) {
            return  getAliases(false);
        } else if ( associationName.equals("Changes")) {
            return  getChanges(false);
        } else if ( associationName.equals("ChildDataSources")) {
            return  getChildDataSources(false);
        } else if ( associationName.equals("CustomAssociations")) {
          return getCustomAssociations(false);
        } else if ( associationName.equals("DataSourceConnection")) {
            return  getDataSourceConnections(false);
        } else if ( associationName.equals("DeployedComponents")) {
            return  getDeployedComponents(false);
        } else if ( associationName.equals("FavoritesContainers")) {
            return  getFavoritesContainers(false);
        } else if ( associationName.equals("Keywords")) {
            return  getKeywords(false);
        } else if ( associationName.equals("Notes")) {
            return  getNotes(false);
        } else if ( associationName.equals("Prompts")) {
            return  getPrompts(false);
        } else if ( associationName.equals("ReferencedObjects")) {
            return  getReferencedObjects(false);
        } else if ( associationName.equals("TargetTransformations")) {
            return  getTargetTransformations(false);
        } else if ( associationName.equals("TSObjectNamespace")) {
            return  getTSObjectNamespaces(false);
        } else if ( associationName.equals("UsedByPackages")) {
            return  getUsedByPackages(false);
        } else if ( associationName.equals("UsingPrototype")) {
            return  getUsingPrototypes(false);
        } else if ( associationName.equals("AccessControls")) {
            return  getAccessControls(false);
        } else if ( associationName.equals("AliasFor")) {
            return  getAliasFors(false);
        } else if ( associationName.equals("DefaultLogin")) {
            return  getDefaultLogins(false);
        } else if ( associationName.equals("Documents")) {
            return  getDocuments(false);
        } else if ( associationName.equals("Extensions")) {
            return  getExtensions(false);
        } else if ( associationName.equals("ExternalIdentities")) {
            return  getExternalIdentities(false);
        } else if ( associationName.equals("Groups")) {
            return  getGroups(false);
        } else if ( associationName.equals("Implementors")) {
            return  getImplementors(false);
        } else if ( associationName.equals("LocalizedAttributes")) {
            return  getLocalizedAttributes(false);
        } else if ( associationName.equals("ParentDataSources")) {
            return  getParentDataSources(false);
        } else if ( associationName.equals("PrimaryPropertyGroup")) {
            return  getPrimaryPropertyGroups(false);
        } else if ( associationName.equals("Properties")) {
            return  getProperties(false);
        } else if ( associationName.equals("PropertySets")) {
            return  getPropertySets(false);
        } else if ( associationName.equals("ResponsibleParties")) {
            return  getResponsibleParties(false);
        } else if ( associationName.equals("SchemaPackage")) {
            return  getSchemaPackages(false);
        } else if ( associationName.equals("SourceTransformations")) {
            return  getSourceTransformations(false);
        } else if ( associationName.equals("SpecSourceTransformations")) {
            return  getSpecSourceTransformations(false);
        } else if ( associationName.equals("SpecTargetTransformations")) {
            return  getSpecTargetTransformations(false);
        } else if ( associationName.equals("TableCollections")) {
            return  getTableCollections(false);
        } else if ( associationName.equals("Tables")) {
            return  getTables(false);
        } else if ( associationName.equals("Timestamps")) {
            return  getTimestamps(false);
        } else if ( associationName.equals("Trees")) {
            return  getTrees(false);
        } else if ( associationName.equals("UsedByPrototypes")) {
            return  getUsedByPrototypes(false);
        } else if ( associationName.equals("UsingPackages")) {
            return  getUsingPackages(false);
        } else if ( associationName.equals("Variables")) {
            return  getVariables(false);
        } else {
           getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName );
        }
        // Reached only after the else branch has printed its error, because every matched branch
        // returns directly.
        return null;
    }
    
    /**
     * Holds the same lists as getAssocs, null ones included, but keyed by plural field-style names
     * such as "DataSourceConnections", "TSObjectNamespaces" and "SchemaPackages". Keys of that
     * form are not matched by setMdObjectAssociation or getMdObjectAssociation.
     */
    public Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases",  Aliases);
        association_map.put("Changes",  Changes);
        association_map.put("ChildDataSources",  ChildDataSources);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DataSourceConnections",  DataSourceConnections);
        association_map.put("DeployedComponents",  DeployedComponents);
        association_map.put("FavoritesContainers",  FavoritesContainers);
        association_map.put("Keywords",  Keywords);
        association_map.put("Notes",  Notes);
        association_map.put("Prompts",  Prompts);
        association_map.put("ReferencedObjects",  ReferencedObjects);
        association_map.put("TargetTransformations",  TargetTransformations);
        association_map.put("TSObjectNamespaces",  TSObjectNamespaces);
        association_map.put("UsedByPackages",  UsedByPackages);
        association_map.put("UsingPrototypes",  UsingPrototypes);
        association_map.put("AccessControls",  AccessControls);
        association_map.put("AliasFors",  AliasFors);
        association_map.put("DefaultLogins",  DefaultLogins);
        association_map.put("Documents",  Documents);
        association_map.put("Extensions",  Extensions);
        association_map.put("ExternalIdentities",  ExternalIdentities);
        association_map.put("Groups",  Groups);
        association_map.put("Implementors",  Implementors);
        association_map.put("LocalizedAttributes",  LocalizedAttributes);
        association_map.put("ParentDataSources",  ParentDataSources);
        association_map.put("PrimaryPropertyGroups",  PrimaryPropertyGroups);
        association_map.put("Properties",  Properties);
        association_map.put("PropertySets",  PropertySets);
        association_map.put("ResponsibleParties",  ResponsibleParties);
        association_map.put("SchemaPackages",  SchemaPackages);
        association_map.put("SourceTransformations",  SourceTransformations);
        association_map.put("SpecSourceTransformations",  SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",  SpecTargetTransformations);
        association_map.put("TableCollections",  TableCollections);
        association_map.put("Tables",  Tables);
        association_map.put("Timestamps",  Timestamps);
        association_map.put("Trees",  Trees);
        association_map.put("UsedByPrototypes",  UsedByPrototypes);
        association_map.put("UsingPackages",  UsingPackages);
        association_map.put("Variables",  Variables);
        return association_map;
    }
    
    
    /**
     * Unconditionally sets the attribute state to 1, sets the object state to 1 and adds the
     * object to the change list. The next getUpdatedAttrs therefore includes LogicalName until
     * resetStates turns the state into 2.
     */
    public void setLogicalName(String inLogicalName) throws java.rmi.RemoteException {
          LogicalName = inLogicalName;
          this.setLogicalNameState(1);
          setState(1);
          addElementToChangeList(this);
    }

    /**
     * Stores the value and state as given, but only a state with bit 1 set marks the object
     * changed. Example: state 2 gives 2 & 1 = 0, so the value is kept without a change-list entry.
     * State 3 gives 1 and the object goes on the change list, yet getUpdatedAttrs still skips
     * LogicalName because it tests for exactly 1.
     */
    public void setLogicalName(String inLogicalName,int state) throws java.rmi.RemoteException {
        LogicalName = inLogicalName;
        this.setLogicalNameState(state);
        if((state & 1) > 0 ){
          setState(1);
          addElementToChangeList(this);
        }
    }
    
    /**
     * Plain assignment with no change-list side effect. resetStates uses it to move a nonzero
     * state to 2.
     */
    public void setLogicalNameState(int state) throws java.rmi.RemoteException {
        this.LogicalNameState = state;
    }
    
    /**
     * Driver counterpart of setLogicalName(String): every call sets the attribute state to 1, sets
     * the object state to 1 and adds a change-list entry.
     */
    public void setDriver(String inDriver) throws java.rmi.RemoteException {
          Driver = inDriver;
          this.setDriverState(1);
          setState(1);
          addElementToChangeList(this);
    }

    /**
     * Same bit test as setLogicalName with a state. States 1 and 3 mark the object changed; 0 and
     * 2 only store the value and state.
     */
    public void setDriver(String inDriver,int state) throws java.rmi.RemoteException {
        Driver = inDriver;
        this.setDriverState(state);
        if((state & 1) > 0 ){
          setState(1);
          addElementToChangeList(this);
        }
    }
    
    /**
     * Plain assignment, with no change tracking.
     */
    public void setDriverState(int state) throws java.rmi.RemoteException {
        this.DriverState = state;
    }
    
    /**
     * Lazily loads the child end of "ChildDataSources-ParentDataSources", fetching from the server
     * when no list is held yet. When the held list reports isGoToServerForAssoc, a fresh server
     * list is merged into the held one instead of replacing it. Local additions therefore survive,
     * and the same list object stays in the field for anyone already holding it.
     */
    public AssociationList getChildDataSources()  throws java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException {
      if(ChildDataSources == null) {
          ChildDataSources =getAssociatedObjects("ChildDataSources-ParentDataSources", "ChildDataSources", true, "0*0*00", this);
      } else if (ChildDataSources.isGoToServerForAssoc()) {
    	  AssociationList tempList = ChildDataSources;
    	  ChildDataSources =getAssociatedObjects("ChildDataSources-ParentDataSources", "ChildDataSources", true, "0*0*00", this);
          CMetadata lObject;
          // Walks the server list from last to first and puts each entry at index 0, so the
          // server's order ends up at the front, followed by entries that exist only locally.
          // Example: held [C, A], server [A, B]. B is new and not deleted, giving [B, C, A]. A is
          // already held, so it moves to the front, giving [A, B, C].
          for(int i=ChildDataSources.size()-1;i>=0;i--) {
        	  lObject = (CMetadata) ChildDataSources.get(i);
        	  if( !tempList.contains(lObject)) {
            	  // An object whose FQID is in the held list's deleted items is not brought back,
            	  // even though the server still returns it. A null deleted-items collection
            	  // filters nothing.
            	  if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
            		  tempList.insertElementAt(lObject,0,false);
            	  }
        	  } else {
        		  // Existing entries are removed and reinserted rather than skipped, so their
        		  // position follows the server's order.
        		  tempList.removeElement(lObject,false);
        		  tempList.insertElementAt(lObject,0,false);
        	  }
          }
    	  // The merged list, which is the previously held object, goes back into the field, and
    	  // resetState(32) is applied to it once the merge is done.
    	  ChildDataSources = tempList;
    	  ChildDataSources.resetState(32);
      }
      
      // When the list has no association type, this fills in the type, isPredAssoc, parent and
      // properties. A list returned without this metadata is then tagged the same way as one
      // created here.
      if(ChildDataSources != null && ChildDataSources.getAssociationType() == null ) {
          ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
          ChildDataSources.setIsPredAssoc(true);
          ChildDataSources.setParent(this);
          ChildDataSources.setProperties("0*0*00");
        } 
  
      return ChildDataSources;
    }
    
    /**
     * Same lazy load and merge as getChildDataSources, for the "DataSourceConnection-DataSources"
     * association with properties "010*00".
     */
    public AssociationList getDataSourceConnections()  throws java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException {
      if(DataSourceConnections == null) {
    	  DataSourceConnections =getAssociatedObjects("DataSourceConnection-DataSources", "DataSourceConnection", true, "010*00", this);
      } else if (DataSourceConnections.isGoToServerForAssoc()) {
    	  AssociationList tempList = DataSourceConnections;
    	  DataSourceConnections =getAssociatedObjects("DataSourceConnection-DataSources", "DataSourceConnection", true, "010*00", this);
          CMetadata lObject;
          for(int i=DataSourceConnections.size()-1;i>=0;i--) {
        	  lObject = (CMetadata) DataSourceConnections.get(i);
        	  if( !tempList.contains(lObject)) {
            	  if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
            		  tempList.insertElementAt(lObject,0,false);
            	  }
        	  } else {
        		  tempList.removeElement(lObject,false);
        		  tempList.insertElementAt(lObject,0,false);
        	  }
          }
          DataSourceConnections = tempList;
          DataSourceConnections.resetState(32);
      }
      
      if(DataSourceConnections.getAssociationType() == null ) {
          DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
          DataSourceConnections.setIsPredAssoc(true);
          DataSourceConnections.setParent(this);
          DataSourceConnections.setProperties("010*00");
        } 
  
      return DataSourceConnections;
    }
    
    /**
     * Loads DataSourceConnections exactly as getDataSourceConnections does, then treats the list
     * as single-valued. An empty list yields null; otherwise element 0 is returned cast to
     * Connection.
     */
    public Connection getDataSourceConnection()  throws java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException {
      if(DataSourceConnections == null) {
    	  DataSourceConnections =getAssociatedObjects("DataSourceConnection-DataSources", "DataSourceConnection", true, "010*00", this);
      } else if (DataSourceConnections.isGoToServerForAssoc()) {
    	  AssociationList tempList = DataSourceConnections;
    	  DataSourceConnections =getAssociatedObjects("DataSourceConnection-DataSources", "DataSourceConnection", true, "010*00", this);
          CMetadata lObject;
          for(int i=DataSourceConnections.size()-1;i>=0;i--) {
        	  lObject = (CMetadata) DataSourceConnections.get(i);
        	  if( !tempList.contains(lObject)) {
            	  if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
            		  tempList.insertElementAt(lObject,0,false);
            	  }
        	  } else {
        		  tempList.removeElement(lObject,false);
        		  tempList.insertElementAt(lObject,0,false);
        	  }
          }
          DataSourceConnections = tempList;
          DataSourceConnections.resetState(32);
      }
      
      if(DataSourceConnections != null && DataSourceConnections.getAssociationType() == null ) {
          DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
          DataSourceConnections.setIsPredAssoc(true);
          DataSourceConnections.setParent(this);
          DataSourceConnections.setProperties("010*00");
        } 
  
      // Only index 0 is read, so any further entries are ignored by this accessor.
      if (DataSourceConnections.size() == 0) return null;
      return (Connection) DataSourceConnections.get(0);
    }
    
    /**
     * Same lazy load and merge, for "DataSources-DefaultLogin". Unlike the child and connection
     * lists, this one is fetched with false and tagged isPredAssoc false.
     */
    public AssociationList getDefaultLogins()  throws java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException {
      if(DefaultLogins == null) {
    	  DefaultLogins =getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
      } else if (DefaultLogins.isGoToServerForAssoc()) {
    	  AssociationList tempList = DefaultLogins;
    	  DefaultLogins =getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
          CMetadata lObject;
          for(int i=DefaultLogins.size()-1;i>=0;i--) {
        	  lObject = (CMetadata) DefaultLogins.get(i);
        	  if( !tempList.contains(lObject)) {
            	  if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
            		  tempList.insertElementAt(lObject,0,false);
            	  }
        	  } else {
        		  tempList.removeElement(lObject,false);
        		  tempList.insertElementAt(lObject,0,false);
        	  }
          }
          DefaultLogins = tempList;
          DefaultLogins.resetState(32);
      }
      
      if(DefaultLogins != null && DefaultLogins.getAssociationType() == null ) {
          DefaultLogins.setAssociationType("DataSources-DefaultLogin");
          DefaultLogins.setIsPredAssoc(false);
          DefaultLogins.setParent(this);
          DefaultLogins.setProperties("0*0100");
        } 
  
      return DefaultLogins;
    }
    
    /**
     * Single-valued view of DefaultLogins after the same load and merge. An empty list gives null;
     * otherwise element 0 is returned cast to Login.
     */
    public Login getDefaultLogin()  throws java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException {
      if(DefaultLogins == null) {
    	  DefaultLogins =getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
      } else if (DefaultLogins.isGoToServerForAssoc()) {
    	  AssociationList tempList = DefaultLogins;
    	  DefaultLogins =getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
          CMetadata lObject;
          for(int i=DefaultLogins.size()-1;i>=0;i--) {
        	  lObject = (CMetadata) DefaultLogins.get(i);
        	  if( !tempList.contains(lObject)) {
            	  if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
            		  tempList.insertElementAt(lObject,0,false);
            	  }
        	  } else {
        		  tempList.removeElement(lObject,false);
        		  tempList.insertElementAt(lObject,0,false);
        	  }
          }
          DefaultLogins = tempList;
          DefaultLogins.resetState(32);
      }
      
      if(DefaultLogins != null && DefaultLogins.getAssociationType() == null ) {
          DefaultLogins.setAssociationType("DataSources-DefaultLogin");
          DefaultLogins.setIsPredAssoc(false);
          DefaultLogins.setParent(this);
          DefaultLogins.setProperties("0*0100");
        } 
  
      if (DefaultLogins.size() == 0) return null;
      return (Login) DefaultLogins.get(0);
    }
    
    /**
     * Parent end of the type ChildDataSources also uses, fetched under "ParentDataSources" with
     * false, so both ends carry the type string "ChildDataSources-ParentDataSources".
     */
    public AssociationList getParentDataSources()  throws java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException {
      if(ParentDataSources == null) {
          ParentDataSources =getAssociatedObjects("ChildDataSources-ParentDataSources", "ParentDataSources", false, "0*0*00", this);
      } else if (ParentDataSources.isGoToServerForAssoc()) {
    	  AssociationList tempList = ParentDataSources;
    	  ParentDataSources =getAssociatedObjects("ChildDataSources-ParentDataSources", "ParentDataSources", false, "0*0*00", this);
          CMetadata lObject;
          for(int i=ParentDataSources.size()-1;i>=0;i--) {
        	  lObject = (CMetadata) ParentDataSources.get(i);
        	  if( !tempList.contains(lObject)) {
            	  if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
            		  tempList.insertElementAt(lObject,0,false);
            	  }
        	  } else {
        		  tempList.removeElement(lObject,false);
        		  tempList.insertElementAt(lObject,0,false);
        	  }
          }
          ParentDataSources = tempList;
          ParentDataSources.resetState(32);
      }
      
      if(ParentDataSources != null && ParentDataSources.getAssociationType() == null ) {
          ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
          ParentDataSources.setIsPredAssoc(false);
          ParentDataSources.setParent(this);
          ParentDataSources.setProperties("0*0*00");
        } 
  
      return ParentDataSources;
    }
    
    
    /**
     * With true, the list is re-fetched and replaces the held one outright, with no merge, so
     * entries held only locally are no longer in the field. With false, nothing is fetched: a null
     * field gets a new empty AssociationList with the same metadata, and an existing list is
     * returned unchanged.
     */
    public AssociationList getChildDataSources(boolean fGoToServer)  throws java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException {
      if (fGoToServer) {
	     ChildDataSources =getAssociatedObjects("ChildDataSources-ParentDataSources", "ChildDataSources", true, "0*0*00", this);  
      } else {
      	 if(ChildDataSources == null){
         ChildDataSources = new AssociationList("ChildDataSources-ParentDataSources", "ChildDataSources", true, "0*0*00", this);
         }
      }
      if(ChildDataSources != null && ChildDataSources.getAssociationType() == null ) {
          ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
          ChildDataSources.setIsPredAssoc(true);
          ChildDataSources.setParent(this);
          ChildDataSources.setProperties("0*0*00");
        } 
        
      return ChildDataSources;
    }
    
    /**
     * Same replace-or-create rule as getChildDataSources(boolean), applied to the connection
     * association.
     */
    public AssociationList getDataSourceConnections(boolean fGoToServer)  throws java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException {
      if (fGoToServer) {
	     DataSourceConnections =getAssociatedObjects("DataSourceConnection-DataSources", "DataSourceConnection", true, "010*00", this);  
      } else {
      	 if(DataSourceConnections == null){
         DataSourceConnections = new AssociationList("DataSourceConnection-DataSources", "DataSourceConnection", true, "010*00", this);
         }
      }
      if(DataSourceConnections != null && DataSourceConnections.getAssociationType() == null ) {
          DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
          DataSourceConnections.setIsPredAssoc(true);
          DataSourceConnections.setParent(this);
          DataSourceConnections.setProperties("010*00");
        } 
        
      return DataSourceConnections;
    }
    
    /**
     * Same replace-or-create rule, applied to the login association with isPredAssoc false.
     */
    public AssociationList getDefaultLogins(boolean fGoToServer)  throws java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException {
      if (fGoToServer) {
	     DefaultLogins =getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);  
      } else {
      	 if(DefaultLogins == null){
         DefaultLogins = new AssociationList("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
         }
      }
      if(DefaultLogins != null && DefaultLogins.getAssociationType() == null ) {
          DefaultLogins.setAssociationType("DataSources-DefaultLogin");
          DefaultLogins.setIsPredAssoc(false);
          DefaultLogins.setParent(this);
          DefaultLogins.setProperties("0*0100");
        } 
        
      return DefaultLogins;
    }
    
    
    /**
     * Same replace-or-create rule, applied to the parent end of the data source association.
     */
    public AssociationList getParentDataSources(boolean fGoToServer)  throws java.rmi.RemoteException,  com.ralnoro.metadata.remote.MdException {
      if (fGoToServer) {
	     ParentDataSources =getAssociatedObjects("ChildDataSources-ParentDataSources", "ParentDataSources", false, "0*0*00", this);  
      } else {
      	 if(ParentDataSources == null){
         ParentDataSources = new AssociationList("ChildDataSources-ParentDataSources", "ParentDataSources", false, "0*0*00", this);
         }
      }
      if(ParentDataSources != null && ParentDataSources.getAssociationType() == null ) {
          ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
          ParentDataSources.setIsPredAssoc(false);
          ParentDataSources.setParent(this);
          ParentDataSources.setProperties("0*0*00");
        } 
        
      return ParentDataSources;
    }
    
    /**
     * Stores the list as given, so null clears the association. The opposite side is updated only
     * when the type was missing and had to be filled here. The object is marked changed when the
     * list state is nonzero with bit 1 clear: state 2 marks it, while 0, 1 and 3 do not.
     */
    public void setChildDataSources(com.ralnoro.metadata.remote.AssociationList list)  throws java.rmi.RemoteException {
      ChildDataSources = list;
      if (ChildDataSources != null) {
        if(ChildDataSources.getAssociationType() == null ) {
          ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
          ChildDataSources.setIsPredAssoc(true);
          ChildDataSources.setParent(this);
          ChildDataSources.setProperties("0*0*00");
          ChildDataSources.updateOppositeSideAssn();
        }
        if ((ChildDataSources.getState() & 1) <= 0 && ChildDataSources.getState() != 0 ) {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
    
    /**
     * Here every state other than 1, including 0, marks the object changed, and the list's state
     * is set to the given value afterwards. A null list skips the tagging and state steps, but the
     * object can still be marked changed.
     */
    public void setChildDataSources(com.ralnoro.metadata.remote.AssociationList list,int state)  throws java.rmi.RemoteException {
      ChildDataSources = list;
      if(ChildDataSources != null && ChildDataSources.getAssociationType() == null ) {
        ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
        ChildDataSources.setIsPredAssoc(true);
        ChildDataSources.setParent(this);
        ChildDataSources.setProperties("0*0*00");
        ChildDataSources.updateOppositeSideAssn();
      }
      if (state != 1 ) {
        setState(1);
        addElementToChangeList(this);
      }
      if (ChildDataSources != null) { ChildDataSources.setState(state); }
    }

    /**
     * Same rules as setChildDataSources(list), applied to the connection association.
     */
    public void setDataSourceConnections(com.ralnoro.metadata.remote.AssociationList list)  throws java.rmi.RemoteException {
      DataSourceConnections = list;
      if (DataSourceConnections != null) {
        if(DataSourceConnections.getAssociationType() == null ) {
          DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
          DataSourceConnections.setIsPredAssoc(true);
          DataSourceConnections.setParent(this);
          DataSourceConnections.setProperties("010*00");
          DataSourceConnections.updateOppositeSideAssn();
        }
        if ((DataSourceConnections.getState() & 1) <= 0 && DataSourceConnections.getState() != 0 ) {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
    
    /**
     * Any state other than 1 marks the object changed. In both branches the list ends with the
     * given state.
     */
    public void setDataSourceConnections(com.ralnoro.metadata.remote.AssociationList list,int state)  throws java.rmi.RemoteException {
      DataSourceConnections = list;
      if(DataSourceConnections != null && DataSourceConnections.getAssociationType() == null ) {
        DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
        DataSourceConnections.setIsPredAssoc(true);
        DataSourceConnections.setParent(this);
        DataSourceConnections.setProperties("010*00");
        DataSourceConnections.updateOppositeSideAssn();
      }
      if (state != 1 ) {
        setState(1);
        addElementToChangeList(this);
        if (DataSourceConnections != null) { DataSourceConnections.setState(state); }
      }
      if (DataSourceConnections != null) { DataSourceConnections.setState(state); }
    }

    /**
     * Creates the list if needed, then replaces the single connection. A list holding exactly one
     * entry is emptied first, and the new connection goes to index 0 through set; with any other
     * size nothing is removed before set. updateOppositeSideAssn runs after the assignment, and
     * the object is marked changed on every call.
     */
    public void setDataSourceConnection(Connection inObject)  throws java.rmi.RemoteException {
      if (DataSourceConnections == null) DataSourceConnections = new AssociationList("DataSourceConnection-DataSources", "DataSourceConnection", true, "010*00", this);;
      if (DataSourceConnections.size() == 1) DataSourceConnections.removeElementAt(0);
      DataSourceConnections.set(0,inObject);
      DataSourceConnections.updateOppositeSideAssn();
      setState(1);
      addElementToChangeList(this);
    }

    /**
     * Same rules as setChildDataSources(list), applied to the login association with isPredAssoc
     * false.
     */
    public void setDefaultLogins(com.ralnoro.metadata.remote.AssociationList list)  throws java.rmi.RemoteException {
      DefaultLogins = list;
      if (DefaultLogins != null) {
        if(DefaultLogins.getAssociationType() == null ) {
          DefaultLogins.setAssociationType("DataSources-DefaultLogin");
          DefaultLogins.setIsPredAssoc(false);
          DefaultLogins.setParent(this);
          DefaultLogins.setProperties("0*0100");
          DefaultLogins.updateOppositeSideAssn();
        }
        if ((DefaultLogins.getState() & 1) <= 0 && DefaultLogins.getState() != 0 ) {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
    
    /**
     * Same state handling as setChildDataSources with a state: any state other than 1 marks the
     * object changed before the list takes the given state.
     */
    public void setDefaultLogins(com.ralnoro.metadata.remote.AssociationList list,int state)  throws java.rmi.RemoteException {
      DefaultLogins = list;
      if(DefaultLogins != null && DefaultLogins.getAssociationType() == null ) {
        DefaultLogins.setAssociationType("DataSources-DefaultLogin");
        DefaultLogins.setIsPredAssoc(false);
        DefaultLogins.setParent(this);
        DefaultLogins.setProperties("0*0100");
        DefaultLogins.updateOppositeSideAssn();
      }
      if (state != 1 ) {
        setState(1);
        addElementToChangeList(this);
      }
      if (DefaultLogins != null) { DefaultLogins.setState(state); }
    }

    /**
     * Login counterpart of setDataSourceConnection. A one-entry list is emptied before set(0,
     * ...), and the object is marked changed on every call.
     */
    public void setDefaultLogin(Login inObject)  throws java.rmi.RemoteException {
      if (DefaultLogins == null) DefaultLogins = new AssociationList("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);;
      if (DefaultLogins.size() == 1) DefaultLogins.removeElementAt(0);
      DefaultLogins.set(0,inObject);
      DefaultLogins.updateOppositeSideAssn();
      setState(1);
      addElementToChangeList(this);
    }
    
    /**
     * Same rules as setChildDataSources(list), applied to the parent end with isPredAssoc false.
     */
    public void setParentDataSources(com.ralnoro.metadata.remote.AssociationList list)  throws java.rmi.RemoteException {
      ParentDataSources = list;
      if (ParentDataSources != null) {
        if(ParentDataSources.getAssociationType() == null ) {
          ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
          ParentDataSources.setIsPredAssoc(false);
          ParentDataSources.setParent(this);
          ParentDataSources.setProperties("0*0*00");
          ParentDataSources.updateOppositeSideAssn();
        }
        if ((ParentDataSources.getState() & 1) <= 0 && ParentDataSources.getState() != 0 ) {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
    
    /**
     * Same state handling as the other state-taking list setters: any state other than 1 marks the
     * object changed, and the list then takes the given state.
     */
    public void setParentDataSources(com.ralnoro.metadata.remote.AssociationList list,int state)  throws java.rmi.RemoteException {
      ParentDataSources = list;
      if(ParentDataSources != null && ParentDataSources.getAssociationType() == null ) {
        ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
        ParentDataSources.setIsPredAssoc(false);
        ParentDataSources.setParent(this);
        ParentDataSources.setProperties("0*0*00");
        ParentDataSources.updateOppositeSideAssn();
      }
      if (state != 1 ) {
        setState(1);
        addElementToChangeList(this);
      }
      if (ParentDataSources != null) { ParentDataSources.setState(state); }
    }

 
}
