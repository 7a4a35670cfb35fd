/*
 * Keeps the attributes and association lists of a metadata object that has a public type and a
 * hidden flag, on top of the common set inherited from RootImpl. Each attribute has a companion
 * state int whose bit 0 marks it as changed. Setting a value with that bit, or through a
 * one-argument setter, marks the whole object with setState(1) and puts it on the change list. The
 * attribute and association maps come from MapPool and are keyed by fixed names, which setAttrs
 * and setMdObjectAssociation accept back. FavoritesContainers is the one association defined here;
 * it is loaded from the server, merged with local edits, and configured on first use.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PrimaryType;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The class that implements the methods for {@link com.ralnoro.metadata.PrimaryType} interface.
 */


@Deprecated
public class PrimaryTypeImpl extends RootImpl implements PrimaryType
{

	/**
	 * Adds no required objects of its own and defers entirely to RootImpl.
	 */
	@Override
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Registers FavoritesContainers as a pred object, which matches the setIsPredAssoc(true) call
	 * made whenever that list is configured below.
	 */
	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
		predObjects.add("FavoritesContainers");
	}

	/**
	 * Resets the parent's states first, then this class's own, and sets the object's state to 0
	 * last, so the object ends up clean even if an earlier step marked it.
	 */
	@Override
	public void resetStates()
	{
		super.resetStates();
		// An attribute that was ever touched (state nonzero) moves to state 2, which has bit 0
		// clear; an untouched one stays at 0, so later populate calls can still tell the two
		// apart.
		if (PublicTypeState != 0) setPublicTypeState(2);
		if (IsHiddenState != 0) setIsHiddenState(2);
		// Left alone when the list was never loaded; otherwise its state is reset through the
		// list's own method, and the true flag is passed through as given.
		if (FavoritesContainers != null) FavoritesContainers.resetState(1,true);
		setState(0);
	}
	/**
	 * Builds a map with every attribute as a string, whether or not it has been loaded or changed,
	 * using the map handed out by MapPool.
	 */
	@Override
	public Map<String, String> getAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double, so a value of 1 is written as "1.0".
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
			
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));// toString converts an int into a String.

		return attribute_map;
	}

	/**
	 * Copies each known key from the incoming map through its two-argument setter, keeping the
	 * incoming state. A missing key leaves its field unchanged, and keys not listed here are
	 * ignored.
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		MdObjectAttribute tempAttr = null;

		tempAttr = (MdObjectAttribute)attrMap.get("Name");
		if(tempAttr != null)
			setName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;
		tempAttr = (MdObjectAttribute)attrMap.get("Desc");
		if(tempAttr != null)
			setDesc(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;
		tempAttr = (MdObjectAttribute)attrMap.get("Id");
		if(tempAttr != null)
			setId(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;
		tempAttr = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if(tempAttr != null)
			setMetadataCreated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;
		tempAttr = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if(tempAttr != null)
			setMetadataUpdated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;
		tempAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if(tempAttr != null)
			setLockedBy(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;
		tempAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if(tempAttr != null)
			setChangeState(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;
		tempAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
		if(tempAttr != null)
			setUsageVersion(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;
		tempAttr = (MdObjectAttribute)attrMap.get("PublicType");
		if(tempAttr != null)
			setPublicType(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;
		// The IsHidden value arrives as a string and goes through the String overload, so a null
		// or empty value becomes 0 and text such as "yes" throws NumberFormatException.
		tempAttr = (MdObjectAttribute)attrMap.get("IsHidden");
		if(tempAttr != null)
			setIsHidden(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;
	}

	/**
	 * Returns only the attributes whose state is exactly 1. Id, MetadataCreated and
	 * MetadataUpdated are never included, whatever their state.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		if( m_strNameState == 1)
			attribute_map.put("Name",m_strName);
		if( m_strDescState == 1)
			attribute_map.put("Desc",m_strDesc);
		if( LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if( ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		if( UsageVersionState == 1)
			attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		if( PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);
		if( IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));// toString converts an int into a String.

		return attribute_map;
	}

	/**
	 * Reports every attribute's state boxed as an Integer, in the same key set as getAttrs.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		// Id is always reported with a fixed state of 2, not with a stored field.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		return attribute_map;
	}


	/**
	 * Lists every association under its key even when the field is still null, so a null value
	 * means the list has not been instantiated, not that it is empty.
	 */
	@Override
	public java.util.Map<String , AssociationList> getAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		// If element is null then the Assoc list is probably not instantiated yet
		// (That is we don't know whether the object has an assoc list or not).

		/* Parent Assocs Start Here*/

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		// The key is singular while the field is plural; setMdObjectAssociation and
		// getMdObjectAssociation use the same singular keys, so a list from this map can be handed
		// back by its key.
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);

		/* Parent Assocs End Here */

		/* Root Assocs Start Here */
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
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		/* Root Assocs End Here */

		return association_map;

	}

	/**
	 * Same keys as getAssocs, but associations whose field is null are left out, so every value in
	 * the result is a real list.
	 */
	@Override
	public Map<String , AssociationList> getPopulatedAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		/* Parent Assocs Start Here*/

		if ( Changes != null )
			association_map.put("Changes", Changes);
		if ( CustomAssociations != null )
			association_map.put("CustomAssociations", CustomAssociations);
		if ( FavoritesContainers != null )
			association_map.put("FavoritesContainers", FavoritesContainers);
		if ( Keywords != null )
			association_map.put("Keywords", Keywords);
		if ( Notes != null )
			association_map.put("Notes", Notes);
		if ( Prompts != null )
			association_map.put("Prompts", Prompts);
		if ( ReferencedObjects != null )
			association_map.put("ReferencedObjects", ReferencedObjects);
		if ( TargetTransformations != null )
			association_map.put("TargetTransformations", TargetTransformations);
		if ( TSObjectNamespaces != null )
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if ( UsingPrototypes != null )
			association_map.put("UsingPrototype", UsingPrototypes);

		/* Parent Assocs End Here */

		/* Root Assocs Start Here */
		if ( AccessControls != null )
			association_map.put("AccessControls", AccessControls);
		if ( Documents != null )
			association_map.put("Documents", Documents);
		if ( Extensions != null )
			association_map.put("Extensions", Extensions);
		if ( ExternalIdentities != null )
			association_map.put("ExternalIdentities", ExternalIdentities);
		if ( Groups != null )
			association_map.put("Groups", Groups);
		if ( Implementors != null )
			association_map.put("Implementors", Implementors);
		if ( LocalizedAttributes != null )
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if ( PrimaryPropertyGroups != null )
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if ( Properties != null )
			association_map.put("Properties", Properties);
		if ( PropertySets != null )
			association_map.put("PropertySets", PropertySets);
		if ( ResponsibleParties != null )
			association_map.put("ResponsibleParties", ResponsibleParties);
		if ( SourceTransformations != null )
			association_map.put("SourceTransformations", SourceTransformations);
		if ( SpecSourceTransformations != null )
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if ( SpecTargetTransformations != null )
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if ( Timestamps != null )
			association_map.put("Timestamps", Timestamps);
		if ( Trees != null )
			association_map.put("Trees", Trees);
		if ( UsedByPrototypes != null )
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if ( Variables != null )
			association_map.put("Variables", Variables);
		/* Root Assocs End Here */

		return association_map;
	}

	/**
	 * Routes an incoming list to its setter by the list's association name. An unknown name only
	 * prints an error, and the list is dropped.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList)
	{
		// inList must not be null, and neither may its association name, since equals is called on
		// it.
		String associationName = inList.getAssociationName();
		if(associationName.equals("Changes"))
			setChanges(inList);
		else if(associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if(associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if(associationName.equals("Keywords"))
			setKeywords(inList);
		else if(associationName.equals("Notes"))
			setNotes(inList);
		else if(associationName.equals("Prompts"))
			setPrompts(inList);
		else if(associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if(associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if(associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if(associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if(associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if(associationName.equals("Documents"))
			setDocuments(inList);
		else if(associationName.equals("Extensions"))
			setExtensions(inList);
		else if(associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if(associationName.equals("Groups"))
			setGroups(inList);
		else if(associationName.equals("Implementors"))
			setImplementors(inList);
		else if(associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if(associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if(associationName.equals("Properties"))
			setProperties(inList);
		else if(associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if(associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if(associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if(associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if(associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if(associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if(associationName.equals("Trees"))
			setTrees(inList);
		else if(associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if(associationName.equals("Variables"))
			setVariables(inList);
		else
			Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
	}

	/**
	 * Maps a key to its getter with fGoToServer false, so no lookup here forces a fresh server
	 * fetch; for FavoritesContainers an unloaded list comes back as a new empty list.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws com.ralnoro.metadata.MdException
	{
		if (associationName.equals("Changes"))
			return getChanges(false);
		else if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		else if (associationName.equals("Keywords"))
			return getKeywords(false);
		else if (associationName.equals("Notes"))
			return getNotes(false);
		else if (associationName.equals("Prompts"))
			return getPrompts(false);
		else if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if(associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if(associationName.equals("Documents"))
			return getDocuments(false);
		else if(associationName.equals("Extensions"))
			return getExtensions(false);
		else if(associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if(associationName.equals("Groups"))
			return getGroups(false);
		else if(associationName.equals("Implementors"))
			return getImplementors(false);
		else if(associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if(associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if(associationName.equals("Properties"))
			return getProperties(false);
		else if(associationName.equals("PropertySets"))
			return getPropertySets(false);
		else if(associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if(associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if(associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if(associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if(associationName.equals("Timestamps"))
			return getTimestamps(false);
		else if(associationName.equals("Trees"))
			return getTrees(false);
		else if(associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if(associationName.equals("Variables"))
			return getVariables(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: "+associationName);

		// Reached only for an unknown name, after the error message is printed.
		return null;
	}

	/**
	 * Same lists as getAssocs, but keyed by the plural field names (TSObjectNamespaces,
	 * UsingPrototypes, PrimaryPropertyGroups), so these keys do not match what
	 * setMdObjectAssociation expects.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() {

		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		// Plural here, where getAssocs and getPopulatedAssocs use "TSObjectNamespace".
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		/* Root Assocs Start Here */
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
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		/* Root Assocs End Here */

		return association_map;
	}

	/**
	 * Starts as an empty string with state 0, which resetStates treats as never touched.
	 */
	protected String PublicType = "";
	protected int PublicTypeState= 0;
	/**
	 * getPublicTypeMaxLength returns the same 60 as a literal, so changing this field alone does
	 * not change what the getter reports.
	 */
	protected final int PublicTypeMaxLength = 60;
	/**
	 * Stored as an int, and written out through Converter.toString in the attribute maps.
	 */
	protected int IsHidden = 0;
	protected int IsHiddenState= 0;
	/**
	 * Stays null until loaded or set; resetStates, getPopulatedAssocs and the getters all check
	 * for null before using it.
	 */
	protected AssociationList FavoritesContainers=null;


