package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSPortlet;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The <code>TreeImpl</code> object type
 */
public class TreeImpl extends PrimaryTypeImpl implements Tree 
{

  // ************************************************************************
  //
  // Private Members
  //
  // ************************************************************************

  // Attributes
  protected String TreeType = "";
  /**
   * Attribute state for TreeType: 0 means never touched, 1 means set locally and due to be sent
   * (getUpdatedAttrs only emits state 1), and resetStates moves any nonzero state to 2. The
   * two-argument setter tests bit 1 to decide whether the object becomes dirty.
   */
  protected int TreeTypeState = 0;
  /**
   * Limit reported by getTreeTypeMaxLength. Neither setter checks it, so a longer value is stored
   * unchanged.
   */
  protected final int TreeTypeMaxLength = 40;

  // Asscociated Objects
  protected AssociationList AssociatedIdentitys;
  /**
   * Each association list stays null until it is loaded from the server or assigned. Several
   * methods use null to mean "not fetched", so do not initialise these eagerly.
   */
  protected AssociationList AssociatedPSPortlets;
  protected AssociationList Members;
  protected AssociationList ParentTrees;
  protected AssociationList SoftwareComponents;
  protected AssociationList SubTrees;

  // ************************************************************************
  //
  // Constructors
  //
  // ************************************************************************

  /**
   * Default Constructor.
   */
  public TreeImpl() throws RemoteException {}

  // ************************************************************************
  //
  // Initializer Methods
  //
  // ************************************************************************

  /**
   * Initializes Requiered Objects
   */
  public void initializeRequiredObjects() throws RemoteException 
  {
    super.initializeRequiredObjects();
  }

  /**
   * Initializes Predicate Objects
   */
  public void initializePredObjects() throws RemoteException 
  {
    super.initializePredObjects();
    // Only these four names are registered as predicate associations. SoftwareComponents and
    // SubTrees are left out, which matches their lists being built with isPredAssoc false.
    predObjects.add("AssociatedIdentitys");
    predObjects.add("AssociatedPSPortlets");
    predObjects.add("Members");
    predObjects.add("ParentTrees");
  }

  /**
   * Resets the states of the attributes and the association lists.
   */
  public void resetStates() throws RemoteException 
  {
    super.resetStates();

    // Only an attribute that was touched moves to state 2. An untouched attribute keeps 0, so
    // reset does not make it look set.
    if (TreeTypeState != 0)
    {
      setTreeTypeState(2);
    }

    // Null lists are skipped and stay null, so the next getter call still demand-loads them. A
    // loaded list is reset in place with state 1, and its contents are kept.
    if (AssociatedIdentitys != null)
    {
      // Object is instantiated, so reset.
      AssociatedIdentitys.resetState(1, true);
    }

    if (AssociatedPSPortlets != null)
    {
      // Object is instantiated, so reset.
      AssociatedPSPortlets.resetState(1, true);
    }

    if (Members != null)
    {
      // Object is instantiated, so reset.
      Members.resetState(1, true);
    }

    if (ParentTrees != null)
    {
      // Object is instantiated, so reset.
      ParentTrees.resetState(1, true);
    }

    if (SoftwareComponents != null)
    {
      // Object is instantiated, so reset.
      SoftwareComponents.resetState(1, true);
    }

    if (SubTrees != null)
    {
      // Object is instantiated, so reset.
      SubTrees.resetState(1, true);
    }

    // Runs after the attributes and lists are reset, so the object as a whole ends clean (state 0)
    // even though setters above may have called setState(1).
    setState(0);
  }

  // ************************************************************************
  //
  // Public Methods
  //
  // ************************************************************************

  /**
   * Get's the String containing All of the Attributes for this object.
   */
  public Map<String,String> getAttrs() throws RemoteException 
  {
    // The map comes from MapPool rather than being created here. Every attribute is written,
    // including empty ones, so the caller gets the full set of keys.
    Map<String,String> attribute_map = MapPool.getMap();
  
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // Numbers are sent as text; for example, a UsageVersion of 1 becomes "1.0".
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("PublicType", PublicType);
    attribute_map.put("IsHidden", Converter.toString(IsHidden));
    attribute_map.put("TreeType", TreeType);

    return attribute_map;
  } 

