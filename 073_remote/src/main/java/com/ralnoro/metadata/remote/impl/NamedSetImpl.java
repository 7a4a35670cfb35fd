/*
 * Exposes a named-set metadata object's scalar attributes and association lists as string-keyed
 * maps, and routes association reads and writes by name. Attributes come in through setAttrs,
 * which passes each entry that is present, with its value and state, to a per-attribute setter.
 * They go out through getAttrs (all of them), getUpdatedAttrs (only those whose state field is 1)
 * and getAttrsStates. Most association lists are inherited fields; AssociatedHierarchies is held
 * here, and its getters and setters share one lazily filled list. Whenever that list's association
 * type is null, they stamp it with the same type, parent and properties strings.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.NamedSet;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the AssociatedHierarchies association to the inherited global-formula behaviour, and
 * repeats the full attribute and association tables so this class's maps also cover that extra
 * list.
 */
public class NamedSetImpl extends GlobalFormulaImpl implements NamedSet {

	/**
	 * Null until one of the getters below fills it or a setter assigns it. Every accessor in this
	 * class tolerates null and creates or stamps the list on demand.
	 */
	protected AssociationList	AssociatedHierarchies;

	public NamedSetImpl() throws RemoteException
	{
		super();
	}
	
	/**
	 * Adds no required objects of its own; the superclass set is used unchanged.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Adds no predecessor objects of its own; the superclass set is used unchanged.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
	}

	/**
	 * Order matters here: the superclass resets first, then the local list, and this object's own
	 * state is set to 0 last. Whatever the earlier calls set on this object is therefore
	 * overwritten.
	 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();
		if ( AssociatedHierarchies != null )
		{
			// Only a list that already exists is reset, so calling this before the list has been
			// fetched does not create it.
			AssociatedHierarchies.resetState(1, true);
		}
		// try setting our state to "0" to indicate nothing has changed
		setState(0);
	}

	/**
	 * Returns every scalar attribute, whether or not it changed, keyed by the same names that
	 * setAttrs reads. Fields that are still null go in as null values. Non-string fields are
	 * turned into text first.
	 */
	public Map<String, String> getAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The double is formatted by the JDK rather than the Converter, so a version of 1 is sent
		// as "1.0", not "1".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("UniqueName", UniqueName);
		attribute_map.put("Expression", Expression);
		attribute_map.put("GlobalFormulaRole", GlobalFormulaRole);
		return attribute_map;
	}

	/**
	 * A key missing from attrMap leaves that attribute's current value and state untouched. Each
	 * present entry hands both its value and its state to the setter, so the caller chooses the
	 * state recorded for every attribute. The setters run in a fixed order: identity fields first,
	 * then audit fields, then the formula fields.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
		MdObjectAttribute name = attrMap.get("Name");
		if ( name != null )
		{
			this.setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if ( desc != null )
		{
			this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if ( id != null )
		{
			// The id is set from the map like any other attribute, even though getAttrsStates
			// always reports its state as 2.
			this.setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute META_created = attrMap.get("MetadataCreated");
		if ( META_created != null )
		{	
			this.setMetadataCreated(META_created.getAttributeValue(), META_created.getAttributeState());
		}
		META_created = null;
		MdObjectAttribute	META_updated = attrMap.get("MetadataUpdated");
		if ( META_updated != null )
		{
			this.setMetadataUpdated(META_updated.getAttributeValue(), META_updated.getAttributeState());
		}
		META_updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if ( LockedByAttr != null )
		{	
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;	
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if ( ChangeStateAttr != null )
		{	
			// ChangeState is an ordinary string attribute with its own ChangeStateState tracker,
			// separate from the object state set by setState.
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;	
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if ( UsageVersionAttr != null )
		{	
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;	
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if ( PublicTypeAttr != null )
		{	
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;	
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if ( IsHiddenAttr != null )
		{	
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;	
		MdObjectAttribute UniqueNameAttr = attrMap.get("UniqueName");
		if ( UniqueNameAttr != null )
		{	
			setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
		}
		UniqueNameAttr = null;	
		MdObjectAttribute ExpressionAttr = attrMap.get("Expression");
		if ( ExpressionAttr != null )
		{	
			setExpression(ExpressionAttr.getAttributeValue(), ExpressionAttr.getAttributeState());
		}
		ExpressionAttr = null;
		MdObjectAttribute GlobalFormulaRoleAttr = attrMap.get("GlobalFormulaRole");
		if ( GlobalFormulaRoleAttr != null )
		{	
			setGlobalFormulaRole(GlobalFormulaRoleAttr.getAttributeValue(), GlobalFormulaRoleAttr.getAttributeState());
		}
		GlobalFormulaRoleAttr = null;
  	}

	/**
	 * Builds a delta of the attributes whose state field is exactly 1. For example, if Name has
	 * state 1 and Desc has state 2, the map holds only Name. Id, MetadataCreated and
	 * MetadataUpdated are never included, whatever their states.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();

		if ( m_strNameState == 1 )  // Name
		{
			attribute_map.put("Name", m_strName);
		}
		if ( m_strDescState == 1 )	// Desc
		{
			attribute_map.put("Desc", m_strDesc);
		}
		if ( LockedByState == 1 )	// LockedBy
		{
			attribute_map.put("LockedBy", LockedBy);
		}
		if ( ChangeStateState == 1 )	// ChangeState
		{
			attribute_map.put("ChangeState", ChangeState);
		}
		if ( UsageVersionState == 1 )	// UsageVersion
		{
			// The same formatting as getAttrs is used, so the full and delta maps give identical
			// text for the same version.
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if ( PublicTypeState == 1 )	// PublicType
		{
			attribute_map.put("PublicType", PublicType);
		}
		if ( IsHiddenState == 1 )	// IsHidden
		{
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}
		if ( UniqueNameState == 1 )	//UniqueName
		{
			attribute_map.put("UniqueName", UniqueName);
		}
		if ( ExpressionState == 1 )	// Expression
		{
			attribute_map.put("Expression", Expression);
		}
		if ( GlobalFormulaRoleState == 1 )	// GlobalFormulaRole
		{
			attribute_map.put("GlobalFormulaRole", GlobalFormulaRole);
		}
		return attribute_map;
	}

	/**
	 * Reports a state for every key that getAttrs returns, boxed through the Converter. Id is the
	 * exception: it is hard-coded to 2 rather than read from a field.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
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
		attribute_map.put("UniqueName", Converter.toInteger(UniqueNameState));
		attribute_map.put("Expression", Converter.toInteger(ExpressionState));
		attribute_map.put("GlobalFormulaRole", Converter.toInteger(GlobalFormulaRoleState));
		return attribute_map;
	}

	/**
	 * Every association list goes in, including null ones, keyed by the names that
	 * setMdObjectAssociation and getMdObjectAssociation accept. Note the singular keys
	 * AssociatedCube, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AssociatedCube",				AssociatedCubes);
		association_map.put("Changes",						Changes);
		association_map.put("CustomAssociations",			CustomAssociations);
		association_map.put("FavoritesContainers",			FavoritesContainers);
		association_map.put("Keywords",						Keywords);
		association_map.put("Notes",						Notes);
		association_map.put("Prompts",						Prompts);
		association_map.put("ReferencedObjects",			ReferencedObjects);
		association_map.put("TargetFeatureMaps",			TargetFeatureMaps);
		association_map.put("TargetTransformations",		TargetTransformations);
		association_map.put("TSObjectNamespace",			TSObjectNamespaces);
		association_map.put("UsingPrototype",				UsingPrototypes);
		association_map.put("AccessControls",				AccessControls);
		// The only entry backed by this class's own field; all the others come from the
		// superclass.
		association_map.put("AssociatedHierarchies",		AssociatedHierarchies);
		association_map.put("Documents",					Documents);
		association_map.put("Extensions",					Extensions);
		association_map.put("ExternalIdentities",			ExternalIdentities);
		association_map.put("Groups",						Groups);
		association_map.put("Implementors",					Implementors);
		association_map.put("LocalizedAttributes",			LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup",			PrimaryPropertyGroups);
		association_map.put("Properties",					Properties);
		association_map.put("PropertySets",					PropertySets);
		association_map.put("ResponsibleParties",			ResponsibleParties);
		association_map.put("SourceFeatureMaps",			SourceFeatureMaps);
		association_map.put("SourceTransformations",		SourceTransformations);
		association_map.put("SpecSourceTransformations",	SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",	SpecTargetTransformations);
		association_map.put("Timestamps",					Timestamps);
		association_map.put("Trees",						Trees);
		association_map.put("UsedByPrototypes",				UsedByPrototypes);
		association_map.put("Variables",					Variables);
		return association_map;
	}

	/**
	 * Uses the same keys as getAssocs but leaves out each list that is still null. Callers
	 * therefore see only associations that have been fetched or assigned.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		if ( AssociatedCubes != null ) 			association_map.put("AssociatedCube", 				AssociatedCubes);
		if ( Changes != null ) 					association_map.put("Changes", 						Changes);
		if ( CustomAssociations != null ) 		association_map.put("CustomAssociations",			CustomAssociations);
		if ( FavoritesContainers != null ) 		association_map.put("FavoritesContainers",			FavoritesContainers);
		if ( Keywords != null ) 				association_map.put("Keywords",						Keywords);
		if ( Notes != null ) 					association_map.put("Notes",						Notes);
		if ( Prompts != null ) 					association_map.put("Prompts",						Prompts);
		if ( ReferencedObjects != null )		association_map.put("ReferencedObjects",			ReferencedObjects);
		if ( TargetFeatureMaps != null ) 		association_map.put("TargetFeatureMaps",			TargetFeatureMaps);
		if ( TargetTransformations != null ) 	association_map.put("TargetTransformations",		TargetTransformations);
		if ( TSObjectNamespaces != null ) 		association_map.put("TSObjectNamespace",			TSObjectNamespaces);
		if ( UsingPrototypes != null ) 			association_map.put("UsingPrototype",				UsingPrototypes);
		if ( AccessControls != null ) 			association_map.put("AccessControls",				AccessControls);
		if ( AssociatedHierarchies != null ) 	association_map.put("AssociatedHierarchies",		AssociatedHierarchies);
		if ( Documents != null ) 				association_map.put("Documents",					Documents);
		if ( Extensions != null ) 				association_map.put("Extensions",					Extensions);
		if ( ExternalIdentities != null )		association_map.put("ExternalIdentities",			ExternalIdentities);
		if ( Groups != null ) 					association_map.put("Groups",						Groups);
		if ( Implementors != null ) 			association_map.put("Implementors",					Implementors);
		if ( LocalizedAttributes != null ) 		association_map.put("LocalizedAttributes",			LocalizedAttributes);
		if ( PrimaryPropertyGroups != null ) 	association_map.put("PrimaryPropertyGroup",			PrimaryPropertyGroups);
		if ( Properties != null ) 				association_map.put("Properties",					Properties);
		if ( PropertySets != null ) 			association_map.put("PropertySets",					PropertySets);
		if ( ResponsibleParties != null ) 		association_map.put("ResponsibleParties",			ResponsibleParties);
		if ( SourceFeatureMaps != null ) 		association_map.put("SourceFeatureMaps",			SourceFeatureMaps);
		if ( SourceTransformations != null ) 	association_map.put("SourceTransformations",		SourceTransformations);
		if ( SpecSourceTransformations != null ) association_map.put("SpecSourceTransformations",	SpecSourceTransformations);
		if ( SpecTargetTransformations != null ) association_map.put("SpecTargetTransformations",	SpecTargetTransformations);
		if ( Timestamps != null ) 				association_map.put("Timestamps",					Timestamps);
 		if ( Trees != null ) 					association_map.put("Trees",						Trees);
		if ( UsedByPrototypes != null ) 		association_map.put("UsedByPrototypes",				UsedByPrototypes);
 		if ( Variables != null ) 				association_map.put("Variables",					Variables);
		return association_map;
	}

	/**
	 * Picks the setter by the list's own association name, comparing against the same keys that
	 * getAssocs uses. For example, a list named "AssociatedCube" reaches setAssociatedCubes, while
	 * one named "AssociatedCubes" falls through to the error branch. In that case only a message
	 * is printed and no field changes. A null name throws from equals before any branch is tried.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		String associationName = inList.getAssociationName();
		if ( associationName.equals("AssociatedCube" ) ) setAssociatedCubes(inList);
		else if ( associationName.equals("Changes" ) )  setChanges(inList);
		else if ( associationName.equals("CustomAssociations" ) ) setCustomAssociations(inList);
		else if ( associationName.equals("FavoritesContainers" ) ) setFavoritesContainers(inList);
		else if ( associationName.equals("Keywords" ) ) setKeywords(inList);
		else if ( associationName.equals("Notes" ) ) setNotes(inList);
		else if ( associationName.equals("Prompts" ) ) setPrompts(inList);
		else if ( associationName.equals("ReferencedObjects" ) ) setReferencedObjects(inList);
		else if ( associationName.equals("TargetFeatureMaps" ) ) setTargetFeatureMaps(inList);
		else if ( associationName.equals("TargetTransformations" ) ) setTargetTransformations(inList);
		else if ( associationName.equals("TSObjectNamespace" ) ) setTSObjectNamespaces(inList);
		else if ( associationName.equals("UsingPrototype" ) ) setUsingPrototypes(inList);
		else if ( associationName.equals("AccessControls" ) ) setAccessControls(inList);
		else if ( associationName.equals("AssociatedHierarchies" ) ) setAssociatedHierarchies(inList);
		else if ( associationName.equals("Documents" ) ) setDocuments(inList);
		else if ( associationName.equals("Extensions" ) ) setExtensions(inList);
		else if ( associationName.equals("ExternalIdentities" ) ) setExternalIdentities(inList);
		else if ( associationName.equals("Groups" ) ) setGroups(inList);
		else if ( associationName.equals("Implementors" ) ) setImplementors(inList);
		else if ( associationName.equals("LocalizedAttributes" ) ) setLocalizedAttributes(inList);
		else if ( associationName.equals("PrimaryPropertyGroup" ) ) setPrimaryPropertyGroups(inList);
		else if ( associationName.equals("Properties" ) ) setProperties(inList);
		else if ( associationName.equals("PropertySets" ) ) setPropertySets(inList);
		else if ( associationName.equals("ResponsibleParties" ) ) setResponsibleParties(inList);
		else if ( associationName.equals("SourceFeatureMaps" ) ) setSourceFeatureMaps(inList);
		else if ( associationName.equals("SourceTransformations" ) ) setSourceTransformations(inList);
		else if ( associationName.equals("SpecSourceTransformations" ) ) setSpecSourceTransformations(inList);
		else if ( associationName.equals("SpecTargetTransformations" ) ) setSpecTargetTransformations(inList);
		else if ( associationName.equals("Timestamps" ) ) setTimestamps(inList);
		else if ( associationName.equals("Trees" ) ) setTrees(inList);
		else if ( associationName.equals("UsedByPrototypes" ) ) setUsedByPrototypes(inList);
		else if ( associationName.equals("Variables" ) ) setVariables(inList);
		else  getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ associationName );
	}

	/**
	 * Each branch passes false, so no lookup is forced to the server. For AssociatedHierarchies
	 * this returns the cached list, creating an empty local one if none exists yet. An unknown
	 * name prints an error and returns null instead of throwing.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		if ( associationName.equals("AssociatedCube" ) ) return getAssociatedCubes( false );
		else if ( associationName.equals("Changes" ) ) return getChanges( false );
		else if ( associationName.equals("CustomAssociations" ) ) return getCustomAssociations( false );
		else if ( associationName.equals("FavoritesContainers" ) ) return getFavoritesContainers( false );
		else if ( associationName.equals("Keywords" ) ) return getKeywords( false );
		else if ( associationName.equals("Notes" ) ) return getNotes( false );
		else if ( associationName.equals("Prompts" ) ) return getPrompts( false );
		else if ( associationName.equals("ReferencedObjects" ) ) return getReferencedObjects( false );
		else if ( associationName.equals("TargetFeatureMaps" ) ) return getTargetFeatureMaps( false );
		else if ( associationName.equals("TargetTransformations" ) ) return getTargetTransformations( false );
		else if ( associationName.equals("TSObjectNamespace" ) ) return getTSObjectNamespaces( false );
		else if ( associationName.equals("UsingPrototype" ) ) return getUsingPrototypes( false );
		else if ( associationName.equals("AccessControls" ) ) return getAccessControls( false );
		else if ( associationName.equals("AssociatedHierarchies" ) ) return getAssociatedHierarchies( false );
		else if ( associationName.equals("Documents" ) ) return getDocuments( false );
		else if ( associationName.equals("Extensions" ) ) return getExtensions( false );
		else if ( associationName.equals("ExternalIdentities" ) ) return getExternalIdentities( false );
		else if ( associationName.equals("Groups" ) ) return getGroups( false );
		else if ( associationName.equals("Implementors" ) ) return getImplementors( false );
		else if ( associationName.equals("LocalizedAttributes" ) ) return getLocalizedAttributes( false );
		else if ( associationName.equals("PrimaryPropertyGroup" ) ) return getPrimaryPropertyGroups( false );
		else if ( associationName.equals("Properties" ) ) return getProperties( false );
		else if ( associationName.equals("PropertySets" ) ) return getPropertySets( false );
		else if ( associationName.equals("ResponsibleParties" ) ) return getResponsibleParties( false );
		else if ( associationName.equals("SourceFeatureMaps" ) ) return getSourceFeatureMaps( false );
		else if ( associationName.equals("SourceTransformations" ) ) return getSourceTransformations( false );
		else if ( associationName.equals("SpecSourceTransformations" ) ) return getSpecSourceTransformations( false );
		else if ( associationName.equals("SpecTargetTransformations" ) ) return getSpecTargetTransformations( false );
		else if ( associationName.equals("Timestamps" ) ) return getTimestamps( false );
		else if ( associationName.equals("Trees" ) ) return getTrees( false );
		else if ( associationName.equals("UsedByPrototypes" ) ) return getUsedByPrototypes( false );
		else if ( associationName.equals("Variables" ) ) return getVariables( false );
		else {
			// NO ASSOCIATION FOUND FOR SPECIFIED NAME, or ASSOCIATION IS NOT RESOLVED IN THIS CLASS
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ associationName );
			// Callers must check for null, since an unmatched name is not reported as an
			// MdException.
			return null;
		}
	}

	/**
	 * Holds the same lists as getAssocs, but four keys are plural: AssociatedCubes,
	 * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. Code that looks lists up by
	 * these keys cannot use them with setMdObjectAssociation, which expects the singular forms.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AssociatedCubes",				AssociatedCubes);
		association_map.put("Changes",						Changes);
		association_map.put("CustomAssociations",			CustomAssociations);
		association_map.put("FavoritesContainers",			FavoritesContainers);
		association_map.put("Keywords",						Keywords);
		association_map.put("Notes",						Notes);
		association_map.put("Prompts",						Prompts);
		association_map.put("ReferencedObjects",			ReferencedObjects);
		association_map.put("TargetFeatureMaps",			TargetFeatureMaps);
		association_map.put("TargetTransformations",		TargetTransformations);
		association_map.put("TSObjectNamespaces",			TSObjectNamespaces);
		association_map.put("UsingPrototypes",				UsingPrototypes);
		association_map.put("AccessControls",				AccessControls);
		association_map.put("AssociatedHierarchies",		AssociatedHierarchies);
		association_map.put("Documents",					Documents);
		association_map.put("Extensions",					Extensions);
		association_map.put("ExternalIdentities",			ExternalIdentities);
		association_map.put("Groups",						Groups);
		association_map.put("Implementors",					Implementors);
		association_map.put("LocalizedAttributes",			LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",		PrimaryPropertyGroups);
		association_map.put("Properties",					Properties);
		association_map.put("PropertySets",					PropertySets);
		association_map.put("ResponsibleParties",			ResponsibleParties);
		association_map.put("SourceFeatureMaps",			SourceFeatureMaps);
		association_map.put("SourceTransformations",		SourceTransformations);
		association_map.put("SpecSourceTransformations",	SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",	SpecTargetTransformations);
		association_map.put("Timestamps",					Timestamps);
		association_map.put("Trees",						Trees);
		association_map.put("UsedByPrototypes",				UsedByPrototypes);
		association_map.put("Variables",					Variables);
		return association_map;
	}

	/**
	 * Fetches the list on first use. After that, it re-fetches only when the list asks for it,
	 * merging the server's contents into the local list so that pending local edits survive. If no
	 * refresh is flagged, the cached list is returned as is.
	 */
	public AssociationList getAssociatedHierarchies() throws RemoteException, MdException
	{
		if ( AssociatedHierarchies == null ) {
			AssociatedHierarchies = this.getAssociatedObjects("NamedSets-AssociatedHierarchies", 
					"AssociatedHierarchies", false, "0*0*00", this);
		} 
		else if ( AssociatedHierarchies.isGoToServerForAssoc() ) 
		{
			// The local list, with its additions and deletion record, is kept aside. The fresh
			// server list is used only as a source of objects to merge in.
			AssociationList tempList = AssociatedHierarchies;
			AssociatedHierarchies = this.getAssociatedObjects("NamedSets-AssociatedHierarchies", 
					"AssociatedHierarchies", false, "0*0*00", this);
			
			// Walks the server list backwards because every object is inserted at index 0. Trace
			// with server [A,B,C] and local [B,X]: C gives [C,B,X], B is moved to give [B,C,X],
			// and A gives [A,B,C,X]. Server objects end up first, in server order, with local-only
			// items after them.
			for(int i=AssociatedHierarchies.size() - 1; i >= 0; i--) 
			{
				// The cast assumes every server entry is a CMetadata, since its FQID is needed for
				// the deletion check.
				CMetadata lObject = (CMetadata) AssociatedHierarchies.get(i);
				if (tempList.contains(lObject)) 
				{
					// Found object on server in tempList.  Remove & re-insert
					// at beginning of the list so that it appears as not 'added'.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} 
				else 
				{
					// Deleted items are matched by FQID, not by object, and a null deleted list
					// means nothing was removed locally. An object deleted here but still on the
					// server therefore stays out of the merged list.
					if ((tempList.getDeletedItems()==null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) 
					{
						// If object not in list of deleted objects, add it
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}

			// The merged local list object stays in the field, so references held elsewhere keep
			// pointing at the live list.
			AssociatedHierarchies = tempList;
			
			AssociatedHierarchies.resetState(32);
		}
		
		// A list without an association type is given the type, parent and properties values that
		// this class expects. Lists that already have a type are left as they are.
		if ( AssociatedHierarchies != null && AssociatedHierarchies.getAssociationType() == null ) 
		{
			AssociatedHierarchies.setAssociationType("NamedSets-AssociatedHierarchies");
			AssociatedHierarchies.setIsPredAssoc(false);
			AssociatedHierarchies.setParent(this); 
			AssociatedHierarchies.setProperties("0*0*00");
		}
		
		return AssociatedHierarchies;
	}

	/**
	 * With true, the list is always re-read from the server and replaces the cached one, so
	 * unsaved local changes in it are dropped rather than merged. With false, no server call is
	 * made; an empty local list is built only if none exists.
	 */
	public AssociationList getAssociatedHierarchies( boolean fGoToServer ) throws RemoteException, MdException
	{
		if ( fGoToServer ) {
			AssociatedHierarchies = this.getAssociatedObjects("NamedSets-AssociatedHierarchies", 
					"AssociatedHierarchies", false, "0*0*00", this);
		} else {
			if ( AssociatedHierarchies == null ) 
				AssociatedHierarchies = new AssociationList("NamedSets-AssociatedHierarchies", 
						"AssociatedHierarchies", false, "0*0*00", this) ;
		}
		if ( AssociatedHierarchies != null && AssociatedHierarchies.getAssociationType() == null ) {
			AssociatedHierarchies.setAssociationType("NamedSets-AssociatedHierarchies");
			AssociatedHierarchies.setIsPredAssoc(false);
			AssociatedHierarchies.setParent(this);
			AssociatedHierarchies.setProperties("0*0*00");
		}
		return AssociatedHierarchies;
	}

	/**
	 * Accepts null, which clears the association without marking anything. The opposite side is
	 * updated only when the list arrives unstamped, so assigning an already-typed list does not
	 * repeat that step.
	 */
	public void setAssociatedHierarchies(AssociationList list) throws RemoteException
	{
		AssociatedHierarchies = list;
		if ( AssociatedHierarchies != null ) {
			if ( AssociatedHierarchies.getAssociationType() == null ) {
				AssociatedHierarchies.setAssociationType("NamedSets-AssociatedHierarchies");
				AssociatedHierarchies.setIsPredAssoc(false);
				AssociatedHierarchies.setParent(this);
				AssociatedHierarchies.setProperties("0*0*00");
				AssociatedHierarchies.updateOppositeSideAssn();
			}
			// If the list state is nonzero without the modified bit (1), mark this object modified and add it to the change list
			if ( ((AssociatedHierarchies.getState() & 1) <= 0 ) && AssociatedHierarchies.getState() != 0 ) {
				// Worked cases: a list state of 2 has no bit 1 and is nonzero, so this object is
				// marked; a state of 3 or 0 leaves it unmarked.
				setState(1);
				addElementToChangeList(this);
			}
		}	
  }

	/**
	 * Unlike the one-argument form, the marking here depends on the given state, not the list's
	 * own state. Any value other than 1, including 0, marks this object as modified and records it
	 * in the change list. For example, state 0 marks the object and leaves the list at 0, while
	 * state 1 marks nothing.
	 */
	public void setAssociatedHierarchies(AssociationList list, int state) throws RemoteException
	{
		AssociatedHierarchies = list;
		if ( AssociatedHierarchies != null ) {
			if ( AssociatedHierarchies.getAssociationType() == null ) {
				AssociatedHierarchies.setAssociationType("NamedSets-AssociatedHierarchies");
				AssociatedHierarchies.setIsPredAssoc(false);
				AssociatedHierarchies.setParent(this);
				AssociatedHierarchies.setProperties("0*0*00");
				AssociatedHierarchies.updateOppositeSideAssn();
			}
		}
		// Runs even when the list is null, so clearing the association with a state other than 1
		// still records this object as changed.
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
		}
		if ( AssociatedHierarchies != null ) {
			// Set last, after any stamping and opposite-side update, so the list ends with exactly
			// the state the caller passed.
			AssociatedHierarchies.setState(state);
		}	
  }
}
