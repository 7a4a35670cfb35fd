/*
 * Keeps the client-side copy of a transformation metadata object on top of PrimaryTypeImpl. It
 * adds three attributes (IsActive, TransformRole, IsUserDefined), each with an int state code, and
 * twelve association lists that are loaded only when first needed. The state-taking attribute
 * setters store a value and a code; when bit 1 of the code is set, they mark the object changed
 * and add it to the change list. getUpdatedAttrs reports only codes equal to 1, and resetStates
 * moves each nonzero code to 2. The no-argument association getters fetch through
 * getAssociatedObjects and merge refreshed server data into the cached list, while getters passed
 * false build an empty list locally instead. Name-keyed dispatch methods and map builders expose
 * both these lists and the inherited ones by string name.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Text;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Fields used here but not declared here come from the superclass chain. These include m_strName,
 * LockedBy, UsageVersion and lists such as Changes, Notes or Variables. Every name-keyed method
 * below must list the inherited associations as well as the twelve declared here.
 */
public class AbstractTransformationImpl extends PrimaryTypeImpl implements AbstractTransformation {

		/**
		 * Starts at 1, unlike IsUserDefined, so getAttrs reports 1 for an object whose IsActive
		 * was never set.
		 */
		protected int  IsActive = 1;

		/**
		 * State code for IsActive; the other two state fields use the same codes. It starts at 0,
		 * the no-state-argument setters store 1, and resetStates turns any nonzero code into 2
		 * while leaving 0 alone.
		 */
		protected int  IsActiveState = 0;

		/**
		 * Starts as an empty string, so getAttrs reports "" rather than null until a setter stores
		 * another value (null included).
		 */
		protected String  TransformRole = "";

		protected int  TransformRoleState = 0;

		/**
		 * Only reported through getTransformRoleMaxLength; no code in this class compares a
		 * TransformRole value against it.
		 */
		protected final int TransformRoleMaxLength = 32;

		/**
		 * Int flag that the string setters parse from text, turning null or "" into 0.
		 */
		protected int  IsUserDefined = 0;

		protected int  IsUserDefinedState = 0;

		/**
		 * Each association list stays null until a getter loads it or a setter assigns it.
		 * resetStates and getPopulatedAssocs test for null, so an unloaded association is skipped
		 * rather than fetched.
		 */
		protected AssociationList  ComputeLocations;

		protected AssociationList  ConditionActionSets;

		protected AssociationList  DeployedComponents;

		protected AssociationList  SourceCodes;

		protected AssociationList  SourceSpecifications;

		protected AssociationList  TargetSpecifications;

		protected AssociationList  TransformationSources;

		/**
		 * From here on the lists are the ones built with the pred flag false. Unlike the seven
		 * above, they are not registered in initializePredObjects.
		 */
		protected AssociationList  Customizers;
		protected AssociationList  SubstitutionVariables;
		protected AssociationList  TransformationTargets;
		protected AssociationList  TriggeredEvents;
		protected AssociationList  TriggeringEvents;

	/**
	 * Constructor
	 */
	public AbstractTransformationImpl() throws RemoteException{}