  /**
   * Sets All of the Attributes for this object.
   */
  public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException 
  {
    // do not do processing for Null values
    MdObjectAttribute name = attrMap.get("Name");
    // A key missing from attrMap leaves that attribute unchanged. Each present entry carries its
    // own state, which is passed through to the setter. Nulling the locals afterwards only drops
    // references.
    if (name != null){
    	setName(name.getAttributeValue(), name.getAttributeState());
    }
    name = null;
    
    MdObjectAttribute desc = attrMap.get("Desc");
    if (desc != null){
    	setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    desc = null;
    
    MdObjectAttribute id = attrMap.get("Id");
    if (id != null){
    	setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;
    
    MdObjectAttribute created = attrMap.get("MetadataCreated");
    if (created != null){
    	setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }
    created = null;
    
    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    if (updated != null){
    	setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }
    updated = null;
    
    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    if (LockedByAttr != null){
    	setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;
    
    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if (ChangeStateAttr != null){
    	setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;
    
    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if (UsageVersionAttr != null){
    	setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    }
    UsageVersionAttr = null;
    
    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
    if (PublicTypeAttr != null){
    	setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    }
    PublicTypeAttr = null;
    
    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
    if (IsHiddenAttr != null){
    	setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    }
    IsHiddenAttr = null;
    
    // Goes through the two-argument setter, so TreeType marks the object dirty only when the
    // incoming state has bit 1 set.
    MdObjectAttribute TreeTypeAttr = attrMap.get("TreeType");
    if (TreeTypeAttr != null){
    	setTreeType(TreeTypeAttr.getAttributeValue(), TreeTypeAttr.getAttributeState());
    }
    TreeTypeAttr = null;
  }

  /**
   * Get's the String containing the Updated Attributes for this object.
   */
  public Map<String,String> getUpdatedAttrs() throws RemoteException 
  {
    Map<String,String> attribute_map = MapPool.getMap();
  
    // Only state 1 counts as changed. Attributes in state 2 after resetStates, or in state 0
    // (never touched), are left out, so the map may be empty.
    if (m_strNameState == 1)
    {
      attribute_map.put("Name", m_strName);
    }
  
    if (m_strDescState == 1)
    {
      attribute_map.put("Desc", m_strDesc);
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
      // Formatted the same way as in getAttrs, so the full and the partial maps agree.
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    }
  
    if (PublicTypeState == 1)
    {
      attribute_map.put("PublicType", PublicType);
    }
  
    if (IsHiddenState == 1)
    {
      attribute_map.put("IsHidden", Converter.toString(IsHidden));
    }
  
    if (TreeTypeState == 1)
    {
      attribute_map.put("TreeType", TreeType);
    }
   
    return attribute_map; 
  }  
  
  /**
   * Get's the Map<String,Integer> of the names and states for all the
   * attributes for this object.
   * @return Map of attribute names to states
   */
  public Map<String,Integer> getAttrsStates() throws RemoteException 
  {
    Map<String,Integer> attribute_map = MapPool.getMap();
  
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id has no tracked state here and is always reported as 2.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
    attribute_map.put("TreeType", Converter.toInteger(TreeTypeState));
  
  
    return attribute_map; 
  }  

  /**
   * Gets Map of All of the Association Objects for this object with Null values
   * @return Map of AssociationList objects with All Association Objects for this object
   */
  public Map<String,AssociationList> getAssocs() throws RemoteException 
  {	  
    // Keys are association names, some of them singular (AssociatedIdentity, ParentTree), and must
    // match the names dispatched in setMdObjectAssociation and getMdObjectAssociation. getAssocsWA
    // keys the same lists by field name instead. Unloaded lists appear with null values.
    Map<String,AssociationList> association_map = MapPool.getMap();
  
    association_map.put("AssociatedIdentity", AssociatedIdentitys);
    association_map.put("AssociatedPSPortlet", AssociatedPSPortlets);
	association_map.put("Changes", Changes);
	association_map.put("CustomAssociations", CustomAssociations);
	association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Members", Members);
    association_map.put("Notes", Notes);
    association_map.put("ParentTree", ParentTrees);
	association_map.put("Prompts", Prompts);
	association_map.put("ReferencedObjects", ReferencedObjects);
  	association_map.put("TargetTransformations", TargetTransformations);
  	association_map.put("TSObjectNamespace", TSObjectNamespaces);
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
    association_map.put("SoftwareComponents", SoftwareComponents);
    association_map.put("SourceTransformations", SourceTransformations);
    association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", SpecTargetTransformations);
	association_map.put("SubTrees", SubTrees);
	association_map.put("Timestamps", Timestamps);
    association_map.put("Trees", Trees);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("Variables", Variables);
  
    return association_map; 
  }  

  /**
   * Gets Map of All of the Association Objects for this object that are values
   * @return Map of AssociationList objects with All Association Objects for this object
   */
  public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException 
  {	  
    // Same keys as getAssocs, but lists that were never loaded or assigned are omitted rather than
    // mapped to null.
    Map<String,AssociationList> association_map = MapPool.getMap();

    if(AssociatedIdentitys != null)
      association_map.put("AssociatedIdentity", AssociatedIdentitys);

    if(AssociatedPSPortlets != null)
      association_map.put("AssociatedPSPortlet", AssociatedPSPortlets);

    if(Changes != null)
      association_map.put("Changes", Changes);

    if(CustomAssociations != null)
      association_map.put("CustomAssociations", CustomAssociations);

    if(FavoritesContainers != null)
      association_map.put("FavoritesContainers", FavoritesContainers);

    if(Keywords != null)
      association_map.put("Keywords", Keywords);

    if(Members != null)
      association_map.put("Members", Members);

    if(Notes != null)
      association_map.put("Notes", Notes);

    if(ParentTrees != null)
      association_map.put("ParentTree", ParentTrees);

    if(Prompts != null)
      association_map.put("Prompts", Prompts);

    if(ReferencedObjects != null)
      association_map.put("ReferencedObjects", ReferencedObjects);

    if(TargetTransformations != null)
      association_map.put("TargetTransformations", TargetTransformations);

    if(TSObjectNamespaces != null)
      association_map.put("TSObjectNamespace", TSObjectNamespaces);

    if(UsingPrototypes != null)
      association_map.put("UsingPrototype", UsingPrototypes);

    if(AccessControls != null)
      association_map.put("AccessControls", AccessControls);

    if(Documents != null)
      association_map.put("Documents", Documents);

    if(Extensions != null)
      association_map.put("Extensions", Extensions);

    if(ExternalIdentities != null)
      association_map.put("ExternalIdentities", ExternalIdentities);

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

    if(ResponsibleParties != null)
      association_map.put("ResponsibleParties", ResponsibleParties);

    if(SoftwareComponents != null)
      association_map.put("SoftwareComponents", SoftwareComponents);

    if(SourceTransformations != null)
      association_map.put("SourceTransformations", SourceTransformations);

    if(SpecSourceTransformations != null)
      association_map.put("SpecSourceTransformations", SpecSourceTransformations);

    if(SpecTargetTransformations != null)
      association_map.put("SpecTargetTransformations", SpecTargetTransformations);

    if(SubTrees != null)
      association_map.put("SubTrees", SubTrees);

    if(Timestamps != null)
      association_map.put("Timestamps", Timestamps);

    if(Trees != null)
      association_map.put("Trees", Trees);

    if(UsedByPrototypes != null)
      association_map.put("UsedByPrototypes", UsedByPrototypes);

    if(Variables != null)
      association_map.put("Variables", Variables);

    return association_map; 
  }  

  /**
   * set the passed AssociationList for this MdObject.
   * @param inList - AssociationList object that we want to set
   */
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException 
  {

    // Dispatches on the list's own association name, which must be one of the getAssocs keys. An
    // unknown name is only logged, and the list is dropped without an exception. A list whose
    // association name is null fails here before any dispatch.
    String associationName = inList.getAssociationName();

    if (associationName.equals("AssociatedIdentity"))
    {
        // Uses the one-argument setter, so the object becomes dirty only if the list state is
        // nonzero with bit 1 clear.
        setAssociatedIdentitys(inList);
        return;
    }
    else if (associationName.equals("AssociatedPSPortlet"))
    {
        setAssociatedPSPortlets(inList);
        return;
    }
    else if (associationName.equals("Changes"))
    {
        setChanges(inList);
        return;
    }
    else if (associationName.equals("CustomAssociations"))
    {
        setCustomAssociations(inList);
        return;
    }
    else if (associationName.equals("FavoritesContainers"))
    {
        setFavoritesContainers(inList);
        return;
    }
    else if (associationName.equals("Keywords"))
    {
        setKeywords(inList);
        return;
    }
    else if (associationName.equals("Members"))
    {
        setMembers(inList);
        return;
    }
    else if (associationName.equals("Notes"))
    {
        setNotes(inList);
        return;
    }
    else if (associationName.equals("ParentTree"))
    {
        setParentTrees(inList);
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
    else if (associationName.equals("SoftwareComponents"))
    {
        setSoftwareComponents(inList);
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
    else if (associationName.equals("SubTrees"))
    {
        setSubTrees(inList);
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

    // Unknown association name
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  /**
   * Gets the <code>AssociationList</code> for this <code>MdObject</code>.<br>
   * @param associationName String containing the association name
   * @return returns the <code>AssociationList</code> for this object
   */
  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException 
  {
    // Every branch passes false, so no server call is made. A missing list is created empty
    // instead of loaded.
    if (associationName.equals("AssociatedIdentity"))
    {
		return getAssociatedIdentitys(false);
    }
    else if (associationName.equals("AssociatedPSPortlet"))
    {
		return getAssociatedPSPortlets(false);
    }
    else if (associationName.equals("Changes"))
    {
		return getChanges(false);
    }
    else if (associationName.equals("CustomAssociations"))
    {
		return getCustomAssociations(false);
    }
    else if (associationName.equals("FavoritesContainers"))
    {
		return getFavoritesContainers(false);
    }
    else if (associationName.equals("Keywords"))
    {
		return getKeywords(false);
    }
    else if (associationName.equals("Members"))
    {
		return getMembers(false);
    }
    else if (associationName.equals("Notes"))
    {
		return getNotes(false);
    }
    else if (associationName.equals("ParentTree"))
    {
		return getParentTrees(false);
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
    else if (associationName.equals("SoftwareComponents"))
    {
		return getSoftwareComponents(false);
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
    else if (associationName.equals("SubTrees"))
    {
		return getSubTrees(false);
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

    // Unknown association name
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

    // Returning null if no object was found.
    return null;
  }

  /**
   * Get Map of All of the Association objects for this object
   * @return Map of AssoctionList that contains All of the references in this object
   */
  public Map<String,AssociationList> getAssocsWA() throws RemoteException 
  {
    // Keyed by field name (plural, such as AssociatedIdentitys and ParentTrees), unlike getAssocs,
    // which uses association names. Callers of one cannot use the keys of the other.
    Map<String,AssociationList> association_map = MapPool.getMap();

    association_map.put("AssociatedIdentitys", AssociatedIdentitys);
    association_map.put("AssociatedPSPortlets", AssociatedPSPortlets);
	association_map.put("Changes", Changes);
	association_map.put("CustomAssociations", CustomAssociations);
	association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Members", Members);
    association_map.put("Notes", Notes);
    association_map.put("ParentTrees", ParentTrees);
	association_map.put("Prompts", Prompts);
	association_map.put("ReferencedObjects", ReferencedObjects);
  	association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("TSObjectNamespaces", TSObjectNamespaces);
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
    association_map.put("SoftwareComponents", SoftwareComponents);
    association_map.put("SourceTransformations", SourceTransformations);
    association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", SpecTargetTransformations);
	association_map.put("SubTrees", SubTrees);
	association_map.put("Timestamps", Timestamps);
    association_map.put("Trees", Trees);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("Variables", Variables);

    return association_map; 
  }


  /**
   * Implements TreeType attribute
   * @return String The TreeType attribute for this Tree
   */
  public String getTreeType() throws RemoteException 
  { 
    // Passes the current state so populateAttributes can decide whether the value must be fetched
    // first; the returned field may change as a result.
    populateAttributes(TreeTypeState); 
    return TreeType;
  }

  /**
   * Implements TreeType attribute
   * @return TreeTypeState The TreeTypeState state for this Tree
   */
  public int getTreeTypeState()  throws RemoteException 
  { 
    return TreeTypeState; 
  }

  /**
   * The maximum length for the  attribute
   * @return int 40
   */
  public int getTreeTypeMaxLength()  throws RemoteException 
  { 
    return TreeTypeMaxLength; 
  }

  /**
   * Sets TreeType attribute
   * @param inTreeType TreeType - String to set the attribute to
   */
  public void setTreeType(String inTreeType)  throws RemoteException 
  {
    // This setter always marks the attribute (state 1) and the object dirty and queues the object
    // on the change list. Use the two-argument form to store a value without that effect.
    TreeType = inTreeType; 
    setTreeTypeState (1);

    // Set this object state to Set, since an attribute was
    // set for this object.
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Sets TreeType attribute
   * @param inTreeType TreeType - String to set the attribute to
   * @param state      int - State to set the attribute to
   */
  public void setTreeType(String inTreeType , int state)  throws RemoteException 
  {
    TreeType = inTreeType; 
    setTreeTypeState(state);

    // Only bit 1 makes the object dirty. For example, state 1 or 3 queues the change, while state
    // 2 (as loaded from the server) stores the value silently.
    if ((state & 1) > 0)
    {
      // Set this object state to Set, since an attribute was
      // set for this object.
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Sets TreeType attribute state
   * @param state  State to set the attribute to
   */
  public void setTreeTypeState(int state)  throws RemoteException 
  {
    // Raw assignment with no side effects: the object state and change list are not touched.
    TreeTypeState = state; 
  }

  /** 
   * Demand load the Association List.  If the list is not loaded yet or is
   * marked to go to the server, the server will be consulted.
   */
  public AssociationList getAssociatedIdentitys() throws RemoteException, MdException 
  {
    // First access loads the list from the server. Later accesses reuse it unless it has been
    // flagged to go back to the server.
    if (AssociatedIdentitys == null)
      AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true,"010100", this);
    else if (AssociatedIdentitys.isGoToServerForAssoc() == true){
    	// The local list is kept as the result so that pending local edits survive the reload. The
    	// fresh server list is used only as a source of elements.
    	AssociationList tempList = AssociatedIdentitys;//save current list in temp list.
    	AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true,"010100", this);
    	//merge the server objects into the temp list; objects deleted from the temp list are not added back.
    	for (int i=AssociatedIdentitys.size() -1; i>=0; i--){
    		// Walking the server list backwards and inserting each element at index 0 puts the
    		// server elements in server order at the front, followed by local-only elements.
    		// Example: local [C, A] and server [A, B] become [B, C, A] and then [A, B, C].
    		CMetadata lObject = (CMetadata)AssociatedIdentitys.get(i);
    		if(tempList.contains(lObject)){
    			tempList.removeElement(lObject,false);
 			tempList.insertElementAt(lObject, 0, false);
    		}else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
    			tempList.insertElementAt(lObject, 0, false);
    		}
    	}
    	AssociatedIdentitys = tempList;
    	//reset the association list state.
    	AssociatedIdentitys.resetState(32);
    }

    // We have the store now set it
    if (AssociatedIdentitys.getAssociationType() == null)        
    {
      // Association metadata is filled in only when missing, so a list that came back already
      // typed is left as it is.
      AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
      AssociatedIdentitys.setIsPredAssoc(true);
      AssociatedIdentitys.setParent(this);
      AssociatedIdentitys.setProperties("010100");
    }

    return AssociatedIdentitys;
  }

  /**
   * Helper method for FOMs to return the one and only Object for this association
   */
  public Identity getAssociatedIdentity() throws RemoteException, MdException 
  {
    // Loads and merges the same way as getAssociatedIdentitys() but returns a single element. The
    // two copies must stay in step.
    if (AssociatedIdentitys == null)
      AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true,"010100", this);
    else if (AssociatedIdentitys.isGoToServerForAssoc() == true){
    	AssociationList tempList = AssociatedIdentitys;//save current list in temp list.
    	AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true,"010100", this);
    	//merge the server objects into the temp list; objects deleted from the temp list are not added back.
    	for (int i=AssociatedIdentitys.size() -1; i>=0; i--){
    		CMetadata lObject = (CMetadata)AssociatedIdentitys.get(i);
    		if(tempList.contains(lObject)){
    			tempList.removeElement(lObject,false);
 			tempList.insertElementAt(lObject, 0, false);
    		}else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
    			tempList.insertElementAt(lObject, 0, false);
    		}
    	}
    	AssociatedIdentitys = tempList;
    	//reset the association list state.
    	AssociatedIdentitys.resetState(32);
    }

    // We have the store now set it
    if (AssociatedIdentitys != null && AssociatedIdentitys.getAssociationType() == null)        
    {
      AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
      AssociatedIdentitys.setIsPredAssoc(true);
      AssociatedIdentitys.setParent(this);
      AssociatedIdentitys.setProperties("010100");
    }

    // An empty association yields null instead of an exception. If there are several elements,
    // only the first is returned.
    if (AssociatedIdentitys.size() == 0) 
    {
      return null;
    }

    return (Identity)AssociatedIdentitys.get(0);
  }

  /** 
   * Demand load the Association List.  If the list is not loaded yet or is
   * marked to go to the server, the server will be consulted.
   */
  public AssociationList getAssociatedPSPortlets() throws RemoteException, MdException 
  {
    // Same demand-load and merge rules as getAssociatedIdentitys(); see the comments there.
    if (AssociatedPSPortlets == null)
      AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true,"010100", this);
    else if (AssociatedPSPortlets.isGoToServerForAssoc() == true){
    	AssociationList tempList = AssociatedPSPortlets;//save current list in temp list.
    	AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true,"010100", this);
    	//merge the server objects into the temp list; objects deleted from the temp list are not added back.
    	for (int i=AssociatedPSPortlets.size() -1; i>=0; i--){
    		CMetadata lObject = (CMetadata)AssociatedPSPortlets.get(i);
    		if(tempList.contains(lObject)){
    			tempList.removeElement(lObject,false);
 			tempList.insertElementAt(lObject, 0, false);
    		}else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
    			tempList.insertElementAt(lObject, 0, false);
    		}
    	}
    	AssociatedPSPortlets = tempList;
    	//reset the association list state.
    	AssociatedPSPortlets.resetState(32);
    }

    // We have the store now set it
    if (AssociatedPSPortlets.getAssociationType() == null)        
    {
      AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
      AssociatedPSPortlets.setIsPredAssoc(true);
      AssociatedPSPortlets.setParent(this);
      AssociatedPSPortlets.setProperties("010100");
    }

    return AssociatedPSPortlets;
  }

  /**
   * Helper method for FOMs to return the one and only Object for this association
   */
  public PSPortlet getAssociatedPSPortlet() throws RemoteException, MdException 
  {
    // Single-element form: null when the list is empty, otherwise element 0, after the same load
    // and merge.
    if (AssociatedPSPortlets == null)
      AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true,"010100", this);
    else if (AssociatedPSPortlets.isGoToServerForAssoc() == true){
    	AssociationList tempList = AssociatedPSPortlets;//save current list in temp list.
    	AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true,"010100", this);
    	//merge the server objects into the temp list; objects deleted from the temp list are not added back.
    	for (int i=AssociatedPSPortlets.size() -1; i>=0; i--){
    		CMetadata lObject = (CMetadata)AssociatedPSPortlets.get(i);
    		if(tempList.contains(lObject)){
    			tempList.removeElement(lObject,false);
 			tempList.insertElementAt(lObject, 0, false);
    		}else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
    			tempList.insertElementAt(lObject, 0, false);
    		}
    	}
    	AssociatedPSPortlets = tempList;
    	//reset the association list state.
    	AssociatedPSPortlets.resetState(32);
    }

    // We have the store now set it
    if (AssociatedPSPortlets != null && AssociatedPSPortlets.getAssociationType() == null)        
    {
      AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
      AssociatedPSPortlets.setIsPredAssoc(true);
      AssociatedPSPortlets.setParent(this);
      AssociatedPSPortlets.setProperties("010100");
    }

    if (AssociatedPSPortlets.size() == 0) 
    {
      return null;
    }

    return (PSPortlet)AssociatedPSPortlets.get(0);
  }

  /** 
   * Demand load the Association List.  If the list is not loaded yet or is
   * marked to go to the server, the server will be consulted.
   */
  public AssociationList getMembers() throws RemoteException, MdException 
  {
    // Many-valued association loaded with properties "0*0*00"; it is a predicate association
    // (true), unlike SoftwareComponents and SubTrees.
    if (Members == null)
      Members = getAssociatedObjects("Members-Trees","Members",true,"0*0*00", this);
    else if (Members.isGoToServerForAssoc() == true){
    	AssociationList tempList = Members;//save current list in temp list.
    	Members = getAssociatedObjects("Members-Trees","Members",true,"0*0*00", this);
    	//merge the server objects into the temp list; objects deleted from the temp list are not added back.
    	for (int i=Members.size() -1; i>=0; i--){
    		CMetadata lObject = (CMetadata)Members.get(i);
    		if(tempList.contains(lObject)){
    			tempList.removeElement(lObject,false);
 			tempList.insertElementAt(lObject, 0, false);
    		}else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
    			tempList.insertElementAt(lObject, 0, false);
    		}
    	}
    	Members = tempList;
    	//reset the association list state.
    	Members.resetState(32);
    }

    // We have the store now set it
    if (Members != null && Members.getAssociationType() == null)        
    {
      Members.setAssociationType("Members-Trees");
      Members.setIsPredAssoc(true);
      Members.setParent(this);
      Members.setProperties("0*0*00");
    }

    return Members;
  }

  /** 
   * Demand load the Association List.  If the list is not loaded yet or is
   * marked to go to the server, the server will be consulted.
   */
  public AssociationList getParentTrees() throws RemoteException, MdException 
  {
    // ParentTrees and SubTrees share the association type "ParentTree-SubTrees" from opposite
    // ends. This side is the predicate side and has the name ParentTree.
    if (ParentTrees == null)
      ParentTrees = getAssociatedObjects("ParentTree-SubTrees","ParentTree",true,"010*00", this);
    else if (ParentTrees.isGoToServerForAssoc() == true){
    	AssociationList tempList = ParentTrees;//save current list in temp list.
    	ParentTrees = getAssociatedObjects("ParentTree-SubTrees","ParentTree",true,"010*00", this);
    	//merge the server objects into the temp list; objects deleted from the temp list are not added back.
    	for (int i=ParentTrees.size() -1; i>=0; i--){
    		CMetadata lObject = (CMetadata)ParentTrees.get(i);
    		if(tempList.contains(lObject)){
    			tempList.removeElement(lObject,false);
 			tempList.insertElementAt(lObject, 0, false);
    		}else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
    			tempList.insertElementAt(lObject, 0, false);
    		}
    	}
    	ParentTrees = tempList;
    	//reset the association list state.
    	ParentTrees.resetState(32);
    }

    // We have the store now set it
    if (ParentTrees.getAssociationType() == null)        
    {
      ParentTrees.setAssociationType("ParentTree-SubTrees");
      ParentTrees.setIsPredAssoc(true);
      ParentTrees.setParent(this);
      ParentTrees.setProperties("010*00");
    }

    return ParentTrees;
  }

