/*
 * Holds the two prompt-specific attributes, an integer prompt type and a prompt info string, each
 * with its own state flag. It also exposes these, together with the inherited attributes and
 * association lists, as name-keyed maps. Attribute maps flow in through setAttrs, which hands each
 * value and its state to a two-argument setter, and flow out through getAttrs, getUpdatedAttrs and
 * getAttrsStates. State 1 marks an attribute as changed and puts the object on the change list,
 * state 2 is the settled value resetStates leaves behind, and 0 means never set. Association lists
 * are routed by name through setMdObjectAssociation and getMdObjectAssociation, and the getAssocs
 * variants return them keyed by name.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Prompt;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation class Prompt.
 *
 * @deprecated
 */
@Deprecated
public class PromptImpl extends AbstractPromptImpl implements Prompt
{
    /**
     * Prompt attributes
     */
	/** The attribute name : PromptType */
	protected int PromptType = 0;
	/** The state of attribute PromptType */
	protected int PromptTypeState = 0;
	/** The attribute name : PromptInfo */
	protected String PromptInfo = "";
	/** The state of attribute PromptInfo */
	protected int PromptInfoState = 0;
	/** The max length of attribute PromptInfo */
	protected final int PromptInfoMaxLength = 512;	
   
    /**
     * Default Constructor
     */
    public PromptImpl()
    {
      super();
    }

    /**
     * @see #com.ralnoro.metadata.impl.MdObjectImpl#initializeRequiredObjects()
     */
    @Override
	public void initializeRequiredObjects()
    {
      // Adds nothing of its own, so the required objects for a prompt are exactly those the
      // superclass sets up.
      super.initializeRequiredObjects();
    }

    /**
     * @see #com.ralnoro.metadata.impl.MdObjectImpl#initializePredObjects()
     */
    @Override
	public void initializePredObjects()
    {
      // Delegates entirely, so the predefined objects are exactly those of the superclass.
      super.initializePredObjects();
    }

    /**
     * @see #com.ralnoro.metadata.impl.MdObjectImpl#resetStates()
     */
    @Override
	public void resetStates()
    {
      // The superclass resets the inherited attributes first, and then this method settles the two
      // prompt attributes the same way.
      super.resetStates();
		// An attribute that was ever set, whether with state 1 or any other non-zero state, drops
		// to state 2, while a state of 0 stays 0. For example, after setPromptType(5) the state
		// goes from 1 to 2, so getUpdatedAttrs no longer reports PromptType.
		if (PromptTypeState != 0)
		{
			setPromptTypeState(2);
		}
		if (PromptInfoState != 0)
		{
			setPromptInfoState(2);
		}
      // Clearing the object state last overrides the setState(1) that any earlier setter call
      // made.
      setState(0);
    }

    /**
     * @see #com.ralnoro.metadata.impl.MdObjectImpl#getAttrs()
     */
    @Override
    public Map<String, String> getAttrs()
    {
      MapPool.instance();
      // The map comes from the static MapPool.getMap(), and the result of instance() is not kept.
      // Every value is written as a string, and a null field value goes into the map as null.
      Map<String, String> attribute_map = MapPool.getMap();

      //pack up local hash entry
	  	attribute_map.put("Name",m_strName);
      	attribute_map.put("Desc",m_strDesc);
	  	// The Id entry carries the fully qualified id held in m_strFQID.
	  	attribute_map.put("Id",m_strFQID);
	  	attribute_map.put("MetadataCreated",m_strMetadataCreated);
      	attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		// Double.toString writes the usage version in decimal form, so 1 becomes "1.0".
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		attribute_map.put("PublicType",PublicType);
		attribute_map.put("IsHidden",Converter.toString(IsHidden));
		// The integer prompt type goes through Converter.toString, so the map holds only strings.
		// setPromptType(String) can parse the result back with Integer.parseInt.
		attribute_map.put("PromptType",Converter.toString(PromptType));
		attribute_map.put("PromptInfo",PromptInfo);

      return attribute_map;

    }

