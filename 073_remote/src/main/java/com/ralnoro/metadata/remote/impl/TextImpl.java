/*
 * Keeps the state of a metadata object that extends ContentLocationImpl. It holds the TextRole and
 * TextType string attributes, each with a state code, plus six association lists, and exposes
 * these and its inherited attributes and associations to generic code through name-keyed maps and
 * name-based dispatch. Setters record a change by setting the attribute and object states and
 * adding the object to a change list. getUpdatedAttrs later picks out attributes whose state is 1,
 * and resetStates moves nonzero states to 2 and clears the object state. Association getters load
 * lists lazily through getAssociatedObjects, merge a fresh server copy into the local list when
 * that list asks for it, and stamp a missing association type, parent and properties. Single-value
 * getters and setters treat element 0 of a list as the one associated object.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.MiningResult;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.QueryClause;
import com.ralnoro.metadata.remote.Text;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every field read below but not declared here comes from a supertype, such as m_strName,
 * LockedBy, Aliases or Documents. The map and dispatch methods combine those inherited attributes
 * and associations with the two text attributes and six association lists declared in this class.
 * Adding an association therefore means updating getAssocs, getPopulatedAssocs, getAssocsWA and
 * both dispatch methods together.
 */
public class TextImpl extends ContentLocationImpl implements Text
{
	/**
	 * Starts as an empty string, not null, so getAttrs reports "" for it until a setter or
	 * setAttrs assigns a value. Its state starts at 0, and resetStates leaves a 0 state at 0.
	 */
	protected String	TextRole = "";
	/**
	* State of Metadata Attribute TextRole
	*
	* @see MdAbstractObject#RETRIEVED
	* @see MdAbstractObject#UPDATED
	* @see MdAbstractObject#DELETED
	*/
	protected int	TextRoleState = 0;
	/**
	* Maximum number of character in Attribute TextRole
	*/
	protected final int	TextRoleMaxLength = 32;
	/**
	 * Same lifecycle as TextRole: an empty string until assigned, paired with TextTypeState and a
	 * 10-character limit that getTextTypeMaxLength repeats as a literal.
	 */
	protected String	TextType = "";
	/**
	* State of Metadata Attribute TextType
	*
	* @see MdAbstractObject#RETRIEVED
	* @see MdAbstractObject#UPDATED
	* @see MdAbstractObject#DELETED
	*/
	protected int	TextTypeState = 0;
	/**
	* Maximum number of character in Attribute TextType
	*/
	protected final int	TextTypeMaxLength = 10;
	
	/**
	 * Null until a getter first loads it or a setter assigns it; resetStates and
	 * getPopulatedAssocs skip a null list. It is the only association built here with the pred
	 * flag true and the only one named in initializePredObjects. getAssociatedType reads its
	 * element 0 as the single PropertyType.
	 */
	protected AssociationList AssociatedTypes;

	
	/**
	 * Like each association field below, it is null until a getter loads it or a setter assigns
	 * it. getAssociatedProperty treats element 0 as the single value and returns null for an empty
	 * list.
	 */
	protected AssociationList AssociatedPropertys;

	
	/**
	 * Loaded under association type "SourceCode-AssociatedQueryClause"; getAssociatedQueryClause
	 * exposes element 0 as a QueryClause.
	 */
	protected AssociationList AssociatedQueryClauses;

	
	/**
	 * Loaded under "TrainCode-AssociatedTrainedResult"; getAssociatedTrainedResult exposes element
	 * 0 as a MiningResult.
	 */
	protected AssociationList AssociatedTrainedResults;

	
	/**
	 * Loaded under "SourceCode-AssociatedTransformation"; getAssociatedTransformation exposes
	 * element 0 as an AbstractTransformation. Targets, below, is the only one of the six lists
	 * without a single-element accessor.
	 */
	protected AssociationList AssociatedTransformations;

	/** Corresponding Metadata Tag: <b>Targets</b>
	* This is a 1:N Association ( mutiple objects ) 
	*/
	protected AssociationList Targets;

	/**
	 * Does no setup of its own. After super() returns, every field here holds its initializer:
	 * empty strings, zero states and null lists.
	 */
	public TextImpl() throws RemoteException
	{
		super(); 
	}

    /**
     * Adds nothing to the inherited required objects; it only delegates so the supertype's list is
     * still built.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
    	super.initializeRequiredObjects();
    }
    
    /**
     * Appends after super so the inherited entries come first. The entry is the field-style plural
     * "AssociatedTypes", which is the key getAssocsWA uses, not the association name
     * "AssociatedType" that getAssocs and the dispatch methods use.
     */
    public void initializePredObjects() throws RemoteException
    {
    	super.initializePredObjects();
		predObjects.add("AssociatedTypes");
    }