  /**
   * Helper method for FOMs to return the one and only Object for this association
   */
  public Tree getParentTree() throws RemoteException, MdException 
  {
    // Returns the first parent after the same load and merge; null when there is none.
    if (ParentTrees == null)
      ParentTrees = getAssociatedObjects("ParentTree-SubTrees","ParentTree",true,"010*00", this);
    else if (ParentTrees.isGoToServerForAssoc() == true){
    	AssociationList tempList = ParentTrees;//save current list in temp list.
    	ParentTrees = getAssociatedObjects("ParentTree-SubTrees","ParentTree",true,"010*00", this);
    	//merge the server objects into the temp list; objects deleted from the temp list are not added back.
    	for (int i=ParentTrees.size() -1; i>=0; i--){
    		CMetadata lObject = (CMetadata)ParentTrees.get(i);
    		if(tempList.contains(lObject)){
    			tempList.removeElement(lObject,false);
 			tempList.insertElementAt(lObject, 0, false);
    		}else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
    			tempList.insertElementAt(lObject, 0, false);
    		}
    	}
    	ParentTrees = tempList;
    	//reset the association list state.
    	ParentTrees.resetState(32);
    }

    // We have the store now set it
    if (ParentTrees != null && ParentTrees.getAssociationType() == null)        
    {
      ParentTrees.setAssociationType("ParentTree-SubTrees");
      ParentTrees.setIsPredAssoc(true);
      ParentTrees.setParent(this);
      ParentTrees.setProperties("010*00");
    }