    /**
     * @see #com.ralnoro.metadata.impl.MdObjectImpl#setAttrs(Map)
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute>  attrMap)
    {
      // Each key is optional. A missing key leaves that attribute and its state untouched, and a
      // present one goes to the two-argument setter, so the attribute's own state decides whether
      // the object is marked changed.
      MdObjectAttribute attr = null;

	  //pull out local attributes
	  attr =  (MdObjectAttribute)attrMap.get("Name");
      // The same lookup, null check and setter call pattern repeats for every attribute name, in
      // the order getAttrs writes them.
      if (attr != null)
      {
	  	// Passing the incoming state through means an entry loaded with state 2 is stored without
	  	// being added to the change list.
	  	setName(attr.getAttributeValue(),attr.getAttributeState());
      }
      // The variable is reset to null between lookups, and each following get assigns it again.
      attr = null;
	  attr =  (MdObjectAttribute)attrMap.get("Desc");
      if (attr != null)
      {
	  	setDesc(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = null;
	  attr =  (MdObjectAttribute)attrMap.get("Id");
      if (attr != null)
      {
	  	setId(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = null;
	  attr =  (MdObjectAttribute)attrMap.get("MetadataCreated");
      if (attr != null)
      {
	  	setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = null;
	  attr =  (MdObjectAttribute)attrMap.get("MetadataUpdated");
      if (attr != null)
      {
	  	setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = null;
	  attr =  (MdObjectAttribute)attrMap.get("LockedBy");
      if (attr != null)
      {
	  	setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = null;
	  attr =  (MdObjectAttribute)attrMap.get("ChangeState");
      if (attr != null)
      {
	  	setChangeState(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = null;
	  attr =  (MdObjectAttribute)attrMap.get("UsageVersion");
      if (attr != null)
      {
	  	setUsageVersion(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = null;
	  attr =  (MdObjectAttribute)attrMap.get("PublicType");
      if (attr != null)
      {
	  	setPublicType(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = null;
	  attr =  (MdObjectAttribute)attrMap.get("IsHidden");
      if (attr != null)
      {
	  	setIsHidden(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = null;
	  attr =  (MdObjectAttribute)attrMap.get("PromptType");
      if (attr != null)
      {
	  	// This goes through the String overload, so an empty or null value yields 0, and a
	  	// non-numeric value makes Integer.parseInt throw NumberFormatException before anything is
	  	// assigned.
	  	setPromptType(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = null;
	  attr =  (MdObjectAttribute)attrMap.get("PromptInfo");
      if (attr != null)
      {
	  	// The info string is stored as given, including null.
	  	setPromptInfo(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = null;

    }

    /**
     * @see #com.ralnoro.metadata.impl.MdObjectImpl#getUpdatedAttrs()
     */
    @Override
    public Map<String, String> getUpdatedAttrs()
    {
      MapPool.instance();
      // Only attributes whose state is exactly 1 are written, so state 2 values and never-set
      // values are left out. Id, MetadataCreated and MetadataUpdated are never written here,
      // whatever their state.
      Map<String, String> attribute_map = MapPool.getMap();

      // The comparison is with exactly 1, while the two-argument setters treat any state with the
      // low bit set as a change. So a state of 3 marks the object changed but leaves the attribute
      // out of this map.
      if (m_strNameState == 1)
      {
      	attribute_map.put("Name",m_strName);
      }
      if (m_strDescState == 1)
      {
      	attribute_map.put("Desc",m_strDesc);
      }
		// The inherited attributes follow the same exactly-1 test as Name and Desc.
		if (LockedByState == 1)
	  	{
		attribute_map.put("LockedBy",LockedBy);
	  	}
		if (ChangeStateState == 1)
	  	{
		attribute_map.put("ChangeState",ChangeState);
	  	}
		if (UsageVersionState == 1)
	  	{
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
	  	}
		if (PublicTypeState == 1)
	  	{
		attribute_map.put("PublicType",PublicType);
	  	}
		if (IsHiddenState == 1)
	  	{
		attribute_map.put("IsHidden",Converter.toString(IsHidden));
	  	}
		// The prompt attributes use the same string conversions as getAttrs, so an updated map can
		// be fed back through setAttrs.
		if (PromptTypeState == 1)
	 	{
		attribute_map.put("PromptType",Converter.toString(PromptType));
	 	}
		if (PromptInfoState == 1)
	  	{
		attribute_map.put("PromptInfo",PromptInfo);
	 	 }

      return attribute_map;
    }
    /**
     * @see #com.ralnoro.metadata.impl.MdObjectImpl#getAttrsStates()
     */
    @Override
    public Map<String, Integer> getAttrsStates()
    {
       MapPool.instance();
       // Every attribute name appears here, each paired with its current state boxed as an
       // Integer.
       Map<String, Integer> attribute_map = MapPool.getMap();

       attribute_map.put("Name",Converter.toInteger(m_strNameState));
       attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever the real state of the id field is.
		attribute_map.put("Id",Converter.toInteger(2));
       attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
       attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));
		attribute_map.put("PromptType",Converter.toInteger(PromptTypeState));
		attribute_map.put("PromptInfo",Converter.toInteger(PromptInfoState));

       return attribute_map;
    }
    /** (non-Javadoc)
     * @see com.ralnoro.metadata.BaseMdObject#getAssocs()
     */
    @Override
	public Map<String, com.ralnoro.metadata.AssociationList> getAssocs()
    {
      MapPool.instance();
      // Every association is written, even when its field is null, so callers must expect null
      // values.
      Map<String, com.ralnoro.metadata.AssociationList> association_map = MapPool.getMap();
		

		// Most keys match the field names, but five keys are singular while their fields are
		// plural: TSObjectNamespace, UsingPrototype, ValueSource, PrimaryPropertyGroup and
		// PromptEnabledObject.
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("PromptReferences",PromptReferences);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("TargetTransformations",TargetTransformations);
		// The singular key used here is the same name that setMdObjectAssociation and
		// getMdObjectAssociation match on.
		association_map.put("TSObjectNamespace",TSObjectNamespaces);
		association_map.put("UsingPrototype",UsingPrototypes);
		association_map.put("ValueSource",ValueSources);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		association_map.put("PromptEnabledObject",PromptEnabledObjects);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ReferencedPrompts",ReferencedPrompts);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);

      	return association_map;	
    }
    /** (non-Javadoc)
     * @see com.ralnoro.metadata.BaseMdObject#getPopulatedAssocs()
     */
    @Override
	public Map<String, com.ralnoro.metadata.AssociationList> getPopulatedAssocs()
    {
      MapPool.instance();
      // Unlike getAssocs, this map leaves out every association whose field is null, so it can be
      // empty.
      Map<String, com.ralnoro.metadata.AssociationList> association_map = MapPool.getMap();
		

		// Each list is added only when non-null, and the keys use the same singular forms as
		// getAssocs.
		if(Changes !=null)
		{
			association_map.put("Changes",Changes);
		}
		if(CustomAssociations !=null)
		{
			association_map.put("CustomAssociations",CustomAssociations);
		}
		if(FavoritesContainers !=null)
		{
			association_map.put("FavoritesContainers",FavoritesContainers);
		}
		if(Keywords !=null)
		{
			association_map.put("Keywords",Keywords);
		}
		if(Notes !=null)
		{
			association_map.put("Notes",Notes);
		}
		if(PromptReferences !=null)
		{
			association_map.put("PromptReferences",PromptReferences);
		}
		if(Prompts !=null)
		{
			association_map.put("Prompts",Prompts);
		}
		if(ReferencedObjects !=null)
		{
			association_map.put("ReferencedObjects",ReferencedObjects);
		}
		if(TargetTransformations !=null)
		{
			association_map.put("TargetTransformations",TargetTransformations);
		}
		if(TSObjectNamespaces !=null)
		{
			association_map.put("TSObjectNamespace",TSObjectNamespaces);
		}
		if(UsingPrototypes !=null)
		{
			association_map.put("UsingPrototype",UsingPrototypes);
		}
		if(ValueSources !=null)
		{
			association_map.put("ValueSource",ValueSources);
		}
		if(AccessControls !=null)
		{
			association_map.put("AccessControls",AccessControls);
		}
		if(Documents !=null)
		{
			association_map.put("Documents",Documents);
		}
		if(Extensions !=null)
		{
			association_map.put("Extensions",Extensions);
		}
		if(ExternalIdentities !=null)
		{
			association_map.put("ExternalIdentities",ExternalIdentities);
		}
		if(Groups !=null)
		{
			association_map.put("Groups",Groups);
		}
		if(Implementors !=null)
		{
			association_map.put("Implementors",Implementors);
		}
		if(LocalizedAttributes !=null)
		{
			association_map.put("LocalizedAttributes",LocalizedAttributes);
		}
		if(PrimaryPropertyGroups !=null)
		{
			association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		}
		if(PromptEnabledObjects !=null)
		{
			association_map.put("PromptEnabledObject",PromptEnabledObjects);
		}
		if(Properties !=null)
		{
			association_map.put("Properties",Properties);
		}
		if(PropertySets !=null)
		{
			association_map.put("PropertySets",PropertySets);
		}
		if(ReferencedPrompts !=null)
		{
			association_map.put("ReferencedPrompts",ReferencedPrompts);
		}
		if(ResponsibleParties !=null)
		{
			association_map.put("ResponsibleParties",ResponsibleParties);
		}
		if(SourceTransformations !=null)
		{
			association_map.put("SourceTransformations",SourceTransformations);
		}
		if(SpecSourceTransformations !=null)
		{
			association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		}
		if(SpecTargetTransformations !=null)
		{
			association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		}
		if(Timestamps !=null)
		{
			association_map.put("Timestamps",Timestamps);
		}
		if(Trees !=null)
		{
			association_map.put("Trees",Trees);
		}
		if(UsedByPrototypes !=null)
		{
			association_map.put("UsedByPrototypes",UsedByPrototypes);
		}
		if(Variables !=null)
		{
			association_map.put("Variables",Variables);
		}
		
      	return association_map;	
		
    }
    /** (non-Javadoc)
     * @see com.ralnoro.metadata.BaseMdObject#setMdObjectAssociation(AssociationList)
     */
    @Override
	public void setMdObjectAssociation(AssociationList inList)
    {
		// The list names its own association, and the first matching branch stores it. inList must
		// not be null, and neither may its association name, because equals is called on that
		// name.
		String associationName = inList.getAssociationName();
		// The names are compared with case-sensitive equals, and each one matches exactly one
		// setter.
		if (associationName.equals("Changes"))
		{
			setChanges(inList);
		}
		else 
		if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
		}
		else 
		if (associationName.equals("FavoritesContainers"))
		{
			setFavoritesContainers(inList);
		}
		else 
		if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
		}
		else 
		if (associationName.equals("Notes"))
		{
			setNotes(inList);
		}
		else 
		if (associationName.equals("PromptReferences"))
		{
			setPromptReferences(inList);
		}
		else 
		if (associationName.equals("Prompts"))
		{
			setPrompts(inList);
		}
		else 
		if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
		}
		else 
		if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
		}
		else 
		if (associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inList);
		}
		else 
		if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
		}
		else 
		if (associationName.equals("ValueSource"))
		{
			setValueSources(inList);
		}
		else 
		if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
		}
		else 
		if (associationName.equals("Documents"))
		{
			setDocuments(inList);
		}
		else 
		if (associationName.equals("Extensions"))
		{
			setExtensions(inList);
		}
		else 
		if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
		}
		else 
		if (associationName.equals("Groups"))
		{
			setGroups(inList);
		}
		else 
		if (associationName.equals("Implementors"))
		{
			setImplementors(inList);
		}
		else 
		if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
		}
		else 
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
		}
		else 
		if (associationName.equals("PromptEnabledObject"))
		{
			setPromptEnabledObjects(inList);
		}
		else 
		if (associationName.equals("Properties"))
		{
			setProperties(inList);
		}
		else 
		if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
		}
		else 
		if (associationName.equals("ReferencedPrompts"))
		{
			setReferencedPrompts(inList);
		}
		else 
		if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
		}
		else 
		if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
		}
		else 
		if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
		}
		else 
		if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
		}
		else 
		if (associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
		}
		else 
		if (associationName.equals("Trees"))
		{
			setTrees(inList);
		}
		else 
		if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
		}
		else 
		if (associationName.equals("Variables"))
		{
			setVariables(inList);
		}
		else
		{
			// An unknown name only prints an error line. No exception is thrown, and no
			// association is changed.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}

    }
    /** (non-Javadoc)
     * @see com.ralnoro.metadata.BaseMdObject#getMdObjectAssociation(String)
     */
    @Override
	public com.ralnoro.metadata.AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		// A null associationName throws NullPointerException at this first equals call.
		if (associationName.equals("Changes"))
		{
			// Each getter is called with false, and that flag is passed on unchanged to every
			// association getter.
			return getChanges(false);
		}
		else 
		if (associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		else 
		if (associationName.equals("FavoritesContainers"))
		{
			return getFavoritesContainers(false);
		}
		else 
		if (associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else 
		if (associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		else 
		if (associationName.equals("PromptReferences"))
		{
			return getPromptReferences(false);
		}
		else 
		if (associationName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		else 
		if (associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		else 
		if (associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else 
		if (associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		else 
		if (associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else 
		if (associationName.equals("ValueSource"))
		{
			return getValueSources(false);
		}
		else 
		if (associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else 
		if (associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		else 
		if (associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else 
		if (associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else 
		if (associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		else 
		if (associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else 
		if (associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else 
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else 
		if (associationName.equals("PromptEnabledObject"))
		{
			return getPromptEnabledObjects(false);
		}
		else 
		if (associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		else 
		if (associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else 
		if (associationName.equals("ReferencedPrompts"))
		{
			return getReferencedPrompts(false);
		}
		else 
		if (associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else 
		if (associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else 
		if (associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else 
		if (associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else 
		if (associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else 
		if (associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		else 
		if (associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else 
		if (associationName.equals("Variables"))
		{
			return getVariables(false);
		}
		else
		{
			// An unknown name prints the same error line as the setter and then falls through to
			// the null return.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		// Only an unknown name reaches this line, because every matched branch returns earlier.
		return null;
	}
	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.BaseMdObject#getAssocsWA()
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
		// The content is the same as getAssocs, including null entries, but every key here is the
		// field name.
		Map<String,AssociationList> association_map = MapPool.getMap();
		
		
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("PromptReferences",PromptReferences);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("TargetTransformations",TargetTransformations);
		// This is the first of five keys here that are plural and differ from getAssocs. A key
		// taken from this map for these five, passed to setMdObjectAssociation, reaches the error
		// branch.
		association_map.put("TSObjectNamespaces",TSObjectNamespaces);
		association_map.put("UsingPrototypes",UsingPrototypes);
		association_map.put("ValueSources",ValueSources);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("PromptEnabledObjects",PromptEnabledObjects);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ReferencedPrompts",ReferencedPrompts);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);

		return association_map;
	}

	/*** Attribute get/set methods ***/
	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#getPromptType()
	 */
	public int getPromptType()
	{   
		// The current state is handed to populateAttributes before the field is read, so whatever
		// that method does for that state happens first.
		populateAttributes(PromptTypeState);
		return PromptType;
	}
	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#getPromptTypeState()
	 */
	public int getPromptTypeState()
	{   
		return PromptTypeState;
	}
	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#getPromptInfo()
	 */
	public String getPromptInfo()
	{   
		// This follows the same populate-then-read order as getPromptType, this time using the
		// info state.
		populateAttributes(PromptInfoState);
		return PromptInfo;
	}
	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#getPromptInfoState()
	 */
	public int getPromptInfoState()
	{   
		return PromptInfoState;
	}
	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#getPromptInfoMaxLength()
	 */
	public int getPromptInfoMaxLength()
	{
		// The value is fixed at 512, and it is reported to callers but not checked in
		// setPromptInfo.
		return PromptInfoMaxLength;
	}
	
	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#setPromptType(int)
	 */
	public void setPromptType(int inPromptType)
	{
		// Setting a value this way always counts as a change. The attribute state becomes 1, the
		// object state becomes 1, and the object is added to the change list.
		PromptType = inPromptType;
		setPromptTypeState(1);
		setState(1);
		// The object adds itself, so the change list points at this object rather than at the
		// individual attribute.
		addElementToChangeList(this);
	}

	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#setPromptType(int, int)
	 */
	public void setPromptType(int inPromptType, int state)
	{
		PromptType = inPromptType;
		setPromptTypeState(state);
		// Only the low bit of state is tested. With state 1 or 3 the object is marked changed and
		// put on the change list, while with state 0 or 2 it only stores the value and the given
		// state.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#setPromptType(String)
	 */
	public void setPromptType(String inPromptType)
	{
		// Both null and the empty string yield 0, so "" and null behave like an unset type. For
		// example, "12" yields 12, while " 12" with a leading space throws.
		if(inPromptType != null && inPromptType.length() > 0)
		{
			// A non-numeric string throws NumberFormatException here, before the state, the object
			// state or the change list is touched.
			PromptType = Integer.parseInt(inPromptType);
		}
		else
		{
			// In this branch the state is still set to 1, so a null input is reported as a change
			// of the value to 0.
			PromptType = 0;
		}
		setPromptTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#setPromptType(String, int)
	 */
	public void setPromptType(String inPromptType, int state)
	{
		if(inPromptType != null && inPromptType.length() > 0)
		{
			PromptType = Integer.parseInt(inPromptType);
		}
		else
		{
			PromptType = 0;
		}
		// Unlike the one-argument overload, the caller's state is stored as given, and the change
		// handling depends on its low bit.
		setPromptTypeState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#setPromptTypeState(int)
	 */
	public void setPromptTypeState(int inState)
	{
		PromptTypeState = inState;
	}

	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#setPromptInfo(String)
	 */
	public void setPromptInfo(String inPromptInfo)
	{
		// Storing the string always marks the attribute and the object as changed, even when the
		// new value equals the old one.
		PromptInfo = inPromptInfo;
		setPromptInfoState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#setPromptInfo(String, int)
	 */
	public void setPromptInfo(String inPromptInfo, int state)
	{
		PromptInfo = inPromptInfo;
		setPromptInfoState(state);
		// This uses the same low-bit rule as setPromptType(int, int). For example, setAttrs
		// passing state 2 stores the value silently.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/** (non-Javadoc)
	 * @see com.ralnoro.metadata.Prompt#setPromptInfoState(int)
	 */
	public void setPromptInfoState(int inState)
	{
		// Only the state field changes here, with no change to the object state or the change
		// list. resetStates relies on this to move attributes to 2.
		PromptInfoState = inState;
	}

		
}
