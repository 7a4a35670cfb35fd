package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractPrompt;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Transformation;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * AbstractPrompt
 * 
 * @deprecated 
 */
@Deprecated
public class AbstractPromptImpl extends PrimaryTypeImpl
	implements AbstractPrompt
{
	/******************************************************************************
	*                       Associations For the Interface                           
	******************************************************************************/
	protected AssociationList PromptReferences;		
	protected AssociationList ValueSources;		
	protected AssociationList PromptEnabledObjects;		
	protected AssociationList ReferencedPrompts;		

	/******************************************************************************
	* Put Required Objects in a vector
	******************************************************************************/
	public void initializeRequiredObjects()
	{
		// Initialize Parent Class Required Objects 
		super.initializeRequiredObjects();
	}


	/******************************************************************************
	* Initialize Predefined Objects
	******************************************************************************/
	public void initializePredObjects()
	{
		super.initializePredObjects();
		// Only PromptReferences and ValueSources are registered as predefined, which matches the
		// true flag passed for them elsewhere; the other two lists use false.
		predObjects.add("PromptReferences");
		predObjects.add("ValueSources");
	}

	public void resetStates()
	{
		super.resetStates();

		// Lists never loaded stay null and are skipped; each loaded list is reset to state 1
		// before this object's own state goes to 0.
		if ( PromptReferences != null )
			PromptReferences.resetState( 1, true );
		if ( ValueSources != null )
			ValueSources.resetState( 1, true );
		if ( PromptEnabledObjects != null )
			PromptEnabledObjects.resetState( 1, true );
		if ( ReferencedPrompts != null )
			ReferencedPrompts.resetState( 1, true );

		// This object's state is set to 0 after its lists are reset.
		setState(0);
	}

	/******************************************************************************
	*                  Methods for Attribute Retrieval                                 
	******************************************************************************/
	/******************************************************************************
	* Method to get all attributes of the MdObject. It includes all attributes from parent interfaces.
	******************************************************************************/
	public Map<String, String> getAttrs()
	{
		Map<String, String> attribute_map;
		// The map comes from MapPool rather than being newly allocated.
		MapPool.instance();
		attribute_map = MapPool.getMap();
		attribute_map.put("Name",m_strName);
		attribute_map.put("Desc",m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		// The double is written with Double.toString, so a value of 1 appears as "1.0".
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		attribute_map.put("PublicType",PublicType);
		attribute_map.put("IsHidden",Converter.toString(IsHidden));

		return attribute_map;
	}

	/******************************************************************************
	*                  Methods for Attribute Assignment                                 
	******************************************************************************/
	/******************************************************************************
	* Method to set the attributes of the MdObject from the given map. It includes all attributes from parent interfaces.
	******************************************************************************/
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		// Name Attribute
		MdObjectAttribute name =  (MdObjectAttribute) attrMap.get("Name");
		// Keys missing from the map leave that attribute as it is; only the attributes present are
		// applied.
		if (name != null)
		{
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;

		// Desc Attribute
		MdObjectAttribute desc =  (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null)
		{
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;

		// Id Attribute
		MdObjectAttribute id =  (MdObjectAttribute) attrMap.get("Id");
		if (id != null)
		{
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;

		// MetadataCreated Attribute
		MdObjectAttribute created =  (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (created != null)
		{
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;

		// MetadataUpdated Attribute
		MdObjectAttribute updated =  (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (updated != null)
		{
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;

		// LockedBy Attribute
		MdObjectAttribute LockedByAttr =  (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;

		// ChangeState Attribute
		MdObjectAttribute ChangeStateAttr =  (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;

		// UsageVersion Attribute
		MdObjectAttribute UsageVersionAttr =  (MdObjectAttribute) attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
		{
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;

		// PublicType Attribute
		MdObjectAttribute PublicTypeAttr =  (MdObjectAttribute) attrMap.get("PublicType");
		if (PublicTypeAttr != null)
		{
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;

		// IsHidden Attribute
		MdObjectAttribute IsHiddenAttr =  (MdObjectAttribute) attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
		{
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;

	}

	/******************************************************************************
	*                  Methods for Attribute Retrieval                                 
	******************************************************************************/
	/******************************************************************************
	* Method to get all attributes which are updated. It includes all attributes from parent interfaces.
	******************************************************************************/
	public Map<String, String> getUpdatedAttrs()
	{

		Map<String, String> attribute_map;
		MapPool.instance();
		attribute_map = MapPool.getMap();
		// Copy Updated Attributes for the Interface
		if (m_strNameState == 1)
			attribute_map.put("Name",m_strName);
		if (m_strDescState == 1)
			attribute_map.put("Desc",m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy",LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState",ChangeState);
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		if (PublicTypeState == 1)
			attribute_map.put("PublicType",PublicType);
		if (IsHiddenState == 1)
			attribute_map.put("IsHidden",Converter.toString(IsHidden));

		return attribute_map;
	}

	/******************************************************************************
	*                  Methods for Attribute  states  Retrieval                                 
	******************************************************************************/
	/******************************************************************************
	* Method to get all attributes states of the MdObject. It includes all attributes from parent interfaces.
	******************************************************************************/
	public Map<String, Integer> getAttrsStates()
	{
		Map<String, Integer> attribute_map;
		MapPool.instance();
		attribute_map = MapPool.getMap();
		attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever has been set on it.
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));

		return attribute_map;
	}

	/******************************************************************************
	*                  Methods for Associations Retrieval                                 
	******************************************************************************/
	/******************************************************************************
	* Method to get all Associations of the MdObject. It includes all Association of parent classes.
	******************************************************************************/
	public Map<String, AssociationList> getAssocs()
	{
		Map<String, AssociationList>  association_map;
		MapPool.instance();
		association_map = MapPool.getMap();
		// The keys are association names, some of them singular, such as ValueSource. Null lists
		// are included, unlike getPopulatedAssocs().
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("PromptReferences",PromptReferences);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("TargetTransformations",TargetTransformations);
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

	/******************************************************************************
	*                  Methods for Associations Retrieval                                 
	******************************************************************************/
	/******************************************************************************
	* Get the associations of the MdObject whose lists are already present (non-null).
	******************************************************************************/
	public Map<String, AssociationList> getPopulatedAssocs()
	{
		Map<String, AssociationList>  association_map;
		MapPool.instance();
		association_map = MapPool.getMap();
		// Lists never loaded are left out, so the map holds only associations already in memory.
		if( Changes != null )
			association_map.put("Changes",Changes);
		if( CustomAssociations != null )
			association_map.put("CustomAssociations",CustomAssociations);
		if( FavoritesContainers != null )
			association_map.put("FavoritesContainers",FavoritesContainers);
		if( Keywords != null )
			association_map.put("Keywords",Keywords);
		if( Notes != null )
			association_map.put("Notes",Notes);
		if( PromptReferences != null )
			association_map.put("PromptReferences",PromptReferences);
		if( Prompts != null )
			association_map.put("Prompts",Prompts);
		if( ReferencedObjects != null )
			association_map.put("ReferencedObjects",ReferencedObjects);
		if( TargetTransformations != null )
			association_map.put("TargetTransformations",TargetTransformations);
		if( TSObjectNamespaces != null )
			association_map.put("TSObjectNamespace",TSObjectNamespaces);
		if( UsingPrototypes != null )
			association_map.put("UsingPrototype",UsingPrototypes);
		if( ValueSources != null )
			association_map.put("ValueSource",ValueSources);
		if( AccessControls != null )
			association_map.put("AccessControls",AccessControls);
		if( Documents != null )
			association_map.put("Documents",Documents);
		if( Extensions != null )
			association_map.put("Extensions",Extensions);
		if( ExternalIdentities != null )
			association_map.put("ExternalIdentities",ExternalIdentities);
		if( Groups != null )
			association_map.put("Groups",Groups);
		if( Implementors != null )
			association_map.put("Implementors",Implementors);
		if( LocalizedAttributes != null )
			association_map.put("LocalizedAttributes",LocalizedAttributes);
		if( PrimaryPropertyGroups != null )
			association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		if( PromptEnabledObjects != null )
			association_map.put("PromptEnabledObject",PromptEnabledObjects);
		if( Properties != null )
			association_map.put("Properties",Properties);
		if( PropertySets != null )
			association_map.put("PropertySets",PropertySets);
		if( ReferencedPrompts != null )
			association_map.put("ReferencedPrompts",ReferencedPrompts);
		if( ResponsibleParties != null )
			association_map.put("ResponsibleParties",ResponsibleParties);
		if( SourceTransformations != null )
			association_map.put("SourceTransformations",SourceTransformations);
		if( SpecSourceTransformations != null )
			association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		if( SpecTargetTransformations != null )
			association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		if( Timestamps != null )
			association_map.put("Timestamps",Timestamps);
		if( Trees != null )
			association_map.put("Trees",Trees);
		if( UsedByPrototypes != null )
			association_map.put("UsedByPrototypes",UsedByPrototypes);
		if( Variables != null )
			association_map.put("Variables",Variables);

		return association_map;
	}


	/******************************************************************************
	* The setMdObjectAssociation() sets the given association list by its association name. 
	******************************************************************************/
	public void setMdObjectAssociation(AssociationList inList)
	{
		// The list's own association name selects the setter. The keys use the singular names,
		// such as ValueSource and PromptEnabledObject, to match getAssocs().
		String associationName = inList.getAssociationName();

		if (associationName.equals("Changes"))
		{
			setChanges(inList);
		}
		else if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
		}
		else if (associationName.equals("FavoritesContainers"))
		{
			setFavoritesContainers(inList);
		}
		else if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
		}
		else if (associationName.equals("Notes"))
		{
			setNotes(inList);
		}
		else if (associationName.equals("PromptReferences"))
		{
			setPromptReferences(inList);
		}
		else if (associationName.equals("Prompts"))
		{
			setPrompts(inList);
		}
		else if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
		}
		else if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
		}
		else if (associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inList);
		}
		else if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
		}
		else if (associationName.equals("ValueSource"))
		{
			setValueSources(inList);
		}
		else if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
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
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
		}
		else if (associationName.equals("PromptEnabledObject"))
		{
			setPromptEnabledObjects(inList);
		}
		else if (associationName.equals("Properties"))
		{
			setProperties(inList);
		}
		else if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
		}
		else if (associationName.equals("ReferencedPrompts"))
		{
			setReferencedPrompts(inList);
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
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
			// An unknown association name is only logged; the list is dropped and no exception is
			// thrown.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}	
	}

	/******************************************************************************
	* Returns the association list for the given association name without going to the server.
	******************************************************************************/
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		// Every branch passes false, so this lookup never contacts the server. An unknown name is
		// logged and null is returned.
		if (associationName.equals("Changes"))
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
		else if (associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		else if (associationName.equals("PromptReferences"))
		{
			return getPromptReferences(false);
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
		else if (associationName.equals("ValueSource"))
		{
			return getValueSources(false);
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
		else if (associationName.equals("PromptEnabledObject"))
		{
			return getPromptEnabledObjects(false);
		}
		else if (associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		else if (associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if (associationName.equals("ReferencedPrompts"))
		{
			return getReferencedPrompts(false);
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
		else
		{
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);		
			return null;
		}
	}

	/******************************************************************************
	* Method to get all Associations of the MdObject, keyed by their list names. It includes all Association of parent class.
	******************************************************************************/
	public Map<String, AssociationList> getAssocsWA()
	{
		Map<String, AssociationList>  association_map;
		MapPool.instance();
		association_map = MapPool.getMap();
		// This is the same set of lists as getAssocs(), keyed instead by the plural field names,
		// such as ValueSources.
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("PromptReferences",PromptReferences);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("TargetTransformations",TargetTransformations);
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



	/******************************************************************************
	*                  Methods for Associations Getters                                 
	******************************************************************************/
	/******************************************************************************
	* The getPromptReferences() returns the PromptReferences list, loading it from the server when needed.
	******************************************************************************/
	public AssociationList getPromptReferences() throws MdException
	{
		// tempList is a temporary AssociationList object which will be used for holding
		// the current PromptReferences Association list, if it exists. It will be used to get the 
		// newly updated list from the server and merge it with the current list
		AssociationList tempList;

		if( PromptReferences == null )
		{
			// A list loaded for the first time has no local items to keep, so the server result is
			// used as it is.
			PromptReferences = getAssociatedObjects( "PromptReferences-ReferencedPrompts", "PromptReferences", true, "0*0*00", this );
		}
		else if (PromptReferences.isGoToServerForAssoc( ))
		{
			// Preserve the list items for an existing list. Merge with the newly populated list 
			tempList = PromptReferences;
			PromptReferences = getAssociatedObjects( "PromptReferences-ReferencedPrompts", "PromptReferences", true, "0*0*00", this );
			// Merge
			for( int i = PromptReferences.size() - 1; i >= 0; i-- )
			{
				CMetadata lObject = (CMetadata) PromptReferences.get( i );

				// Move an object already in the local list to the front.
				if( tempList.contains( lObject ) )
				{
					tempList.removeElement( lObject, false );
					tempList.insertElementAt(lObject, 0, false);
				}
				// Add server objects that were not deleted locally.
				else if( tempList.getDeletedItems( ) == null
				||
				! tempList.getDeletedItems( ).contains( lObject.getFQID( ) ) )
					tempList.insertElementAt( lObject, 0, false );
			}
			PromptReferences = tempList;
			// The merged list is kept as the current list, and state 32 is applied to it after the
			// merge, so the list keeps local additions and deletions.
			PromptReferences.resetState( 32 );
		}

		// A list made elsewhere may lack its type; it is filled in here so that later server calls
		// and opposite-side updates know the association.
		if( PromptReferences != null && PromptReferences.getAssociationType() == null ) {
			PromptReferences.setAssociationType("PromptReferences-ReferencedPrompts" );
			PromptReferences.setIsPredAssoc( true );
			PromptReferences.setParent( this );
			PromptReferences.setProperties("0*0*00");
		}

		return PromptReferences;
	}


	/******************************************************************************
	* The getValueSources() returns the ValueSources list, loading it from the server when needed.
	******************************************************************************/
	public AssociationList getValueSources() throws MdException
	{
		// tempList is a temporary AssociationList object which will be used for holding
		// the current ValueSources Association list, if it exists. It will be used to get the 
		// newly updated list from the server and merge it with the current list
		AssociationList tempList;

		if( ValueSources == null )
		{
			ValueSources = getAssociatedObjects( "ValueSource-AssociatedPrompt", "ValueSource", true, "010100", this );
		}
		else if (ValueSources.isGoToServerForAssoc( ))
		{
			// Preserve the list items for an existing list. Merge with the newly populated list 
			tempList = ValueSources;
			ValueSources = getAssociatedObjects( "ValueSource-AssociatedPrompt", "ValueSource", true, "010100", this );
			// Merge
			for( int i = ValueSources.size() - 1; i >= 0; i-- )
			{
				CMetadata lObject = (CMetadata) ValueSources.get( i );

				// Move an object already in the local list to the front.
				if( tempList.contains( lObject ) )
				{
					tempList.removeElement( lObject, false );
					tempList.insertElementAt(lObject, 0, false);
				}
				// Add server objects that were not deleted locally.
				else if( tempList.getDeletedItems( ) == null
				||
				! tempList.getDeletedItems( ).contains( lObject.getFQID( ) ) )
					tempList.insertElementAt( lObject, 0, false );
			}
			ValueSources = tempList;
			ValueSources.resetState( 32 );
		}

		// Unlike the sibling getters, this check has no null guard, so it relies on
		// getAssociatedObjects never returning null here.
		if( ValueSources.getAssociationType() == null ) {
			ValueSources.setAssociationType("ValueSource-AssociatedPrompt" );
			ValueSources.setIsPredAssoc( true );
			ValueSources.setParent( this );
			ValueSources.setProperties("010100");
		}

		return ValueSources;
	}


	/******************************************************************************
	* The getValueSource() returns the first Transformation of the ValueSources list, or null if it is empty.
	******************************************************************************/
	public Transformation getValueSource() throws MdException
	{
		// tempList is a temporary AssociationList object which will be used for holding
		// the current ValueSources Association list, if it exists. It will be used to get the 
		// newly updated list from the server and merge it with the current list
		AssociationList tempList;

		if( ValueSources == null )
		{
			ValueSources = getAssociatedObjects( "ValueSource-AssociatedPrompt", "ValueSource", true, "010100", this );
		}
		else if (ValueSources.isGoToServerForAssoc( ))
		{
			// Preserve the list items for an existing list. Merge with the newly populated list 
			tempList = ValueSources;
			ValueSources = getAssociatedObjects( "ValueSource-AssociatedPrompt", "ValueSource", true, "010100", this );
			// Merge
			for( int i = ValueSources.size() - 1; i >= 0; i-- )
			{
				CMetadata lObject = (CMetadata) ValueSources.get( i );

				// Move an object already in the local list to the front.
				if( tempList.contains( lObject ) )
				{
					tempList.removeElement( lObject, false );
					tempList.insertElementAt(lObject, 0, false);
				}
				// Add server objects that were not deleted locally.
				else if( tempList.getDeletedItems( ) == null
				||
				! tempList.getDeletedItems( ).contains( lObject.getFQID( ) ) )
					tempList.insertElementAt( lObject, 0, false );
			}
			ValueSources = tempList;
			ValueSources.resetState( 32 );
		}

		if( ValueSources != null && ValueSources.getAssociationType() == null ) {
			ValueSources.setAssociationType("ValueSource-AssociatedPrompt" );
			ValueSources.setIsPredAssoc( true );
			ValueSources.setParent( this );
			ValueSources.setProperties("010100");
		}

		// If getAssociatedObjects returned null, this size call throws; the guard above only
		// protects the type setup, not this line.
		if ( ValueSources.size() == 0 )
			return null;

		return (Transformation) ValueSources.get(0);
	}


	/******************************************************************************
	* The getPromptEnabledObjects() returns the PromptEnabledObjects list, loading it from the server when needed.
	******************************************************************************/
	public AssociationList getPromptEnabledObjects() throws MdException
	{
		// tempList is a temporary AssociationList object which will be used for holding
		// the current PromptEnabledObjects Association list, if it exists. It will be used to get the 
		// newly updated list from the server and merge it with the current list
		AssociationList tempList;

		if( PromptEnabledObjects == null )
		{
			// The boolean passed here is false, unlike the two predefined lists.
			PromptEnabledObjects = getAssociatedObjects( "Prompts-PromptEnabledObject", "PromptEnabledObject", false, "0*0100", this );
		}
		else if (PromptEnabledObjects.isGoToServerForAssoc( ))
		{
			// Preserve the list items for an existing list. Merge with the newly populated list 
			tempList = PromptEnabledObjects;
			PromptEnabledObjects = getAssociatedObjects( "Prompts-PromptEnabledObject", "PromptEnabledObject", false, "0*0100", this );
			// Merge
			for( int i = PromptEnabledObjects.size() - 1; i >= 0; i-- )
			{
				CMetadata lObject = (CMetadata) PromptEnabledObjects.get( i );

				// Move an object already in the local list to the front.
				if( tempList.contains( lObject ) )
				{
					tempList.removeElement( lObject, false );
					tempList.insertElementAt(lObject, 0, false);
				}
				// Add server objects that were not deleted locally.
				else if( tempList.getDeletedItems( ) == null
				||
				! tempList.getDeletedItems( ).contains( lObject.getFQID( ) ) )
					tempList.insertElementAt( lObject, 0, false );
			}
			PromptEnabledObjects = tempList;
			PromptEnabledObjects.resetState( 32 );
		}

		if( PromptEnabledObjects != null && PromptEnabledObjects.getAssociationType() == null ) {
			PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject" );
			PromptEnabledObjects.setIsPredAssoc( false );
			PromptEnabledObjects.setParent( this );
			PromptEnabledObjects.setProperties("0*0100");
		}

		return PromptEnabledObjects;
	}


	/******************************************************************************
	* The getPromptEnabledObject() returns the first Root of the PromptEnabledObjects list, or null if it is empty.
	******************************************************************************/
	public Root getPromptEnabledObject() throws MdException
	{
		// tempList is a temporary AssociationList object which will be used for holding
		// the current PromptEnabledObjects Association list, if it exists. It will be used to get the 
		// newly updated list from the server and merge it with the current list
		AssociationList tempList;

		if( PromptEnabledObjects == null )
		{
			PromptEnabledObjects = getAssociatedObjects( "Prompts-PromptEnabledObject", "PromptEnabledObject", false, "0*0100", this );
		}
		else if (PromptEnabledObjects.isGoToServerForAssoc( ))
		{
			// Preserve the list items for an existing list. Merge with the newly populated list 
			tempList = PromptEnabledObjects;
			PromptEnabledObjects = getAssociatedObjects( "Prompts-PromptEnabledObject", "PromptEnabledObject", false, "0*0100", this );
			// Merge
			for( int i = PromptEnabledObjects.size() - 1; i >= 0; i-- )
			{
				CMetadata lObject = (CMetadata) PromptEnabledObjects.get( i );

				// Move an object already in the local list to the front.
				if( tempList.contains( lObject ) )
				{
					tempList.removeElement( lObject, false );
					tempList.insertElementAt(lObject, 0, false);
				}
				// Add server objects that were not deleted locally.
				else if( tempList.getDeletedItems( ) == null
				||
				! tempList.getDeletedItems( ).contains( lObject.getFQID( ) ) )
					tempList.insertElementAt( lObject, 0, false );
			}
			PromptEnabledObjects = tempList;
			PromptEnabledObjects.resetState( 32 );
		}

		if( PromptEnabledObjects != null && PromptEnabledObjects.getAssociationType() == null ) {
			PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject" );
			PromptEnabledObjects.setIsPredAssoc( false );
			PromptEnabledObjects.setParent( this );
			PromptEnabledObjects.setProperties("0*0100");
		}

		// If getAssociatedObjects returned null, this size call throws; the guard above only
		// protects the type setup, not this line.
		if ( PromptEnabledObjects.size() == 0 )
			return null;

		return (Root) PromptEnabledObjects.get(0);
	}


	/******************************************************************************
	* The getReferencedPrompts() returns the ReferencedPrompts list, loading it from the server when needed.
	******************************************************************************/
	public AssociationList getReferencedPrompts() throws MdException
	{
		// tempList is a temporary AssociationList object which will be used for holding
		// the current ReferencedPrompts Association list, if it exists. It will be used to get the 
		// newly updated list from the server and merge it with the current list
		AssociationList tempList;

		if( ReferencedPrompts == null )
		{
			ReferencedPrompts = getAssociatedObjects( "PromptReferences-ReferencedPrompts", "ReferencedPrompts", false, "0*0*00", this );
		}
		else if (ReferencedPrompts.isGoToServerForAssoc( ))
		{
			// Preserve the list items for an existing list. Merge with the newly populated list 
			tempList = ReferencedPrompts;
			ReferencedPrompts = getAssociatedObjects( "PromptReferences-ReferencedPrompts", "ReferencedPrompts", false, "0*0*00", this );
			// Merge
			for( int i = ReferencedPrompts.size() - 1; i >= 0; i-- )
			{
				CMetadata lObject = (CMetadata) ReferencedPrompts.get( i );

				// Move an object already in the local list to the front.
				if( tempList.contains( lObject ) )
				{
					tempList.removeElement( lObject, false );
					tempList.insertElementAt(lObject, 0, false);
				}
				// Add server objects that were not deleted locally.
				else if( tempList.getDeletedItems( ) == null
				||
				! tempList.getDeletedItems( ).contains( lObject.getFQID( ) ) )
					tempList.insertElementAt( lObject, 0, false );
			}
			ReferencedPrompts = tempList;
			ReferencedPrompts.resetState( 32 );
		}

		if( ReferencedPrompts != null && ReferencedPrompts.getAssociationType() == null ) {
			ReferencedPrompts.setAssociationType("PromptReferences-ReferencedPrompts" );
			ReferencedPrompts.setIsPredAssoc( false );
			ReferencedPrompts.setParent( this );
			ReferencedPrompts.setProperties("0*0*00");
		}

		return ReferencedPrompts;
	}


	/******************************************************************************
	* The getPromptReferences(boolean) returns the PromptReferences list, going to the server only if requested.
	******************************************************************************/
	public AssociationList getPromptReferences(boolean fGoToServer ) throws MdException
	{
		// With true, the server result replaces the cached list outright, and local unsaved items
		// are not merged in.
		if(fGoToServer) {
			PromptReferences = getAssociatedObjects( "PromptReferences-ReferencedPrompts", "PromptReferences", true, "0*0*00", this );
		}
		else
		{
			// Don't populate it if it is not there. 
			if( PromptReferences == null )
				PromptReferences = new AssociationList("PromptReferences-ReferencedPrompts", "PromptReferences", true, "0*0*00"
					, this );

		}

		if( PromptReferences != null && PromptReferences.getAssociationType() == null ) {
			PromptReferences.setAssociationType("PromptReferences-ReferencedPrompts" );
			PromptReferences.setIsPredAssoc( true );
			PromptReferences.setParent( this );
			PromptReferences.setProperties("0*0*00");
		}

		return PromptReferences;
	}


	/******************************************************************************
	* The getValueSources(boolean) returns the ValueSources list, going to the server only if requested.
	******************************************************************************/
	public AssociationList getValueSources(boolean fGoToServer ) throws MdException
	{
		// With true, the server result replaces the cached list outright, and local unsaved items
		// are not merged in.
		if(fGoToServer) {
			ValueSources = getAssociatedObjects( "ValueSource-AssociatedPrompt", "ValueSource", true, "010100", this );
		}
		else
		{
			// Don't populate it if it is not there. 
			if( ValueSources == null )
				ValueSources = new AssociationList("ValueSource-AssociatedPrompt", "ValueSource", true, "010100"
					, this );

		}

		if( ValueSources != null && ValueSources.getAssociationType() == null ) {
			ValueSources.setAssociationType("ValueSource-AssociatedPrompt" );
			ValueSources.setIsPredAssoc( true );
			ValueSources.setParent( this );
			ValueSources.setProperties("010100");
		}

		return ValueSources;
	}


	/******************************************************************************
	* The getPromptEnabledObjects(boolean) returns the PromptEnabledObjects list, going to the server only if requested.
	******************************************************************************/
	public AssociationList getPromptEnabledObjects(boolean fGoToServer ) throws MdException
	{
		// With true, the server result replaces the cached list outright, and local unsaved items
		// are not merged in.
		if(fGoToServer) {
			PromptEnabledObjects = getAssociatedObjects( "Prompts-PromptEnabledObject", "PromptEnabledObject", false, "0*0100", this );
		}
		else
		{
			// Don't populate it if it is not there. 
			if( PromptEnabledObjects == null )
				PromptEnabledObjects = new AssociationList("Prompts-PromptEnabledObject", "PromptEnabledObject", false, "0*0100"
					, this );

		}

		if( PromptEnabledObjects != null && PromptEnabledObjects.getAssociationType() == null ) {
			PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject" );
			PromptEnabledObjects.setIsPredAssoc( false );
			PromptEnabledObjects.setParent( this );
			PromptEnabledObjects.setProperties("0*0100");
		}

		return PromptEnabledObjects;
	}


	/******************************************************************************
	* The getReferencedPrompts(boolean) returns the ReferencedPrompts list, going to the server only if requested.
	******************************************************************************/
	public AssociationList getReferencedPrompts(boolean fGoToServer ) throws MdException
	{
		// With true, the server result replaces the cached list outright, and local unsaved items
		// are not merged in.
		if(fGoToServer) {
			ReferencedPrompts = getAssociatedObjects( "PromptReferences-ReferencedPrompts", "ReferencedPrompts", false, "0*0*00", this );
		}
		else
		{
			// Don't populate it if it is not there. 
			if( ReferencedPrompts == null )
				ReferencedPrompts = new AssociationList("PromptReferences-ReferencedPrompts", "ReferencedPrompts", false, "0*0*00"
					, this );

		}

		if( ReferencedPrompts != null && ReferencedPrompts.getAssociationType() == null ) {
			ReferencedPrompts.setAssociationType("PromptReferences-ReferencedPrompts" );
			ReferencedPrompts.setIsPredAssoc( false );
			ReferencedPrompts.setParent( this );
			ReferencedPrompts.setProperties("0*0*00");
		}

		return ReferencedPrompts;
	}


	/******************************************************************************
	*                  Methods for Associations Setters                                 
	******************************************************************************/
	/******************************************************************************
	* The setPromptReferences() sets the PromptReferences list.
	******************************************************************************/
	public void setPromptReferences(com.ralnoro.metadata.AssociationList list)
	{
		PromptReferences = list;
		if ( PromptReferences != null )
		{
			if (PromptReferences.getAssociationType() == null)
			{
				PromptReferences.setAssociationType("PromptReferences-ReferencedPrompts");
				PromptReferences.setIsPredAssoc( true );
				PromptReferences.setParent( this );
				PromptReferences.setProperties("0*0*00");
				// The opposite side is updated only when the type was missing, that is, when the
				// list was not already attached to an owner.
				PromptReferences.updateOppositeSideAssn( );
			}
			// The owner is marked changed only when the list's state is nonzero and bit 1 is
			// clear. State 0, or any state with bit 1 set, leaves the owner's state alone. For
			// example, state 2 marks the owner, while state 3 does not.
			if ((PromptReferences.getState() & 1) <= 0 &&
			PromptReferences.getState() != 0 )
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/******************************************************************************
	* The setPromptReferences() sets the PromptReferences list with the given state.
	******************************************************************************/
	public void setPromptReferences(com.ralnoro.metadata.AssociationList list, int state)
	{
		PromptReferences = list;
		if ( PromptReferences != null && PromptReferences.getAssociationType() == null )
		{

			PromptReferences.setAssociationType("PromptReferences-ReferencedPrompts");
			PromptReferences.setIsPredAssoc( true );
			PromptReferences.setParent( this );
			PromptReferences.setProperties("0*0*00");
			PromptReferences.updateOppositeSideAssn( );
		}
		// Any state other than 1 marks this object changed and queues it. The state is stored on
		// the list afterwards, and this is skipped when the list is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if ( PromptReferences != null ) {
			PromptReferences.setState(state);
		}
	}


	/******************************************************************************
	* The setValueSources() sets the ValueSources list.
	******************************************************************************/
	public void setValueSources(com.ralnoro.metadata.AssociationList list)
	{
		ValueSources = list;
		if ( ValueSources != null )
		{
			if (ValueSources.getAssociationType() == null)
			{
				ValueSources.setAssociationType("ValueSource-AssociatedPrompt");
				ValueSources.setIsPredAssoc( true );
				ValueSources.setParent( this );
				ValueSources.setProperties("010100");
				ValueSources.updateOppositeSideAssn( );
			}
			// The owner is marked changed only when the list's state is nonzero and bit 1 is
			// clear, as in setPromptReferences.
			if ((ValueSources.getState() & 1) <= 0 &&
			ValueSources.getState() != 0 )
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/******************************************************************************
	* The setValueSources() sets the ValueSources list with the given state.
	******************************************************************************/
	public void setValueSources(com.ralnoro.metadata.AssociationList list, int state)
	{
		ValueSources = list;
		if ( ValueSources != null && ValueSources.getAssociationType() == null )
		{
			ValueSources.setAssociationType("ValueSource-AssociatedPrompt");
			ValueSources.setIsPredAssoc( true );
			ValueSources.setParent( this );
			ValueSources.setProperties("010100");
			ValueSources.updateOppositeSideAssn( );
		}
		// Any state other than 1 marks this object changed and queues it; the list state is stored
		// after that.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if ( ValueSources != null ) {
			ValueSources.setState(state);
		}
	}


	/******************************************************************************
	* The setValueSource() replaces the single Transformation of the ValueSources list.
	******************************************************************************/
	public void setValueSource(Transformation inObject )
	{
		// A missing list is created empty before the single value is placed into it.
		if ( ValueSources == null )
			ValueSources = new AssociationList("ValueSource-AssociatedPrompt", "ValueSource", true, "010100"
				, this );

		// The existing entry is removed only when the list holds exactly one item. With two or
		// more items, index 0 is overwritten by the set call below and the others stay.
		if ( ValueSources.size() == 1 )
			ValueSources.removeElementAt(0);
		// AssociationList.set at index 0 only succeeds if the list holds an element there; after
		// the size-1 removal just above, the list may be empty, and what set then does depends on
		// the AssociationList implementation.
		ValueSources.set( 0, inObject) ;
		ValueSources.updateOppositeSideAssn(); 

		// The owner is always marked changed, even when the same object is set again.
		setState(1);
		addElementToChangeList(this);
	}


	/******************************************************************************
	* The setPromptEnabledObjects() sets the PromptEnabledObjects list.
	******************************************************************************/
	public void setPromptEnabledObjects(com.ralnoro.metadata.AssociationList list)
	{
		PromptEnabledObjects = list;
		if ( PromptEnabledObjects != null )
		{
			if (PromptEnabledObjects.getAssociationType() == null)
			{
				PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject");
				PromptEnabledObjects.setIsPredAssoc( false );
				PromptEnabledObjects.setParent( this );
				PromptEnabledObjects.setProperties("0*0100");
				PromptEnabledObjects.updateOppositeSideAssn( );
			}
			// The owner is marked changed only when the list's state is nonzero and bit 1 is
			// clear, as in setPromptReferences.
			if ((PromptEnabledObjects.getState() & 1) <= 0 &&
			PromptEnabledObjects.getState() != 0 )
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/******************************************************************************
	* The setPromptEnabledObjects() sets the PromptEnabledObjects list with the given state.
	******************************************************************************/
	public void setPromptEnabledObjects(com.ralnoro.metadata.AssociationList list, int state)
	{
		PromptEnabledObjects = list;
		if ( PromptEnabledObjects != null && PromptEnabledObjects.getAssociationType() == null )
		{
			PromptEnabledObjects.setAssociationType("Prompts-PromptEnabledObject");
			PromptEnabledObjects.setIsPredAssoc( false );
			PromptEnabledObjects.setParent( this );
			PromptEnabledObjects.setProperties("0*0100");
			PromptEnabledObjects.updateOppositeSideAssn( );
		}
		// Any state other than 1 marks this object changed and queues it; the list state is stored
		// after that.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if ( PromptEnabledObjects != null ) {
			PromptEnabledObjects.setState(state);
		}
	}


	/******************************************************************************
	* The setPromptEnabledObject() replaces the single Root of the PromptEnabledObjects list.
	******************************************************************************/
	public void setPromptEnabledObject(Root inObject )
	{
		// A missing list is created empty before the single value is placed into it.
		if ( PromptEnabledObjects == null )
			PromptEnabledObjects = new AssociationList("Prompts-PromptEnabledObject", "PromptEnabledObject", false, "0*0100"
				, this );

		// The existing entry is removed only when the list holds exactly one item. With two or
		// more items, index 0 is overwritten by the set call below and the others stay.
		if ( PromptEnabledObjects.size() == 1 )
			PromptEnabledObjects.removeElementAt(0);
		// AssociationList.set at index 0 only succeeds if the list holds an element there; after
		// the size-1 removal just above, the list may be empty, and what set then does depends on
		// the AssociationList implementation.
		PromptEnabledObjects.set( 0, inObject) ;
		PromptEnabledObjects.updateOppositeSideAssn(); 

		// The owner is always marked changed, even when the same object is set again.
		setState(1);
		addElementToChangeList(this);
	}


	/******************************************************************************
	* The setReferencedPrompts() sets the ReferencedPrompts list.
	******************************************************************************/
	public void setReferencedPrompts(com.ralnoro.metadata.AssociationList list)
	{
		ReferencedPrompts = list;
		if ( ReferencedPrompts != null )
		{
			if (ReferencedPrompts.getAssociationType() == null)
			{
				ReferencedPrompts.setAssociationType("PromptReferences-ReferencedPrompts");
				ReferencedPrompts.setIsPredAssoc( false );
				ReferencedPrompts.setParent( this );
				ReferencedPrompts.setProperties("0*0*00");
				ReferencedPrompts.updateOppositeSideAssn( );
			}
			// The owner is marked changed only when the list's state is nonzero and bit 1 is
			// clear, as in setPromptReferences.
			if ((ReferencedPrompts.getState() & 1) <= 0 &&
			ReferencedPrompts.getState() != 0 )
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/******************************************************************************
	* The setReferencedPrompts() sets the ReferencedPrompts list with the given state.
	******************************************************************************/
	public void setReferencedPrompts(com.ralnoro.metadata.AssociationList list, int state)
	{
		ReferencedPrompts = list;
		if ( ReferencedPrompts != null && ReferencedPrompts.getAssociationType() == null )
		{
			ReferencedPrompts.setAssociationType("PromptReferences-ReferencedPrompts");
			ReferencedPrompts.setIsPredAssoc( false );
			ReferencedPrompts.setParent( this );
			ReferencedPrompts.setProperties("0*0*00");
			ReferencedPrompts.updateOppositeSideAssn( );
		}
		// Any state other than 1 marks this object changed and queues it; the list state is stored
		// after that.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if ( ReferencedPrompts != null ) {
			ReferencedPrompts.setState(state);
		}
	}


}