	public void initializeRequiredObjects() throws RemoteException
	{
		// Adds nothing beyond the superclass's required objects.
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException
	{
		// Superclass entries are added first. The seven names added next are exactly the
		// associations whose getters pass true as the pred flag and call setIsPredAssoc(true), so
		// a new pred association must be added both here and in its getters. The entry
		// "SourceCodes" is the field name, while that list's association name is "SourceCode".
		super.initializePredObjects();
		predObjects.add("ComputeLocations");
		predObjects.add("ConditionActionSets");
		predObjects.add("DeployedComponents");
		predObjects.add("SourceCodes");
		predObjects.add("SourceSpecifications");
		predObjects.add("TargetSpecifications");
		predObjects.add("TransformationSources");
	}

	public void resetStates() throws RemoteException
	{
		// Superclass states are reset before the ones declared here. Each own attribute with a
		// nonzero code becomes 2, so a following getUpdatedAttrs, which only accepts 1, no longer
		// reports it. Example: IsActiveState 1 becomes 2, while a code of 0 stays 0.
		super.resetStates();

		if( IsActiveState != 0 ) setIsActiveState(2);
		if( TransformRoleState != 0 ) setTransformRoleState(2);
		if( IsUserDefinedState != 0 ) setIsUserDefinedState(2);

		// Each list that is already loaded is reset with 1 and true. Null lists are skipped, so a
		// reset never calls a getter and never causes a server fetch.
		if( ComputeLocations  != null) ComputeLocations.resetState(1, true);

		if( ConditionActionSets  != null) ConditionActionSets.resetState(1, true);

		if( DeployedComponents  != null) DeployedComponents.resetState(1, true);

		if( SourceCodes  != null) SourceCodes.resetState(1, true);

		if( SourceSpecifications  != null) SourceSpecifications.resetState(1, true);

		if( TargetSpecifications  != null) TargetSpecifications.resetState(1, true);

		if( TransformationSources  != null) TransformationSources.resetState(1, true);

		if( Customizers  != null) Customizers.resetState(1, true);

		if( SubstitutionVariables  != null) SubstitutionVariables.resetState(1, true);

		if( TransformationTargets  != null) TransformationTargets.resetState(1, true);

		if( TriggeredEvents  != null) TriggeredEvents.resetState(1, true);

		if( TriggeringEvents  != null) TriggeringEvents.resetState(1, true);

		// The object's own state is set to 0 last, after every attribute code and list has been
		// reset.
		setState( 0 );
	}

	public Map<String, String> getAttrs() throws RemoteException
	{
		// Puts every attribute unconditionally, whatever its state: first the inherited ones, then
		// the three declared here, all as strings. Id takes its value from m_strFQID. UsageVersion
		// goes through Double.toString, so a value of 2 appears as "2.0".
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put( "Name", m_strName);
		attribute_map.put( "Desc", m_strDesc);
		attribute_map.put( "Id", m_strFQID);
		attribute_map.put( "MetadataCreated", m_strMetadataCreated);
		attribute_map.put( "MetadataUpdated", m_strMetadataUpdated);

		attribute_map.put( "LockedBy", LockedBy);
		attribute_map.put( "ChangeState", ChangeState);
		attribute_map.put( "UsageVersion", Double.toString(UsageVersion));
		attribute_map.put( "PublicType", PublicType);
		attribute_map.put( "IsHidden", Converter.toString(IsHidden));

		// IsActive and IsUserDefined are ints and go through Converter.toString; TransformRole is
		// already a String and is put as is.
		attribute_map.put( "IsActive", Converter.toString(IsActive));

		attribute_map.put( "TransformRole", TransformRole);

		attribute_map.put( "IsUserDefined", Converter.toString(IsUserDefined));

		return attribute_map;
	}

	/**
	 * This method sets the attribute values in the object based on the Map that is passed in
	 * @param attrMap Map - Map containing the attribute names as keys and the associated values as the Map values
	 */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
    {
		// attrMap must be non-null because get is called on it directly. Each key is looked up on
		// its own: a missing key leaves that attribute untouched, and a present one hands both its
		// value and its state to the two-argument setter. Because the entries are applied in the
		// order written, an exception from a later setter leaves the earlier ones already applied.
		MdObjectAttribute name;

		name = attrMap.get( "Name");
		if( name != null )
		{
			int state = name.getAttributeState();
			setName(name.getAttributeValue(), state);
		}
		name = null;

		MdObjectAttribute desc;

		desc = attrMap.get( "Desc");
		if( desc != null )
		{
			int state = desc.getAttributeState();
			setDesc(desc.getAttributeValue(), state);
		}
		desc = null;

		MdObjectAttribute id;

		// Id is applied through setId like the other keys. getUpdatedAttrs never returns Id, and
		// getAttrsStates always reports its state as 2.
		id = attrMap.get( "Id");
		if( id != null )
		{
			int state = id.getAttributeState();
			setId(id.getAttributeValue(), state);
		}
		id = null;

		MdObjectAttribute created;

		created = attrMap.get( "MetadataCreated");
		if( created != null )
		{
			int state = created.getAttributeState();
			setMetadataCreated(created.getAttributeValue(), state);
		}
		created = null;

		MdObjectAttribute updated;

		updated = attrMap.get( "MetadataUpdated");
		if( updated != null )
		{
			int state = updated.getAttributeState();
			setMetadataUpdated(updated.getAttributeValue(), state);
		}
		updated = null;

		MdObjectAttribute LockedByAttr;

		LockedByAttr = attrMap.get( "LockedBy");
		if( LockedByAttr != null )
		{
			int state = LockedByAttr.getAttributeState();
			setLockedBy(LockedByAttr.getAttributeValue(), state);
		}
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr;

		ChangeStateAttr = attrMap.get( "ChangeState");
		if( ChangeStateAttr != null )
		{
			int state = ChangeStateAttr.getAttributeState();
			setChangeState(ChangeStateAttr.getAttributeValue(), state);
		}
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr;

		UsageVersionAttr = attrMap.get( "UsageVersion");
		if( UsageVersionAttr != null )
		{
			int state = UsageVersionAttr.getAttributeState();
			// The value arrives as a string, so converting it to the numeric UsageVersion is left
			// to the inherited setUsageVersion(String, int).
			setUsageVersion(UsageVersionAttr.getAttributeValue(), state);
		}
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr;

		PublicTypeAttr = attrMap.get( "PublicType");
		if( PublicTypeAttr != null )
		{
			int state = PublicTypeAttr.getAttributeState();
			setPublicType(PublicTypeAttr.getAttributeValue(), state);
		}
		PublicTypeAttr = null;

		MdObjectAttribute IsHiddenAttr;

		IsHiddenAttr = attrMap.get( "IsHidden");
		if( IsHiddenAttr != null )
		{
			int state = IsHiddenAttr.getAttributeState();
			setIsHidden(IsHiddenAttr.getAttributeValue(), state);
		}
		IsHiddenAttr = null;

		MdObjectAttribute IsActiveAttr;

		// Goes through setIsActive(String, int). Null or empty text stores 0, while text such as
		// "yes" makes Integer.parseInt throw NumberFormatException, which ends setAttrs before
		// TransformRole and IsUserDefined are applied.
		IsActiveAttr = attrMap.get( "IsActive");
		if( IsActiveAttr != null )
		{
			int state = IsActiveAttr.getAttributeState();
			setIsActive(IsActiveAttr.getAttributeValue(), state);
		}
		IsActiveAttr = null;

		MdObjectAttribute TransformRoleAttr;

		// Stored exactly as received, with no length check against TransformRoleMaxLength.
		TransformRoleAttr = attrMap.get( "TransformRole");
		if( TransformRoleAttr != null )
		{
			int state = TransformRoleAttr.getAttributeState();
			setTransformRole(TransformRoleAttr.getAttributeValue(), state);
		}
		TransformRoleAttr = null;

		MdObjectAttribute IsUserDefinedAttr;

		// Last entry handled. A NumberFormatException from parsing it leaves every earlier
		// attribute already applied.
		IsUserDefinedAttr = attrMap.get( "IsUserDefined");
		if( IsUserDefinedAttr != null )
		{
			int state = IsUserDefinedAttr.getAttributeState();
			setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), state);
		}
		IsUserDefinedAttr = null;
    }

    /**
     *	This method returns a Map that only contains the attributes whose state is dirty
     *
     *	@return Map - as described above
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException
    {
    	// Only a code exactly equal to 1 qualifies, so codes of 0 or 2 (2 being what resetStates
    	// leaves) are left out. Id, MetadataCreated and MetadataUpdated are never included,
    	// whatever their state.
    	Map<String, String> attribute_map = MapPool.getMap();

		if( m_strNameState == 1 ) attribute_map.put( "Name", m_strName);
		if( m_strDescState == 1 ) attribute_map.put( "Desc", m_strDesc);
		if( LockedByState == 1 ) attribute_map.put( "LockedBy", LockedBy);
		if( ChangeStateState == 1 ) attribute_map.put( "ChangeState", ChangeState);
		if( UsageVersionState == 1 ) attribute_map.put( "UsageVersion", Double.toString(UsageVersion));
		if( PublicTypeState == 1 ) attribute_map.put( "PublicType", PublicType);
		if( IsHiddenState == 1 ) attribute_map.put( "IsHidden", Converter.toString(IsHidden));

		if( IsActiveState == 1 ) attribute_map.put( "IsActive", Converter.toString(IsActive));

		if( TransformRoleState == 1 ) attribute_map.put( "TransformRole", TransformRole);

		if( IsUserDefinedState == 1 ) attribute_map.put( "IsUserDefined", Converter.toString(IsUserDefined));

		return attribute_map;
    }

    public Map<String, Integer> getAttrsStates() throws RemoteException
    {
    	// Gives every attribute's code as an Integer. Id is reported as a fixed 2 rather than from
    	// a stored field, and MetadataCreated and MetadataUpdated appear here even though
    	// getUpdatedAttrs never returns them.
    	Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put( "Name", Converter.toInteger(m_strNameState));
		attribute_map.put( "Desc", Converter.toInteger(m_strDescState));
		attribute_map.put( "Id", Converter.toInteger(2));

		attribute_map.put( "MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put( "MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

		attribute_map.put( "LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put( "ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put( "UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put( "PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put( "IsHidden", Converter.toInteger(IsHiddenState));

		attribute_map.put( "IsActive", Converter.toInteger(IsActiveState));

		attribute_map.put( "TransformRole", Converter.toInteger(TransformRoleState));

		attribute_map.put( "IsUserDefined", Converter.toInteger(IsUserDefinedState));

    	return attribute_map;
    }

	/**
	 * This method returns a Map containing all the AssociationLists of the object as currently held,
	 * without retrieving them from the Server.
	 * @return Map - Map containing the association name as the key and the AssociationList as the value
	 */
    public Map<String, AssociationList> getAssocs() throws RemoteException
    {
    	// Every key is present even when its list is null, so callers must check each value. Four
    	// keys use singular names that differ from their fields: "SourceCode",
    	// "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup". These are the same
    	// names setMdObjectAssociation and getMdObjectAssociation accept.
    	Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes", Changes);
        association_map.put("ComputeLocations", ComputeLocations);
        association_map.put("ConditionActionSets", ConditionActionSets);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SourceCode", SourceCodes);
        association_map.put("SourceSpecifications", SourceSpecifications);
        association_map.put("TargetSpecifications", TargetSpecifications);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TransformationSources", TransformationSources);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Customizers", Customizers);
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
        association_map.put("SubstitutionVariables", SubstitutionVariables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("TransformationTargets", TransformationTargets);
        association_map.put("Trees", Trees);
        association_map.put("TriggeredEvents", TriggeredEvents);
        association_map.put("TriggeringEvents", TriggeringEvents);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
		return association_map;
    }

	/**
	 * This method returns a Map containing all the AssociationLists currently Populated for the object
	 * @return Map - Map containing the association name as the key and the AssociationList as the value
     */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
    {
    	// Uses the same keys as getAssocs, but a key is added only when its list is non-null,
    	// meaning it was loaded or assigned. A loaded list that is empty still appears. Example:
    	// on a new object after only getCustomizers(false), the only list declared in this class
    	// that appears is Customizers.
    	Map<String, AssociationList> association_map = MapPool.getMap();

		if( Changes != null )
        association_map.put("Changes", Changes);
		if( ComputeLocations != null )
        association_map.put("ComputeLocations", ComputeLocations);
		if( ConditionActionSets != null )
        association_map.put("ConditionActionSets", ConditionActionSets);
		if( CustomAssociations != null )
        association_map.put("CustomAssociations", CustomAssociations);
		if( DeployedComponents != null )
        association_map.put("DeployedComponents", DeployedComponents);
		if( FavoritesContainers != null )
        association_map.put("FavoritesContainers", FavoritesContainers);
		if( Keywords != null )
        association_map.put("Keywords", Keywords);
		if( Notes != null )
        association_map.put("Notes", Notes);
		if( Prompts != null )
        association_map.put("Prompts", Prompts);
		if( ReferencedObjects != null )
        association_map.put("ReferencedObjects", ReferencedObjects);
		if( SourceCodes != null )
        association_map.put("SourceCode", SourceCodes);
		if( SourceSpecifications != null )
        association_map.put("SourceSpecifications", SourceSpecifications);
		if( TargetSpecifications != null )
        association_map.put("TargetSpecifications", TargetSpecifications);
		if( TargetTransformations != null )
        association_map.put("TargetTransformations", TargetTransformations);
		if( TransformationSources != null )
        association_map.put("TransformationSources", TransformationSources);
		if( TSObjectNamespaces != null )
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if( UsingPrototypes != null )
        association_map.put("UsingPrototype", UsingPrototypes);
		if( AccessControls != null )
        association_map.put("AccessControls", AccessControls);
		if( Customizers != null )
        association_map.put("Customizers", Customizers);
		if( Documents != null )
        association_map.put("Documents", Documents);
		if( Extensions != null )
        association_map.put("Extensions", Extensions);
		if( ExternalIdentities != null )
        association_map.put("ExternalIdentities", ExternalIdentities);
		if( Groups != null )
        association_map.put("Groups", Groups);
		if( Implementors != null )
        association_map.put("Implementors", Implementors);
		if( LocalizedAttributes != null )
        association_map.put("LocalizedAttributes", LocalizedAttributes);
		if( PrimaryPropertyGroups != null )
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if( Properties != null )
        association_map.put("Properties", Properties);
		if( PropertySets != null )
        association_map.put("PropertySets", PropertySets);
		if( ResponsibleParties != null )
        association_map.put("ResponsibleParties", ResponsibleParties);
		if( SourceTransformations != null )
        association_map.put("SourceTransformations", SourceTransformations);
		if( SpecSourceTransformations != null )
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if( SpecTargetTransformations != null )
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if( SubstitutionVariables != null )
        association_map.put("SubstitutionVariables", SubstitutionVariables);
		if( Timestamps != null )
        association_map.put("Timestamps", Timestamps);
		if( TransformationTargets != null )
        association_map.put("TransformationTargets", TransformationTargets);
		if( Trees != null )
        association_map.put("Trees", Trees);
		if( TriggeredEvents != null )
        association_map.put("TriggeredEvents", TriggeredEvents);
		if( TriggeringEvents != null )
        association_map.put("TriggeringEvents", TriggeringEvents);
		if( UsedByPrototypes != null )
        association_map.put("UsedByPrototypes", UsedByPrototypes);
		if( Variables != null )
        association_map.put("Variables", Variables);
		return association_map;
    }

    /**
     * This method Sets the Specified AssociationList (Name needs to be set in the List) into the Main Object
     * @param inList AssociationList - AssociationList to be set in the main Object
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException
    {
    	// Dispatches on the list's association name, not on its association type, with exact
    	// case-sensitive matching. inList and its name must be non-null because equals is called
    	// on the name. The four lists with singular keys must carry that singular name, so a list
    	// named "SourceCodes" falls through to the error message.
    	String associationName = inList.getAssociationName();

        if( associationName.equals("Changes") )
        {
			setChanges( inList );
			return;
		}

        if( associationName.equals("ComputeLocations") )
        {
			// Goes through setComputeLocations, which gives an untyped list its metadata, updates
			// the opposite side, and may mark this object changed depending on the list's state.
			setComputeLocations( inList );
			return;
		}

        if( associationName.equals("ConditionActionSets") )
        {
			setConditionActionSets( inList );
			return;
		}

        if( associationName.equals("CustomAssociations") )
        {
			setCustomAssociations( inList );
			return;
		}

        if( associationName.equals("DeployedComponents") )
        {
			setDeployedComponents( inList );
			return;
		}

        if( associationName.equals("FavoritesContainers") )
        {
			setFavoritesContainers( inList );
			return;
		}

        if( associationName.equals("Keywords") )
        {
			setKeywords( inList );
			return;
		}

        if( associationName.equals("Notes") )
        {
			setNotes( inList );
			return;
		}

        if( associationName.equals("Prompts") )
        {
			setPrompts( inList );
			return;
		}

        if( associationName.equals("ReferencedObjects") )
        {
			setReferencedObjects( inList );
			return;
		}

        // The singular name "SourceCode" selects the SourceCodes field through setSourceCodes, not
        // the single-object setSourceCode.
        if( associationName.equals("SourceCode") )
        {
			setSourceCodes( inList );
			return;
		}

        if( associationName.equals("SourceSpecifications") )
        {
			setSourceSpecifications( inList );
			return;
		}

        if( associationName.equals("TargetSpecifications") )
        {
			setTargetSpecifications( inList );
			return;
		}

        if( associationName.equals("TargetTransformations") )
        {
			setTargetTransformations( inList );
			return;
		}

        if( associationName.equals("TransformationSources") )
        {
			setTransformationSources( inList );
			return;
		}

        // Singular key mapped to the plural inherited setter, as for "UsingPrototype" and
        // "PrimaryPropertyGroup" below.
        if( associationName.equals("TSObjectNamespace") )
        {
			setTSObjectNamespaces( inList );
			return;
		}

        if( associationName.equals("UsingPrototype") )
        {
			setUsingPrototypes( inList );
			return;
		}

        if( associationName.equals("AccessControls") )
        {
			setAccessControls( inList );
			return;
		}

        // From here the branches mix inherited associations with the non-pred lists declared in
        // this class. Only the order of the tests differs; the first exact match wins.
        if( associationName.equals("Customizers") )
        {
			setCustomizers( inList );
			return;
		}

        if( associationName.equals("Documents") )
        {
			setDocuments( inList );
			return;
		}

        if( associationName.equals("Extensions") )
        {
			setExtensions( inList );
			return;
		}

        if( associationName.equals("ExternalIdentities") )
        {
			setExternalIdentities( inList );
			return;
		}

        if( associationName.equals("Groups") )
        {
			setGroups( inList );
			return;
		}

        if( associationName.equals("Implementors") )
        {
			setImplementors( inList );
			return;
		}

        if( associationName.equals("LocalizedAttributes") )
        {
			setLocalizedAttributes( inList );
			return;
		}

        if( associationName.equals("PrimaryPropertyGroup") )
        {
			setPrimaryPropertyGroups( inList );
			return;
		}

        if( associationName.equals("Properties") )
        {
			setProperties( inList );
			return;
		}

        if( associationName.equals("PropertySets") )
        {
			setPropertySets( inList );
			return;
		}

        if( associationName.equals("ResponsibleParties") )
        {
			setResponsibleParties( inList );
			return;
		}

        if( associationName.equals("SourceTransformations") )
        {
			setSourceTransformations( inList );
			return;
		}

        if( associationName.equals("SpecSourceTransformations") )
        {
			setSpecSourceTransformations( inList );
			return;
		}

        if( associationName.equals("SpecTargetTransformations") )
        {
			setSpecTargetTransformations( inList );
			return;
		}

        if( associationName.equals("SubstitutionVariables") )
        {
			setSubstitutionVariables( inList );
			return;
		}

        if( associationName.equals("Timestamps") )
        {
			setTimestamps( inList );
			return;
		}

        if( associationName.equals("TransformationTargets") )
        {
			setTransformationTargets( inList );
			return;
		}

        if( associationName.equals("Trees") )
        {
			setTrees( inList );
			return;
		}

        if( associationName.equals("TriggeredEvents") )
        {
			setTriggeredEvents( inList );
			return;
		}

        if( associationName.equals("TriggeringEvents") )
        {
			setTriggeringEvents( inList );
			return;
		}

        if( associationName.equals("UsedByPrototypes") )
        {
			setUsedByPrototypes( inList );
			return;
		}

        if( associationName.equals("Variables") )
        {
			setVariables( inList );
			return;
		}

        // An unknown name only prints a message through the factory's utility. Nothing is assigned
        // and no exception is thrown, so the caller gets no failure signal.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * This method Gets the Specified AssociationList (Name needs to match the one in the main Object)
     * @param associationName String - name of the AssociationList to be retrieved
     * @return AssociationList
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
    {
    	// Every branch passes false, so the result comes from the client cache and not from
    	// getAssociatedObjects. For the lists declared in this class, an association that was
    	// never loaded yields a new empty list, which is then cached in the field. The no-argument
    	// getters, which can refresh from the server, are not used here.
    	if( associationName.equals("Changes") )
        	return getChanges(false);

    	if( associationName.equals("ComputeLocations") )
        	return getComputeLocations(false);

    	if( associationName.equals("ConditionActionSets") )
        	return getConditionActionSets(false);

    	if( associationName.equals("CustomAssociations") )
        	return getCustomAssociations(false);

    	if( associationName.equals("DeployedComponents") )
        	return getDeployedComponents(false);

    	if( associationName.equals("FavoritesContainers") )
        	return getFavoritesContainers(false);

    	if( associationName.equals("Keywords") )
        	return getKeywords(false);

    	if( associationName.equals("Notes") )
        	return getNotes(false);

    	if( associationName.equals("Prompts") )
        	return getPrompts(false);

    	if( associationName.equals("ReferencedObjects") )
        	return getReferencedObjects(false);

    	// "SourceCode" returns the whole SourceCodes list, not the single Text that getSourceCode
    	// returns.
    	if( associationName.equals("SourceCode") )
        	return getSourceCodes(false);

    	if( associationName.equals("SourceSpecifications") )
        	return getSourceSpecifications(false);

    	if( associationName.equals("TargetSpecifications") )
        	return getTargetSpecifications(false);

    	if( associationName.equals("TargetTransformations") )
        	return getTargetTransformations(false);

    	if( associationName.equals("TransformationSources") )
        	return getTransformationSources(false);

    	if( associationName.equals("TSObjectNamespace") )
        	return getTSObjectNamespaces(false);

    	if( associationName.equals("UsingPrototype") )
        	return getUsingPrototypes(false);

    	if( associationName.equals("AccessControls") )
        	return getAccessControls(false);

    	if( associationName.equals("Customizers") )
        	return getCustomizers(false);

    	if( associationName.equals("Documents") )
        	return getDocuments(false);

    	if( associationName.equals("Extensions") )
        	return getExtensions(false);

    	if( associationName.equals("ExternalIdentities") )
        	return getExternalIdentities(false);

    	if( associationName.equals("Groups") )
        	return getGroups(false);

    	if( associationName.equals("Implementors") )
        	return getImplementors(false);

    	if( associationName.equals("LocalizedAttributes") )
        	return getLocalizedAttributes(false);

    	if( associationName.equals("PrimaryPropertyGroup") )
        	return getPrimaryPropertyGroups(false);

    	if( associationName.equals("Properties") )
        	return getProperties(false);

    	if( associationName.equals("PropertySets") )
        	return getPropertySets(false);

    	if( associationName.equals("ResponsibleParties") )
        	return getResponsibleParties(false);

    	if( associationName.equals("SourceTransformations") )
        	return getSourceTransformations(false);

    	if( associationName.equals("SpecSourceTransformations") )
        	return getSpecSourceTransformations(false);

    	if( associationName.equals("SpecTargetTransformations") )
        	return getSpecTargetTransformations(false);

    	if( associationName.equals("SubstitutionVariables") )
        	return getSubstitutionVariables(false);

    	if( associationName.equals("Timestamps") )
        	return getTimestamps(false);

    	if( associationName.equals("TransformationTargets") )
        	return getTransformationTargets(false);

    	if( associationName.equals("Trees") )
        	return getTrees(false);

    	if( associationName.equals("TriggeredEvents") )
        	return getTriggeredEvents(false);

    	if( associationName.equals("TriggeringEvents") )
        	return getTriggeringEvents(false);

    	if( associationName.equals("UsedByPrototypes") )
        	return getUsedByPrototypes(false);

    	if( associationName.equals("Variables") )
        	return getVariables(false);

        // An unmatched name prints the same message as setMdObjectAssociation, and null is
        // returned, so callers must handle a null result.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

	/**
	 * This method Gets all the Associations for the object regardless of populated state.
	 * @return Map - Map containing all Associations for the object regardless of populated state.
	 */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException
    {
    	// Like getAssocs, it includes lists that are null. Its keys are the plural field-style
    	// names, such as "SourceCodes", "TSObjectNamespaces", "UsingPrototypes" and
    	// "PrimaryPropertyGroups". Those four keys are not accepted by getMdObjectAssociation or
    	// setMdObjectAssociation.
    	Map<String, AssociationList> association_map = MapPool.getMap();

		    association_map.put("Changes", Changes);
		    association_map.put("ComputeLocations", ComputeLocations);
		    association_map.put("ConditionActionSets", ConditionActionSets);
		    association_map.put("CustomAssociations", CustomAssociations);
		    association_map.put("DeployedComponents", DeployedComponents);
		    association_map.put("FavoritesContainers", FavoritesContainers);
		    association_map.put("Keywords", Keywords);
		    association_map.put("Notes", Notes);
		    association_map.put("Prompts", Prompts);
		    association_map.put("ReferencedObjects", ReferencedObjects);
		    // This is the plural form of the key that getAssocs writes as "SourceCode". Code that
		    // moves entries between the two maps must translate it.
		    association_map.put("SourceCodes", SourceCodes);
		    association_map.put("SourceSpecifications", SourceSpecifications);
		    association_map.put("TargetSpecifications", TargetSpecifications);
		    association_map.put("TargetTransformations", TargetTransformations);
		    association_map.put("TransformationSources", TransformationSources);
		    association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		    association_map.put("UsingPrototypes", UsingPrototypes);
		    association_map.put("AccessControls", AccessControls);
		    association_map.put("Customizers", Customizers);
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
		    association_map.put("SubstitutionVariables", SubstitutionVariables);
		    association_map.put("Timestamps", Timestamps);
		    association_map.put("TransformationTargets", TransformationTargets);
		    association_map.put("Trees", Trees);
		    association_map.put("TriggeredEvents", TriggeredEvents);
		    association_map.put("TriggeringEvents", TriggeringEvents);
		    association_map.put("UsedByPrototypes", UsedByPrototypes);
		    association_map.put("Variables", Variables);
        	return association_map;
	}

	    public int getIsActive() throws RemoteException
	    {
		    // Passes this attribute's own code to the inherited populateAttributes before reading
		    // the field, so that call can act on the current state first. The matching state
		    // getters return their code without this step.
		    populateAttributes(IsActiveState);
		    return IsActive;
	    }

	    /**
	     * Returns the raw code without calling populateAttributes.
	     */
	    public int getIsActiveState() throws RemoteException
	    {
	    	return IsActiveState;
	    }

	    public String getTransformRole() throws RemoteException
	    {
		    // Same pattern as getIsActive: populateAttributes is given TransformRoleState before
		    // the string is returned.
		    populateAttributes(TransformRoleState);
		    return TransformRole;
	    }

	    public int getTransformRoleState() throws RemoteException
	    {
	    	return TransformRoleState;
	    }

    	/**
    	 * The field is a final constant, so this always returns 32.
    	 */
    	public int getTransformRoleMaxLength() throws RemoteException
    	{
    		return TransformRoleMaxLength;
    	}

	    public int getIsUserDefined() throws RemoteException
	    {
		    // populateAttributes is called with IsUserDefinedState before the field is read.
		    populateAttributes(IsUserDefinedState);
		    return IsUserDefined;
	    }

	    public int getIsUserDefinedState() throws RemoteException
	    {
	    	return IsUserDefinedState;
	    }

  		/**
  		 * Always records code 1, marks the object changed and adds it to the change list, even
  		 * when the new value equals the old one. The value therefore appears in the next
  		 * getUpdatedAttrs.
  		 */
  		public void setIsActive(int inIsActive) throws RemoteException
		{
			IsActive = inIsActive;
			setIsActiveState(1);
			setState(1);
			addElementToChangeList(this);
		}

  		/**
  		 * The caller chooses the code, and only a code with bit 1 set marks the object and enlists
  		 * it. Example: state 1 or 3 marks it, while state 0 or 2 stores the value and code and
  		 * leaves change tracking untouched.
  		 */
  		public void setIsActive(int inIsActive, int state) throws RemoteException
		{
			IsActive = inIsActive;
			setIsActiveState(state);
			if((state & 1) > 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

  		/**
  		 * Null or "" stores 0; any other text must be a plain decimal int, so "1" gives 1. Text
  		 * like "yes" or " 1" makes Integer.parseInt throw NumberFormatException before the field
  		 * or its code is changed.
  		 */
  		public void setIsActive(String inIsActive) throws RemoteException
		{
			if(inIsActive != null && inIsActive.length() > 0)
			{
				IsActive = Integer.parseInt(inIsActive);
			}
			else
			{
				IsActive = 0;
			}
			setIsActiveState(1);
			setState(1);
			addElementToChangeList(this);
		}

  		/**
  		 * Parses as the one-argument string setter does, then applies the bit-1 rule of
  		 * setIsActive(int, int). setAttrs reaches IsActive through this overload.
  		 */
  		public void setIsActive(String inIsActive, int state) throws RemoteException
		{
			if(inIsActive != null && inIsActive.length() > 0)
			{
				IsActive = Integer.parseInt(inIsActive);
			}
			else
			{
				IsActive = 0;
			}
			setIsActiveState(state);
			if((state & 1) > 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

 		/**
 		 * Only stores the code; it neither marks the object nor touches the change list. That is
 		 * why resetStates can call it without flagging the object again.
 		 */
 		public void setIsActiveState(int state) throws RemoteException
		{
			IsActiveState = state;
		}

  		/**
  		 * Stores the string without any check, including null or text longer than
  		 * TransformRoleMaxLength. It sets code 1 and marks the object changed.
  		 */
  		public void setTransformRole(String inTransformRole) throws RemoteException
		{
			TransformRole = inTransformRole;
			setTransformRoleState(1);
			setState(1);
			addElementToChangeList(this);
		}

  		/**
  		 * Used by setAttrs. The object is marked changed only when bit 1 of state is set, for
  		 * example for 1 but not for 2.
  		 */
  		public void setTransformRole(String inTransformRole, int state) throws RemoteException
		{
			TransformRole = inTransformRole;
			setTransformRoleState(state);
			if((state & 1) > 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

 		/**
 		 * A plain store, with no effect on the object's change tracking.
 		 */
 		public void setTransformRoleState(int state) throws RemoteException
		{
			TransformRoleState = state;
		}

  		/**
  		 * Same as setIsActive(int): the code is forced to 1 and the object is always marked
  		 * changed and enlisted.
  		 */
  		public void setIsUserDefined(int inIsUserDefined) throws RemoteException
		{
			IsUserDefined = inIsUserDefined;
			setIsUserDefinedState(1);
			setState(1);
			addElementToChangeList(this);
		}

  		/**
  		 * Bit-1 rule as in the other state-taking setters: 3 marks the object, while 0 or 2 only
  		 * record the value and the code.
  		 */
  		public void setIsUserDefined(int inIsUserDefined, int state) throws RemoteException
		{
			IsUserDefined = inIsUserDefined;
			setIsUserDefinedState(state);
			if((state & 1) > 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

  		/**
  		 * Same parsing as setIsActive(String): "" gives 0 and "0" gives 0. "abc" throws
  		 * NumberFormatException and leaves IsUserDefined and its code as they were.
  		 */
  		public void setIsUserDefined(String inIsUserDefined) throws RemoteException
		{
			if(inIsUserDefined != null && inIsUserDefined.length() > 0)
			{
				IsUserDefined = Integer.parseInt(inIsUserDefined);
			}
			else
			{
				IsUserDefined = 0;
			}
			setIsUserDefinedState(1);
			setState(1);
			addElementToChangeList(this);
		}

  		/**
  		 * This is the overload setAttrs calls. It parses first, so a bad value throws before the
  		 * code or the object's state changes.
  		 */
  		public void setIsUserDefined(String inIsUserDefined, int state) throws RemoteException
		{
			if(inIsUserDefined != null && inIsUserDefined.length() > 0)
			{
				IsUserDefined = Integer.parseInt(inIsUserDefined);
			}
			else
			{
				IsUserDefined = 0;
			}
			setIsUserDefinedState(state);
			if((state & 1) > 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

 		/**
 		 * Only stores the code, which resetStates depends on.
 		 */
 		public void setIsUserDefinedState(int state) throws RemoteException
		{
			IsUserDefinedState = state;
		}

		    /**
 		 	 * Get Methods for Association 'ComputeLocations'
		     *@return AssociationList
		     */
			public AssociationList getComputeLocations() throws RemoteException, MdException
			{
				// The first call loads through getAssociatedObjects with the pred flag true. Later
				// calls reuse the cached list unless it reports isGoToServerForAssoc, in which
				// case a fresh server copy is merged into it. Whichever path runs, an untyped
				// result then receives its metadata.
				if(ComputeLocations == null)
				{
					ComputeLocations = getAssociatedObjects( "ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
				}
				else if(ComputeLocations.isGoToServerForAssoc())
				{
					// The cached list holds local additions and the deleted-items record. It is
					// kept aside because the field is about to be overwritten by the server copy,
					// and the merge runs against it.
					AssociationList tempList = ComputeLocations;
					ComputeLocations = getAssociatedObjects( "ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);

					// merge the server entries into the cached list, skipping ones deleted locally
					for( int i = ComputeLocations.size() - 1; i >= 0; i--)
					{
						// Walking backwards and inserting at index 0 keeps server entries at the
						// front in server order. Example: cached [A, C] and server [A, B]. B is
						// new and goes to the front, giving [B, A, C]; then A is moved to the
						// front, giving [A, B, C]. C, known only locally, stays at the end.
						CMetadata lObject = (CMetadata) ComputeLocations.get(i);
						if( tempList.contains(lObject))
						{
							// A known entry is removed before being inserted again, so it moves to
							// the front without being duplicated.
							tempList.removeElement(lObject, false);
							tempList.insertElementAt(lObject, 0, false);
						}
						else
						{
							// A server entry missing from the cache is added unless its FQID is in
							// the deleted items, so a pending local deletion survives the refresh.
							// Example: if B's FQID is among the deleted items, the result above
							// becomes [A, C].
							if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
							{
								tempList.insertElementAt(lObject, 0, false);
							}
						}
					}

					// The merged cached list, not the fresh server list, becomes the field again,
					// so other references to that list object see the merged content.
					// resetState(32) is applied only after the merge is complete.
					ComputeLocations = tempList;
					ComputeLocations.resetState(32);
				}

				// Metadata is stamped only when the list has no association type, so a list that
				// already carries a type keeps what it has.
				if(ComputeLocations != null && ComputeLocations.getAssociationType() == null)
				{
					ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
					ComputeLocations.setIsPredAssoc(true);
					ComputeLocations.setParent(this);
					ComputeLocations.setProperties("0*0*00");
				}

				return ComputeLocations;
			}

	    /**
		 * Get Methods for Association 'ConditionActionSets'
	     *@return AssociationList
	     */
		public AssociationList getConditionActionSets() throws RemoteException, MdException
		{
			// Same load-and-merge pattern as getComputeLocations, for type
			// "ConditionActionSets-AssociatedTransformation" with properties "0*0100". The same
			// two strings recur in the stamping block, the false-path getter and both setters, and
			// must stay in step.
			if(ConditionActionSets == null)
			{
				ConditionActionSets = getAssociatedObjects( "ConditionActionSets-AssociatedTransformation", "ConditionActionSets", true, "0*0100", this);
			}
			else if(ConditionActionSets.isGoToServerForAssoc())
			{
				AssociationList tempList = ConditionActionSets;
				ConditionActionSets = getAssociatedObjects( "ConditionActionSets-AssociatedTransformation", "ConditionActionSets", true, "0*0100", this);

				// Merge rule as in getComputeLocations: server entries first in server order,
				// local-only entries after them, and FQIDs deleted locally skipped.
				for( int i = ConditionActionSets.size() - 1; i >= 0; i--)
				{
					CMetadata lObject = (CMetadata) ConditionActionSets.get(i);
					if( tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
						if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}

				ConditionActionSets = tempList;
				ConditionActionSets.resetState(32);
			}

			if(ConditionActionSets != null && ConditionActionSets.getAssociationType() == null)
			{
				ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedTransformation");
				ConditionActionSets.setIsPredAssoc(true);
				ConditionActionSets.setParent(this);
				ConditionActionSets.setProperties("0*0100");
			}

			return ConditionActionSets;
		}

	    /**
		 * Get Methods for Association 'DeployedComponents'
	     *@return AssociationList
	     */
		public AssociationList getDeployedComponents() throws RemoteException, MdException
		{
			// Pred association of type "DeployedComponents-InitProcesses". It is loaded, refreshed
			// and merged exactly as the two getters above.
			if(DeployedComponents == null)
			{
				DeployedComponents = getAssociatedObjects( "DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
			}
			else if(DeployedComponents.isGoToServerForAssoc())
			{
				AssociationList tempList = DeployedComponents;
				DeployedComponents = getAssociatedObjects( "DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);

				// The merge leaves local additions in place and honours pending deletions, as
				// described for ComputeLocations.
				for( int i = DeployedComponents.size() - 1; i >= 0; i--)
				{
					CMetadata lObject = (CMetadata) DeployedComponents.get(i);
					if( tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
						if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}

				DeployedComponents = tempList;
				DeployedComponents.resetState(32);
			}

			if(DeployedComponents != null && DeployedComponents.getAssociationType() == null)
			{
				DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
				DeployedComponents.setIsPredAssoc(true);
				DeployedComponents.setParent(this);
				DeployedComponents.setProperties("0*0*00");
			}

			return DeployedComponents;
		}

	    /**
		 * Get Methods for Association 'SourceCodes'
	     *@return AssociationList
	     */
		public AssociationList getSourceCodes() throws RemoteException, MdException
		{
			// Loads the list behind the single-object getSourceCode, using association name
			// "SourceCode" and properties "010100". Both methods keep their own copy of this
			// load-and-merge code, so a change to one must be repeated in the other.
			if(SourceCodes == null)
			{
				SourceCodes = getAssociatedObjects( "SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
			}
			else if(SourceCodes.isGoToServerForAssoc())
			{
				AssociationList tempList = SourceCodes;
				SourceCodes = getAssociatedObjects( "SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);

				// The same backward merge; it determines which entry ends up at index 0, which
				// getSourceCode returns.
				for( int i = SourceCodes.size() - 1; i >= 0; i--)
				{
					CMetadata lObject = (CMetadata) SourceCodes.get(i);
					if( tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
						if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}

				SourceCodes = tempList;
				SourceCodes.resetState(32);
			}

			if(SourceCodes.getAssociationType() == null)
			{
				SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
				SourceCodes.setIsPredAssoc(true);
				SourceCodes.setParent(this);
				SourceCodes.setProperties("010100");
			}

			return SourceCodes;
		}

		/**
		 * Repeats the load and merge of getSourceCodes instead of calling it, then gives back only
		 * the first entry as a Text.
		 */
		public Text getSourceCode() throws RemoteException, MdException
		{
			if(SourceCodes == null)
			{
				SourceCodes = getAssociatedObjects( "SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
			}
			else if(SourceCodes.isGoToServerForAssoc())
			{
				AssociationList tempList = SourceCodes;
				SourceCodes = getAssociatedObjects( "SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);

				for( int i = SourceCodes.size() - 1; i >= 0; i--)
				{
					CMetadata lObject = (CMetadata) SourceCodes.get(i);
					if( tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
						if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}

				SourceCodes = tempList;
				SourceCodes.resetState(32);
			}

			if(SourceCodes != null && SourceCodes.getAssociationType() == null)
			{
				SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
				SourceCodes.setIsPredAssoc(true);
				SourceCodes.setParent(this);
				SourceCodes.setProperties("010100");
			}

			// An empty list returns null. Otherwise index 0 is cast to Text, so a first entry of
			// another type throws ClassCastException. After a merge, index 0 is the first server
			// entry whenever the server returned any.
			if(SourceCodes.size() == 0)
				return null;
			else
				return (Text) SourceCodes.get(0);
		}
	    /**
		 * Get Methods for Association 'SourceSpecifications'
	     *@return AssociationList
	     */
		public AssociationList getSourceSpecifications() throws RemoteException, MdException
		{
			// Pred association linking this transformation to its source specifications, type
			// "SourceSpecifications-SpecSourceTransformations". It uses the standard load, refresh
			// and merge.
			if(SourceSpecifications == null)
			{
				SourceSpecifications = getAssociatedObjects( "SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
			}
			else if(SourceSpecifications.isGoToServerForAssoc())
			{
				AssociationList tempList = SourceSpecifications;
				SourceSpecifications = getAssociatedObjects( "SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);

				// The merge keeps the cached list object and adds server entries unless they were
				// deleted locally.
				for( int i = SourceSpecifications.size() - 1; i >= 0; i--)
				{
					CMetadata lObject = (CMetadata) SourceSpecifications.get(i);
					if( tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
						if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}

				SourceSpecifications = tempList;
				SourceSpecifications.resetState(32);
			}

			if(SourceSpecifications != null && SourceSpecifications.getAssociationType() == null)
			{
				SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
				SourceSpecifications.setIsPredAssoc(true);
				SourceSpecifications.setParent(this);
				SourceSpecifications.setProperties("0*0*00");
			}

			return SourceSpecifications;
		}

	    /**
		 * Get Methods for Association 'TargetSpecifications'
	     *@return AssociationList
	     */
		public AssociationList getTargetSpecifications() throws RemoteException, MdException
		{
			// Counterpart of getSourceSpecifications for type
			// "TargetSpecifications-SpecTargetTransformations", with identical caching and merge
			// rules.
			if(TargetSpecifications == null)
			{
				TargetSpecifications = getAssociatedObjects( "TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
			}
			else if(TargetSpecifications.isGoToServerForAssoc())
			{
				AssociationList tempList = TargetSpecifications;
				TargetSpecifications = getAssociatedObjects( "TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);

				for( int i = TargetSpecifications.size() - 1; i >= 0; i--)
				{
					CMetadata lObject = (CMetadata) TargetSpecifications.get(i);
					if( tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
						if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}

				TargetSpecifications = tempList;
				TargetSpecifications.resetState(32);
			}

			if(TargetSpecifications != null && TargetSpecifications.getAssociationType() == null)
			{
				TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
				TargetSpecifications.setIsPredAssoc(true);
				TargetSpecifications.setParent(this);
				TargetSpecifications.setProperties("0*0*00");
			}

			return TargetSpecifications;
		}

	    /**
		 * Get Methods for Association 'TransformationSources'
	     *@return AssociationList
	     */
		public AssociationList getTransformationSources() throws RemoteException, MdException
		{
			// The last pred association here, type "TransformationSources-SourceTransformations".
			// It is the final name added in initializePredObjects.
			if(TransformationSources == null)
			{
				TransformationSources = getAssociatedObjects( "TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
			}
			else if(TransformationSources.isGoToServerForAssoc())
			{
				AssociationList tempList = TransformationSources;
				TransformationSources = getAssociatedObjects( "TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);

				// Same merge: server order first, local extras after, local deletions respected.
				for( int i = TransformationSources.size() - 1; i >= 0; i--)
				{
					CMetadata lObject = (CMetadata) TransformationSources.get(i);
					if( tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
						if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}

				TransformationSources = tempList;
				TransformationSources.resetState(32);
			}

			if(TransformationSources != null && TransformationSources.getAssociationType() == null)
			{
				TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
				TransformationSources.setIsPredAssoc(true);
				TransformationSources.setParent(this);
				TransformationSources.setProperties("0*0*00");
			}

			return TransformationSources;
		}

        /**
		 * Get Methods for Association 'Customizers'
         *@return AssociationList
         */
		public AssociationList getCustomizers() throws RemoteException, MdException
		{
			// The first non-pred association. It passes false both to getAssociatedObjects and to
			// setIsPredAssoc, which matches its absence from initializePredObjects.
			if(Customizers == null)
			{
				Customizers = getAssociatedObjects( "CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
			}
			else if(Customizers.isGoToServerForAssoc())
			{
				AssociationList tempList = Customizers;
				Customizers = getAssociatedObjects( "CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);

				// Merging works the same for non-pred lists; the pred flag only changes the
				// arguments passed when the list is fetched and stamped.
				for( int i = Customizers.size() - 1; i >= 0; i--)
				{
					CMetadata lObject = (CMetadata) Customizers.get(i);
					if( tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
						if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}

				Customizers = tempList;
				Customizers.resetState(32);
			}

			if(Customizers != null && Customizers.getAssociationType() == null)
			{
				Customizers.setAssociationType("CustomizedTransformations-Customizers");
				Customizers.setIsPredAssoc(false);
				Customizers.setParent(this);
				Customizers.setProperties("0*0*00");
			}

			return Customizers;
		}

        /**
		 * Get Methods for Association 'SubstitutionVariables'
         *@return AssociationList
         */
		public AssociationList getSubstitutionVariables() throws RemoteException, MdException
		{
			// Non-pred association with type "OwningTransformation-SubstitutionVariables" and its
			// own properties string "110*10". That string is repeated in the false-path getter and
			// both setters.
			if(SubstitutionVariables == null)
			{
				SubstitutionVariables = getAssociatedObjects( "OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
			}
			else if(SubstitutionVariables.isGoToServerForAssoc())
			{
				AssociationList tempList = SubstitutionVariables;
				SubstitutionVariables = getAssociatedObjects( "OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);

				// The standard merge into the cached list.
				for( int i = SubstitutionVariables.size() - 1; i >= 0; i--)
				{
					CMetadata lObject = (CMetadata) SubstitutionVariables.get(i);
					if( tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
						if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}

				SubstitutionVariables = tempList;
				SubstitutionVariables.resetState(32);
			}

			if(SubstitutionVariables != null && SubstitutionVariables.getAssociationType() == null)
			{
				SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
				SubstitutionVariables.setIsPredAssoc(false);
				SubstitutionVariables.setParent(this);
				SubstitutionVariables.setProperties("110*10");
			}

			return SubstitutionVariables;
		}

        /**
		 * Get Methods for Association 'TransformationTargets'
         *@return AssociationList
         */
		public AssociationList getTransformationTargets() throws RemoteException, MdException
		{
			// Non-pred list of type "TargetTransformations-TransformationTargets". It follows the
			// same lazy load and refresh.
			if(TransformationTargets == null)
			{
				TransformationTargets = getAssociatedObjects( "TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
			}
			else if(TransformationTargets.isGoToServerForAssoc())
			{
				AssociationList tempList = TransformationTargets;
				TransformationTargets = getAssociatedObjects( "TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);

				for( int i = TransformationTargets.size() - 1; i >= 0; i--)
				{
					CMetadata lObject = (CMetadata) TransformationTargets.get(i);
					if( tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
						if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}

				TransformationTargets = tempList;
				TransformationTargets.resetState(32);
			}

			if(TransformationTargets != null && TransformationTargets.getAssociationType() == null)
			{
				TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
				TransformationTargets.setIsPredAssoc(false);
				TransformationTargets.setParent(this);
				TransformationTargets.setProperties("0*0*00");
			}

			return TransformationTargets;
		}

        /**
		 * Get Methods for Association 'TriggeredEvents'
         *@return AssociationList
         */
		public AssociationList getTriggeredEvents() throws RemoteException, MdException
		{
			// Non-pred list of type "TriggeringTransforms-TriggeredEvents"; the caching rules are
			// unchanged.
			if(TriggeredEvents == null)
			{
				TriggeredEvents = getAssociatedObjects( "TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
			}
			else if(TriggeredEvents.isGoToServerForAssoc())
			{
				AssociationList tempList = TriggeredEvents;
				TriggeredEvents = getAssociatedObjects( "TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);

				for( int i = TriggeredEvents.size() - 1; i >= 0; i--)
				{
					CMetadata lObject = (CMetadata) TriggeredEvents.get(i);
					if( tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
						if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}

				TriggeredEvents = tempList;
				TriggeredEvents.resetState(32);
			}

			if(TriggeredEvents != null && TriggeredEvents.getAssociationType() == null)
			{
				TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
				TriggeredEvents.setIsPredAssoc(false);
				TriggeredEvents.setParent(this);
				TriggeredEvents.setProperties("0*0*00");
			}

			return TriggeredEvents;
		}

        /**
		 * Get Methods for Association 'TriggeringEvents'
         *@return AssociationList
         */
		public AssociationList getTriggeringEvents() throws RemoteException, MdException
		{
			// Non-pred list of type "TriggeredTransforms-TriggeringEvents", the last of the twelve
			// lists declared here.
			if(TriggeringEvents == null)
			{
				TriggeringEvents = getAssociatedObjects( "TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
			}
			else if(TriggeringEvents.isGoToServerForAssoc())
			{
				AssociationList tempList = TriggeringEvents;
				TriggeringEvents = getAssociatedObjects( "TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);

				// The same backward merge as the other getters, so the resulting order rules match
				// them.
				for( int i = TriggeringEvents.size() - 1; i >= 0; i--)
				{
					CMetadata lObject = (CMetadata) TriggeringEvents.get(i);
					if( tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
						if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID() ))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}

				TriggeringEvents = tempList;
				TriggeringEvents.resetState(32);
			}

			if(TriggeringEvents != null && TriggeringEvents.getAssociationType() == null)
			{
				TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
				TriggeringEvents.setIsPredAssoc(false);
				TriggeringEvents.setParent(this);
				TriggeringEvents.setProperties("0*0*00");
			}

			return TriggeringEvents;
		}

		    /**
     	 	 * Get Methods for Association 'ComputeLocations'
		    *	@param fGoToServer flag to indicate if should go to server to get assn list - no client cache
     	     *@return AssociationList
     	     */
				public AssociationList getComputeLocations(boolean fGoToServer) throws RemoteException, MdException
				{
					// true always replaces the field with a fresh server list and does no merge,
					// so local additions and the deleted-items record in the old list are no
					// longer held by the field. false never calls getAssociatedObjects.
					if(fGoToServer)
					{
						ComputeLocations = getAssociatedObjects( "ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
					}
					else if(ComputeLocations == null)
					{
						// Builds an empty local list with the same type, pred flag, properties and
						// parent as the server path, so the false path never returns null. After
						// this call, getPopulatedAssocs reports the association.
						ComputeLocations = new AssociationList( "ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
					}

					if(ComputeLocations != null && ComputeLocations.getAssociationType() == null)
					{
						ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
						ComputeLocations.setIsPredAssoc(true);
						ComputeLocations.setParent(this);
						ComputeLocations.setProperties("0*0*00");
					}

					return ComputeLocations;
				}

	    /**
     	 * Get Methods for Association 'ConditionActionSets'
    	*	@param fGoToServer flag to indicate if should go to server to get assn list - no client cache
         *@return AssociationList
         */
			public AssociationList getConditionActionSets(boolean fGoToServer) throws RemoteException, MdException
			{
				// true refetches and replaces the field without merging. false reuses the cached
				// list, or creates an empty one with properties "0*0100".
				if(fGoToServer)
				{
					ConditionActionSets = getAssociatedObjects( "ConditionActionSets-AssociatedTransformation", "ConditionActionSets", true, "0*0100", this);
				}
				else if(ConditionActionSets == null)
				{
					ConditionActionSets = new AssociationList( "ConditionActionSets-AssociatedTransformation", "ConditionActionSets", true, "0*0100", this);
				}

				if(ConditionActionSets != null && ConditionActionSets.getAssociationType() == null)
				{
					ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedTransformation");
					ConditionActionSets.setIsPredAssoc(true);
					ConditionActionSets.setParent(this);
					ConditionActionSets.setProperties("0*0100");
				}

				return ConditionActionSets;
			}

	    /**
     	 * Get Methods for Association 'DeployedComponents'
    	*	@param fGoToServer flag to indicate if should go to server to get assn list - no client cache
         *@return AssociationList
         */
			public AssociationList getDeployedComponents(boolean fGoToServer) throws RemoteException, MdException
			{
				// Same two paths as getComputeLocations(boolean), with no merge on the server
				// path.
				if(fGoToServer)
				{
					DeployedComponents = getAssociatedObjects( "DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
				}
				else if(DeployedComponents == null)
				{
					DeployedComponents = new AssociationList( "DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
				}

				if(DeployedComponents != null && DeployedComponents.getAssociationType() == null)
				{
					DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
					DeployedComponents.setIsPredAssoc(true);
					DeployedComponents.setParent(this);
					DeployedComponents.setProperties("0*0*00");
				}

				return DeployedComponents;
			}

	    /**
     	 * Get Methods for Association 'SourceCodes'
    	*	@param fGoToServer flag to indicate if should go to server to get assn list - no client cache
         *@return AssociationList
         */
			public AssociationList getSourceCodes(boolean fGoToServer) throws RemoteException, MdException
			{
				// The overload getMdObjectAssociation uses for "SourceCode". The false path gives
				// an empty list, not null, for an object whose source code was never loaded.
				if(fGoToServer)
				{
					SourceCodes = getAssociatedObjects( "SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
				}
				else if(SourceCodes == null)
				{
					SourceCodes = new AssociationList( "SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
				}

				if(SourceCodes != null && SourceCodes.getAssociationType() == null)
				{
					SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
					SourceCodes.setIsPredAssoc(true);
					SourceCodes.setParent(this);
					SourceCodes.setProperties("010100");
				}

				return SourceCodes;
			}

	    /**
     	 * Get Methods for Association 'SourceSpecifications'
    	*	@param fGoToServer flag to indicate if should go to server to get assn list - no client cache
         *@return AssociationList
         */
			public AssociationList getSourceSpecifications(boolean fGoToServer) throws RemoteException, MdException
			{
				// true discards the cached list in favour of the server copy; false only fills a
				// missing field with an empty list.
				if(fGoToServer)
				{
					SourceSpecifications = getAssociatedObjects( "SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
				}
				else if(SourceSpecifications == null)
				{
					SourceSpecifications = new AssociationList( "SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
				}

				if(SourceSpecifications != null && SourceSpecifications.getAssociationType() == null)
				{
					SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
					SourceSpecifications.setIsPredAssoc(true);
					SourceSpecifications.setParent(this);
					SourceSpecifications.setProperties("0*0*00");
				}

				return SourceSpecifications;
			}

	    /**
     	 * Get Methods for Association 'TargetSpecifications'
    	*	@param fGoToServer flag to indicate if should go to server to get assn list - no client cache
         *@return AssociationList
         */
			public AssociationList getTargetSpecifications(boolean fGoToServer) throws RemoteException, MdException
			{
				// Same contract as the other boolean getters, for the target specifications
				// association.
				if(fGoToServer)
				{
					TargetSpecifications = getAssociatedObjects( "TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
				}
				else if(TargetSpecifications == null)
				{
					TargetSpecifications = new AssociationList( "TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
				}

				if(TargetSpecifications != null && TargetSpecifications.getAssociationType() == null)
				{
					TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
					TargetSpecifications.setIsPredAssoc(true);
					TargetSpecifications.setParent(this);
					TargetSpecifications.setProperties("0*0*00");
				}

				return TargetSpecifications;
			}

	    /**
     	 * Get Methods for Association 'TransformationSources'
    	*	@param fGoToServer flag to indicate if should go to server to get assn list - no client cache
         *@return AssociationList
         */
			public AssociationList getTransformationSources(boolean fGoToServer) throws RemoteException, MdException
			{
				// The false path creates a pred-flagged empty list locally when none is cached.
				if(fGoToServer)
				{
					TransformationSources = getAssociatedObjects( "TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
				}
				else if(TransformationSources == null)
				{
					TransformationSources = new AssociationList( "TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
				}

				if(TransformationSources != null && TransformationSources.getAssociationType() == null)
				{
					TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
					TransformationSources.setIsPredAssoc(true);
					TransformationSources.setParent(this);
					TransformationSources.setProperties("0*0*00");
				}

				return TransformationSources;
			}

	    /**
     	 * Get Methods for Association 'Customizers'
    	*	@param fGoToServer flag to indicate if should go to server to get assn list - no client cache
         *@return AssociationList
         */
			public AssociationList getCustomizers(boolean fGoToServer) throws RemoteException, MdException
			{
				// A non-pred association, so both the fetch and the locally built list pass false
				// as the pred flag.
				if(fGoToServer)
				{
					Customizers = getAssociatedObjects( "CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
				}
				else if(Customizers == null)
				{
					Customizers = new AssociationList( "CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
				}

				if(Customizers != null && Customizers.getAssociationType() == null)
				{
					Customizers.setAssociationType("CustomizedTransformations-Customizers");
					Customizers.setIsPredAssoc(false);
					Customizers.setParent(this);
					Customizers.setProperties("0*0*00");
				}

				return Customizers;
			}

	    /**
     	 * Get Methods for Association 'SubstitutionVariables'
    	*	@param fGoToServer flag to indicate if should go to server to get assn list - no client cache
         *@return AssociationList
         */
			public AssociationList getSubstitutionVariables(boolean fGoToServer) throws RemoteException, MdException
			{
				// The locally built list receives properties "110*10", like the server path.
				if(fGoToServer)
				{
					SubstitutionVariables = getAssociatedObjects( "OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
				}
				else if(SubstitutionVariables == null)
				{
					SubstitutionVariables = new AssociationList( "OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
				}

				if(SubstitutionVariables != null && SubstitutionVariables.getAssociationType() == null)
				{
					SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
					SubstitutionVariables.setIsPredAssoc(false);
					SubstitutionVariables.setParent(this);
					SubstitutionVariables.setProperties("110*10");
				}

				return SubstitutionVariables;
			}

	    /**
     	 * Get Methods for Association 'TransformationTargets'
    	*	@param fGoToServer flag to indicate if should go to server to get assn list - no client cache
         *@return AssociationList
         */
			public AssociationList getTransformationTargets(boolean fGoToServer) throws RemoteException, MdException
			{
				// true replaces the field with the server result; false keeps any cached list
				// untouched.
				if(fGoToServer)
				{
					TransformationTargets = getAssociatedObjects( "TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
				}
				else if(TransformationTargets == null)
				{
					TransformationTargets = new AssociationList( "TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
				}

				if(TransformationTargets != null && TransformationTargets.getAssociationType() == null)
				{
					TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
					TransformationTargets.setIsPredAssoc(false);
					TransformationTargets.setParent(this);
					TransformationTargets.setProperties("0*0*00");
				}

				return TransformationTargets;
			}

	    /**
     	 * Get Methods for Association 'TriggeredEvents'
    	*	@param fGoToServer flag to indicate if should go to server to get assn list - no client cache
         *@return AssociationList
         */
			public AssociationList getTriggeredEvents(boolean fGoToServer) throws RemoteException, MdException
			{
				// Boolean-path getter for TriggeredEvents, with the same null-avoiding behaviour
				// on false.
				if(fGoToServer)
				{
					TriggeredEvents = getAssociatedObjects( "TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
				}
				else if(TriggeredEvents == null)
				{
					TriggeredEvents = new AssociationList( "TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
				}

				if(TriggeredEvents != null && TriggeredEvents.getAssociationType() == null)
				{
					TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
					TriggeredEvents.setIsPredAssoc(false);
					TriggeredEvents.setParent(this);
					TriggeredEvents.setProperties("0*0*00");
				}

				return TriggeredEvents;
			}

	    /**
     	 * Get Methods for Association 'TriggeringEvents'
    	*	@param fGoToServer flag to indicate if should go to server to get assn list - no client cache
         *@return AssociationList
         */
			public AssociationList getTriggeringEvents(boolean fGoToServer) throws RemoteException, MdException
			{
				// Last boolean getter. As with the others, only the true path can replace an
				// existing list.
				if(fGoToServer)
				{
					TriggeringEvents = getAssociatedObjects( "TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
				}
				else if(TriggeringEvents == null)
				{
					TriggeringEvents = new AssociationList( "TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
				}

				if(TriggeringEvents != null && TriggeringEvents.getAssociationType() == null)
				{
					TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
					TriggeringEvents.setIsPredAssoc(false);
					TriggeringEvents.setParent(this);
					TriggeringEvents.setProperties("0*0*00");
				}

				return TriggeringEvents;
			}

			/**
			 * Accepts null, which clears the cached association. A non-null untyped list gets its
			 * type, pred flag, parent and properties, and then updateOppositeSideAssn; a list that
			 * already has a type skips both steps.
			 */
			public void setComputeLocations( AssociationList list) throws RemoteException
			{
				ComputeLocations = list;

				if(ComputeLocations != null)
				{
					if (ComputeLocations.getAssociationType() == null)
					{
						ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
						ComputeLocations.setIsPredAssoc(true);
						ComputeLocations.setParent(this);

						ComputeLocations.setProperties("0*0*00");
						ComputeLocations.updateOppositeSideAssn();
					}

					// Marks this object only when the list's state is nonzero with bit 1 clear.
					// Example: state 2 gives 2 & 1 = 0, so it marks; states 0, 1 and 3 do not.
					if( (ComputeLocations.getState() & 1) <= 0 && (ComputeLocations.getState() != 0) )
					{
						setState(1);
						addElementToChangeList(this);
					}
				}
			}

			/**
			 * Unlike the one-argument form, the change check here looks only at the state
			 * argument, so a null list can still mark the object changed.
			 */
			public void setComputeLocations(AssociationList list, int state) throws RemoteException
			{
				ComputeLocations = list;

				if(ComputeLocations != null)
				{
					if (ComputeLocations.getAssociationType() == null)
					{
						ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
						ComputeLocations.setIsPredAssoc(true);
						ComputeLocations.setParent(this);

						ComputeLocations.setProperties("0*0*00");
						ComputeLocations.updateOppositeSideAssn();
					}
				}

				// The object is marked for every state except exactly 1: states 0 and 2 mark it, 1
				// does not. This is the reverse of the attribute setters, where 1 is a value that
				// marks.
				if(state != 1)
				{
					setState(1);
					addElementToChangeList(this);
				}

				// The given state is applied last, after typing and updateOppositeSideAssn, so
				// those calls run while the list still has its previous state.
				if(ComputeLocations != null)
					ComputeLocations.setState(state);
			}

			/**
			 * Same assignment rules as setComputeLocations, for type
			 * "ConditionActionSets-AssociatedTransformation" and properties "0*0100".
			 */
			public void setConditionActionSets( AssociationList list) throws RemoteException
			{
				ConditionActionSets = list;

				if(ConditionActionSets != null)
				{
					if (ConditionActionSets.getAssociationType() == null)
					{
						ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedTransformation");
						ConditionActionSets.setIsPredAssoc(true);
						ConditionActionSets.setParent(this);

						ConditionActionSets.setProperties("0*0100");
						ConditionActionSets.updateOppositeSideAssn();
					}

					// The same state test as setComputeLocations: only a nonzero state with bit 1
					// clear marks this object.
					if( (ConditionActionSets.getState() & 1) <= 0 && (ConditionActionSets.getState() != 0) )
					{
						setState(1);
						addElementToChangeList(this);
					}
				}
			}

			/**
			 * The object is marked changed unless state is 1, and the list takes the state only
			 * after being typed.
			 */
			public void setConditionActionSets(AssociationList list, int state) throws RemoteException
			{
				ConditionActionSets = list;

				if(ConditionActionSets != null)
				{
					if (ConditionActionSets.getAssociationType() == null)
					{
						ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedTransformation");
						ConditionActionSets.setIsPredAssoc(true);
						ConditionActionSets.setParent(this);

						ConditionActionSets.setProperties("0*0100");
						ConditionActionSets.updateOppositeSideAssn();
					}
				}

				if(state != 1)
				{
					setState(1);
					addElementToChangeList(this);
				}

				if(ConditionActionSets != null)
					ConditionActionSets.setState(state);
			}

			/**
			 * Untyped lists are stamped as pred lists of type "DeployedComponents-InitProcesses"
			 * before the opposite side is updated.
			 */
			public void setDeployedComponents( AssociationList list) throws RemoteException
			{
				DeployedComponents = list;

				if(DeployedComponents != null)
				{
					if (DeployedComponents.getAssociationType() == null)
					{
						DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
						DeployedComponents.setIsPredAssoc(true);
						DeployedComponents.setParent(this);

						DeployedComponents.setProperties("0*0*00");
						DeployedComponents.updateOppositeSideAssn();
					}

					if( (DeployedComponents.getState() & 1) <= 0 && (DeployedComponents.getState() != 0) )
					{
						setState(1);
						addElementToChangeList(this);
					}
				}
			}

			/**
			 * The state argument, not the list's current state, decides whether the object is
			 * enlisted.
			 */
			public void setDeployedComponents(AssociationList list, int state) throws RemoteException
			{
				DeployedComponents = list;

				if(DeployedComponents != null)
				{
					if (DeployedComponents.getAssociationType() == null)
					{
						DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
						DeployedComponents.setIsPredAssoc(true);
						DeployedComponents.setParent(this);

						DeployedComponents.setProperties("0*0*00");
						DeployedComponents.updateOppositeSideAssn();
					}
				}

				if(state != 1)
				{
					setState(1);
					addElementToChangeList(this);
				}

				if(DeployedComponents != null)
					DeployedComponents.setState(state);
			}

			/**
			 * Replaces the whole source-code list. setSourceCode changes only its first entry.
			 */
			public void setSourceCodes( AssociationList list) throws RemoteException
			{
				SourceCodes = list;

				if(SourceCodes != null)
				{
					if (SourceCodes.getAssociationType() == null)
					{
						SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
						SourceCodes.setIsPredAssoc(true);
						SourceCodes.setParent(this);

						SourceCodes.setProperties("010100");
						SourceCodes.updateOppositeSideAssn();
					}

					if( (SourceCodes.getState() & 1) <= 0 && (SourceCodes.getState() != 0) )
					{
						setState(1);
						addElementToChangeList(this);
					}
				}
			}

			/**
			 * Also the target of setMdObjectAssociation for the name "SourceCode".
			 */
			public void setSourceCodes(AssociationList list, int state) throws RemoteException
			{
				SourceCodes = list;

				if(SourceCodes != null)
				{
					if (SourceCodes.getAssociationType() == null)
					{
						SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
						SourceCodes.setIsPredAssoc(true);
						SourceCodes.setParent(this);

						SourceCodes.setProperties("010100");
						SourceCodes.updateOppositeSideAssn();
					}
				}

				// Same rule as the other two-argument setters: any state other than 1 marks the
				// object and adds it to the change list.
				if( state != 1 )
				{
					setState(1);
					addElementToChangeList(this);
				}

				if(SourceCodes != null)
					SourceCodes.setState(state);
			}

		/**
		 * Keeps SourceCodes to a single value. If absent, the list is built locally with no server
		 * fetch; then inObject goes to index 0, the opposite side is updated, and the object is
		 * always marked changed.
		 */
		public void setSourceCode( Text inObject) throws RemoteException
		{
			if(SourceCodes == null)
			{
				SourceCodes = new AssociationList("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
			}

			// Removal happens only when the size is exactly 1; with more entries, nothing is
			// removed before set(0, ...).
			if(SourceCodes.size() == 1)
			{
				SourceCodes.removeElementAt(0);
			}

			SourceCodes.set(0, inObject);
			// Runs after the new entry is in place, so the opposite side sees inObject.
			SourceCodes.updateOppositeSideAssn();
			setState( 1 );
			addElementToChangeList( this );
		}

			/**
			 * A pred list of type "SourceSpecifications-SpecSourceTransformations"; untyped lists
			 * are stamped and linked on the opposite side.
			 */
			public void setSourceSpecifications( AssociationList list) throws RemoteException
			{
				SourceSpecifications = list;

				if(SourceSpecifications != null)
				{
					if (SourceSpecifications.getAssociationType() == null)
					{
						SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
						SourceSpecifications.setIsPredAssoc(true);
						SourceSpecifications.setParent(this);

						SourceSpecifications.setProperties("0*0*00");
						SourceSpecifications.updateOppositeSideAssn();
					}

					if( (SourceSpecifications.getState() & 1) <= 0 && (SourceSpecifications.getState() != 0) )
					{
						setState(1);
						addElementToChangeList(this);
					}
				}
			}

			/**
			 * Marks the object for any state other than 1, then applies that state to a non-null
			 * list.
			 */
			public void setSourceSpecifications(AssociationList list, int state) throws RemoteException
			{
				SourceSpecifications = list;

				if(SourceSpecifications != null)
				{
					if (SourceSpecifications.getAssociationType() == null)
					{
						SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
						SourceSpecifications.setIsPredAssoc(true);
						SourceSpecifications.setParent(this);

						SourceSpecifications.setProperties("0*0*00");
						SourceSpecifications.updateOppositeSideAssn();
					}
				}

				if(state != 1)
				{
					setState(1);
					addElementToChangeList(this);
				}

				if(SourceSpecifications != null)
					SourceSpecifications.setState(state);
			}

			/**
			 * Mirrors setSourceSpecifications for type
			 * "TargetSpecifications-SpecTargetTransformations".
			 */
			public void setTargetSpecifications( AssociationList list) throws RemoteException
			{
				TargetSpecifications = list;

				if(TargetSpecifications != null)
				{
					if (TargetSpecifications.getAssociationType() == null)
					{
						TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
						TargetSpecifications.setIsPredAssoc(true);
						TargetSpecifications.setParent(this);

						TargetSpecifications.setProperties("0*0*00");
						TargetSpecifications.updateOppositeSideAssn();
					}

					if( (TargetSpecifications.getState() & 1) <= 0 && (TargetSpecifications.getState() != 0) )
					{
						setState(1);
						addElementToChangeList(this);
					}
				}
			}

			/**
			 * Typing happens before the state is applied, as in the other two-argument setters.
			 */
			public void setTargetSpecifications(AssociationList list, int state) throws RemoteException
			{
				TargetSpecifications = list;

				if(TargetSpecifications != null)
				{
					if (TargetSpecifications.getAssociationType() == null)
					{
						TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
						TargetSpecifications.setIsPredAssoc(true);
						TargetSpecifications.setParent(this);

						TargetSpecifications.setProperties("0*0*00");
						TargetSpecifications.updateOppositeSideAssn();
					}
				}

				if(state != 1)
				{
					setState(1);
					addElementToChangeList(this);
				}

				if(TargetSpecifications != null)
					TargetSpecifications.setState(state);
			}

			/**
			 * The last pred setter; it stamps setIsPredAssoc(true) on untyped lists.
			 */
			public void setTransformationSources( AssociationList list) throws RemoteException
			{
				TransformationSources = list;

				if(TransformationSources != null)
				{
					if (TransformationSources.getAssociationType() == null)
					{
						TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
						TransformationSources.setIsPredAssoc(true);
						TransformationSources.setParent(this);

						TransformationSources.setProperties("0*0*00");
						TransformationSources.updateOppositeSideAssn();
					}

					if( (TransformationSources.getState() & 1) <= 0 && (TransformationSources.getState() != 0) )
					{
						setState(1);
						addElementToChangeList(this);
					}
				}
			}

			/**
			 * Same behaviour as the other state-taking list setters.
			 */
			public void setTransformationSources(AssociationList list, int state) throws RemoteException
			{
				TransformationSources = list;

				if(TransformationSources != null)
				{
					if (TransformationSources.getAssociationType() == null)
					{
						TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
						TransformationSources.setIsPredAssoc(true);
						TransformationSources.setParent(this);

						TransformationSources.setProperties("0*0*00");
						TransformationSources.updateOppositeSideAssn();
					}
				}

				if(state != 1)
				{
					setState(1);
					addElementToChangeList(this);
				}

				if(TransformationSources != null)
					TransformationSources.setState(state);
			}

			/**
			 * Non-pred setter: an untyped list is stamped with pred flag false and properties
			 * "0*0*00".
			 */
			public void setCustomizers(AssociationList list) throws RemoteException
			{
				Customizers = list;

				if(Customizers != null)
				{
					if (Customizers.getAssociationType() == null)
					{
						Customizers.setAssociationType("CustomizedTransformations-Customizers");
						Customizers.setIsPredAssoc(false);
						Customizers.setParent(this);

						Customizers.setProperties("0*0*00");
						Customizers.updateOppositeSideAssn();
					}

					if( (Customizers.getState() & 1) <= 0 && (Customizers.getState() != 0) )
					{
						setState(1);
						addElementToChangeList(this);
					}
				}
			}

			/**
			 * The object is marked for any state other than 1, even when list is null.
			 */
			public void setCustomizers(AssociationList list, int state) throws RemoteException
			{
				Customizers = list;

				// The null and untyped tests are merged into one condition here, which behaves the
				// same as the nested form in the sibling setters.
				if(Customizers != null && Customizers.getAssociationType() == null)
				{
					Customizers.setAssociationType("CustomizedTransformations-Customizers");
					Customizers.setIsPredAssoc(false);
					Customizers.setParent(this);

					Customizers.setProperties("0*0*00");
					Customizers.updateOppositeSideAssn();
				}

				if(state != 1)
				{
					setState(1);
					addElementToChangeList(this);
				}

				if(Customizers != null)
					Customizers.setState(state);
			}

			/**
			 * An untyped list is stamped with the owning-transformation type and properties
			 * "110*10" before the opposite side is updated.
			 */
			public void setSubstitutionVariables( AssociationList list) throws RemoteException
			{
				SubstitutionVariables = list;

				if(SubstitutionVariables != null)
				{
					if (SubstitutionVariables.getAssociationType() == null)
					{
						SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
						SubstitutionVariables.setIsPredAssoc(false);
						SubstitutionVariables.setParent(this);

						SubstitutionVariables.setProperties("110*10");
						SubstitutionVariables.updateOppositeSideAssn();
					}

					// Only a nonzero list state with bit 1 clear, such as 2, marks this object.
					if( (SubstitutionVariables.getState() & 1) <= 0 && (SubstitutionVariables.getState() != 0) )
					{
						setState(1);
						addElementToChangeList(this);
					}
				}
			}

			/**
			 * The state argument decides marking, and the list then receives that same state.
			 */
			public void setSubstitutionVariables(AssociationList list, int state) throws RemoteException
			{
				SubstitutionVariables = list;

				if(SubstitutionVariables != null)
				{
					if (SubstitutionVariables.getAssociationType() == null)
					{
						SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
						SubstitutionVariables.setIsPredAssoc(false);
						SubstitutionVariables.setParent(this);

						SubstitutionVariables.setProperties("110*10");
						SubstitutionVariables.updateOppositeSideAssn();
					}
				}

				if(state != 1)
				{
					setState(1);
					addElementToChangeList(this);
				}

				if(SubstitutionVariables != null)
					SubstitutionVariables.setState(state);
			}

			/**
			 * Non-pred setter for TransformationTargets, with the same list-state test as the
			 * other one-argument setters.
			 */
			public void setTransformationTargets( AssociationList list) throws RemoteException
			{
				TransformationTargets = list;

				if(TransformationTargets != null)
				{
					if (TransformationTargets.getAssociationType() == null)
					{
						TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
						TransformationTargets.setIsPredAssoc(false);
						TransformationTargets.setParent(this);

						TransformationTargets.setProperties("0*0*00");
						TransformationTargets.updateOppositeSideAssn();
					}

					if( (TransformationTargets.getState() & 1) <= 0 && (TransformationTargets.getState() != 0) )
					{
						setState(1);
						addElementToChangeList(this);
					}
				}
			}

			/**
			 * Marks the object unless state is exactly 1.
			 */
			public void setTransformationTargets(AssociationList list, int state) throws RemoteException
			{
				TransformationTargets = list;

				if(TransformationTargets != null)
				{
					if (TransformationTargets.getAssociationType() == null)
					{
						TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
						TransformationTargets.setIsPredAssoc(false);
						TransformationTargets.setParent(this);

						TransformationTargets.setProperties("0*0*00");
						TransformationTargets.updateOppositeSideAssn();
					}
				}

				if(state != 1)
				{
					setState(1);
					addElementToChangeList(this);
				}

				if(TransformationTargets != null)
					TransformationTargets.setState(state);
			}

			/**
			 * Stamps type "TriggeringTransforms-TriggeredEvents" on untyped lists and updates the
			 * opposite side.
			 */
			public void setTriggeredEvents( AssociationList list) throws RemoteException
			{
				TriggeredEvents = list;

				if(TriggeredEvents != null)
				{
					if (TriggeredEvents.getAssociationType() == null)
					{
						TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
						TriggeredEvents.setIsPredAssoc(false);
						TriggeredEvents.setParent(this);

						TriggeredEvents.setProperties("0*0*00");
						TriggeredEvents.updateOppositeSideAssn();
					}

					if( (TriggeredEvents.getState() & 1) <= 0 && (TriggeredEvents.getState() != 0) )
					{
						setState(1);
						addElementToChangeList(this);
					}
				}
			}

			/**
			 * Same two-argument behaviour: mark unless the state is 1, then set the list's state
			 * last.
			 */
			public void setTriggeredEvents(AssociationList list, int state) throws RemoteException
			{
				TriggeredEvents = list;

				if(TriggeredEvents != null)
				{
					if (TriggeredEvents.getAssociationType() == null)
					{
						TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
						TriggeredEvents.setIsPredAssoc(false);
						TriggeredEvents.setParent(this);

						TriggeredEvents.setProperties("0*0*00");
						TriggeredEvents.updateOppositeSideAssn();
					}
				}

				if(state != 1)
				{
					setState(1);
					addElementToChangeList(this);
				}

				if(TriggeredEvents != null)
					TriggeredEvents.setState(state);
			}

			/**
			 * The last one-argument setter; marking follows the list's own state as in the others.
			 */
			public void setTriggeringEvents( AssociationList list) throws RemoteException
			{
				TriggeringEvents = list;

				if(TriggeringEvents != null)
				{
					if (TriggeringEvents.getAssociationType() == null)
					{
						TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
						TriggeringEvents.setIsPredAssoc(false);
						TriggeringEvents.setParent(this);

						TriggeringEvents.setProperties("0*0*00");
						TriggeringEvents.updateOppositeSideAssn();
					}

					if( (TriggeringEvents.getState() & 1) <= 0 && (TriggeringEvents.getState() != 0) )
					{
						setState(1);
						addElementToChangeList(this);
					}
				}
			}

			/**
			 * A null list with a state other than 1 still marks and enlists the object.
			 */
			public void setTriggeringEvents(AssociationList list, int state) throws RemoteException
			{
				TriggeringEvents = list;

				if(TriggeringEvents != null)
				{
					if (TriggeringEvents.getAssociationType() == null)
					{
						TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
						TriggeringEvents.setIsPredAssoc(false);
						TriggeringEvents.setParent(this);

						TriggeringEvents.setProperties("0*0*00");
						TriggeringEvents.updateOppositeSideAssn();
					}
				}

				if(state != 1)
				{
					setState(1);
					addElementToChangeList(this);
				}

				// The list's state is set last, after typing and the opposite-side update.
				if(TriggeringEvents != null)
					TriggeringEvents.setState(state);
			}
}
