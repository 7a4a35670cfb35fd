/*
 * Extends its superclass with one string attribute, Value, that carries its own integer state, and
 * exposes this object's attributes and associations as string-keyed maps for callers of this
 * remote interface. Incoming maps go back in through setAttrs and setMdObjectAssociation, which
 * hand each entry to a per-name setter. Setters that receive state 1 set the object state to 1 and
 * add the object to the change list. getUpdatedAttrs reports only attributes whose state is 1, and
 * resetStates then turns every nonzero Value state into 2 and sets the object state back to 0.
 * Every returned map comes from MapPool.getMap().
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class ExtensionImpl extends AbstractExtensionImpl implements Extension {
/**
 * Holds the extension's value text; it starts as the empty string and is only changed by the
 * setValue overloads.
 */
protected String Value = "";
/**
 * State code for Value: 0 until a setter runs, 1 after setValue(String), the caller's code after
 * setValue(String, int), and 2 once resetStates sees any nonzero code.
 */
protected int ValueState = 0;
/**
 * Limit of 256 characters for Value; no method here reads it, and getValueMaxLength returns its
 * own literal.
 */
protected final int ValueMaxLength = 256;

	public  ExtensionImpl() throws RemoteException {}

	@Override
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	@Override
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	@Override
	public void resetStates() throws RemoteException {
		// The superclass resets its own attribute states first, then the Value state is handled
		// here, and the object state is set to 0 last. For example, ValueState 1 becomes 2 while
		// ValueState 0 stays 0, so getUpdatedAttrs no longer reports Value after a reset.
		super.resetStates();
		if( ValueState != 0 ) {
			setValueState( 2 );
		}
		setState( 0 );
	}

	//  Methods to get and set attributes

	@Override
	public Map<String, String> getAttrs() throws RemoteException {
		// Returns every attribute as a string, whatever its state, including Id and the two
		// metadata timestamps; UsageVersion is a double and is written with Double.toString, so
		// 1.0 appears as "1.0".
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put( "Name" , m_strName );
		attribute_map.put( "Desc" , m_strDesc );
		attribute_map.put( "Id" , m_strFQID );
		attribute_map.put( "MetadataCreated" , m_strMetadataCreated );
		attribute_map.put( "MetadataUpdated" , m_strMetadataUpdated );
		attribute_map.put( "LockedBy" , LockedBy );
		attribute_map.put( "ChangeState" , ChangeState );
		attribute_map.put( "UsageVersion" , Double.toString( UsageVersion ));
		attribute_map.put( "ExtensionType" , ExtensionType );
		attribute_map.put( "Value" , Value );
		return( attribute_map );
	}

	@Override
	public void setAttrs( Map<String, MdObjectAttribute> attrMap ) throws RemoteException {
		// Applies only the keys present in attrMap; an absent key leaves that attribute and its
		// state untouched. Each value goes to its setter along with the attribute's own state, so
		// a state without bit 1 (such as 0 or 2) updates the field without marking the object
		// changed.
		MdObjectAttribute name = attrMap.get( "Name" );
		if( name != null ) {
			setName( name.getAttributeValue(), name.getAttributeState() );
		}
		name = null;
		MdObjectAttribute desc = attrMap.get( "Desc" );
		if( desc != null ) {
			setDesc( desc.getAttributeValue(), desc.getAttributeState() );
		}
		desc = null;
		// Id is accepted here and passed to setId with its state, even though getUpdatedAttrs
		// never reports it and getAttrsStates always reports it as 2.
		MdObjectAttribute id = attrMap.get( "Id" );
		if( id != null ) {
			setId( id.getAttributeValue(), id.getAttributeState() );
		}
		id = null;
		MdObjectAttribute created = attrMap.get( "MetadataCreated" );
		if( created != null ) {
			setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
		}
		created = null;
		MdObjectAttribute updated = attrMap.get( "MetadataUpdated" );
		if( updated != null ) {
			setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
		}
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get( "LockedBy" );
		if( LockedByAttr != null ) {
			setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get( "ChangeState" );
		if( ChangeStateAttr != null ) {
			setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get( "UsageVersion" );
		if( UsageVersionAttr != null ) {
			setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
		}
		UsageVersionAttr = null;
		MdObjectAttribute ExtensionTypeAttr = attrMap.get( "ExtensionType" );
		if( ExtensionTypeAttr != null ) {
			setExtensionType( ExtensionTypeAttr.getAttributeValue(), ExtensionTypeAttr.getAttributeState() );
		}
		ExtensionTypeAttr = null;
		// Value goes through setValue(String, int), so a state of 3 marks the object changed (3 &
		// 1 is 1) while a state of 2 does not.
		MdObjectAttribute ValueAttr = attrMap.get( "Value" );
		if( ValueAttr != null ) {
			setValue( ValueAttr.getAttributeValue(), ValueAttr.getAttributeState() );
		}
		ValueAttr = null;
	}

	@Override
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		// Builds a map of only the attributes whose state is exactly 1; Id, MetadataCreated and
		// MetadataUpdated are never included, even when their own state is 1. If nothing has state
		// 1 the map comes back empty.
		Map<String, String> attribute_map = MapPool.getMap();
		if( m_strNameState == 1 ) {
			attribute_map.put( "Name" , m_strName );
		}
		if( m_strDescState == 1 ) {
			attribute_map.put( "Desc" , m_strDesc );
		}
		if( LockedByState == 1 ) {
			attribute_map.put( "LockedBy" , LockedBy );
		}
		if( ChangeStateState == 1 ) {
			attribute_map.put( "ChangeState" , ChangeState );
		}
		if( UsageVersionState == 1 ) {
			attribute_map.put( "UsageVersion" , Double.toString( UsageVersion ));
		}
		if( ExtensionTypeState == 1 ) {
			attribute_map.put( "ExtensionType" , ExtensionType );
		}
		if( ValueState == 1 ) {
			attribute_map.put( "Value" , Value );
		}
		return( attribute_map );
	}

	@Override
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		// Reports each attribute's state code, boxed through Converter.toInteger, under the same
		// keys that getAttrs uses.
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put( "Name" , Converter.toInteger(m_strNameState) );
		attribute_map.put( "Desc" , Converter.toInteger(m_strDescState) );
		// Id is reported with the fixed code 2 instead of a stored state.
		attribute_map.put( "Id" , Converter.toInteger(2) );
		attribute_map.put( "MetadataCreated" , Converter.toInteger(m_strMetadataCreatedState) );
		attribute_map.put( "MetadataUpdated" , Converter.toInteger(m_strMetadataUpdatedState) );
		attribute_map.put( "LockedBy" , Converter.toInteger(LockedByState) );
		attribute_map.put( "ChangeState" , Converter.toInteger(ChangeStateState) );
		attribute_map.put( "UsageVersion" , Converter.toInteger(UsageVersionState) );
		attribute_map.put( "ExtensionType" , Converter.toInteger(ExtensionTypeState) );
		attribute_map.put( "Value" , Converter.toInteger(ValueState) );
		return( attribute_map );
	}

	//  Methods to get and set associations

	@Override
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		// Puts every association list into the map under its association name, null lists
		// included, so callers must handle null values. Four keys are singular (OwningObject,
		// TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup) even though their fields are
		// plural; getAssocsWA uses the plural forms.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put( "Changes" , Changes );
		association_map.put( "CustomAssociations" , CustomAssociations );
		association_map.put( "Keywords" , Keywords );
		association_map.put( "Notes" , Notes );
		association_map.put( "OwningObject" , OwningObjects );
		association_map.put( "Prompts" , Prompts );
		association_map.put( "ReferencedObjects" , ReferencedObjects );
		association_map.put( "TargetTransformations" , TargetTransformations );
		association_map.put( "TSObjectNamespace" , TSObjectNamespaces );
		association_map.put( "UsingPrototype" , UsingPrototypes );
		association_map.put( "AccessControls" , AccessControls );
		association_map.put( "Documents" , Documents );
		association_map.put( "Extensions" , Extensions );
		association_map.put( "ExternalIdentities" , ExternalIdentities );
		association_map.put( "Groups" , Groups );
		association_map.put( "Implementors" , Implementors );
		association_map.put( "LocalizedAttributes" , LocalizedAttributes );
		association_map.put( "PrimaryPropertyGroup" , PrimaryPropertyGroups );
		association_map.put( "Properties" , Properties );
		association_map.put( "PropertySets" , PropertySets );
		association_map.put( "ResponsibleParties" , ResponsibleParties );
		association_map.put( "SourceTransformations" , SourceTransformations );
		association_map.put( "SpecSourceTransformations" , SpecSourceTransformations );
		association_map.put( "SpecTargetTransformations" , SpecTargetTransformations );
		association_map.put( "Timestamps" , Timestamps );
		association_map.put( "Trees" , Trees );
		association_map.put( "UsedByPrototypes" , UsedByPrototypes );
		association_map.put( "Variables" , Variables );
		return( association_map );
	}

	@Override
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		// Like getAssocs, but skips any association whose list is still null, so only lists that
		// have been created appear; the keys use the same singular forms as getAssocs.
		Map<String, AssociationList> association_map = MapPool.getMap();
		if( Changes != null ) {
			association_map.put( "Changes" , Changes );
		}
		if( CustomAssociations != null ) {
			association_map.put( "CustomAssociations" , CustomAssociations );
		}
		if( Keywords != null ) {
			association_map.put( "Keywords" , Keywords );
		}
		if( Notes != null ) {
			association_map.put( "Notes" , Notes );
		}
		if( OwningObjects != null ) {
			association_map.put( "OwningObject" , OwningObjects );
		}
		if( Prompts != null ) {
			association_map.put( "Prompts" , Prompts );
		}
		if( ReferencedObjects != null ) {
			association_map.put( "ReferencedObjects" , ReferencedObjects );
		}
		if( TargetTransformations != null ) {
			association_map.put( "TargetTransformations" , TargetTransformations );
		}
		if( TSObjectNamespaces != null ) {
			association_map.put( "TSObjectNamespace" , TSObjectNamespaces );
		}
		if( UsingPrototypes != null ) {
			association_map.put( "UsingPrototype" , UsingPrototypes );
		}
		if( AccessControls != null ) {
			association_map.put( "AccessControls" , AccessControls );
		}
		if( Documents != null ) {
			association_map.put( "Documents" , Documents );
		}
		if( Extensions != null ) {
			association_map.put( "Extensions" , Extensions );
		}
		if( ExternalIdentities != null ) {
			association_map.put( "ExternalIdentities" , ExternalIdentities );
		}
		if( Groups != null ) {
			association_map.put( "Groups" , Groups );
		}
		if( Implementors != null ) {
			association_map.put( "Implementors" , Implementors );
		}
		if( LocalizedAttributes != null ) {
			association_map.put( "LocalizedAttributes" , LocalizedAttributes );
		}
		if( PrimaryPropertyGroups != null ) {
			association_map.put( "PrimaryPropertyGroup" , PrimaryPropertyGroups );
		}
		if( Properties != null ) {
			association_map.put( "Properties" , Properties );
		}
		if( PropertySets != null ) {
			association_map.put( "PropertySets" , PropertySets );
		}
		if( ResponsibleParties != null ) {
			association_map.put( "ResponsibleParties" , ResponsibleParties );
		}
		if( SourceTransformations != null ) {
			association_map.put( "SourceTransformations" , SourceTransformations );
		}
		if( SpecSourceTransformations != null ) {
			association_map.put( "SpecSourceTransformations" , SpecSourceTransformations );
		}
		if( SpecTargetTransformations != null ) {
			association_map.put( "SpecTargetTransformations" , SpecTargetTransformations );
		}
		if( Timestamps != null ) {
			association_map.put( "Timestamps" , Timestamps );
		}
		if( Trees != null ) {
			association_map.put( "Trees" , Trees );
		}
		if( UsedByPrototypes != null ) {
			association_map.put( "UsedByPrototypes" , UsedByPrototypes );
		}
		if( Variables != null ) {
			association_map.put( "Variables" , Variables );
		}
		return( association_map );
	}

	@Override
	public void setMdObjectAssociation( AssociationList inList ) throws RemoteException {
		// Dispatches on the list's own association name, using the same keys as getAssocs
		// (singular for OwningObject and the others), so a list named with a plural key such as
		// "OwningObjects" falls through to the error branch. A null name throws
		// NullPointerException from equals.
		String associationName = inList.getAssociationName();
		if( associationName.equals( "Changes" )) {
			setChanges( inList );
		} else if( associationName.equals( "CustomAssociations" )) {
			setCustomAssociations( inList );
		} else if( associationName.equals( "Keywords" )) {
			setKeywords( inList );
		} else if( associationName.equals( "Notes" )) {
			setNotes( inList );
		} else if( associationName.equals( "OwningObject" )) {
			setOwningObjects( inList );
		} else if( associationName.equals( "Prompts" )) {
			setPrompts( inList );
		} else if( associationName.equals( "ReferencedObjects" )) {
			setReferencedObjects( inList );
		} else if( associationName.equals( "TargetTransformations" )) {
			setTargetTransformations( inList );
		} else if( associationName.equals( "TSObjectNamespace" )) {
			setTSObjectNamespaces( inList );
		} else if( associationName.equals( "UsingPrototype" )) {
			setUsingPrototypes( inList );
		} else if( associationName.equals( "AccessControls" )) {
			setAccessControls( inList );
		} else if( associationName.equals( "Documents" )) {
			setDocuments( inList );
		} else if( associationName.equals( "Extensions" )) {
			setExtensions( inList );
		} else if( associationName.equals( "ExternalIdentities" )) {
			setExternalIdentities( inList );
		} else if( associationName.equals( "Groups" )) {
			setGroups( inList );
		} else if( associationName.equals( "Implementors" )) {
			setImplementors( inList );
		} else if( associationName.equals( "LocalizedAttributes" )) {
			setLocalizedAttributes( inList );
		} else if( associationName.equals( "PrimaryPropertyGroup" )) {
			setPrimaryPropertyGroups( inList );
		} else if( associationName.equals( "Properties" )) {
			setProperties( inList );
		} else if( associationName.equals( "PropertySets" )) {
			setPropertySets( inList );
		} else if( associationName.equals( "ResponsibleParties" )) {
			setResponsibleParties( inList );
		} else if( associationName.equals( "SourceTransformations" )) {
			setSourceTransformations( inList );
		} else if( associationName.equals( "SpecSourceTransformations" )) {
			setSpecSourceTransformations( inList );
		} else if( associationName.equals( "SpecTargetTransformations" )) {
			setSpecTargetTransformations( inList );
		} else if( associationName.equals( "Timestamps" )) {
			setTimestamps( inList );
		} else if( associationName.equals( "Trees" )) {
			setTrees( inList );
		} else if( associationName.equals( "UsedByPrototypes" )) {
			setUsedByPrototypes( inList );
		} else if( associationName.equals( "Variables" )) {
			setVariables( inList );
		} else {
			// An unknown name is only printed as an error through the object store's utility;
			// nothing is set and no exception is thrown.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	@Override
	public AssociationList getMdObjectAssociation( String associationName ) throws RemoteException, MdException {
		if( associationName.equals( "Changes" )) {
			return getChanges( false );
		} else if( associationName.equals( "CustomAssociations" )) {
			return getCustomAssociations( false );
		} else if( associationName.equals( "Keywords" )) {
			return getKeywords( false );
		} else if( associationName.equals( "Notes" )) {
			return getNotes( false );
		} else if( associationName.equals( "OwningObject" )) {
			return getOwningObjects( false );
		} else if( associationName.equals( "Prompts" )) {
			return getPrompts( false );
		} else if( associationName.equals( "ReferencedObjects" )) {
			return getReferencedObjects( false );
		} else if( associationName.equals( "TargetTransformations" )) {
			return getTargetTransformations( false );
		} else if( associationName.equals( "TSObjectNamespace" )) {
			return getTSObjectNamespaces( false );
		} else if( associationName.equals( "UsingPrototype" )) {
			return getUsingPrototypes( false );
		} else if( associationName.equals( "AccessControls" )) {
			return getAccessControls( false );
		} else if( associationName.equals( "Documents" )) {
			return getDocuments( false );
		} else if( associationName.equals( "Extensions" )) {
			return getExtensions( false );
		} else if( associationName.equals( "ExternalIdentities" )) {
			return getExternalIdentities( false );
		} else if( associationName.equals( "Groups" )) {
			return getGroups( false );
		} else if( associationName.equals( "Implementors" )) {
			return getImplementors( false );
		} else if( associationName.equals( "LocalizedAttributes" )) {
			return getLocalizedAttributes( false );
		} else if( associationName.equals( "PrimaryPropertyGroup" )) {
			return getPrimaryPropertyGroups( false );
		} else if( associationName.equals( "Properties" )) {
			return getProperties( false );
		} else if( associationName.equals( "PropertySets" )) {
			return getPropertySets( false );
		} else if( associationName.equals( "ResponsibleParties" )) {
			return getResponsibleParties( false );
		} else if( associationName.equals( "SourceTransformations" )) {
			return getSourceTransformations( false );
		} else if( associationName.equals( "SpecSourceTransformations" )) {
			return getSpecSourceTransformations( false );
		} else if( associationName.equals( "SpecTargetTransformations" )) {
			return getSpecTargetTransformations( false );
		} else if( associationName.equals( "Timestamps" )) {
			return getTimestamps( false );
		} else if( associationName.equals( "Trees" )) {
			return getTrees( false );
		} else if( associationName.equals( "UsedByPrototypes" )) {
			return getUsedByPrototypes( false );
		} else if( associationName.equals( "Variables" )) {
			return getVariables( false );
		} else {
			// For an unknown name the error is printed and the method falls through to return
			// null, so callers must check for null rather than expect an MdException.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		return null;
	}

	@Override
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		// Returns the same lists as getAssocs, null ones included, but keys each one by its field
		// name, using plural forms such as OwningObjects and PrimaryPropertyGroups.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put( "Changes" , Changes );
		association_map.put( "CustomAssociations" , CustomAssociations );
		association_map.put( "Keywords" , Keywords );
		association_map.put( "Notes" , Notes );
		association_map.put( "OwningObjects" , OwningObjects );
		association_map.put( "Prompts" , Prompts );
		association_map.put( "ReferencedObjects" , ReferencedObjects );
		association_map.put( "TargetTransformations" , TargetTransformations );
		association_map.put( "TSObjectNamespaces" , TSObjectNamespaces );
		association_map.put( "UsingPrototypes" , UsingPrototypes );
		association_map.put( "AccessControls" , AccessControls );
		association_map.put( "Documents" , Documents );
		association_map.put( "Extensions" , Extensions );
		association_map.put( "ExternalIdentities" , ExternalIdentities );
		association_map.put( "Groups" , Groups );
		association_map.put( "Implementors" , Implementors );
		association_map.put( "LocalizedAttributes" , LocalizedAttributes );
		association_map.put( "PrimaryPropertyGroups" , PrimaryPropertyGroups );
		association_map.put( "Properties" , Properties );
		association_map.put( "PropertySets" , PropertySets );
		association_map.put( "ResponsibleParties" , ResponsibleParties );
		association_map.put( "SourceTransformations" , SourceTransformations );
		association_map.put( "SpecSourceTransformations" , SpecSourceTransformations );
		association_map.put( "SpecTargetTransformations" , SpecTargetTransformations );
		association_map.put( "Timestamps" , Timestamps );
		association_map.put( "Trees" , Trees );
		association_map.put( "UsedByPrototypes" , UsedByPrototypes );
		association_map.put( "Variables" , Variables );
		return( association_map );
	}

	//  Methods to get the Value attribute

	public String getValue() throws RemoteException {
		// Hands the current Value state to populateAttributes before the field is read, so the
		// superclass can act on that state first.
		populateAttributes(ValueState);
		return Value;
	}

	/**
	 * Returns the raw code without calling populateAttributes, unlike getValue.
	 */
	public int getValueState() throws RemoteException {
		return ValueState;
	}

	public int getValueMaxLength() throws RemoteException {
		// 0x100 is 256, the same number as ValueMaxLength.
		return 0x100;
	}

	//  Methods to set the Value attribute

	public void setValue( String inValue ) throws RemoteException {
		// Storing the value, setting its state to 1 and setting the object state to 1 is what lets
		// getUpdatedAttrs report it. Adding the object to the change list records the object as
		// modified.
		Value = inValue;
		setValueState( 1 );
		setState( 1 );
		addElementToChangeList( this );
	}

	public void setValue( String inValue, int state ) throws RemoteException {
		// The value and the caller's state code are always stored, but the object is marked
		// changed and added to the change list only when bit 1 is set. For example, state 1 or 3
		// triggers both steps, while 0 or 2 only records the field.
		Value = inValue;
		setValueState( state );
		if((state & 1) > 0) {
			setState( 1 );
			addElementToChangeList( this );
		}
	}

	public void setValueState( int state ) throws RemoteException {
		// Stores the code as given with no range check, so any integer can later show up in
		// getAttrsStates and in the resetStates test.
		ValueState = state;
	}

}
