/*
 * Holds a security type containment rule as a metadata object, adding one string attribute,
 * TypeName, to what SecurityRuleImpl supplies and exposing every attribute and association through
 * maps keyed by name. Attribute values come in through setAttrs and go out through getAttrs and
 * getUpdatedAttrs. Each attribute carries an integer state beside its value, and getAttrsStates
 * reports those states. A setter given a state whose low bit is set marks the whole object changed
 * and puts it on the change list; resetStates later moves a nonzero state to 2, so
 * getUpdatedAttrs, which reports only state 1, stops listing that attribute. Associations are
 * routed by name to the typed setters and getters the class inherits.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SecurityTypeContainmentRule;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Every attribute and association field used below other than TypeName is declared outside this
 * class and reached by inheritance, together with its setters and getters.
 */
@SuppressWarnings("unused")
@Deprecated
public class SecurityTypeContainmentRuleImpl extends SecurityRuleImpl
    implements SecurityTypeContainmentRule
{

/**
 * Starts as the empty string with state 0, so getAttrs yields "" for TypeName until a setter
 * stores something else.
 */
protected String TypeName = "";
/**
 * This class's own code sets 0, 1 or 2 here, but the two-argument setter stores whatever state it
 * is handed, so other values such as 3 can appear.
 */
protected int    TypeNameState = 0;
/**
 * Reported through getTypeNameMaxLength; neither setter in this class compares TypeName against
 * it.
 */
protected final int TypeNameMaxLength = 40;

	/**
	 * Delegates to the inherited setup and adds nothing for TypeName.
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
	 * Clears pending change marks once the changes have been handled: the inherited attributes are
	 * reset first, then TypeName, then the object state.
	 */
	public void resetStates()
	{
		super.resetStates();
		// A state of 0 stays 0, and any nonzero state becomes 2; for example, after
		// setTypeName("x") the state goes from 1 to 2, which drops TypeName from getUpdatedAttrs.
		if ( TypeNameState != 0 ) setTypeNameState( 2 );
		// Runs after super.resetStates, so the object-level state ends at 0 whatever the
		// superclass left there.
		setState( 0 );
	}


/**
 * Copies every attribute into a map taken from MapPool, whatever its state; a null field is put in
 * as null. The keys match those that setAttrs reads and getAttrsStates reports.
 */
public java.util.Map<String,String> getAttrs()
	{
	Map<String,String> attribute_map = MapPool.instance().getMap();
	attribute_map.put( "Name",  m_strName );
	attribute_map.put( "Desc",  m_strDesc );
	attribute_map.put( "Id",  m_strFQID );
	attribute_map.put( "MetadataCreated",  m_strMetadataCreated );
	attribute_map.put( "MetadataUpdated",  m_strMetadataUpdated );
	attribute_map.put( "LockedBy", LockedBy );
	attribute_map.put( "ChangeState", ChangeState );
	// UsageVersion is held as a double and turned into text here, so 2.0 becomes "2.0".
	attribute_map.put( "UsageVersion", Double.toString( UsageVersion ) );
	attribute_map.put( "Rule", Rule );
	attribute_map.put( "Type", Type );
	attribute_map.put( "TypeName", TypeName );
	return attribute_map;
	}

/**
 * Applies each known key through the two-argument setter, so the incoming state travels with its
 * value and decides whether the object is flagged as changed. A key that is absent from attrMap
 * leaves that field and its state as they were, and keys not named here are ignored.
 */
public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
	MdObjectAttribute name = attrMap.get("Name");
	if (name != null)
		setName(name.getAttributeValue(), name.getAttributeState());
	name = null;
	
	MdObjectAttribute desc = attrMap.get("Desc");
	if(desc != null)
		setDesc(desc.getAttributeValue(), desc.getAttributeState());
	desc = null;
	
	MdObjectAttribute id = attrMap.get("Id");
	if(id != null)
		setId(id.getAttributeValue(), id.getAttributeState());
	id = null;
	
	MdObjectAttribute created = attrMap.get("MetadataCreated");
	if(created != null)
		setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
	created = null;
	
	MdObjectAttribute updated = attrMap.get("MetadataUpdated");
	if(updated != null)
		setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
	updated = null;
	
	MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
	if (LockedByAttr != null)
		setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	LockedByAttr = null;
	
	MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
	if (ChangeStateAttr != null)
		setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	ChangeStateAttr = null;
	
	MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
	if (UsageVersionAttr != null)
		setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
	UsageVersionAttr = null;
	
	MdObjectAttribute RuleAttr = attrMap.get("Rule");
	if (RuleAttr != null)
		setRule(RuleAttr.getAttributeValue(), RuleAttr.getAttributeState());
	RuleAttr = null;
	
	MdObjectAttribute TypeAttr = attrMap.get("Type");
	if (TypeAttr != null)
		setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
	TypeAttr = null;
	
	MdObjectAttribute TypeNameAttr = attrMap.get("TypeName");
	// With state 2 the value and state are stored without flagging anything; with state 1 or 3 the
	// object is also set changed and added to the change list.
	if (TypeNameAttr != null)
		setTypeName(TypeNameAttr.getAttributeValue(), TypeNameAttr.getAttributeState());
	TypeNameAttr = null;
	}
	/**
	 * Builds the set of changed attributes from the state fields: only an attribute whose state is
	 * exactly 1 is included, so one at 0, 2 or 3 is left out.
	 */
	public java.util.Map<String,String> getUpdatedAttrs()
	{
	Map<String,String> attribute_map = MapPool.instance().getMap();

	// Id, MetadataCreated and MetadataUpdated are never put into this map, because none of them is
	// tested here.
	if ( m_strNameState == 1 )
			attribute_map.put( "Name",  m_strName );

	if ( m_strDescState == 1 )
			attribute_map.put( "Desc",  m_strDesc );

	if ( LockedByState == 1 )
			attribute_map.put( "LockedBy", LockedBy );

	if ( ChangeStateState == 1 )
			attribute_map.put( "ChangeState", ChangeState );

	if ( UsageVersionState == 1 )
			attribute_map.put( "UsageVersion", Double.toString( UsageVersion ) );

	if ( RuleState == 1 )
			attribute_map.put( "Rule", Rule );

	if ( TypeState == 1 )
			attribute_map.put( "Type", Type );

	if ( TypeNameState == 1 )
			attribute_map.put( "TypeName", TypeName );

	return attribute_map;
	}
