/*
 * Holds one machine's metadata in the form other code reads and writes: attributes and
 * associations keyed by name, plus a per-attribute state flag. getAttrs, getUpdatedAttrs,
 * getAttrsStates, getAssocs, getPopulatedAssocs and getAssocsWA each build a map from MapPool.
 * setAttrs and setMdObjectAssociation push incoming values back through the typed setters.
 * DeployedComponents is the only association this class declares itself: its getters load it from
 * the server through getAssociatedObjects or create it empty. Its setters mark the machine with
 * state 1 and add it to the change list, and resetStates clears those marks afterwards.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Machine;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Most fields read here, such as m_strName, the state counters and every association except
 * DeployedComponents, come from PrimaryTypeImpl, so renaming them there breaks the maps built
 * below.
 */
public class MachineImpl extends PrimaryTypeImpl implements Machine
{
	//==========================================================
	// Protected Variables
	//==========================================================
	protected AssociationList DeployedComponents;

	/**
	 * Both initialize methods only delegate to PrimaryTypeImpl and add nothing for the machine
	 * itself.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	public void initializePredObjects()
	{
		super.initializePredObjects();
	}

	/**
	 * The superclass reset runs first, then this class resets its own DeployedComponents list with
	 * resetState(1, true) when that list exists.
	 */
	public void resetStates()
	{
		super.resetStates();

		if ( DeployedComponents != null )
			DeployedComponents.resetState( 1, true );
		// Setting the object state to 0 comes last, so the machine ends at 0 whatever state the
		// superclass reset or the list reset left behind.
		setState( 0 );
	}