//	Access Methods

	public String getPublicType()
	{
		// The attribute's state goes to populateAttributes first, so whatever that call does for
		// the state happens before the field is read.
		populateAttributes(PublicTypeState);
		return PublicType;
	}
	public int getPublicTypeState(){
		return PublicTypeState;
	}

	public int getPublicTypeMaxLength()
	{
		return 60;
	}

	public int getIsHidden()
	{
		// Same pattern as getPublicType, using the IsHidden state.
		populateAttributes(IsHiddenState);
		return IsHidden;
	}

	public int getIsHiddenState(){
		return IsHiddenState;
	}

	// Set Methods 1 argument
	public void setPublicType(String inPublicType )
	{
		// The one-argument setter always treats the change as a local edit: state 1, object marked
		// and queued.
		this.PublicType= inPublicType;
		setPublicTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Used when loading or copying attributes, where the caller supplies the state.
	 */
	public void setPublicType(String inPublicType, int state )
	{
		this.PublicType= inPublicType;
		setPublicTypeState(state);
		// Only bit 0 of the state marks the object changed: a state of 3 queues it, while 2 or 0
		// stores the value silently.
		if((state&1)> 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setPublicTypeState(int state )
	{
		this.PublicTypeState= state;
	}

	//////
	// for int type, we do not need to check if it is null or empty string
	// setIsHidden()
	// setIsHiddenState()
	public void setIsHidden(int inIsHidden ) {
		// Same rule as setPublicType: a direct set is always a local change.
		this.IsHidden=inIsHidden;
		setIsHiddenState(1);
		setState(1);
		addElementToChangeList(this);
	}

	// set method with state
	public void setIsHidden(int inIsHidden, int state ) {
		// Same bit-0 rule as setPublicType(String, int).
		this.IsHidden=inIsHidden;
		setIsHiddenState(state);
		if((state&1)> 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	// This function accepts a String and converts it into int
	public void setIsHidden(String inIsHidden) {
		//0 if null or empty string
		if(inIsHidden != null && inIsHidden.length() > 0 ) {
			// parseInt throws on non-numeric text before the state is touched, so a failed call
			// leaves the state and change list as they were.
			IsHidden = Integer.parseInt(inIsHidden);
		} else {
			IsHidden = 0;
		}
		setIsHiddenState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsHidden(String inIsHidden, int state) {
		if(inIsHidden != null && inIsHidden.length() > 0 ) {
			// A null or empty string becomes 0, as in the one-argument overload; the state is then
			// applied with the bit-0 rule.
			IsHidden = Integer.parseInt(inIsHidden);
		} else {
			IsHidden = 0;
		}
		setIsHiddenState(state);
		if((state&1)> 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setIsHiddenState(int state ) {
		this.IsHiddenState= state;
	}


	//Association methods

	public AssociationList getFavoritesContainers()throws MdException
	{
			// Fetches the list on first use. On later calls it refetches only when the list asks
			// to go to the server, and then merges the result into the list already in memory.
			if (FavoritesContainers==null)
			FavoritesContainers=getAssociatedObjects("FavoritesContainers-Favorites","FavoritesContainers",true,"0*0*00",this);
			else if (FavoritesContainers.isGoToServerForAssoc() == true)
			{
					// merge the server's list into the in-memory one, keeping local deletions
					AssociationList tempList = FavoritesContainers;
					// tempList keeps the local copy, with its additions and deletions, while the
					// field briefly holds the fresh server list.
					FavoritesContainers= getAssociatedObjects("FavoritesContainers-Favorites","FavoritesContainers",true,"0*0*00",this);
					// Walks the server list backwards and inserts each element at index 0, so the
					// server's order ends up at the front. Elements only in the local list stay
					// after them. For example, local [B, X] and server [A, B] give [B, X], then
					// [A, B, X].
					for(int i=FavoritesContainers.size()-1;i>=0;i--)
					{
							CMetadata lObject = (CMetadata)FavoritesContainers.get(i);
							// An element present on both sides is moved to the front rather than
							// duplicated. A server-only element is added unless its FQID is among
							// the local deleted items, so local deletions survive the merge.
							if (tempList.contains(lObject)==true)
							{
								tempList.removeElement(lObject,false);
								tempList.insertElementAt(lObject,0,false);
							}
							else if(tempList.getDeletedItems()==null || tempList.getDeletedItems().contains(lObject.getFQID())==false)tempList.insertElementAt(lObject,0,false);
					}
					FavoritesContainers=tempList;
					// The merged list replaces the server copy and gets its state reset with 32
					// before it is returned.
					FavoritesContainers.resetState(32);
			}
			// A list without an association type is configured here, the same way as in the other
			// getter and both setters, so callers always get a list tied to this object.
			if(FavoritesContainers != null  && FavoritesContainers.getAssociationType() == null)
						{
						    FavoritesContainers.setAssociationType("FavoritesContainers-Favorites");
						    FavoritesContainers.setIsPredAssoc(true);
						    FavoritesContainers.setParent(this);
						    FavoritesContainers.setProperties("0*0*00");
						}
						return FavoritesContainers;

	}
	/**
	 * With true, the list is refetched and replaces the local one with no merge, discarding
	 * unsaved local edits. With false, the server is never contacted, and a missing list becomes a
	 * new empty one.
	 */
	public AssociationList getFavoritesContainers(boolean fGoToServer)throws MdException
	{
		if (fGoToServer==true)
				FavoritesContainers= getAssociatedObjects("FavoritesContainers-Favorites","FavoritesContainers",true,"0*0*00",this);
		else
				if(FavoritesContainers == null)
		    	FavoritesContainers = new AssociationList("FavoritesContainers-Favorites","FavoritesContainers",true,"0*0*00",this);

		// Covers a fetched list that comes back without its association type set.
		if(FavoritesContainers != null  && FavoritesContainers.getAssociationType() == null)
		{
			FavoritesContainers.setAssociationType("FavoritesContainers-Favorites");
			FavoritesContainers.setIsPredAssoc(true);
			FavoritesContainers.setParent(this);
			FavoritesContainers.setProperties("0*0*00");
		}

		return FavoritesContainers;
	}
	/**
	 * Setting a list does not change any attribute state; the object is marked only by the
	 * list-state check below.
	 */
	public void setFavoritesContainers(com.ralnoro.metadata.AssociationList list)
	{
		this.FavoritesContainers= list;
		if(FavoritesContainers != null) {
			if(FavoritesContainers.getAssociationType() == null) {
				FavoritesContainers.setAssociationType("FavoritesContainers-Favorites");
				FavoritesContainers.setIsPredAssoc(true);
				FavoritesContainers.setParent(this);
				FavoritesContainers.setProperties("0*0*00");
				// The opposite side is updated only when the list is configured here, that is when
				// it arrived without an association type.
				FavoritesContainers.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is nonzero with bit 0 clear:
			// state 2 marks it, while states 0 and 1 do not.
			if ((FavoritesContainers.getState()&1)<=0 && FavoritesContainers.getState()!=0) {
				setState(1);
				addElementToChangeList(this);
	    }
		}
	}
	/**
	 * The explicit state goes onto the list itself, and it also decides whether the owning object
	 * is marked.
	 */
	public void setFavoritesContainers(com.ralnoro.metadata.AssociationList list, int state)
	{
		this.FavoritesContainers= list;
		if(FavoritesContainers != null && FavoritesContainers.getAssociationType() == null) {
			FavoritesContainers.setAssociationType("FavoritesContainers-Favorites");
			FavoritesContainers.setIsPredAssoc(true);
			FavoritesContainers.setParent(this);
			FavoritesContainers.setProperties("0*0*00");
			FavoritesContainers.updateOppositeSideAssn();
		}
		// Any state other than exactly 1 marks the object and queues it, including 0. For example,
		// state 0 queues this object, while state 1 leaves it as it was.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
   }
	if(FavoritesContainers != null) {
			// The list's state is applied after configuration, so a freshly configured list still
			// ends with the caller's state.
			FavoritesContainers.setState(state);
		}
	}

}