/**
 * Mirrors getAttrs key for key but holds each state boxed through Converter.toInteger instead of
 * the value.
 */
public java.util.Map<String,Integer> getAttrsStates()
	{
	Map<String,Integer> attribute_map = MapPool.instance().getMap();
	attribute_map.put( "Name", Converter.toInteger( m_strNameState ) );
	attribute_map.put( "Desc", Converter.toInteger( m_strDescState ) );
	// Id is reported as the constant 2, not read from a state field, so its state can never show
	// as 1 here.
	attribute_map.put( "Id", Converter.toInteger( 2 ) );
	attribute_map.put( "MetadataCreated", Converter.toInteger( m_strMetadataCreatedState ) );
	attribute_map.put( "MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState ) );
	attribute_map.put( "LockedBy", Converter.toInteger( LockedByState ) );
	attribute_map.put( "ChangeState", Converter.toInteger( ChangeStateState ) );
	attribute_map.put( "UsageVersion", Converter.toInteger( UsageVersionState ) );
	attribute_map.put( "Rule", Converter.toInteger( RuleState ) );
	attribute_map.put( "Type", Converter.toInteger( TypeState ) );
	attribute_map.put( "TypeName", Converter.toInteger( TypeNameState ) );
	return attribute_map;
	}

	/**
	 * Maps each association name to its list, null lists included, so callers must check each
	 * value. Four keys are singular while their fields are plural: SecRuleScheme,
	 * TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup. These are the same keys that
	 * setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public java.util.Map<String,AssociationList> getAssocs()
	{
	Map<String,AssociationList> association_map = MapPool.instance().getMap();
	association_map.put( "Changes", Changes );
	association_map.put( "CustomAssociations", CustomAssociations );
	association_map.put( "Keywords", Keywords );
	association_map.put( "Notes", Notes );
	association_map.put( "Prompts", Prompts );
	association_map.put( "ReferencedObjects", ReferencedObjects );
	association_map.put( "SecRuleScheme", SecRuleSchemes );
	association_map.put( "TargetTransformations", TargetTransformations );
	association_map.put( "TSObjectNamespace", TSObjectNamespaces );
	association_map.put( "UsingPrototype", UsingPrototypes );
	association_map.put( "AccessControls", AccessControls );
	association_map.put( "Documents", Documents );
	association_map.put( "Extensions", Extensions );
	association_map.put( "ExternalIdentities", ExternalIdentities );
	association_map.put( "Groups", Groups );
	association_map.put( "Implementors", Implementors );
	association_map.put( "LocalizedAttributes", LocalizedAttributes );
	association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
	association_map.put( "Properties", Properties );
	association_map.put( "PropertySets", PropertySets );
	association_map.put( "ResponsibleParties", ResponsibleParties );
	association_map.put( "SourceTransformations", SourceTransformations );
	association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
	association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
	association_map.put( "Timestamps", Timestamps );
	association_map.put( "Trees", Trees );
	association_map.put( "UsedByPrototypes", UsedByPrototypes );
	association_map.put( "Variables", Variables );
	return association_map;
	}
	/**
	 * Uses the same keys as getAssocs but skips null fields, so every value in the result is
	 * non-null and an association that was never set has no key at all.
	 */
	public java.util.Map<String,AssociationList> getPopulatedAssocs()
	{
	Map<String,AssociationList> association_map = MapPool.instance().getMap();
	if ( Changes != null ) association_map.put( "Changes", Changes );
	if ( CustomAssociations != null ) association_map.put( "CustomAssociations", CustomAssociations );
	if ( Keywords != null ) association_map.put( "Keywords", Keywords );
	if ( Notes != null ) association_map.put( "Notes", Notes );
	if ( Prompts != null ) association_map.put( "Prompts", Prompts );
	if ( ReferencedObjects != null ) association_map.put( "ReferencedObjects", ReferencedObjects );
	if ( SecRuleSchemes != null ) association_map.put( "SecRuleScheme", SecRuleSchemes );
	if ( TargetTransformations != null ) association_map.put( "TargetTransformations", TargetTransformations );
	if ( TSObjectNamespaces != null ) association_map.put( "TSObjectNamespace", TSObjectNamespaces );
	if ( UsingPrototypes != null ) association_map.put( "UsingPrototype", UsingPrototypes );
	if ( AccessControls != null ) association_map.put( "AccessControls", AccessControls );
	if ( Documents != null ) association_map.put( "Documents", Documents );
	if ( Extensions != null ) association_map.put( "Extensions", Extensions );
	if ( ExternalIdentities != null ) association_map.put( "ExternalIdentities", ExternalIdentities );
	if ( Groups != null ) association_map.put( "Groups", Groups );
	if ( Implementors != null ) association_map.put( "Implementors", Implementors );
	if ( LocalizedAttributes != null ) association_map.put( "LocalizedAttributes", LocalizedAttributes );
	if ( PrimaryPropertyGroups != null ) association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
	if ( Properties != null ) association_map.put( "Properties", Properties );
	if ( PropertySets != null ) association_map.put( "PropertySets", PropertySets );
	if ( ResponsibleParties != null ) association_map.put( "ResponsibleParties", ResponsibleParties );
	if ( SourceTransformations != null ) association_map.put( "SourceTransformations", SourceTransformations );
	if ( SpecSourceTransformations != null ) association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
	if ( SpecTargetTransformations != null ) association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
	if ( Timestamps != null ) association_map.put( "Timestamps", Timestamps );
	if ( Trees != null ) association_map.put( "Trees", Trees );
	if ( UsedByPrototypes != null ) association_map.put( "UsedByPrototypes", UsedByPrototypes );
	if ( Variables != null ) association_map.put( "Variables", Variables );
	return association_map;
	}

	/**
	 * Dispatches on the list's own association name using the keys of getAssocs; the first match
	 * stores the list and returns. A name that matches none is only logged through
	 * Util.printOutputln, so the list is dropped without an exception. A null inList, or a null
	 * name from it, throws NullPointerException before any match is tried.
	 */
	public void setMdObjectAssociation(AssociationList inList)
	{
    String associationName = inList.getAssociationName();

		if (associationName.equals("Changes"))
       	{
       	setChanges( inList );
       	return;
       	}

		if (associationName.equals("CustomAssociations"))
       	{
       	setCustomAssociations( inList );
       	return;
       	}

		if (associationName.equals("Keywords"))
       	{
       	setKeywords( inList );
       	return;
       	}

		if (associationName.equals("Notes"))
       	{
       	setNotes( inList );
       	return;
       	}

		if (associationName.equals("Prompts"))
       	{
       	setPrompts( inList );
       	return;
       	}

		if (associationName.equals("ReferencedObjects"))
       	{
       	setReferencedObjects( inList );
       	return;
       	}

		if (associationName.equals("SecRuleScheme"))
       	{
       	setSecRuleSchemes( inList );
       	return;
       	}

		if (associationName.equals("TargetTransformations"))
       	{
       	setTargetTransformations( inList );
       	return;
       	}

		if (associationName.equals("TSObjectNamespace"))
       	{
       	setTSObjectNamespaces( inList );
       	return;
       	}

		if (associationName.equals("UsingPrototype"))
       	{
       	setUsingPrototypes( inList );
       	return;
       	}

		if (associationName.equals("AccessControls"))
       	{
       	setAccessControls( inList );
       	return;
       	}

		if (associationName.equals("Documents"))
       	{
       	setDocuments( inList );
       	return;
       	}

		if (associationName.equals("Extensions"))
       	{
       	setExtensions( inList );
       	return;
       	}

		if (associationName.equals("ExternalIdentities"))
       	{
       	setExternalIdentities( inList );
       	return;
       	}

		if (associationName.equals("Groups"))
       	{
       	setGroups( inList );
       	return;
       	}

		if (associationName.equals("Implementors"))
       	{
       	setImplementors( inList );
       	return;
       	}

		if (associationName.equals("LocalizedAttributes"))
       	{
       	setLocalizedAttributes( inList );
       	return;
       	}

		if (associationName.equals("PrimaryPropertyGroup"))
       	{
       	setPrimaryPropertyGroups( inList );
       	return;
       	}

		if (associationName.equals("Properties"))
       	{
       	setProperties( inList );
       	return;
       	}

		if (associationName.equals("PropertySets"))
       	{
       	setPropertySets( inList );
       	return;
       	}

		if (associationName.equals("ResponsibleParties"))
       	{
       	setResponsibleParties( inList );
       	return;
       	}

		if (associationName.equals("SourceTransformations"))
       	{
       	setSourceTransformations( inList );
       	return;
       	}

		if (associationName.equals("SpecSourceTransformations"))
       	{
       	setSpecSourceTransformations( inList );
       	return;
       	}

		if (associationName.equals("SpecTargetTransformations"))
       	{
       	setSpecTargetTransformations( inList );
       	return;
       	}

		if (associationName.equals("Timestamps"))
       	{
       	setTimestamps( inList );
       	return;
       	}

		if (associationName.equals("Trees"))
       	{
       	setTrees( inList );
       	return;
       	}

		if (associationName.equals("UsedByPrototypes"))
       	{
       	setUsedByPrototypes( inList );
       	return;
       	}

		if (associationName.equals("Variables"))
       	{
       	setVariables( inList );
       	return;
       	}

   	Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Passes false to each inherited getter and returns its result directly, using the same
	 * singular keys as getAssocs. An unknown name is logged and yields null, so callers must
	 * handle null. A null associationName throws NullPointerException at the first equals call.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		if (associationName.equals("Changes"))
       	{
       	return getChanges( false );
       	}

		if (associationName.equals("CustomAssociations"))
       	{
       	return getCustomAssociations( false );
       	}

		if (associationName.equals("Keywords"))
       	{
       	return getKeywords( false );
       	}

		if (associationName.equals("Notes"))
       	{
       	return getNotes( false );
       	}

		if (associationName.equals("Prompts"))
       	{
       	return getPrompts( false );
       	}

		if (associationName.equals("ReferencedObjects"))
       	{
       	return getReferencedObjects( false );
       	}

		if (associationName.equals("SecRuleScheme"))
       	{
       	return getSecRuleSchemes( false );
       	}

		if (associationName.equals("TargetTransformations"))
       	{
       	return getTargetTransformations( false );
       	}

		if (associationName.equals("TSObjectNamespace"))
       	{
       	return getTSObjectNamespaces( false );
       	}

		if (associationName.equals("UsingPrototype"))
       	{
       	return getUsingPrototypes( false );
       	}

		if (associationName.equals("AccessControls"))
       	{
       	return getAccessControls( false );
       	}

		if (associationName.equals("Documents"))
       	{
       	return getDocuments( false );
       	}

		if (associationName.equals("Extensions"))
       	{
       	return getExtensions( false );
       	}

		if (associationName.equals("ExternalIdentities"))
       	{
       	return getExternalIdentities( false );
       	}

		if (associationName.equals("Groups"))
       	{
       	return getGroups( false );
       	}

		if (associationName.equals("Implementors"))
       	{
       	return getImplementors( false );
       	}

		if (associationName.equals("LocalizedAttributes"))
       	{
       	return getLocalizedAttributes( false );
       	}

		if (associationName.equals("PrimaryPropertyGroup"))
       	{
       	return getPrimaryPropertyGroups( false );
       	}

		if (associationName.equals("Properties"))
       	{
       	return getProperties( false );
       	}

		if (associationName.equals("PropertySets"))
       	{
       	return getPropertySets( false );
       	}

		if (associationName.equals("ResponsibleParties"))
       	{
       	return getResponsibleParties( false );
       	}

		if (associationName.equals("SourceTransformations"))
       	{
       	return getSourceTransformations( false );
       	}

		if (associationName.equals("SpecSourceTransformations"))
       	{
       	return getSpecSourceTransformations( false );
       	}

		if (associationName.equals("SpecTargetTransformations"))
       	{
       	return getSpecTargetTransformations( false );
       	}

		if (associationName.equals("Timestamps"))
       	{
       	return getTimestamps( false );
       	}

		if (associationName.equals("Trees"))
       	{
       	return getTrees( false );
       	}

		if (associationName.equals("UsedByPrototypes"))
       	{
       	return getUsedByPrototypes( false );
       	}

		if (associationName.equals("Variables"))
       	{
       	return getVariables( false );
       	}

   	Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
   	return null;
	}


	/**
	 * Holds the same lists as getAssocs, null ones included, but the four singular keys become
	 * plural field-style names, for example SecRuleSchemes instead of SecRuleScheme. Those four
	 * keys fall through to the error log if passed to setMdObjectAssociation or
	 * getMdObjectAssociation.
	 */
	public Map<String,AssociationList> getAssocsWA()
	{
	Map<String,AssociationList> association_map = MapPool.instance().getMap();
	association_map.put( "Changes", Changes );
	association_map.put( "CustomAssociations", CustomAssociations );
	association_map.put( "Keywords", Keywords );
	association_map.put( "Notes", Notes );
	association_map.put( "Prompts", Prompts );
	association_map.put( "ReferencedObjects", ReferencedObjects );
	association_map.put( "SecRuleSchemes", SecRuleSchemes );
	association_map.put( "TargetTransformations", TargetTransformations );
	association_map.put( "TSObjectNamespaces", TSObjectNamespaces );
	association_map.put( "UsingPrototypes", UsingPrototypes );
	association_map.put( "AccessControls", AccessControls );
	association_map.put( "Documents", Documents );
	association_map.put( "Extensions", Extensions );
	association_map.put( "ExternalIdentities", ExternalIdentities );
	association_map.put( "Groups", Groups );
	association_map.put( "Implementors", Implementors );
	association_map.put( "LocalizedAttributes", LocalizedAttributes );
	association_map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
	association_map.put( "Properties", Properties );
	association_map.put( "PropertySets", PropertySets );
	association_map.put( "ResponsibleParties", ResponsibleParties );
	association_map.put( "SourceTransformations", SourceTransformations );
	association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
	association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
	association_map.put( "Timestamps", Timestamps );
	association_map.put( "Trees", Trees );
	association_map.put( "UsedByPrototypes", UsedByPrototypes );
	association_map.put( "Variables", Variables );
	return association_map;
	}

/**
 * Passes the current TypeName state to populateAttributes before reading the field, so whatever
 * that inherited call does for this state happens before the value is returned.
 */
public String getTypeName()
	{
	populateAttributes( TypeNameState );
	return TypeName;
	}

public int getTypeNameState()
	{
	return TypeNameState;
	}

public int getTypeNameMaxLength()
	{
	return TypeNameMaxLength;
	}

/**
 * Always counts as a change: the TypeName state becomes 1, the object state becomes 1, and the
 * object joins the change list. The cast requires this object to be a CMetadataImpl at runtime;
 * otherwise a ClassCastException is thrown.
 */
public void setTypeName( String inTypeName)
	{
	TypeName = inTypeName;
	setTypeNameState( 1 );
	setState(1);
	addElementToChangeList( (CMetadataImpl)this );
	}

/**
 * Only a state with its low bit set, such as 1 or 3, flags the object and adds it to the change
 * list; 0 or 2 store the value and state quietly. The state is kept exactly as given, so a
 * TypeName stored with 3 puts the object on the change list, yet getUpdatedAttrs, which tests for
 * exactly 1, does not list it.
 */
public void setTypeName( String inTypeName, int state)
	{
	TypeName = inTypeName;
	setTypeNameState( state );
	if ((state & 1) > 0)
		{
		setState(1);
		addElementToChangeList( (CMetadataImpl)this );
		}
	}

/**
 * Sets only the state field, without flagging the object or touching the change list, which is
 * what lets resetStates move TypeName to 2 without recording a new change.
 */
public void setTypeNameState( int state)
	{
	TypeNameState = state;
	}
}