	/**
	 * Returns the object to a baseline in this order: inherited parts first through super, then
	 * each attribute whose state is nonzero is set to 2 while untouched attributes stay 0, then
	 * each loaded association list gets resetState(1,true), and finally the object's own state
	 * becomes 0. For example, after setTextRole("x") TextRoleState is 1; after resetStates it is
	 * 2, so getUpdatedAttrs no longer reports TextRole.
	 */
	public void resetStates() throws RemoteException
	{
  		super.resetStates();
		// setTextRoleState only stores the value, so this reset neither marks the object changed
		// nor adds it to the change list.
		if( TextRoleState != 0 )
			setTextRoleState(2);
 		if( TextTypeState != 0 )
			setTextTypeState(2);	
		// Lists that were never loaded or assigned are null and are skipped, so only loaded lists
		// are reset.
		if( AssociatedTypes != null )
		    AssociatedTypes.resetState(1,true);
		if( AssociatedPropertys != null )
		    AssociatedPropertys.resetState(1,true);
		if( AssociatedQueryClauses != null )
		    AssociatedQueryClauses.resetState(1,true);
		if( AssociatedTrainedResults != null )
		    AssociatedTrainedResults.resetState(1,true);
		if( AssociatedTransformations != null )
		    AssociatedTransformations.resetState(1,true);
		if( Targets != null )
		    Targets.resetState(1,true);
		// The object's own state is cleared last, after all of its parts.
		setState(0);
	}


/** 
*
* get all the attributes of the specified object in a Map
* where the attribute names are the keys and the
* attribute values are the Values
*
*/
public Map<String, String> getAttrs()throws RemoteException
{
  // Takes a map from MapPool and fills it from the fields directly, without the populateAttributes
  // call that getTextRole and getTextType make. An attribute not yet loaded therefore shows its
  // field's current value, such as "" for an unset TextRole. Every value is a String: UsageVersion
  // goes through Double.toString, so 1.0 becomes "1.0", and IsHidden goes through
  // Converter.toString.
  Map<String, String> attribute_map = MapPool.getMap();
  attribute_map.put("Name",m_strName);
  attribute_map.put("Desc",m_strDesc);
  attribute_map.put("Id",m_strFQID);
  attribute_map.put("MetadataCreated",m_strMetadataCreated);
  attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
  attribute_map.put("LockedBy",LockedBy);
  attribute_map.put("ChangeState",ChangeState);
  attribute_map.put("UsageVersion",Double.toString(UsageVersion));
  attribute_map.put("PublicType",PublicType);
  attribute_map.put("IsHidden",Converter.toString(IsHidden));
  attribute_map.put("TextRole",TextRole);
  attribute_map.put("TextType",TextType);
  return attribute_map;
}

/**
 * Each known key that is present is passed, value and state together, to the two-argument setter
 * for that attribute. Absent keys leave the field as it is, and keys not listed here are ignored.
 * Because the state travels with the value, it decides whether the object is marked changed:
 * setTextRole(value, 2) only stores, while setTextRole(value, 1) also marks the object and adds it
 * to the change list.
 */
public void setAttrs(Map<String, MdObjectAttribute> attrMap)throws RemoteException
{
    // Map.get returns null for a missing key, which is why every lookup is followed by a null
    // check before the setter call.
    MdObjectAttribute name = attrMap.get("Name");
    if( name != null ){
        setName(name.getAttributeValue(), name.getAttributeState());
    }
    name = null;
    MdObjectAttribute desc = attrMap.get("Desc");
    if( desc != null ){
        setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    desc = null;
    MdObjectAttribute id = attrMap.get("Id");
    if( id != null ){
        setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;
    MdObjectAttribute created = attrMap.get("MetadataCreated");
    if( created != null ){
        setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }
    created = null;
    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    if( updated != null ){
        setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }
    updated = null;
    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    if( LockedByAttr != null ){
        setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	}
	LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if( ChangeStateAttr != null ){
        setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	}
	ChangeStateAttr = null;
    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if( UsageVersionAttr != null ){
        setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
	}
	UsageVersionAttr = null;
    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
    if( PublicTypeAttr != null ){
        setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
	}
	PublicTypeAttr = null;
    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
    if( IsHiddenAttr != null ){
        setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
	}
	IsHiddenAttr = null;
    // The two text attributes of this class go through setTextRole and setTextType below, which
    // apply the bit-1 test on the state.
    MdObjectAttribute TextRoleAttr = attrMap.get("TextRole");
	if( TextRoleAttr != null ){
        setTextRole(TextRoleAttr.getAttributeValue(), TextRoleAttr.getAttributeState());
	}
	TextRoleAttr = null;
    MdObjectAttribute TextTypeAttr = attrMap.get("TextType");
	if( TextTypeAttr != null ){
        setTextType(TextTypeAttr.getAttributeValue(), TextTypeAttr.getAttributeState());
	}
	TextTypeAttr = null;
}

/** 
*
* get all the updated attributes of the specified object in a Map
* where the updated attribute names are the keys and the
* attribute values are the Values
*
*/
public Map<String, String> getUpdatedAttrs() throws RemoteException
{
  // Starts from a pooled map and adds only attributes whose state equals exactly 1, the value the
  // one-argument setters assign. A state such as 3 is not included by this equality test, even
  // though the two-argument setters count it as a change because bit 1 is set. Id, MetadataCreated
  // and MetadataUpdated are never included, and when no attribute is updated the map comes back
  // empty.
  Map<String, String> attribute_map = MapPool.getMap();

  if( m_strNameState == 1 )
    attribute_map.put("Name",m_strName);
  if( m_strDescState == 1 )
    attribute_map.put("Desc",m_strDesc);
  if( LockedByState == 1 )
    attribute_map.put("LockedBy",LockedBy);
  if( ChangeStateState == 1 )
    attribute_map.put("ChangeState",ChangeState);
  if( UsageVersionState == 1 )
    attribute_map.put("UsageVersion",Double.toString(UsageVersion));
  if( PublicTypeState == 1 )
    attribute_map.put("PublicType",PublicType);
  if( IsHiddenState == 1 )
    attribute_map.put("IsHidden",Converter.toString(IsHidden));
  if( TextRoleState == 1 )
    attribute_map.put("TextRole",TextRole);
  if( TextTypeState == 1 )
    attribute_map.put("TextType",TextType);
  return attribute_map;
}

/** 
*
* get all the attribute states of the specified object in a Map
* where the attribute names are the keys and the
* attribute states are the Values
*
*/
public Map<String, Integer> getAttrsStates()throws RemoteException
{
  // Reports every attribute's state boxed through Converter.toInteger, including attributes never
  // touched, which report 0.
  Map<String, Integer> attribute_map = MapPool.getMap();
  attribute_map.put("Name",Converter.toInteger(m_strNameState));
  attribute_map.put("Desc",Converter.toInteger(m_strDescState));
  // Id has no state field read here; the constant 2 is reported instead, the same value
  // resetStates gives a changed attribute.
  attribute_map.put("Id",Converter.toInteger(2));
  attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
  attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
  attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
  attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
  attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
  attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
  attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));
  attribute_map.put("TextRole",Converter.toInteger(TextRoleState));
  attribute_map.put("TextType",Converter.toInteger(TextTypeState));
  return attribute_map;
}


/** 
 *
 * get all the object association of the specified object in a Map
 * where the association names are the keys and the
 * associations are the Values
 *
 */
public Map<String, AssociationList> getAssocs() throws RemoteException
{
  // Keys are association names, the same strings setMdObjectAssociation and getMdObjectAssociation
  // match, for example "AssociatedType" for the AssociatedTypes field and "AliasFor" for
  // AliasFors. Every association appears whether or not it is loaded, so values may be null;
  // getPopulatedAssocs returns only the loaded lists.
  Map<String, AssociationList> association_map = MapPool.getMap();
  association_map.put("Aliases",Aliases);
  association_map.put("AssociatedContentType",AssociatedContentTypes);
  // One of the six lists declared in this class. The others are AssociatedProperty,
  // AssociatedQueryClause, AssociatedTrainedResult, AssociatedTransformation and Targets; every
  // other entry is inherited.
  association_map.put("AssociatedType",AssociatedTypes);
  association_map.put("Changes",Changes);
  association_map.put("CustomAssociations",CustomAssociations);
  association_map.put("DeployedComponents",DeployedComponents);
  association_map.put("FavoritesContainers",FavoritesContainers);
  association_map.put("Keywords",Keywords);
  association_map.put("Notes",Notes);
  association_map.put("Prompts",Prompts);
  association_map.put("ReferencedObjects",ReferencedObjects);
  association_map.put("TargetTransformations",TargetTransformations);
  association_map.put("TSObjectNamespace",TSObjectNamespaces);
  association_map.put("UsedByPackages",UsedByPackages);
  association_map.put("UsingPrototype",UsingPrototypes);
  association_map.put("AccessControls",AccessControls);
  association_map.put("AliasFor",AliasFors);
  association_map.put("AssociatedProperty",AssociatedPropertys);
  association_map.put("AssociatedQueryClause",AssociatedQueryClauses);
  association_map.put("AssociatedTrainedResult",AssociatedTrainedResults);
  association_map.put("AssociatedTransformation",AssociatedTransformations);
  association_map.put("Documents",Documents);
  association_map.put("Extensions",Extensions);
  association_map.put("ExternalIdentities",ExternalIdentities);
  association_map.put("FileRefs",FileRefs);
  association_map.put("Groups",Groups);
  association_map.put("Implementors",Implementors);
  association_map.put("LocalizedAttributes",LocalizedAttributes);
  association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
  association_map.put("Properties",Properties);
  association_map.put("PropertySets",PropertySets);
  association_map.put("Reports",Reports);
  association_map.put("ResponsibleParties",ResponsibleParties);
  association_map.put("SourceTransformations",SourceTransformations);
  association_map.put("SpecSourceTransformations",SpecSourceTransformations);
  association_map.put("SpecTargetTransformations",SpecTargetTransformations);
  association_map.put("TableCollections",TableCollections);
  association_map.put("Targets",Targets);
  association_map.put("Timestamps",Timestamps);
  association_map.put("Trees",Trees);
  association_map.put("TSAssociatedNamespace",TSAssociatedNamespaces);
  association_map.put("UnitofTimes",UnitofTimes);
  association_map.put("UsedByPrototypes",UsedByPrototypes);
  association_map.put("UsingPackages",UsingPackages);
  association_map.put("Variables",Variables);
  return association_map;
}

/** 
 *
 * get all the currently populated object associations of the specified object in a Map
 * where the association names are the keys and the
 * associations are the Values
 *
 */
public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
{
  // Uses the same keys and order as getAssocs, but adds an entry only when its field is non-null,
  // meaning the list was loaded or assigned at some point. A loaded list with no elements is still
  // included, because only null is tested.
  Map<String, AssociationList> association_map = MapPool.getMap();
  if( Aliases != null )
    association_map.put("Aliases",Aliases);
  if( AssociatedContentTypes != null )
    association_map.put("AssociatedContentType",AssociatedContentTypes);
  if( AssociatedTypes != null )
    association_map.put("AssociatedType",AssociatedTypes);
  if( Changes != null )
    association_map.put("Changes",Changes);
  if( CustomAssociations != null )
    association_map.put("CustomAssociations",CustomAssociations);
  if( DeployedComponents != null )
    association_map.put("DeployedComponents",DeployedComponents);
  if( FavoritesContainers != null )
    association_map.put("FavoritesContainers",FavoritesContainers);
  if( Keywords != null )
    association_map.put("Keywords",Keywords);
  if( Notes != null )
    association_map.put("Notes",Notes);
  if( Prompts != null )
    association_map.put("Prompts",Prompts);
  if( ReferencedObjects != null )
    association_map.put("ReferencedObjects",ReferencedObjects);
  if( TargetTransformations != null )
    association_map.put("TargetTransformations",TargetTransformations);
  if( TSObjectNamespaces != null )
    association_map.put("TSObjectNamespace",TSObjectNamespaces);
  if( UsedByPackages != null )
    association_map.put("UsedByPackages",UsedByPackages);
  if( UsingPrototypes != null )
    association_map.put("UsingPrototype",UsingPrototypes);
  if( AccessControls != null )
    association_map.put("AccessControls",AccessControls);
  if( AliasFors != null )
    association_map.put("AliasFor",AliasFors);
  if( AssociatedPropertys != null )
    association_map.put("AssociatedProperty",AssociatedPropertys);
  if( AssociatedQueryClauses != null )
    association_map.put("AssociatedQueryClause",AssociatedQueryClauses);
  if( AssociatedTrainedResults != null )
    association_map.put("AssociatedTrainedResult",AssociatedTrainedResults);
  if( AssociatedTransformations != null )
    association_map.put("AssociatedTransformation",AssociatedTransformations);
  if( Documents != null )
    association_map.put("Documents",Documents);
  if( Extensions != null )
    association_map.put("Extensions",Extensions);
  if( ExternalIdentities != null )
    association_map.put("ExternalIdentities",ExternalIdentities);
  if( FileRefs != null )
    association_map.put("FileRefs",FileRefs);
  if( Groups != null )
    association_map.put("Groups",Groups);
  if( Implementors != null )
    association_map.put("Implementors",Implementors);
  if( LocalizedAttributes != null )
    association_map.put("LocalizedAttributes",LocalizedAttributes);
  if( PrimaryPropertyGroups != null )
    association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
  if( Properties != null )
    association_map.put("Properties",Properties);
  if( PropertySets != null )
    association_map.put("PropertySets",PropertySets);
  if( Reports != null )
    association_map.put("Reports",Reports);
  if( ResponsibleParties != null )
    association_map.put("ResponsibleParties",ResponsibleParties);
  if( SourceTransformations != null )
    association_map.put("SourceTransformations",SourceTransformations);
  if( SpecSourceTransformations != null )
    association_map.put("SpecSourceTransformations",SpecSourceTransformations);
  if( SpecTargetTransformations != null )
    association_map.put("SpecTargetTransformations",SpecTargetTransformations);
  if( TableCollections != null )
    association_map.put("TableCollections",TableCollections);
  if( Targets != null )
    association_map.put("Targets",Targets);
  if( Timestamps != null )
    association_map.put("Timestamps",Timestamps);
  if( Trees != null )
    association_map.put("Trees",Trees);
  if( TSAssociatedNamespaces != null )
    association_map.put("TSAssociatedNamespace",TSAssociatedNamespaces);
  if( UnitofTimes != null )
    association_map.put("UnitofTimes",UnitofTimes);
  if( UsedByPrototypes != null )
    association_map.put("UsedByPrototypes",UsedByPrototypes);
  if( UsingPackages != null )
    association_map.put("UsingPackages",UsingPackages);
  if( Variables != null )
    association_map.put("Variables",Variables);
  return association_map;
}


/**
 * Routes a list to the one-argument setter whose association name equals
 * inList.getAssociationName(); the first match assigns and returns. inList and its name must be
 * non-null, because the name is read and compared directly. An unknown name assigns nothing: the
 * error is printed through the object store's utility and the method returns normally, so callers
 * get no exception.
 */
public void setMdObjectAssociation(AssociationList inList)throws RemoteException
{
    String associationName = inList.getAssociationName();
    // String.equals is case sensitive, so a name must match the spelling here exactly; the plural
    // keys of getAssocsWA, such as "AssociatedTypes", match no branch.
    if( associationName.equals("Aliases") ){
        setAliases(inList);
        return;
    }
    if( associationName.equals("AssociatedContentType") ){
        setAssociatedContentTypes(inList);
        return;
    }
    if( associationName.equals("AssociatedType") ){
        // For the lists declared here, the one-argument setter stamps type, parent and properties
        // if the list has no association type. It marks this object changed only for a nonzero
        // list state with bit 1 clear.
        setAssociatedTypes(inList);
        return;
    }
    if( associationName.equals("Changes") ){
        setChanges(inList);
        return;
    }
    if( associationName.equals("CustomAssociations") ){
        setCustomAssociations(inList);
        return;
    }
    if( associationName.equals("DeployedComponents") ){
        setDeployedComponents(inList);
        return;
    }
    if( associationName.equals("FavoritesContainers") ){
        setFavoritesContainers(inList);
        return;
    }
    if( associationName.equals("Keywords") ){
        setKeywords(inList);
        return;
    }
    if( associationName.equals("Notes") ){
        setNotes(inList);
        return;
    }
    if( associationName.equals("Prompts") ){
        setPrompts(inList);
        return;
    }
    if( associationName.equals("ReferencedObjects") ){
        setReferencedObjects(inList);
        return;
    }
    if( associationName.equals("TargetTransformations") ){
        setTargetTransformations(inList);
        return;
    }
    if( associationName.equals("TSObjectNamespace") ){
        setTSObjectNamespaces(inList);
        return;
    }
    if( associationName.equals("UsedByPackages") ){
        setUsedByPackages(inList);
        return;
    }
    if( associationName.equals("UsingPrototype") ){
        setUsingPrototypes(inList);
        return;
    }
    if( associationName.equals("AccessControls") ){
        setAccessControls(inList);
        return;
    }
    if( associationName.equals("AliasFor") ){
        setAliasFors(inList);
        return;
    }
    if( associationName.equals("AssociatedProperty") ){
        setAssociatedPropertys(inList);
        return;
    }
    if( associationName.equals("AssociatedQueryClause") ){
        setAssociatedQueryClauses(inList);
        return;
    }
    if( associationName.equals("AssociatedTrainedResult") ){
        setAssociatedTrainedResults(inList);
        return;
    }
    if( associationName.equals("AssociatedTransformation") ){
        setAssociatedTransformations(inList);
        return;
    }
    if( associationName.equals("Documents") ){
        setDocuments(inList);
        return;
    }
    if( associationName.equals("Extensions") ){
        setExtensions(inList);
        return;
    }
    if( associationName.equals("ExternalIdentities") ){
        setExternalIdentities(inList);
        return;
    }
    if( associationName.equals("FileRefs") ){
        setFileRefs(inList);
        return;
    }
    if( associationName.equals("Groups") ){
        setGroups(inList);
        return;
    }
    if( associationName.equals("Implementors") ){
        setImplementors(inList);
        return;
    }
    if( associationName.equals("LocalizedAttributes") ){
        setLocalizedAttributes(inList);
        return;
    }
    if( associationName.equals("PrimaryPropertyGroup") ){
        setPrimaryPropertyGroups(inList);
        return;
    }
    if( associationName.equals("Properties") ){
        setProperties(inList);
        return;
    }
    if( associationName.equals("PropertySets") ){
        setPropertySets(inList);
        return;
    }
    if( associationName.equals("Reports") ){
        setReports(inList);
        return;
    }
    if( associationName.equals("ResponsibleParties") ){
        setResponsibleParties(inList);
        return;
    }
    if( associationName.equals("SourceTransformations") ){
        setSourceTransformations(inList);
        return;
    }
    if( associationName.equals("SpecSourceTransformations") ){
        setSpecSourceTransformations(inList);
        return;
    }
    if( associationName.equals("SpecTargetTransformations") ){
        setSpecTargetTransformations(inList);
        return;
    }
    if( associationName.equals("TableCollections") ){
        setTableCollections(inList);
        return;
    }
    if( associationName.equals("Targets") ){
        setTargets(inList);
        return;
    }
    if( associationName.equals("Timestamps") ){
        setTimestamps(inList);
        return;
    }
    if( associationName.equals("Trees") ){
        setTrees(inList);
        return;
    }
    if( associationName.equals("TSAssociatedNamespace") ){
        setTSAssociatedNamespaces(inList);
        return;
    }
    if( associationName.equals("UnitofTimes") ){
        setUnitofTimes(inList);
        return;
    }
    if( associationName.equals("UsedByPrototypes") ){
        setUsedByPrototypes(inList);
        return;
    }
    if( associationName.equals("UsingPackages") ){
        setUsingPackages(inList);
        return;
    }
    if( associationName.equals("Variables") ){
        setVariables(inList);
        return;
    }
    // Reached only when no branch matched. The list is dropped and nothing on this object changes.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
}

/**
 * Looks up by the same association names as setMdObjectAssociation and calls each getter's boolean
 * overload with false. For the six lists of this class, this makes no server call: an existing
 * list is returned as it is, and a missing one is created empty. An unknown name prints the same
 * error and returns null, so callers must handle null.
 */
public AssociationList getMdObjectAssociation(String associationName)throws RemoteException, MdException
{
    if( associationName.equals("Aliases") ){
        return getAliases(false);
    }
    if( associationName.equals("AssociatedContentType") ){
        return getAssociatedContentTypes(false);
    }
    if( associationName.equals("AssociatedType") ){
        return getAssociatedTypes(false);
    }
    if( associationName.equals("Changes") ){
        return getChanges(false);
    }
    if( associationName.equals("CustomAssociations") ){
        return getCustomAssociations(false);
    }
    if( associationName.equals("DeployedComponents") ){
        return getDeployedComponents(false);
    }
    if( associationName.equals("FavoritesContainers") ){
        return getFavoritesContainers(false);
    }
    if( associationName.equals("Keywords") ){
        return getKeywords(false);
    }
    if( associationName.equals("Notes") ){
        return getNotes(false);
    }
    if( associationName.equals("Prompts") ){
        return getPrompts(false);
    }
    if( associationName.equals("ReferencedObjects") ){
        return getReferencedObjects(false);
    }
    if( associationName.equals("TargetTransformations") ){
        return getTargetTransformations(false);
    }
    if( associationName.equals("TSObjectNamespace") ){
        return getTSObjectNamespaces(false);
    }
    if( associationName.equals("UsedByPackages") ){
        return getUsedByPackages(false);
    }
    if( associationName.equals("UsingPrototype") ){
        return getUsingPrototypes(false);
    }
    if( associationName.equals("AccessControls") ){
        return getAccessControls(false);
    }
    if( associationName.equals("AliasFor") ){
        return getAliasFors(false);
    }
    if( associationName.equals("AssociatedProperty") ){
        return getAssociatedPropertys(false);
    }
    if( associationName.equals("AssociatedQueryClause") ){
        return getAssociatedQueryClauses(false);
    }
    if( associationName.equals("AssociatedTrainedResult") ){
        return getAssociatedTrainedResults(false);
    }
    if( associationName.equals("AssociatedTransformation") ){
        return getAssociatedTransformations(false);
    }
    if( associationName.equals("Documents") ){
        return getDocuments(false);
    }
    if( associationName.equals("Extensions") ){
        return getExtensions(false);
    }
    if( associationName.equals("ExternalIdentities") ){
        return getExternalIdentities(false);
    }
    if( associationName.equals("FileRefs") ){
        return getFileRefs(false);
    }
    if( associationName.equals("Groups") ){
        return getGroups(false);
    }
    if( associationName.equals("Implementors") ){
        return getImplementors(false);
    }
    if( associationName.equals("LocalizedAttributes") ){
        return getLocalizedAttributes(false);
    }
    if( associationName.equals("PrimaryPropertyGroup") ){
        return getPrimaryPropertyGroups(false);
    }
    if( associationName.equals("Properties") ){
        return getProperties(false);
    }
    if( associationName.equals("PropertySets") ){
        return getPropertySets(false);
    }
    if( associationName.equals("Reports") ){
        return getReports(false);
    }
    if( associationName.equals("ResponsibleParties") ){
        return getResponsibleParties(false);
    }
    if( associationName.equals("SourceTransformations") ){
        return getSourceTransformations(false);
    }
    if( associationName.equals("SpecSourceTransformations") ){
        return getSpecSourceTransformations(false);
    }
    if( associationName.equals("SpecTargetTransformations") ){
        return getSpecTargetTransformations(false);
    }
    if( associationName.equals("TableCollections") ){
        return getTableCollections(false);
    }
    if( associationName.equals("Targets") ){
        return getTargets(false);
    }
    if( associationName.equals("Timestamps") ){
        return getTimestamps(false);
    }
    if( associationName.equals("Trees") ){
        return getTrees(false);
    }
    if( associationName.equals("TSAssociatedNamespace") ){
        return getTSAssociatedNamespaces(false);
    }
    if( associationName.equals("UnitofTimes") ){
        return getUnitofTimes(false);
    }
    if( associationName.equals("UsedByPrototypes") ){
        return getUsedByPrototypes(false);
    }
    if( associationName.equals("UsingPackages") ){
        return getUsingPackages(false);
    }
    if( associationName.equals("Variables") ){
        return getVariables(false);
    }
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	return null;
}

/**
 * Returns the same lists as getAssocs, including null entries, but keys them by field-style plural
 * names. For example, it uses "AssociatedTypes" instead of "AssociatedType", "AliasFors" instead
 * of "AliasFor" and "TSObjectNamespaces" instead of "TSObjectNamespace". Names that are already
 * plural, such as "Aliases" or "Targets", are the same in both maps.
 */
public Map<String, AssociationList> getAssocsWA()throws RemoteException
{
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("Aliases",Aliases);
    association_map.put("AssociatedContentTypes",AssociatedContentTypes);
    association_map.put("AssociatedTypes",AssociatedTypes);
    association_map.put("Changes",Changes);
    association_map.put("CustomAssociations",CustomAssociations);
    association_map.put("DeployedComponents",DeployedComponents);
    association_map.put("FavoritesContainers",FavoritesContainers);
    association_map.put("Keywords",Keywords);
    association_map.put("Notes",Notes);
    association_map.put("Prompts",Prompts);
    association_map.put("ReferencedObjects",ReferencedObjects);
    association_map.put("TargetTransformations",TargetTransformations);
    association_map.put("TSObjectNamespaces",TSObjectNamespaces);
    association_map.put("UsedByPackages",UsedByPackages);
    association_map.put("UsingPrototypes",UsingPrototypes);
    association_map.put("AccessControls",AccessControls);
    association_map.put("AliasFors",AliasFors);
    association_map.put("AssociatedPropertys",AssociatedPropertys);
    association_map.put("AssociatedQueryClauses",AssociatedQueryClauses);
    association_map.put("AssociatedTrainedResults",AssociatedTrainedResults);
    association_map.put("AssociatedTransformations",AssociatedTransformations);
    association_map.put("Documents",Documents);
    association_map.put("Extensions",Extensions);
    association_map.put("ExternalIdentities",ExternalIdentities);
    association_map.put("FileRefs",FileRefs);
    association_map.put("Groups",Groups);
    association_map.put("Implementors",Implementors);
    association_map.put("LocalizedAttributes",LocalizedAttributes);
    association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
    association_map.put("Properties",Properties);
    association_map.put("PropertySets",PropertySets);
    association_map.put("Reports",Reports);
    association_map.put("ResponsibleParties",ResponsibleParties);
    association_map.put("SourceTransformations",SourceTransformations);
    association_map.put("SpecSourceTransformations",SpecSourceTransformations);
    association_map.put("SpecTargetTransformations",SpecTargetTransformations);
    association_map.put("TableCollections",TableCollections);
    association_map.put("Targets",Targets);
    association_map.put("Timestamps",Timestamps);
    association_map.put("Trees",Trees);
    association_map.put("TSAssociatedNamespaces",TSAssociatedNamespaces);
    association_map.put("UnitofTimes",UnitofTimes);
    association_map.put("UsedByPrototypes",UsedByPrototypes);
    association_map.put("UsingPackages",UsingPackages);
    association_map.put("Variables",Variables);
    return association_map;
}

/**
 * Returns the value of Attribute TextRole
 *
 * @return String
 */
public String getTextRole() throws RemoteException {
	// Hands the current TextRoleState to the inherited populateAttributes before reading the
	// field, so that method can act on the state first. getAttrs and getTextRoleState read fields
	// without this step.
	populateAttributes(TextRoleState);
	return TextRole;
}
/**
 * Returns the state of Attribute TextRole
 *
 * @see MdAbstractObject#RETRIEVED
 * @see MdAbstractObject#UPDATED
 * @see MdAbstractObject#DELETED
 * @return int RETRIEVED | UPDATED | DELETED
 */
public int getTextRoleState() throws RemoteException{
	// Returns the stored code without calling populateAttributes. In the code shown, 0 means never
	// set on this object, 1 is what the one-argument setter assigns, and 2 is what resetStates
	// assigns to a nonzero state.
	return TextRoleState;
}

/**
 * Returns the Maximum number of characters of the
 * Attribute TextRole
 *
 * @return int
 */
public int getTextRoleMaxLength() throws RemoteException {
	// Returns the literal 32 rather than TextRoleMaxLength, so the two must be changed together.
	return 32;
}

/**
 * Returns the value of Attribute TextType
 *
 * @return String
 */
public String getTextType() throws RemoteException {
	// Same populate-then-read step as getTextRole, using TextTypeState.
	populateAttributes(TextTypeState);
	return TextType;
}
/**
 * Returns the state of Attribute TextType
 *
 * @see MdAbstractObject#RETRIEVED
 * @see MdAbstractObject#UPDATED
 * @see MdAbstractObject#DELETED
 * @return int RETRIEVED | UPDATED | DELETED
 */
public int getTextTypeState() throws RemoteException{
	return TextTypeState;
}

/**
 * Returns the Maximum number of characters of the
 * Attribute TextType
 *
 * @return int
 */
public int getTextTypeMaxLength() throws RemoteException {
	// Literal 10, which must be kept equal to TextTypeMaxLength by hand.
	return 10;
}

/**
 * Sets the value of Attribute TextRole
 *
 * @param String
 */
public void setTextRole(String inTextRole) throws RemoteException {
	// Always marks the attribute (state 1) and the object as changed and adds this object to the
	// change list, even when the new value equals the old one. A null value is stored as it is,
	// and getAttrs would then put null into its map.
	TextRole = inTextRole;
	setTextRoleState(1);
	setState(1);
	addElementToChangeList(this);
}
/**
 * Sets the value and state of Attribute TextRole
 *
 * @param String
 * @param int
 *
 * @see MdAbstractObject#RETRIEVED
 * @see MdAbstractObject#UPDATED
 * @see MdAbstractObject#DELETED
 */
public void setTextRole(String inTextRole, int state) throws RemoteException {
	// Stores the value and state as given, then tests bit 1 of the state. For 1 or 3 the object is
	// marked changed and added to the change list; for 0 or 2 only the field and its state are
	// stored. setAttrs calls this form with the state carried in the attribute map.
	TextRole = inTextRole;
	setTextRoleState(state);
	if( (state&1) > 0 ) {
		setState(1);
		addElementToChangeList(this);
	}
}
/**
 * Sets the state of Attribute TextRole
 * @param int
 * @see MdAbstractObject#RETRIEVED
 * @see MdAbstractObject#UPDATED
 * @see MdAbstractObject#DELETED
 */
public void setTextRoleState(int state) throws RemoteException{
	// Only assigns the value and never touches the object state or the change list, which lets
	// resetStates move a state to 2 without flagging the object.
	TextRoleState = state;
}

/**
 * Sets the value of Attribute TextType
 *
 * @param String
 */
public void setTextType(String inTextType) throws RemoteException {
	// Same as setTextRole: the state becomes 1 and the object is registered on every call.
	TextType = inTextType;
	setTextTypeState(1);
	setState(1);
	addElementToChangeList(this);
}
/**
 * Sets the value and state of Attribute TextType
 *
 * @param String
 * @param int
 *
 * @see MdAbstractObject#RETRIEVED
 * @see MdAbstractObject#UPDATED
 * @see MdAbstractObject#DELETED
 */
public void setTextType(String inTextType, int state) throws RemoteException {
	// Same bit-1 test as the two-argument setTextRole: states 1 and 3 mark the object, while 0 and
	// 2 do not.
	TextType = inTextType;
	setTextTypeState(state);
	if( (state&1) > 0 ) {
		setState(1);
		addElementToChangeList(this);
	}
}
/**
 * Sets the state of Attribute TextType
 * @param int
 * @see MdAbstractObject#RETRIEVED
 * @see MdAbstractObject#UPDATED
 * @see MdAbstractObject#DELETED
 */
public void setTextTypeState(int state) throws RemoteException{
	// Plain assignment, used by resetStates and by both setTextType forms.
	TextTypeState = state;
}

/**
 * Loads the list lazily: on first use it comes from getAssociatedObjects. When a loaded list
 * reports isGoToServerForAssoc, a fresh copy is fetched and merged into the existing list object,
 * which then stays in the field, so references to that object remain the same. The stamping step
 * at the end has no null check, so it relies on getAssociatedObjects returning a list.
 */
public AssociationList getAssociatedTypes() throws RemoteException, MdException
{
	if (AssociatedTypes == null) 
	{
		AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration","AssociatedType", true, "010100", this);
	}
	else if (AssociatedTypes.isGoToServerForAssoc())
	{
		// The local list, with any local additions and its record of deleted items, is kept aside
		// while the field briefly holds the fresh server list.
		AssociationList tempList = AssociatedTypes;
		AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration","AssociatedType", true, "010100", this);
		int i;
		// Walks the server list from last to first and inserts at index 0, so server elements end
		// up at the front in server order, followed by items found only in the local list.
		// Example: local [B, X] with C among its deleted items, server [A, B, C]. C is skipped as
		// deleted, B is moved to the front giving [B, X], and A is then inserted giving [A, B, X].
		for (i = AssociatedTypes.size() - 1; i >= 0; i--)
		{	
			CMetadata lObject = (CMetadata)AssociatedTypes.get(i);
			if (tempList.contains(lObject))
			{
				// Removes the matching local entry and inserts the server's object at the front,
				// so no duplicate remains.
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			}
			else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
			{
				// An object new to this list is added unless its FQID is among the local deleted
				// items. A null deleted-items collection means nothing was deleted, so every new
				// object is added.
				tempList.insertElementAt(lObject, 0, false);
			}
		}
		AssociatedTypes = tempList;
		// Applied once the merge is complete, so state code 32 covers the final merged contents.
		AssociatedTypes.resetState(32);
	}
	// If the list carries no association type yet, it is stamped with the same type, pred flag,
	// parent and properties string that were passed when loading. Lists from any source therefore
	// end up described alike.
	if( AssociatedTypes.getAssociationType() == null )
	{
		AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
		AssociatedTypes.setIsPredAssoc(true);
		AssociatedTypes.setParent(this);
		AssociatedTypes.setProperties("010100");
	}
	return AssociatedTypes;
}

/**
 * Loads and merges AssociatedTypes exactly as getAssociatedTypes does, then exposes the list as a
 * single value.
 */
public PropertyType getAssociatedType() throws RemoteException, MdException
{
	if (AssociatedTypes == null) 
	{
		AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration","AssociatedType", true, "010100", this);
	}
	else if (AssociatedTypes.isGoToServerForAssoc())
	{
		AssociationList tempList = AssociatedTypes;
		AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration","AssociatedType", true, "010100", this);
		int i;
		for (i = AssociatedTypes.size() - 1; i >= 0; i--)
		{	
			CMetadata lObject = (CMetadata)AssociatedTypes.get(i);
			if (tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			}
			else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
			{
				tempList.insertElementAt(lObject, 0, false);
			}
		}
		AssociatedTypes = tempList;
		AssociatedTypes.resetState(32);
	}

	if( AssociatedTypes != null )
	{
		if( AssociatedTypes.getAssociationType() == null )
		{
			AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
			AssociatedTypes.setIsPredAssoc(true);
			AssociatedTypes.setParent(this);
			AssociatedTypes.setProperties("010100");
		}
	}

	// An empty list yields null rather than an exception. Otherwise element 0 is returned, which
	// after a merge is the first server element when the server returned any. The cast requires
	// that element to be a PropertyType.
	if( AssociatedTypes.size() == 0 )
	{
		return null;
	}
	return (PropertyType)AssociatedTypes.get(0);
}

/**
 * Same load-and-merge sequence as getAssociatedTypes, with association type
 * "StoredConfiguration-AssociatedProperty" and the pred flag false.
 */
public AssociationList getAssociatedPropertys() throws RemoteException, MdException
{
	if (AssociatedPropertys == null) 
	{
		AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty","AssociatedProperty", false, "010100", this);
	}
	else if (AssociatedPropertys.isGoToServerForAssoc())
	{
		AssociationList tempList = AssociatedPropertys;
		AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty","AssociatedProperty", false, "010100", this);
		int i;
		for (i = AssociatedPropertys.size() - 1; i >= 0; i--)
		{	
			CMetadata lObject = (CMetadata)AssociatedPropertys.get(i);
			if (tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			}
			else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
			{
				tempList.insertElementAt(lObject, 0, false);
			}
		}
		AssociatedPropertys = tempList;
		AssociatedPropertys.resetState(32);
	}
	if( AssociatedPropertys != null )
	{
		if( AssociatedPropertys.getAssociationType() == null )
		{
			AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
			AssociatedPropertys.setIsPredAssoc(false);
			AssociatedPropertys.setParent(this);
			AssociatedPropertys.setProperties("010100");
		}
	}
	return AssociatedPropertys;
}

/**
 * Single-value view of AssociatedPropertys: loads and merges like getAssociatedPropertys, returns
 * null for an empty list, and otherwise returns element 0 cast to AbstractProperty.
 */
public AbstractProperty getAssociatedProperty() throws RemoteException, MdException
{
	if (AssociatedPropertys == null) 
	{
		AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty","AssociatedProperty", false, "010100", this);
	}
	else if (AssociatedPropertys.isGoToServerForAssoc())
	{
		AssociationList tempList = AssociatedPropertys;
		AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty","AssociatedProperty", false, "010100", this);
		int i;
		for (i = AssociatedPropertys.size() - 1; i >= 0; i--)
		{	
			CMetadata lObject = (CMetadata)AssociatedPropertys.get(i);
			if (tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			}
			else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
			{
				tempList.insertElementAt(lObject, 0, false);
			}
		}
		AssociatedPropertys = tempList;
		AssociatedPropertys.resetState(32);
	}

	if( AssociatedPropertys != null )
	{
		if( AssociatedPropertys.getAssociationType() == null )
		{
			AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
			AssociatedPropertys.setIsPredAssoc(false);
			AssociatedPropertys.setParent(this);
			AssociatedPropertys.setProperties("010100");
		}
	}

	if( AssociatedPropertys.size() == 0 )
	{
		return null;
	}
	return (AbstractProperty)AssociatedPropertys.get(0);
}

/**
 * Same load-and-merge sequence for query clauses, under "SourceCode-AssociatedQueryClause" with
 * the pred flag false.
 */
public AssociationList getAssociatedQueryClauses() throws RemoteException, MdException
{
	if (AssociatedQueryClauses == null) 
	{
		AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause","AssociatedQueryClause", false, "010100", this);
	}
	else if (AssociatedQueryClauses.isGoToServerForAssoc())
	{
		AssociationList tempList = AssociatedQueryClauses;
		AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause","AssociatedQueryClause", false, "010100", this);
		int i;
		for (i = AssociatedQueryClauses.size() - 1; i >= 0; i--)
		{	
			CMetadata lObject = (CMetadata)AssociatedQueryClauses.get(i);
			if (tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			}
			else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
			{
				tempList.insertElementAt(lObject, 0, false);
			}
		}
		AssociatedQueryClauses = tempList;
		AssociatedQueryClauses.resetState(32);
	}
	if( AssociatedQueryClauses != null )
	{
		if( AssociatedQueryClauses.getAssociationType() == null )
		{
			AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
			AssociatedQueryClauses.setIsPredAssoc(false);
			AssociatedQueryClauses.setParent(this);
			AssociatedQueryClauses.setProperties("010100");
		}
	}
	return AssociatedQueryClauses;
}

/**
 * After the same loading as getAssociatedQueryClauses, returns null for an empty list and
 * otherwise element 0 as a QueryClause.
 */
public QueryClause getAssociatedQueryClause() throws RemoteException, MdException
{
	if (AssociatedQueryClauses == null) 
	{
		AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause","AssociatedQueryClause", false, "010100", this);
	}
	else if (AssociatedQueryClauses.isGoToServerForAssoc())
	{
		AssociationList tempList = AssociatedQueryClauses;
		AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause","AssociatedQueryClause", false, "010100", this);
		int i;
		for (i = AssociatedQueryClauses.size() - 1; i >= 0; i--)
		{	
			CMetadata lObject = (CMetadata)AssociatedQueryClauses.get(i);
			if (tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			}
			else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
			{
				tempList.insertElementAt(lObject, 0, false);
			}
		}
		AssociatedQueryClauses = tempList;
		AssociatedQueryClauses.resetState(32);
	}

	if( AssociatedQueryClauses != null )
	{
		if( AssociatedQueryClauses.getAssociationType() == null )
		{
			AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
			AssociatedQueryClauses.setIsPredAssoc(false);
			AssociatedQueryClauses.setParent(this);
			AssociatedQueryClauses.setProperties("010100");
		}
	}

	if( AssociatedQueryClauses.size() == 0 )
	{
		return null;
	}
	return (QueryClause)AssociatedQueryClauses.get(0);
}

/**
 * Same load-and-merge sequence under "TrainCode-AssociatedTrainedResult", with the pred flag
 * false.
 */
public AssociationList getAssociatedTrainedResults() throws RemoteException, MdException
{
	if (AssociatedTrainedResults == null) 
	{
		AssociatedTrainedResults = getAssociatedObjects("TrainCode-AssociatedTrainedResult","AssociatedTrainedResult", false, "010100", this);
	}
	else if (AssociatedTrainedResults.isGoToServerForAssoc())
	{
		AssociationList tempList = AssociatedTrainedResults;
		AssociatedTrainedResults = getAssociatedObjects("TrainCode-AssociatedTrainedResult","AssociatedTrainedResult", false, "010100", this);
		int i;
		for (i = AssociatedTrainedResults.size() - 1; i >= 0; i--)
		{	
			CMetadata lObject = (CMetadata)AssociatedTrainedResults.get(i);
			if (tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			}
			else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
			{
				tempList.insertElementAt(lObject, 0, false);
			}
		}
		AssociatedTrainedResults = tempList;
		AssociatedTrainedResults.resetState(32);
	}
	if( AssociatedTrainedResults != null )
	{
		if( AssociatedTrainedResults.getAssociationType() == null )
		{
			AssociatedTrainedResults.setAssociationType("TrainCode-AssociatedTrainedResult");
			AssociatedTrainedResults.setIsPredAssoc(false);
			AssociatedTrainedResults.setParent(this);
			AssociatedTrainedResults.setProperties("010100");
		}
	}
	return AssociatedTrainedResults;
}

/**
 * Returns element 0 as a MiningResult, or null when the merged list is empty.
 */
public MiningResult getAssociatedTrainedResult() throws RemoteException, MdException
{
	if (AssociatedTrainedResults == null) 
	{
		AssociatedTrainedResults = getAssociatedObjects("TrainCode-AssociatedTrainedResult","AssociatedTrainedResult", false, "010100", this);
	}
	else if (AssociatedTrainedResults.isGoToServerForAssoc())
	{
		AssociationList tempList = AssociatedTrainedResults;
		AssociatedTrainedResults = getAssociatedObjects("TrainCode-AssociatedTrainedResult","AssociatedTrainedResult", false, "010100", this);
		int i;
		for (i = AssociatedTrainedResults.size() - 1; i >= 0; i--)
		{	
			CMetadata lObject = (CMetadata)AssociatedTrainedResults.get(i);
			if (tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			}
			else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
			{
				tempList.insertElementAt(lObject, 0, false);
			}
		}
		AssociatedTrainedResults = tempList;
		AssociatedTrainedResults.resetState(32);
	}

	if( AssociatedTrainedResults != null )
	{
		if( AssociatedTrainedResults.getAssociationType() == null )
		{
			AssociatedTrainedResults.setAssociationType("TrainCode-AssociatedTrainedResult");
			AssociatedTrainedResults.setIsPredAssoc(false);
			AssociatedTrainedResults.setParent(this);
			AssociatedTrainedResults.setProperties("010100");
		}
	}

	if( AssociatedTrainedResults.size() == 0 )
	{
		return null;
	}
	return (MiningResult)AssociatedTrainedResults.get(0);
}

/**
 * Same load-and-merge sequence under "SourceCode-AssociatedTransformation", with the pred flag
 * false.
 */
public AssociationList getAssociatedTransformations() throws RemoteException, MdException
{
	if (AssociatedTransformations == null) 
	{
		AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation","AssociatedTransformation", false, "010100", this);
	}
	else if (AssociatedTransformations.isGoToServerForAssoc())
	{
		AssociationList tempList = AssociatedTransformations;
		AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation","AssociatedTransformation", false, "010100", this);
		int i;
		for (i = AssociatedTransformations.size() - 1; i >= 0; i--)
		{	
			CMetadata lObject = (CMetadata)AssociatedTransformations.get(i);
			if (tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			}
			else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
			{
				tempList.insertElementAt(lObject, 0, false);
			}
		}
		AssociatedTransformations = tempList;
		AssociatedTransformations.resetState(32);
	}

	if( AssociatedTransformations != null )
	{
		if( AssociatedTransformations.getAssociationType() == null )
		{
			AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("010100");
		}
	}
	return AssociatedTransformations;
}

/**
 * Returns element 0 as an AbstractTransformation, or null when the merged list is empty.
 */
public AbstractTransformation getAssociatedTransformation() throws RemoteException, MdException
{
	if (AssociatedTransformations == null) 
	{
		AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation","AssociatedTransformation", false, "010100", this);
	}
	else if (AssociatedTransformations.isGoToServerForAssoc())
	{
		AssociationList tempList = AssociatedTransformations;
		AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation","AssociatedTransformation", false, "010100", this);
		int i;
		for (i = AssociatedTransformations.size() - 1; i >= 0; i--)
		{	
			CMetadata lObject = (CMetadata)AssociatedTransformations.get(i);
			if (tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			}
			else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
			{
				tempList.insertElementAt(lObject, 0, false);
			}
		}
		AssociatedTransformations = tempList;
		AssociatedTransformations.resetState(32);
	}

	if( AssociatedTransformations != null )
	{
		if( AssociatedTransformations.getAssociationType() == null )
		{
			AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("010100");
		}
	}

	if( AssociatedTransformations.size() == 0 )
	{
		return null;
	}
	return (AbstractTransformation)AssociatedTransformations.get(0);
}

/**
 * Same load-and-merge sequence as the other lists. Targets is loaded under
 * "TextualInformationObjects-Targets" with its own properties string "0*0*00", which is passed
 * through unchanged both here and in the stamping step.
 */
public AssociationList getTargets() throws RemoteException, MdException
{
	if (Targets == null) 
	{
		Targets = getAssociatedObjects("TextualInformationObjects-Targets","Targets", false, "0*0*00", this);
	}
	else if (Targets.isGoToServerForAssoc())
	{
		AssociationList tempList = Targets;
		Targets = getAssociatedObjects("TextualInformationObjects-Targets","Targets", false, "0*0*00", this);
		int i;
		for (i = Targets.size() - 1; i >= 0; i--)
		{	
			CMetadata lObject = (CMetadata)Targets.get(i);
			if (tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			}
			else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
			{
				tempList.insertElementAt(lObject, 0, false);
			}
		}
		Targets = tempList;
		Targets.resetState(32);
	}
	if( Targets != null )
	{
		if( Targets.getAssociationType() == null )
		{
			Targets.setAssociationType("TextualInformationObjects-Targets");
			Targets.setIsPredAssoc(false);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
		}
	}
	return Targets;
}

/**
 * With fGoToServer true, the field is replaced by a fresh server list without the merge the
 * no-argument getter performs, so the old list's local additions and deleted-items record are no
 * longer in the field. With false, no server call is made: an existing list is returned unchanged,
 * and a missing one is created empty with the same type, pred flag and properties.
 */
public AssociationList getAssociatedTypes(boolean fGoToServer) throws RemoteException, MdException
{
	if( fGoToServer )
	{
		AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration","AssociatedType", true, "010100", this);
	}
	else if (AssociatedTypes == null)
	{
		// A list created here has not come from the server. Later calls to the no-argument getter
		// go to the server only if this list reports isGoToServerForAssoc.
		AssociatedTypes = new AssociationList("AssociatedType-StoredConfiguration","AssociatedType", true, "010100", this);
	}
	if( AssociatedTypes != null )
	{
		if( AssociatedTypes.getAssociationType() == null )
		{
			AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
			AssociatedTypes.setIsPredAssoc(true);
			AssociatedTypes.setParent(this);
			AssociatedTypes.setProperties("010100");
		}
	}
	return AssociatedTypes;
}
/**
 * Same true/false behavior as getAssociatedTypes(boolean), applied to the property list with the
 * pred flag false.
 */
public AssociationList getAssociatedPropertys(boolean fGoToServer) throws RemoteException, MdException
{
	if( fGoToServer )
	{
		AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty","AssociatedProperty", false, "010100", this);
	}
	else if (AssociatedPropertys == null)
	{
		AssociatedPropertys = new AssociationList("StoredConfiguration-AssociatedProperty","AssociatedProperty", false, "010100", this);
	}
	if( AssociatedPropertys != null )
	{
		if( AssociatedPropertys.getAssociationType() == null )
		{
			AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
			AssociatedPropertys.setIsPredAssoc(false);
			AssociatedPropertys.setParent(this);
			AssociatedPropertys.setProperties("010100");
		}
	}
	return AssociatedPropertys;
}
/**
 * Same true/false behavior for the query-clause list: a forced refetch replaces the field, and
 * otherwise an empty list is created only when none exists.
 */
public AssociationList getAssociatedQueryClauses(boolean fGoToServer) throws RemoteException, MdException
{
	if( fGoToServer )
	{
		AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause","AssociatedQueryClause", false, "010100", this);
	}
	else if (AssociatedQueryClauses == null)
	{
		AssociatedQueryClauses = new AssociationList("SourceCode-AssociatedQueryClause","AssociatedQueryClause", false, "010100", this);
	}
	if( AssociatedQueryClauses != null )
	{
		if( AssociatedQueryClauses.getAssociationType() == null )
		{
			AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
			AssociatedQueryClauses.setIsPredAssoc(false);
			AssociatedQueryClauses.setParent(this);
			AssociatedQueryClauses.setProperties("010100");
		}
	}
	return AssociatedQueryClauses;
}
/**
 * Same true/false behavior for the trained-result list.
 */
public AssociationList getAssociatedTrainedResults(boolean fGoToServer) throws RemoteException, MdException
{
	if( fGoToServer )
	{
		AssociatedTrainedResults = getAssociatedObjects("TrainCode-AssociatedTrainedResult","AssociatedTrainedResult", false, "010100", this);
	}
	else if (AssociatedTrainedResults == null)
	{
		AssociatedTrainedResults = new AssociationList("TrainCode-AssociatedTrainedResult","AssociatedTrainedResult", false, "010100", this);
	}
	if( AssociatedTrainedResults != null )
	{
		if( AssociatedTrainedResults.getAssociationType() == null )
		{
			AssociatedTrainedResults.setAssociationType("TrainCode-AssociatedTrainedResult");
			AssociatedTrainedResults.setIsPredAssoc(false);
			AssociatedTrainedResults.setParent(this);
			AssociatedTrainedResults.setProperties("010100");
		}
	}
	return AssociatedTrainedResults;
}
/**
 * Same true/false behavior for the transformation list.
 */
public AssociationList getAssociatedTransformations(boolean fGoToServer) throws RemoteException, MdException
{
	if( fGoToServer )
	{
		AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation","AssociatedTransformation", false, "010100", this);
	}
	else if (AssociatedTransformations == null)
	{
		AssociatedTransformations = new AssociationList("SourceCode-AssociatedTransformation","AssociatedTransformation", false, "010100", this);
	}
	if( AssociatedTransformations != null )
	{
		if( AssociatedTransformations.getAssociationType() == null )
		{
			AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("010100");
		}
	}
	return AssociatedTransformations;
}
/**
 * Same true/false behavior for Targets, with the "0*0*00" properties string kept as given.
 */
public AssociationList getTargets(boolean fGoToServer) throws RemoteException, MdException
{
	if( fGoToServer )
	{
		Targets = getAssociatedObjects("TextualInformationObjects-Targets","Targets", false, "0*0*00", this);
	}
	else if (Targets == null)
	{
		Targets = new AssociationList("TextualInformationObjects-Targets","Targets", false, "0*0*00", this);
	}
	if( Targets != null )
	{
		if( Targets.getAssociationType() == null )
		{
			Targets.setAssociationType("TextualInformationObjects-Targets");
			Targets.setIsPredAssoc(false);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
		}
	}
	return Targets;
}
/**
 * Replaces the field with the given list, which may be null to clear it. A list without an
 * association type is stamped and then updateOppositeSideAssn is called; a list that already has a
 * type skips both steps. The object is marked changed only when the list's state is nonzero and
 * bit 1 is clear: state 2 marks it, while 0, 1 and 3 do not. setMdObjectAssociation uses this
 * form.
 */
public void setAssociatedTypes(AssociationList list) throws RemoteException
{
	AssociatedTypes = list;
	if( AssociatedTypes != null )
	{
		if( AssociatedTypes.getAssociationType() == null )
		{
			AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
			AssociatedTypes.setIsPredAssoc(true);
			AssociatedTypes.setParent(this);
			AssociatedTypes.setProperties("010100");
			// Runs only right after stamping, so only a list that arrived without an association
			// type gets its opposite side updated here.
			AssociatedTypes.updateOppositeSideAssn();
		}
		if( (AssociatedTypes.getState() & 1) <= 0 ) 
			{
				if (AssociatedTypes.getState() != 0) 
				{
				setState(1);
				addElementToChangeList(this);
				}
			}
	}
}
/**
 * Stores and stamps the list as the one-argument form does, then applies the state. Any state
 * other than 1 marks the object changed and adds it to the change list, while state 1 leaves the
 * object as it is. A non-null list always ends with its own state set to the given value. Example:
 * state 2 marks the object and sets the list to 2, while state 1 only sets the list to 1.
 */
public void setAssociatedTypes(AssociationList list, int state) throws RemoteException
{
	AssociatedTypes = list;
	if( AssociatedTypes != null )
	{
		if( AssociatedTypes.getAssociationType() == null )
		{
			AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
			AssociatedTypes.setIsPredAssoc(true);
			AssociatedTypes.setParent(this);
			AssociatedTypes.setProperties("010100");
			AssociatedTypes.updateOppositeSideAssn();
		}
	}
	if( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
		if( AssociatedTypes != null )
			AssociatedTypes.setState(state);
	}
	if( AssociatedTypes != null )
	{
		AssociatedTypes.setState(state);
	}
}

/**
 * Makes inObject element 0 of the list, first creating an empty list without a server call if none
 * is loaded. A list with exactly one element has it removed before the set, while a longer list
 * keeps its other elements. The opposite side is updated and the object is marked changed on every
 * call.
 */
public void setAssociatedType(PropertyType inObject) throws RemoteException
{
	if (AssociatedTypes == null) 
	{
		AssociatedTypes = new AssociationList("AssociatedType-StoredConfiguration","AssociatedType", true, "010100", this);
	}
	if( AssociatedTypes.size() == 1 )
		AssociatedTypes.removeElementAt(0);
 	AssociatedTypes.set(0,inObject);
	AssociatedTypes.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}

/**
 * Same rules as setAssociatedTypes(AssociationList): stamping and updateOppositeSideAssn happen
 * only for an untyped list, and the object is marked changed only for a nonzero list state with
 * bit 1 clear.
 */
public void setAssociatedPropertys(AssociationList list) throws RemoteException
{
	AssociatedPropertys = list;
	if( AssociatedPropertys != null )
	{
		if( AssociatedPropertys.getAssociationType() == null )
		{
			AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
			AssociatedPropertys.setIsPredAssoc(false);
			AssociatedPropertys.setParent(this);
			AssociatedPropertys.setProperties("010100");
			AssociatedPropertys.updateOppositeSideAssn();
		}
		if( (AssociatedPropertys.getState() & 1) <= 0 ) 
			{
				if (AssociatedPropertys.getState() != 0) 
				{
				setState(1);
				addElementToChangeList(this);
				}
			}
	}
}
/**
 * Same state handling as setAssociatedTypes(AssociationList, int): states other than 1 mark the
 * object, and a non-null list always receives the given state.
 */
public void setAssociatedPropertys(AssociationList list, int state) throws RemoteException
{
	AssociatedPropertys = list;
	if( AssociatedPropertys != null )
	{
		if( AssociatedPropertys.getAssociationType() == null )
		{
			AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
			AssociatedPropertys.setIsPredAssoc(false);
			AssociatedPropertys.setParent(this);
			AssociatedPropertys.setProperties("010100");
			AssociatedPropertys.updateOppositeSideAssn();
		}
	}
	if( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}
	if( AssociatedPropertys != null )
	{
		AssociatedPropertys.setState(state);
	}
}

/**
 * Replaces element 0 as setAssociatedType does, creating an empty list without a server call when
 * none is loaded, and always marks the object changed.
 */
public void setAssociatedProperty(AbstractProperty inObject) throws RemoteException
{
	if (AssociatedPropertys == null) 
	{
		AssociatedPropertys = new AssociationList("StoredConfiguration-AssociatedProperty","AssociatedProperty", false, "010100", this);
	}
	if( AssociatedPropertys.size() == 1 )
		AssociatedPropertys.removeElementAt(0);
 	AssociatedPropertys.set(0,inObject);
	AssociatedPropertys.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}

/**
 * Same rules as the other one-argument list setters, applied to the query-clause list;
 * setMdObjectAssociation routes "AssociatedQueryClause" here.
 */
public void setAssociatedQueryClauses(AssociationList list) throws RemoteException
{
	AssociatedQueryClauses = list;
	if( AssociatedQueryClauses != null )
	{
		if( AssociatedQueryClauses.getAssociationType() == null )
		{
			AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
			AssociatedQueryClauses.setIsPredAssoc(false);
			AssociatedQueryClauses.setParent(this);
			AssociatedQueryClauses.setProperties("010100");
			AssociatedQueryClauses.updateOppositeSideAssn();
		}
		if( (AssociatedQueryClauses.getState() & 1) <= 0 ) 
			{
				if (AssociatedQueryClauses.getState() != 0) 
				{
				setState(1);
				addElementToChangeList(this);
				}
			}
	}
}
/**
 * Any state other than 1 marks the object changed; the query-clause list then takes the given
 * state if it is non-null.
 */
public void setAssociatedQueryClauses(AssociationList list, int state) throws RemoteException
{
	AssociatedQueryClauses = list;
	if( AssociatedQueryClauses != null )
	{
		if( AssociatedQueryClauses.getAssociationType() == null )
		{
			AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
			AssociatedQueryClauses.setIsPredAssoc(false);
			AssociatedQueryClauses.setParent(this);
			AssociatedQueryClauses.setProperties("010100");
			AssociatedQueryClauses.updateOppositeSideAssn();
		}
	}
	if( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}
	if( AssociatedQueryClauses != null )
	{
		AssociatedQueryClauses.setState(state);
	}
}

/**
 * Replaces element 0 of the query-clause list, creating the list locally if needed, then updates
 * the opposite side and marks the object changed.
 */
public void setAssociatedQueryClause(QueryClause inObject) throws RemoteException
{
	if (AssociatedQueryClauses == null) 
	{
		AssociatedQueryClauses = new AssociationList("SourceCode-AssociatedQueryClause","AssociatedQueryClause", false, "010100", this);
	}
	if( AssociatedQueryClauses.size() == 1 )
		AssociatedQueryClauses.removeElementAt(0);
 	AssociatedQueryClauses.set(0,inObject);
	AssociatedQueryClauses.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}

/**
 * Same rules as the other one-argument list setters, applied to the trained-result list; a list
 * whose state is exactly 2 marks the object.
 */
public void setAssociatedTrainedResults(AssociationList list) throws RemoteException
{
	AssociatedTrainedResults = list;
	if( AssociatedTrainedResults != null )
	{
		if( AssociatedTrainedResults.getAssociationType() == null )
		{
			AssociatedTrainedResults.setAssociationType("TrainCode-AssociatedTrainedResult");
			AssociatedTrainedResults.setIsPredAssoc(false);
			AssociatedTrainedResults.setParent(this);
			AssociatedTrainedResults.setProperties("010100");
			AssociatedTrainedResults.updateOppositeSideAssn();
		}
		if( (AssociatedTrainedResults.getState() & 1) <= 0 ) 
			{
				if (AssociatedTrainedResults.getState() != 0) 
				{
				setState(1);
				addElementToChangeList(this);
				}
			}
	}
}
/**
 * Any state other than 1 marks the object changed; the trained-result list then takes the given
 * state if it is non-null.
 */
public void setAssociatedTrainedResults(AssociationList list, int state) throws RemoteException
{
	AssociatedTrainedResults = list;
	if( AssociatedTrainedResults != null )
	{
		if( AssociatedTrainedResults.getAssociationType() == null )
		{
			AssociatedTrainedResults.setAssociationType("TrainCode-AssociatedTrainedResult");
			AssociatedTrainedResults.setIsPredAssoc(false);
			AssociatedTrainedResults.setParent(this);
			AssociatedTrainedResults.setProperties("010100");
			AssociatedTrainedResults.updateOppositeSideAssn();
		}
	}
	if( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}
	if( AssociatedTrainedResults != null )
	{
		AssociatedTrainedResults.setState(state);
	}
}

/**
 * Replaces element 0 of the trained-result list, creating the list locally if needed, and marks
 * the object changed on every call.
 */
public void setAssociatedTrainedResult(MiningResult inObject) throws RemoteException
{
	if (AssociatedTrainedResults == null) 
	{
		AssociatedTrainedResults = new AssociationList("TrainCode-AssociatedTrainedResult","AssociatedTrainedResult", false, "010100", this);
	}
	if( AssociatedTrainedResults.size() == 1 )
		AssociatedTrainedResults.removeElementAt(0);
 	AssociatedTrainedResults.set(0,inObject);
	AssociatedTrainedResults.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}

/**
 * Same rules as the other one-argument list setters, applied to the transformation list.
 */
public void setAssociatedTransformations(AssociationList list) throws RemoteException
{
	AssociatedTransformations = list;
	if( AssociatedTransformations != null )
	{
		if( AssociatedTransformations.getAssociationType() == null )
		{
			AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("010100");
			AssociatedTransformations.updateOppositeSideAssn();
		}
		if( (AssociatedTransformations.getState() & 1) <= 0 ) 
			{
				if (AssociatedTransformations.getState() != 0) 
				{
				setState(1);
				addElementToChangeList(this);
				}
			}
	}
}
/**
 * Any state other than 1 marks the object changed; the transformation list then takes the given
 * state if it is non-null.
 */
public void setAssociatedTransformations(AssociationList list, int state) throws RemoteException
{
	AssociatedTransformations = list;
	if( AssociatedTransformations != null )
	{
		if( AssociatedTransformations.getAssociationType() == null )
		{
			AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("010100");
			AssociatedTransformations.updateOppositeSideAssn();
		}
	}
	if( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}
	if( AssociatedTransformations != null )
	{
		AssociatedTransformations.setState(state);
	}
}

/**
 * Replaces element 0 of the transformation list, creating the list locally if needed, and marks
 * the object changed on every call.
 */
public void setAssociatedTransformation(AbstractTransformation inObject) throws RemoteException
{
	if (AssociatedTransformations == null) 
	{
		AssociatedTransformations = new AssociationList("SourceCode-AssociatedTransformation","AssociatedTransformation", false, "010100", this);
	}
	if( AssociatedTransformations.size() == 1 )
		AssociatedTransformations.removeElementAt(0);
 	AssociatedTransformations.set(0,inObject);
	AssociatedTransformations.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}

/**
 * Same rules as the other one-argument list setters, but an untyped list is stamped with the
 * Targets type and its "0*0*00" properties string.
 */
public void setTargets(AssociationList list) throws RemoteException
{
	Targets = list;
	if( Targets != null )
	{
		if( Targets.getAssociationType() == null )
		{
			Targets.setAssociationType("TextualInformationObjects-Targets");
			Targets.setIsPredAssoc(false);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
			Targets.updateOppositeSideAssn();
		}
		if( (Targets.getState() & 1) <= 0 ) 
			{
				if (Targets.getState() != 0) 
				{
				setState(1);
				addElementToChangeList(this);
				}
			}
	}
}
/**
 * Any state other than 1 marks the object changed; Targets then takes the given state if it is
 * non-null.
 */
public void setTargets(AssociationList list, int state) throws RemoteException
{
	Targets = list;
	if( Targets != null )
	{
		if( Targets.getAssociationType() == null )
		{
			Targets.setAssociationType("TextualInformationObjects-Targets");
			Targets.setIsPredAssoc(false);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
			Targets.updateOppositeSideAssn();
		}
	}
	if( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}
	if( Targets != null )
	{
		Targets.setState(state);
	}
}

}