	//==========================================================
	// get Attribute Value Map
	//==========================================================
	public Map getAttrs()
	{
		// instance() is called before getMap() in every map builder in this class; keep that order
		// when adding another builder.
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName );
		attribute_map.put( "Desc", m_strDesc );
		// The "Id" key holds the fully qualified id m_strFQID, while setAttrs routes the same key
		// through setId.
		attribute_map.put( "Id", m_strFQID );
		attribute_map.put( "MetadataCreated", m_strMetadataCreated );
		attribute_map.put( "MetadataUpdated", m_strMetadataUpdated );
		attribute_map.put( "LockedBy", LockedBy );
		attribute_map.put( "ChangeState", ChangeState );
		// UsageVersion is stored as text, for example 2 becomes "2.0", so readers of this map get
		// a String for it, not a number.
		attribute_map.put( "UsageVersion", Double.toString( UsageVersion ) );
		attribute_map.put( "PublicType", PublicType );
		return attribute_map;
	}

	//==========================================================
	// set Attribute Value Map
	//==========================================================
	public void setAttrs( Map attrMap )
	{
		// Each key is optional: a missing key leaves that field as it is, and a present one passes
		// both its value and its state to the setter. Every value must be an MdObjectAttribute or
		// the cast throws, so a map returned by getAttrs, whose UsageVersion is a String, cannot
		// be passed back in here.
		MdObjectAttribute name = (MdObjectAttribute)attrMap.get( "Name" );
		if ( name != null )
			setName( name.getAttributeValue(), name.getAttributeState() );
		name = null;

		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get( "Desc" );
		if ( desc != null )
			setDesc( desc.getAttributeValue(), desc.getAttributeState() );
		desc = null;

		MdObjectAttribute id = (MdObjectAttribute)attrMap.get( "Id" );
		if ( id != null )
			setId( id.getAttributeValue(), id.getAttributeState() );
		id = null;

		MdObjectAttribute created = (MdObjectAttribute)attrMap.get( "MetadataCreated" );
		if ( created != null )
			setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
		created = null;

		MdObjectAttribute updated = (MdObjectAttribute)attrMap.get( "MetadataUpdated" );
		if ( updated != null )
			setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
		updated = null;

		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get( "LockedBy" );
		if ( LockedByAttr != null )
			setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get( "ChangeState");
		if ( ChangeStateAttr != null )
			setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get( "UsageVersion");
		if ( UsageVersionAttr != null )
			setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get( "PublicType");
		if ( PublicTypeAttr != null )
			setPublicType( PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState() );
		PublicTypeAttr = null;
	}

	//==========================================================
	// Get Updated Attribute Value Map
	//==========================================================
	public Map getUpdatedAttrs()
	{
		MapPool.instance();
		Map attribute_map = MapPool.getMap();

		// Only attributes whose state is exactly 1 are included, so a field in any other state is
		// left out. Id, MetadataCreated and MetadataUpdated are never included, whatever their
		// state.
		if (m_strNameState == 1 )
			attribute_map.put("Name", m_strName);
		if (m_strDescState == 1 )
			attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1 )
			attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1 )
			attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1 )
			attribute_map.put("UsageVersion", Double.toString( UsageVersion ) );
		if (PublicTypeState == 1 )
			attribute_map.put("PublicType", PublicType);
		return attribute_map;
	}

	//==========================================================
	// get Attribute States
	//==========================================================
	public Map getAttrsStates()
	{
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		// Each state counter goes through Converter.toInteger before it is stored, so values in
		// this map are Integer objects rather than raw ints.
		attribute_map.put("Name", Converter.toInteger( m_strNameState ) );
		attribute_map.put("Desc", Converter.toInteger( m_strDescState ) );
		// Id always reports state 2, a fixed value that does not depend on any field, unlike the
		// other keys.
		attribute_map.put("Id", Converter.toInteger( 2 ) );
		attribute_map.put("MetadataCreated", Converter.toInteger( m_strMetadataCreatedState ) );
		attribute_map.put("MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState ) );
		attribute_map.put("LockedBy", Converter.toInteger( LockedByState ) );
		attribute_map.put("ChangeState", Converter.toInteger( ChangeStateState ) );
		attribute_map.put("UsageVersion", Converter.toInteger( UsageVersionState ) );
		attribute_map.put("PublicType", Converter.toInteger( PublicTypeState ) );
		return attribute_map;
	}

	//==========================================================
	// get Association Value Map
	//==========================================================
	public Map getAssocs()
	{
		// Every association key is present even when its list is still null, so callers must
		// null-check the values. Use getPopulatedAssocs to get only the lists that are loaded.
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put( "Changes", Changes);
		association_map.put( "CustomAssociations", CustomAssociations);
		association_map.put( "Keywords", Keywords);
		association_map.put( "Notes", Notes);
		association_map.put( "Prompts", Prompts);
		association_map.put( "ReferencedObjects", ReferencedObjects);
		association_map.put( "TargetTransformations", TargetTransformations);
		// The singular keys "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup" match
		// the names that setMdObjectAssociation and getMdObjectAssociation accept. getAssocsWA
		// uses the plural forms instead.
		association_map.put( "TSObjectNamespace", TSObjectNamespaces);
		association_map.put( "UsingPrototype", UsingPrototypes);
		association_map.put( "AccessControls", AccessControls);
		association_map.put( "DeployedComponents", DeployedComponents);
		association_map.put( "Documents", Documents);
		association_map.put( "Extensions", Extensions);
		association_map.put( "ExternalIdentities", ExternalIdentities);
		association_map.put( "Groups", Groups);
		association_map.put( "Implementors", Implementors);
		association_map.put( "LocalizedAttributes", LocalizedAttributes);
		association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put( "ResponsibleParties", ResponsibleParties);
		association_map.put( "SourceTransformations", SourceTransformations);
		association_map.put( "SpecSourceTransformations", SpecSourceTransformations);
		association_map.put( "SpecTargetTransformations", SpecTargetTransformations);
		association_map.put( "Timestamps", Timestamps);
		association_map.put( "Trees", Trees);
		association_map.put( "UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

//==========================================================
	// get Populated Association Value Map
	//==========================================================
	public Map getPopulatedAssocs()
	{
		MapPool.instance();
		Map association_map = MapPool.getMap();
		// Same keys as getAssocs, but a null list is left out rather than stored, so an empty
		// result means no association list has been loaded or set yet.
		if ( Changes != null )
			association_map.put( "Changes", Changes);
		if ( CustomAssociations != null )
			association_map.put( "CustomAssociations", CustomAssociations);
		if ( Keywords != null )
			association_map.put( "Keywords", Keywords);
		if ( Notes != null )
			association_map.put( "Notes", Notes);
		if ( Prompts != null )
			association_map.put( "Prompts", Prompts);
		if ( ReferencedObjects != null )
			association_map.put( "ReferencedObjects", ReferencedObjects);
		if ( TargetTransformations != null )
			association_map.put( "TargetTransformations", TargetTransformations);
		if ( TSObjectNamespaces != null )
			association_map.put( "TSObjectNamespace", TSObjectNamespaces);
		if ( UsingPrototypes != null )
			association_map.put( "UsingPrototype", UsingPrototypes);
		if ( AccessControls != null )
			association_map.put( "AccessControls", AccessControls);
		if ( DeployedComponents != null )
			association_map.put( "DeployedComponents", DeployedComponents);
		if ( Documents != null )
			association_map.put( "Documents", Documents);
		if ( Extensions != null )
			association_map.put( "Extensions", Extensions);
		if ( ExternalIdentities != null )
			association_map.put( "ExternalIdentities", ExternalIdentities);
		if ( Groups != null )
			association_map.put( "Groups", Groups);
		if ( Implementors != null )
			association_map.put( "Implementors", Implementors);
		if ( LocalizedAttributes != null )
			association_map.put( "LocalizedAttributes", LocalizedAttributes );
		if ( PrimaryPropertyGroups != null )
            association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups);
        if ( Properties != null )
            association_map.put( "Properties", Properties);
        if ( PropertySets != null )
            association_map.put( "PropertySets", PropertySets);
        if ( ResponsibleParties != null )
            association_map.put( "ResponsibleParties", ResponsibleParties);
        if ( SourceTransformations != null )
            association_map.put( "SourceTransformations", SourceTransformations);
        if ( SpecSourceTransformations != null )
            association_map.put( "SpecSourceTransformations", SpecSourceTransformations);
        if ( SpecTargetTransformations != null )
            association_map.put( "SpecTargetTransformations", SpecTargetTransformations);
        if ( Timestamps!= null )
            association_map.put( "Timestamps", Timestamps);
        if ( Trees != null )
            association_map.put( "Trees", Trees);
        if ( UsedByPrototypes != null )
            association_map.put( "UsedByPrototypes", UsedByPrototypes);
        if ( Variables != null )
            association_map.put( "Variables", Variables);

		return association_map;
	}

    //==========================================================
    // Set Generic Association field with instance of list
    //==========================================================

    public void setMdObjectAssociation( AssociationList inList )
    {
        // inList and its association name must both be non-null, because the name is read and
        // compared with equals without any check.
        String associationName = inList.getAssociationName();

        if ( associationName.equals( "Changes" ) )
            setChanges(inList);
        else if ( associationName.equals( "CustomAssociations" ) )
            setCustomAssociations(inList);
        else if ( associationName.equals( "Keywords" ) )
            setKeywords(inList);
        else if ( associationName.equals( "Notes" ) )
            setNotes(inList);
        else if ( associationName.equals( "Prompts" ) )
            setPrompts(inList);
        else if ( associationName.equals( "ReferencedObjects" ) )
            setReferencedObjects(inList);
        else if ( associationName.equals( "TargetTransformations" ) )
            setTargetTransformations(inList);
        else if ( associationName.equals( "TSObjectNamespace" ) )
            setTSObjectNamespaces(inList);
        else if ( associationName.equals( "UsingPrototype" ) )
            setUsingPrototypes(inList);
        else if ( associationName.equals( "AccessControls" ) )
            setAccessControls(inList);
        else if ( associationName.equals( "DeployedComponents" ) )
            setDeployedComponents(inList);
        else if ( associationName.equals( "Documents" ) )
            setDocuments(inList);
        else if ( associationName.equals( "Extensions" ) )
            setExtensions(inList);
        else if ( associationName.equals( "ExternalIdentities" ) )
            setExternalIdentities(inList);
        else if ( associationName.equals( "Groups" ) )
            setGroups(inList);
        else if ( associationName.equals( "Implementors" ) )
            setImplementors(inList);
        else if ( associationName.equals( "LocalizedAttributes" ) )
            setLocalizedAttributes(inList);
        else if ( associationName.equals( "PrimaryPropertyGroup" ) )
            setPrimaryPropertyGroups(inList);
        else if ( associationName.equals( "Properties" ) )
            setProperties(inList);
        else if ( associationName.equals( "PropertySets" ) )
            setPropertySets(inList);
        else if ( associationName.equals( "ResponsibleParties" ) )
            setResponsibleParties(inList);
        else if ( associationName.equals( "SourceTransformations" ) )
            setSourceTransformations(inList);
        else if ( associationName.equals( "SpecSourceTransformations" ) )
            setSpecSourceTransformations(inList);
        else if ( associationName.equals( "SpecTargetTransformations" ) )
            setSpecTargetTransformations(inList);
        else if ( associationName.equals( "Timestamps" ) )
            setTimestamps(inList);
        else if ( associationName.equals( "Trees" ) )
            setTrees(inList);
        else if ( associationName.equals( "UsedByPrototypes" ) )
            setUsedByPrototypes(inList);
        else if ( associationName.equals( "Variables" ) )
            setVariables(inList);
        else
        {
            // An unknown name only prints an error and returns. The list is not stored and no
            // exception is raised.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName );
        }
    }

    //==========================================================
    // Get Generic AssociationList by name
    //==========================================================

    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
        // Every branch passes false, so this lookup never contacts the server. For
        // DeployedComponents that means an empty list is created if none exists yet, as
        // getDeployedComponents(boolean) shows.
        if  (associationName.equals( "Changes" ) )
            return getChanges(false);
        else if ( associationName.equals( "CustomAssociations" ) )
            return getCustomAssociations(false);
        else if ( associationName.equals( "Keywords" ) )
            return getKeywords(false);
        else if ( associationName.equals( "Notes" ) )
            return getNotes(false);
        else if ( associationName.equals( "Prompts" ) )
            return getPrompts(false);
        else if ( associationName.equals( "ReferencedObjects" ) )
            return getReferencedObjects(false);
        else if ( associationName.equals( "TargetTransformations" ) )
            return getTargetTransformations(false);
        else if ( associationName.equals( "TSObjectNamespace" ) )
            return getTSObjectNamespaces(false);
        else if ( associationName.equals( "UsingPrototype" ) )
            return getUsingPrototypes(false);
        else if ( associationName.equals( "AccessControls" ) )
            return getAccessControls(false);
        else if ( associationName.equals( "DeployedComponents" ) )
            return getDeployedComponents(false);
        else if ( associationName.equals( "Documents" ) )
            return getDocuments(false);
        else if ( associationName.equals( "Extensions" ) )
            return getExtensions(false);
        else if ( associationName.equals( "ExternalIdentities" ) )
            return getExternalIdentities(false);
        else if ( associationName.equals( "Groups" ) )
            return getGroups(false);
        else if ( associationName.equals( "Implementors" ) )
            return getImplementors(false);
        else if ( associationName.equals( "LocalizedAttributes" ) )
            return getLocalizedAttributes(false);
        else if ( associationName.equals( "PrimaryPropertyGroup" ) )
            return getPrimaryPropertyGroups(false);
        else if ( associationName.equals( "Properties" ) )
            return getProperties(false);
        else if ( associationName.equals( "PropertySets" ) )
            return getPropertySets(false);
        else if ( associationName.equals( "ResponsibleParties" ) )
            return getResponsibleParties(false);
        else if ( associationName.equals( "SourceTransformations" ) )
            return getSourceTransformations(false);
        else if ( associationName.equals( "SpecSourceTransformations" ) )
            return getSpecSourceTransformations(false);
        else if ( associationName.equals( "SpecTargetTransformations" ) )
            return getSpecTargetTransformations(false);
        else if ( associationName.equals( "Timestamps" ) )
            return getTimestamps(false);
        else if ( associationName.equals( "Trees" ) )
            return getTrees(false);
        else if ( associationName.equals( "UsedByPrototypes" ) )
            return getUsedByPrototypes(false);
        else if ( associationName.equals( "Variables" ) )
            return getVariables(false);
        else
        {
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName );
        }
        // Reached only for an unrecognised name, after the error is printed. Callers get null
        // instead of an exception.
        return null;
    }

	//==========================================================
	// get Association With Attribute Value Map
	//==========================================================
	public Map getAssocsWA()
	{
		// Holds the same lists as getAssocs, including null ones. The keys differ only in that
		// TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups are plural here.
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put( "Changes", Changes);
		association_map.put( "CustomAssociations", CustomAssociations);
		association_map.put( "Keywords", Keywords);
		association_map.put( "Notes", Notes);
		association_map.put( "Prompts", Prompts);
		association_map.put( "ReferencedObjects", ReferencedObjects);
		association_map.put( "TargetTransformations", TargetTransformations);
		association_map.put( "TSObjectNamespaces", TSObjectNamespaces);
		association_map.put( "UsingPrototypes", UsingPrototypes);
		association_map.put( "AccessControls", AccessControls);
		association_map.put( "DeployedComponents", DeployedComponents);
		association_map.put( "Documents", Documents);
		association_map.put( "Extensions", Extensions);
		association_map.put( "ExternalIdentities", ExternalIdentities);
		association_map.put( "Groups", Groups);
		association_map.put( "Implementors", Implementors);
		association_map.put( "LocalizedAttributes", LocalizedAttributes);
		association_map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put( "Properties", Properties);
		association_map.put( "PropertySets", PropertySets);
		association_map.put( "ResponsibleParties", ResponsibleParties);
		association_map.put( "SourceTransformations", SourceTransformations);
		association_map.put( "SpecSourceTransformations", SpecSourceTransformations);
		association_map.put( "SpecTargetTransformations", SpecTargetTransformations);
		association_map.put( "Timestamps", Timestamps);
		association_map.put( "Trees", Trees);
		association_map.put( "UsedByPrototypes", UsedByPrototypes);
		association_map.put( "Variables", Variables);
		return association_map;
	}

	//==========================================================
	// DeployedComponents Get/Set Methods
	//==========================================================

	public AssociationList getDeployedComponents() throws MdException
	{
		// The first read fetches the association from the server, with the same type, name and
		// property string used by every other path in this class.
		if ( DeployedComponents == null )
		{
			DeployedComponents = getAssociatedObjects("AssociatedMachine-DeployedComponents", "DeployedComponents", false, "010*00", this);
        }
		else if ( DeployedComponents.isGoToServerForAssoc() )
		{
			// When the list asks to be refreshed, the server copy replaces the field for the
			// moment while the local list is kept in tempList, so local additions survive the
			// reload.
			AssociationList tempList = DeployedComponents;
			DeployedComponents = getAssociatedObjects("AssociatedMachine-DeployedComponents", "DeployedComponents", false, "010*00", this );

			// merge server results into the local list, skipping locally deleted items
			for (int i = DeployedComponents.size() - 1; i >=0; i--)
			{
				// Walking the server list backwards and inserting each item at index 0 keeps the
				// server order at the front. Any local items the server lacks stay after them.
				// Example: server [A,B], local [B,C]; B is found locally and moved to the front
				// giving [B,C], then A is new and inserted giving [A,B,C]. A new item whose FQID
				// is in the local deleted-items list is skipped.
				CMetadata lObject = (CMetadata)DeployedComponents.get( i );
				if (tempList.contains( lObject ) )
				{
					tempList.removeElement( lObject, false );
					tempList.insertElementAt( lObject, 0, false );
				}
				else if (tempList.getDeletedItems() == null ||
				         !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt( lObject, 0, false );
			}

			// The merged local list becomes the field again, and the server list is dropped.
			// resetState(32) is then applied to the merged list.
			DeployedComponents = tempList;
			DeployedComponents.resetState(32);
		}
		// A list built elsewhere may have no association type, so the type, predecessor flag,
		// parent and properties are filled in once. A list that already has a type is left as it
		// is.
		if ( DeployedComponents != null && DeployedComponents.getAssociationType() == null )
		{
			//initialize DeployedComponents AssociationList
			DeployedComponents.setAssociationType("AssociatedMachine-DeployedComponents");
			DeployedComponents.setIsPredAssoc( false );
			DeployedComponents.setParent( this );
			DeployedComponents.setProperties( "010*00" );
		}
		return DeployedComponents;
	}

	public AssociationList getDeployedComponents( boolean fGoToServer ) throws MdException
	{
		// With true the list is always refetched and replaces the current one, with no merge step.
		// With false the server is never used, and an empty list is created only if none exists.
		if (fGoToServer)
			DeployedComponents = getAssociatedObjects("AssociatedMachine-DeployedComponents", "DeployedComponents", false, "010*00", this);
		else if (DeployedComponents == null)
			DeployedComponents = new AssociationList("AssociatedMachine-DeployedComponents", "DeployedComponents", false, "010*00", this);

		if ( DeployedComponents != null && DeployedComponents.getAssociationType() == null )
		{
			//initialize DeployedComponents AssociationList
			DeployedComponents.setAssociationType("AssociatedMachine-DeployedComponents");
			DeployedComponents.setIsPredAssoc( false );
			DeployedComponents.setParent( this );
			DeployedComponents.setProperties( "010*00" );

		}
		return DeployedComponents;
	}

	public void setDeployedComponents(AssociationList list)
	{
		// The new list is stored before any check, so passing null clears the association without
		// changing the machine's state.
		DeployedComponents = list;
		if ( DeployedComponents != null )
		{
			if ( DeployedComponents.getAssociationType() == null )
			{
				DeployedComponents.setAssociationType("AssociatedMachine-DeployedComponents");
				DeployedComponents.setIsPredAssoc( false );
				DeployedComponents.setParent( this );
				DeployedComponents.setProperties( "010*00" );
				// The opposite side of the association is updated only when this setter first
				// initialises the list's type, not for a list that arrives already typed.
				DeployedComponents.updateOppositeSideAssn();
			}

			// The machine is marked only when the list's state is nonzero and has bit 1 clear. For
			// example 32 gives 32 & 1 = 0 and is nonzero, so it marks the machine, while 1, 3 and
			// 0 do not.
			if ( ( DeployedComponents.getState() & 1 ) <= 0 &&
		     DeployedComponents.getState() != 0 )
			{
				setState( 1 );
				addElementToChangeList( this );
			}
		}
	}

	public void setDeployedComponents(AssociationList list, int state)
	{
		DeployedComponents = list;
		if ( DeployedComponents != null && DeployedComponents.getAssociationType() == null )
		{
			DeployedComponents.setAssociationType("AssociatedMachine-DeployedComponents");
			DeployedComponents.setIsPredAssoc( false );
			DeployedComponents.setParent( this );
			DeployedComponents.setProperties( "010*00" );
			DeployedComponents.updateOppositeSideAssn();
		}

		// Any state other than 1 marks the machine with state 1 and adds it to the change list,
		// even when list is null.
		if (state != 1 )
		{
			setState(1);
			addElementToChangeList(this);
		}

		// The given state is copied onto the list only after the machine has been marked, and a
		// null list simply skips this step.
		if ( DeployedComponents != null )
			DeployedComponents.setState( state );
	}
}