    if (ParentTrees.size() == 0) 
    {
      return null;
    }

    return (Tree)ParentTrees.get(0);
  }

  /** 
   * Demand load the Association List.  If the list is not loaded yet or is
   * marked to go to the server, the server will be consulted.
   */
  public AssociationList getSoftwareComponents() throws RemoteException, MdException 
  {
    // Not a predicate association (false). The type name "SoftwareTrees-SoftwareComponents"
    // differs from the field name, so keep both strings when editing.
    if (SoftwareComponents == null)
      SoftwareComponents = getAssociatedObjects("SoftwareTrees-SoftwareComponents","SoftwareComponents",false,"0*0*00", this);
    else if (SoftwareComponents.isGoToServerForAssoc() == true){
    	AssociationList tempList = SoftwareComponents;//save current list in temp list.
    	SoftwareComponents = getAssociatedObjects("SoftwareTrees-SoftwareComponents","SoftwareComponents",false,"0*0*00", this);
    	//merge the server objects into the temp list; objects deleted from the temp list are not added back.
    	for (int i=SoftwareComponents.size() -1; i>=0; i--){
    		CMetadata lObject = (CMetadata)SoftwareComponents.get(i);
    		if(tempList.contains(lObject)){
    			tempList.removeElement(lObject,false);
 			tempList.insertElementAt(lObject, 0, false);
    		}else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
    			tempList.insertElementAt(lObject, 0, false);
    		}
    	}
    	SoftwareComponents = tempList;
    	//reset the association list state.
    	SoftwareComponents.resetState(32);
    }

    // We have the store now set it
    if (SoftwareComponents != null && SoftwareComponents.getAssociationType() == null)        
    {
      SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
      SoftwareComponents.setIsPredAssoc(false);
      SoftwareComponents.setParent(this);
      SoftwareComponents.setProperties("0*0*00");
    }

    return SoftwareComponents;
  }

  /** 
   * Demand load the Association List.  If the list is not loaded yet or is
   * marked to go to the server, the server will be consulted.
   */
  public AssociationList getSubTrees() throws RemoteException, MdException 
  {
    // The non-predicate end of "ParentTree-SubTrees", so its metadata must stay consistent with
    // ParentTrees.
    if (SubTrees == null)
      SubTrees = getAssociatedObjects("ParentTree-SubTrees","SubTrees",false,"010*00", this);
    else if (SubTrees.isGoToServerForAssoc() == true){
    	AssociationList tempList = SubTrees;//save current list in temp list.
    	SubTrees = getAssociatedObjects("ParentTree-SubTrees","SubTrees",false,"010*00", this);
    	//merge the server objects into the temp list; objects deleted from the temp list are not added back.
    	for (int i=SubTrees.size() -1; i>=0; i--){
    		CMetadata lObject = (CMetadata)SubTrees.get(i);
    		if(tempList.contains(lObject)){
    			tempList.removeElement(lObject,false);
 			tempList.insertElementAt(lObject, 0, false);
    		}else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
    			tempList.insertElementAt(lObject, 0, false);
    		}
    	}
    	SubTrees = tempList;
    	//reset the association list state.
    	SubTrees.resetState(32);
    }

    // We have the store now set it
    if (SubTrees != null && SubTrees.getAssociationType() == null)        
    {
      SubTrees.setAssociationType("ParentTree-SubTrees");
      SubTrees.setIsPredAssoc(false);
      SubTrees.setParent(this);
      SubTrees.setProperties("010*00");
    }

    return SubTrees;
  }

  // ************************************************************************
  //
  // Helper methods to get associated objects
  //
  // ************************************************************************

  /** 
   * Return the Associations List but DO NOT demand load it.  If the flag is set
   * it will go to the server.  If it is not set then return what we have,
   * creating an empty list if there is none yet.
   */
  public AssociationList getAssociatedIdentitys(boolean fGoToServer) throws RemoteException, MdException 
  {
    // A true flag replaces the held list with a fresh server copy without merging, so local
    // changes in the old list are discarded.
    if (fGoToServer)
      AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true,"010100", this);
    else if (AssociatedIdentitys == null)
      AssociatedIdentitys = new AssociationList("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true,"010100", this);

    // We have the store now set it
    if (AssociatedIdentitys != null && AssociatedIdentitys.getAssociationType() == null)        
    {
      AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
      AssociatedIdentitys.setIsPredAssoc(true);
      AssociatedIdentitys.setParent(this);
      AssociatedIdentitys.setProperties("010100");
    }

    return AssociatedIdentitys;
  }

  /** 
   * Return the Associations List but DO NOT demand load it.  If the flag is set
   * it will go to the server.  If it is not set then return what we have,
   * creating an empty list if there is none yet.
   */
  public AssociationList getAssociatedPSPortlets(boolean fGoToServer) throws RemoteException, MdException 
  {
    if (fGoToServer)
      AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true,"010100", this);
    else if (AssociatedPSPortlets == null)
      AssociatedPSPortlets = new AssociationList("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true,"010100", this);

    // We have the store now set it
    if (AssociatedPSPortlets != null && AssociatedPSPortlets.getAssociationType() == null)        
    {
      AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
      AssociatedPSPortlets.setIsPredAssoc(true);
      AssociatedPSPortlets.setParent(this);
      AssociatedPSPortlets.setProperties("010100");
    }

    return AssociatedPSPortlets;
  }

  /** 
   * Return the Associations List but DO NOT demand load it.  If the flag is set
   * it will go to the server.  If it is not set then return what we have,
   * creating an empty list if there is none yet.
   */
  public AssociationList getMembers(boolean fGoToServer) throws RemoteException, MdException 
  {
    if (fGoToServer)
      Members = getAssociatedObjects("Members-Trees","Members",true,"0*0*00", this);
    else if (Members == null)
      Members = new AssociationList("Members-Trees","Members",true,"0*0*00", this);

    // We have the store now set it
    if (Members != null && Members.getAssociationType() == null)        
    {
      Members.setAssociationType("Members-Trees");
      Members.setIsPredAssoc(true);
      Members.setParent(this);
      Members.setProperties("0*0*00");
    }

    return Members;
  }

  /** 
   * Return the Associations List but DO NOT demand load it.  If the flag is set
   * it will go to the server.  If it is not set then return what we have,
   * creating an empty list if there is none yet.
   */
  public AssociationList getParentTrees(boolean fGoToServer) throws RemoteException, MdException 
  {
    if (fGoToServer)
      ParentTrees = getAssociatedObjects("ParentTree-SubTrees","ParentTree",true,"010*00", this);
    else if (ParentTrees == null)
      ParentTrees = new AssociationList("ParentTree-SubTrees","ParentTree",true,"010*00", this);

    // We have the store now set it
    if (ParentTrees != null && ParentTrees.getAssociationType() == null)        
    {
      ParentTrees.setAssociationType("ParentTree-SubTrees");
      ParentTrees.setIsPredAssoc(true);
      ParentTrees.setParent(this);
      ParentTrees.setProperties("010*00");
    }

    return ParentTrees;
  }

  /** 
   * Return the Associations List but DO NOT demand load it.  If the flag is set
   * it will go to the server.  If it is not set then return what we have,
   * creating an empty list if there is none yet.
   */
  public AssociationList getSoftwareComponents(boolean fGoToServer) throws RemoteException, MdException 
  {
    if (fGoToServer)
      SoftwareComponents = getAssociatedObjects("SoftwareTrees-SoftwareComponents","SoftwareComponents",false,"0*0*00", this);
    else if (SoftwareComponents == null)
      SoftwareComponents = new AssociationList("SoftwareTrees-SoftwareComponents","SoftwareComponents",false,"0*0*00", this);

    // We have the store now set it
    if (SoftwareComponents != null && SoftwareComponents.getAssociationType() == null)        
    {
      SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
      SoftwareComponents.setIsPredAssoc(false);
      SoftwareComponents.setParent(this);
      SoftwareComponents.setProperties("0*0*00");
    }

    return SoftwareComponents;
  }

  /** 
   * Return the Associations List but DO NOT demand load it.  If the flag is set
   * it will go to the server.  If it is not set then return what we have,
   * creating an empty list if there is none yet.
   */
  public AssociationList getSubTrees(boolean fGoToServer) throws RemoteException, MdException 
  {
    if (fGoToServer)
      SubTrees = getAssociatedObjects("ParentTree-SubTrees","SubTrees",false,"010*00", this);
    else if (SubTrees == null)
      SubTrees = new AssociationList("ParentTree-SubTrees","SubTrees",false,"010*00", this);

    // We have the store now set it
    if (SubTrees != null && SubTrees.getAssociationType() == null)        
    {
      SubTrees.setAssociationType("ParentTree-SubTrees");
      SubTrees.setIsPredAssoc(false);
      SubTrees.setParent(this);
      SubTrees.setProperties("010*00");
    }

    return SubTrees;
  }

  // ************************************************************************
  //
  // Methods to set associations to be called internally
  //
  // ************************************************************************

  /**
   * Sets the AssociatedIdentitys
   * @param list AssociationList to associate with this object
   */
  public void setAssociatedIdentitys(AssociationList list) throws RemoteException 
  {
    // The caller's list is stored as given, and its metadata is filled in only when it has no type
    // yet.
    AssociatedIdentitys = list;  
    if (AssociatedIdentitys != null)
    {    
      // Set the Association Info parms for the list  
      if (AssociatedIdentitys.getAssociationType() == null)
      {
        AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
        AssociatedIdentitys.setIsPredAssoc(true);
        AssociatedIdentitys.setParent(this);
        AssociatedIdentitys.setProperties("010100");
        // Metadata is filled in and updateOppositeSideAssn is called only for an untyped list, so
        // a list that is already typed is not re-linked here.
        AssociatedIdentitys.updateOppositeSideAssn();
      }

      // The object becomes dirty only when the list state is nonzero with bit 1 clear. For
      // example, state 2 marks it, while 0, 1 or 3 do not.
      if (((AssociatedIdentitys.getState() & 1) <= 0) && (AssociatedIdentitys.getState() != 0))
      {
        // Set this object state to Set, since an association was
        // set for this object.
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Sets the AssociatedIdentitys
   * @param list AssociationList to associate with this object
   * @param state int state of this AssociationList
   */
  public void setAssociatedIdentitys(AssociationList list, int state) throws RemoteException 
  {
    AssociatedIdentitys = list;  

    // Set the Association Info parms for the list  
    if (AssociatedIdentitys  != null && AssociatedIdentitys.getAssociationType() == null)
    {
      AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
      AssociatedIdentitys.setIsPredAssoc(true);
      AssociatedIdentitys.setParent(this);
      AssociatedIdentitys.setProperties("010100");
      AssociatedIdentitys.updateOppositeSideAssn();
    }

    // Any state other than 1, including 0, marks the object dirty. This is the reverse of the
    // one-argument setter's rule.
    if (state != 1)
    {  
      // Set this object state to Set, since an association was
      // set for this object.
      setState(1);
      addElementToChangeList(this);
      if (AssociatedIdentitys != null)
        AssociatedIdentitys.setState(state);
    }

    // The list always ends up carrying the passed state, whatever happened above.
    if (AssociatedIdentitys != null)
      AssociatedIdentitys.setState(state);        
  }

  /**
   * Sets the AssociatedIdentity
   * @param inObject AssociationObject to associate with this AssociationList
   */
  public void setAssociatedIdentity(Identity inObject) throws RemoteException 
  {
    if (AssociatedIdentitys == null)
    {
      // A missing list is created empty instead of loaded, so single-object setters work without a
      // server call.
      AssociatedIdentitys = new AssociationList("AssociatedIdentity-AssociatedHomeFolder","AssociatedIdentity",true,"010100", this);
    }

    // Clear out the old one
    if (AssociatedIdentitys.size() == 1)
    {
      // A single old element is removed so that the set at index 0 replaces it. With more than one
      // element, nothing is removed and set(0) overwrites only the first.
      AssociatedIdentitys.removeElementAt(0);
    }

    // Add the new one.
    AssociatedIdentitys.set(0,inObject);

    // set the opposite side of this association
    AssociatedIdentitys.updateOppositeSideAssn();

    // Set this object state to Set, since an association was
    // set for this object.
    setState(1);
    // Assigning a single object always marks this object dirty, whether or not the value changed.
    addElementToChangeList(this);
  }

  /**
   * Sets the AssociatedPSPortlets
   * @param list AssociationList to associate with this object
   */
  public void setAssociatedPSPortlets(AssociationList list) throws RemoteException 
  {
    AssociatedPSPortlets = list;  
    if (AssociatedPSPortlets != null)
    {    
      // Set the Association Info parms for the list  
      if (AssociatedPSPortlets.getAssociationType() == null)
      {
        AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
        AssociatedPSPortlets.setIsPredAssoc(true);
        AssociatedPSPortlets.setParent(this);
        AssociatedPSPortlets.setProperties("010100");
        AssociatedPSPortlets.updateOppositeSideAssn();
      }

      if (((AssociatedPSPortlets.getState() & 1) <= 0) && (AssociatedPSPortlets.getState() != 0))
      {
        // Set this object state to Set, since an association was
        // set for this object.
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Sets the AssociatedPSPortlets
   * @param list AssociationList to associate with this object
   * @param state int state of this AssociationList
   */
  public void setAssociatedPSPortlets(AssociationList list, int state) throws RemoteException 
  {
    AssociatedPSPortlets = list;  

    // Set the Association Info parms for the list  
    if (AssociatedPSPortlets  != null && AssociatedPSPortlets.getAssociationType() == null)
    {
      AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
      AssociatedPSPortlets.setIsPredAssoc(true);
      AssociatedPSPortlets.setParent(this);
      AssociatedPSPortlets.setProperties("010100");
      AssociatedPSPortlets.updateOppositeSideAssn();
    }

    if (state != 1)
    {  
      // Set this object state to Set, since an association was
      // set for this object.
      setState(1);
      addElementToChangeList(this);
      if (AssociatedPSPortlets != null)
        AssociatedPSPortlets.setState(state);
    }

    if (AssociatedPSPortlets != null)
      AssociatedPSPortlets.setState(state);        
  }

  /**
   * Sets the AssociatedPSPortlet
   * @param inObject AssociationObject to associate with this AssociationList
   */
  public void setAssociatedPSPortlet(PSPortlet inObject) throws RemoteException 
  {
    if (AssociatedPSPortlets == null)
    {
      // Same replace-the-first-element rules as setAssociatedIdentity.
      AssociatedPSPortlets = new AssociationList("AssociatedPSPortlet-AssociatedContentCollection","AssociatedPSPortlet",true,"010100", this);
    }

    // Clear out the old one
    if (AssociatedPSPortlets.size() == 1)
    {
      AssociatedPSPortlets.removeElementAt(0);
    }

    // Add the new one.
    AssociatedPSPortlets.set(0,inObject);

    // set the opposite side of this association
    AssociatedPSPortlets.updateOppositeSideAssn();

    // Set this object state to Set, since an association was
    // set for this object.
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Sets the Members
   * @param list AssociationList to associate with this object
   */
  public void setMembers(AssociationList list) throws RemoteException 
  {
    Members = list;  
    if (Members != null)
    {    
      // Set the Association Info parms for the list  
      if (Members.getAssociationType() == null)
      {
        Members.setAssociationType("Members-Trees");
        Members.setIsPredAssoc(true);
        Members.setParent(this);
        Members.setProperties("0*0*00");
        Members.updateOppositeSideAssn();
      }

      // Same rule as setAssociatedIdentitys: the object becomes dirty only for a nonzero list
      // state with bit 1 clear.
      if (((Members.getState() & 1) <= 0) && (Members.getState() != 0))
      {
        // Set this object state to Set, since an association was
        // set for this object.
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Sets the Members
   * @param list AssociationList to associate with this object
   * @param state int state of this AssociationList
   */
  public void setMembers(AssociationList list, int state) throws RemoteException 
  {
    Members = list;  

    // Set the Association Info parms for the list  
    if (Members  != null && Members.getAssociationType() == null)
    {
      Members.setAssociationType("Members-Trees");
      Members.setIsPredAssoc(true);
      Members.setParent(this);
      Members.setProperties("0*0*00");
      Members.updateOppositeSideAssn();
    }

    // The object becomes dirty for any state other than 1. The list receives the state afterwards,
    // only if it is non-null.
    if (state != 1)
    {  
      // Set this object state to Set, since an association was
      // set for this object.
      setState(1);
      addElementToChangeList(this);
    }

    if (Members != null)
      Members.setState(state);        
  }

  /**
   * Sets the ParentTrees
   * @param list AssociationList to associate with this object
   */
  public void setParentTrees(AssociationList list) throws RemoteException 
  {
    ParentTrees = list;  
    if (ParentTrees != null)
    {    
      // Set the Association Info parms for the list  
      if (ParentTrees.getAssociationType() == null)
      {
        ParentTrees.setAssociationType("ParentTree-SubTrees");
        ParentTrees.setIsPredAssoc(true);
        ParentTrees.setParent(this);
        ParentTrees.setProperties("010*00");
        ParentTrees.updateOppositeSideAssn();
      }

      // The same nonzero, bit-1-clear test decides whether setting parents makes the object dirty.
      if (((ParentTrees.getState() & 1) <= 0) && (ParentTrees.getState() != 0))
      {
        // Set this object state to Set, since an association was
        // set for this object.
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Sets the ParentTrees
   * @param list AssociationList to associate with this object
   * @param state int state of this AssociationList
   */
  public void setParentTrees(AssociationList list, int state) throws RemoteException 
  {
    ParentTrees = list;  

    // Set the Association Info parms for the list  
    if (ParentTrees  != null && ParentTrees.getAssociationType() == null)
    {
      ParentTrees.setAssociationType("ParentTree-SubTrees");
      ParentTrees.setIsPredAssoc(true);
      ParentTrees.setParent(this);
      ParentTrees.setProperties("010*00");
      ParentTrees.updateOppositeSideAssn();
    }

    if (state != 1)
    {  
      // Set this object state to Set, since an association was
      // set for this object.
      setState(1);
      addElementToChangeList(this);
      if (ParentTrees != null)
        ParentTrees.setState(state);
    }

    if (ParentTrees != null)
      ParentTrees.setState(state);        
  }

  /**
   * Sets the ParentTree
   * @param inObject AssociationObject to associate with this AssociationList
   */
  public void setParentTree(Tree inObject) throws RemoteException 
  {
    if (ParentTrees == null)
    {
      // ParentTree is handled as a single-valued association here: the setter keeps at most one
      // element in position 0.
      ParentTrees = new AssociationList("ParentTree-SubTrees","ParentTree",true,"010*00", this);
    }

    // Clear out the old one
    if (ParentTrees.size() == 1)
    {
      ParentTrees.removeElementAt(0);
    }

    // Add the new one.
    ParentTrees.set(0,inObject);

    // set the opposite side of this association
    ParentTrees.updateOppositeSideAssn();

    // Set this object state to Set, since an association was
    // set for this object.
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Sets the SoftwareComponents
   * @param list AssociationList to associate with this object
   */
  public void setSoftwareComponents(AssociationList list) throws RemoteException 
  {
    SoftwareComponents = list;  
    if (SoftwareComponents != null)
    {    
      // Set the Association Info parms for the list  
      if (SoftwareComponents.getAssociationType() == null)
      {
        SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
        SoftwareComponents.setIsPredAssoc(false);
        SoftwareComponents.setParent(this);
        SoftwareComponents.setProperties("0*0*00");
        SoftwareComponents.updateOppositeSideAssn();
      }

      // The dirty test is the same as for the other one-argument setters, even though this is not
      // a predicate association.
      if (((SoftwareComponents.getState() & 1) <= 0) && (SoftwareComponents.getState() != 0))
      {
        // Set this object state to Set, since an association was
        // set for this object.
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Sets the SoftwareComponents
   * @param list AssociationList to associate with this object
   * @param state int state of this AssociationList
   */
  public void setSoftwareComponents(AssociationList list, int state) throws RemoteException 
  {
    SoftwareComponents = list;  

    // Set the Association Info parms for the list  
    if (SoftwareComponents  != null && SoftwareComponents.getAssociationType() == null)
    {
      SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
      SoftwareComponents.setIsPredAssoc(false);
      SoftwareComponents.setParent(this);
      SoftwareComponents.setProperties("0*0*00");
      SoftwareComponents.updateOppositeSideAssn();
    }

    // Any state other than 1 marks the object dirty; the state is copied to the list only when the
    // list exists.
    if (state != 1)
    {  
      // Set this object state to Set, since an association was
      // set for this object.
      setState(1);
      addElementToChangeList(this);
    }

    if (SoftwareComponents != null)
      SoftwareComponents.setState(state);        
  }

  /**
   * Sets the SubTrees
   * @param list AssociationList to associate with this object
   */
  public void setSubTrees(AssociationList list) throws RemoteException 
  {
    SubTrees = list;  
    if (SubTrees != null)
    {    
      // Set the Association Info parms for the list  
      if (SubTrees.getAssociationType() == null)
      {
        SubTrees.setAssociationType("ParentTree-SubTrees");
        SubTrees.setIsPredAssoc(false);
        SubTrees.setParent(this);
        SubTrees.setProperties("010*00");
        SubTrees.updateOppositeSideAssn();
      }

      // The dirty test is the same as in setParentTrees, since both lists share the association
      // type "ParentTree-SubTrees".
      if (((SubTrees.getState() & 1) <= 0) && (SubTrees.getState() != 0))
      {
        // Set this object state to Set, since an association was
        // set for this object.
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Sets the SubTrees
   * @param list AssociationList to associate with this object
   * @param state int state of this AssociationList
   */
  public void setSubTrees(AssociationList list, int state) throws RemoteException 
  {
    SubTrees = list;  

    // Set the Association Info parms for the list  
    if (SubTrees  != null && SubTrees.getAssociationType() == null)
    {
      SubTrees.setAssociationType("ParentTree-SubTrees");
      SubTrees.setIsPredAssoc(false);
      SubTrees.setParent(this);
      SubTrees.setProperties("010*00");
      SubTrees.updateOppositeSideAssn();
    }

    // State 1 leaves the object state alone; any other state queues the object on the change list.
    if (state != 1)
    {  
      // Set this object state to Set, since an association was
      // set for this object.
      setState(1);
      addElementToChangeList(this);
    }

    if (SubTrees != null)
      SubTrees.setState(state);        
  }
  
}// end of TreeImpl.java
