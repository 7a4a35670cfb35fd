/*
 * Models a library entry in a metadata object graph, layered on a relational-schema base that
 * supplies the shared attributes and most association lists. It adds four scalar attributes
 * (IsDBMSLibname, Engine, Libref, IsPreassigned) and three association lists (DefaultLogins,
 * LibraryConnections, SASCatalogs). Each attribute has a paired int state. A setter stores the
 * value and, when the state has bit 1 set, marks the object changed and registers it with
 * addElementToChangeList. getUpdatedAttrs reports only attributes whose state is exactly 1. The
 * attribute and association maps are keyed by strings, and the two dispatch methods route those
 * same strings to the typed getters and setters.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Login;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SASClientConnection;
import com.ralnoro.metadata.SASLibrary;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Carries the local attributes and lists declared below. It inherits every other association list
 * named in the map methods, and resetStates, getAttrs and the association methods all call up to
 * or read from the parent class.
 */
@Deprecated
public class SASLibraryImpl extends RelationalSchemaImpl implements SASLibrary {

	/**
	 * Integer flag kept as an int. The String setters turn null or empty input into 0 and parse
	 * anything else with Integer.parseInt. The State field beside each attribute follows the same
	 * codes as the inherited attributes, so resetStates and getUpdatedAttrs treat all of them
	 * alike.
	 */
	protected int IsDBMSLibname = 0;
	protected int IsDBMSLibnameState = 0;

	/**
	 * Engine and Libref start as empty strings rather than null, so getAttrs puts a non-null value
	 * for them until a setter stores null.
	 */
	protected String Engine = "";
	protected int EngineState = 0;
	/**
	 * Limit exposed only through getEngineMaxLength. The setters in this class store the incoming
	 * string as given, whatever its length.
	 */
	protected final int EngineMaxLength = 8;

	/**
	 * Same pairing as Engine: the value, its change state and a fixed maximum length of 8 returned
	 * by getLibrefMaxLength.
	 */
	protected String Libref = "";
	protected int LibrefState = 0;
	protected final int LibrefMaxLength = 8;

	/**
	 * Parsed and defaulted exactly like IsDBMSLibname: null or empty text gives 0.
	 */
	protected int IsPreassigned = 0;
	protected int IsPreassignedState = 0;

	/**
	 * Null until one of the getters or setters fills it. getPopulatedAssocs and resetStates skip
	 * it while it is null, but getAssocs puts the null value under its key.
	 */
	protected AssociationList DefaultLogins;

	/**
	 * Filled on first access by getLibraryConnections or getLibraryConnection, or by the setters.
	 * The single-object getter returns its first element.
	 */
	protected AssociationList LibraryConnections;

	/**
	 * Uses a different association name and property string from the other two lists. Every getter
	 * and setter below repeats these exact strings, so a change here must be made in all of them.
	 */
	protected AssociationList SASCatalogs;

	/**
	 * Adds nothing beyond the parent's setup. It is kept so the call chain through the class
	 * hierarchy stays explicit.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Registers the three association names local to this class in the inherited predObjects
	 * collection, after the parent has added its own. The strings match the field names, not the
	 * singular map keys used by getAssocs.
	 */
	public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("DefaultLogins");
        predObjects.add("LibraryConnections");
        predObjects.add("SASCatalogs");
	}

	/**
	 * Calls the parent reset first, then ages each local attribute state. Any non-zero state
	 * becomes 2 and 0 stays 0, so an attribute that was never touched is not reported afterwards.
	 * Example: EngineState 1 becomes 2, LibrefState 0 stays 0.
	 */
	public void resetStates() {
		super.resetStates();
		if( IsDBMSLibnameState != 0 )
			setIsDBMSLibnameState( 2 );
		if( EngineState != 0 )
			setEngineState( 2 );
		if( LibrefState != 0 )
			setLibrefState( 2 );
		if( IsPreassignedState != 0 )
			setIsPreassignedState( 2 );
		// Only lists that were ever loaded or set are reset; each receives the arguments 1 and
		// true.
		if (DefaultLogins != null) DefaultLogins.resetState( 1, true );
		if (LibraryConnections != null) LibraryConnections.resetState( 1, true );
		if (SASCatalogs != null) SASCatalogs.resetState( 1, true );
		// Runs last so the object-level state is cleared even though the calls above may have
		// touched it.
		setState( 0 ); // reset
	}

	/**
	 * Builds a map of every attribute as a string, inherited ones first and then this class's
	 * four. Each map comes from MapPool.getMap after MapPool.instance() is called, so callers get
	 * whatever map the pool hands out.
	 */
	public java.util.Map<String, String> getAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put( "Name", m_strName );
		attribute_map.put( "Desc", m_strDesc );
		attribute_map.put( "Id", m_strFQID );
		attribute_map.put( "MetadataCreated", m_strMetadataCreated );
		attribute_map.put( "MetadataUpdated", m_strMetadataUpdated );
		attribute_map.put( "LockedBy", LockedBy );
		attribute_map.put( "ChangeState", ChangeState );
		// Numbers are converted to text here: UsageVersion through Double.toString, the int flags
		// through Converter.toString. setAttrs passes the text back to the String overloads, which
		// parse it.
		attribute_map.put( "UsageVersion", Double.toString( UsageVersion ) );
		attribute_map.put( "PublicType", PublicType );
		attribute_map.put( "IsHidden", Converter.toString( IsHidden ) );
		attribute_map.put( "IsDBMSLibname", Converter.toString( IsDBMSLibname ) );
		attribute_map.put( "Engine", Engine );
		attribute_map.put( "Libref", Libref );
		attribute_map.put( "IsPreassigned", Converter.toString( IsPreassigned ) );
		return attribute_map;
	}

	/**
	 * Applies a map of attribute values with their states from the caller. Each key is looked up
	 * by its exact name and applied only when present, so missing keys leave the current value and
	 * state untouched. The state carried in each MdObjectAttribute goes to the two-argument
	 * setter, which registers the object as changed only when that state has bit 1 set.
	 */
	public void setAttrs( java.util.Map<String, MdObjectAttribute> attrMap )
	{
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
		// Clearing each local after use has no effect on the result; each attribute is handled
		// independently of the others.
		name = null;
		
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;
		
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		
		// Goes through the String overload, so a non-numeric value makes Integer.parseInt throw
		// NumberFormatException. Attributes later in the method are then not applied, while the
		// earlier ones stay set.
		MdObjectAttribute IsDBMSLibnameAttr = attrMap.get("IsDBMSLibname");
		if (IsDBMSLibnameAttr != null) setIsDBMSLibname(IsDBMSLibnameAttr.getAttributeValue(), IsDBMSLibnameAttr.getAttributeState());
		IsDBMSLibnameAttr = null;
		
		MdObjectAttribute EngineAttr = attrMap.get("Engine");
		if (EngineAttr != null) setEngine(EngineAttr.getAttributeValue(), EngineAttr.getAttributeState());
		EngineAttr = null;
		
		MdObjectAttribute LibrefAttr = attrMap.get("Libref");
		if (LibrefAttr != null) setLibref(LibrefAttr.getAttributeValue(), LibrefAttr.getAttributeState());
		LibrefAttr = null;
		
		MdObjectAttribute IsPreassignedAttr = attrMap.get("IsPreassigned");
		if (IsPreassignedAttr != null) setIsPreassigned(IsPreassignedAttr.getAttributeValue(), IsPreassignedAttr.getAttributeState());
		IsPreassignedAttr = null;
		
	}

	/**
	 * Reports only attributes whose state is exactly 1. A state such as 3, which the two-argument
	 * setters still treat as changed, is left out here. Id, MetadataCreated and MetadataUpdated
	 * are never included, whatever their state.
	 */
	public java.util.Map<String, String> getUpdatedAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		if( m_strNameState == 1 )
			attribute_map.put( "Name", m_strName );
		if( m_strDescState == 1 )
			attribute_map.put( "Desc", m_strDesc );
		if( LockedByState == 1 )
			attribute_map.put( "LockedBy", LockedBy );
		if( ChangeStateState == 1 )
			attribute_map.put( "ChangeState", ChangeState );
		if( UsageVersionState == 1 )
			attribute_map.put( "UsageVersion", Double.toString( UsageVersion ) );
		if( PublicTypeState == 1 )
			attribute_map.put( "PublicType", PublicType );
		if( IsHiddenState == 1 )
			attribute_map.put( "IsHidden", Converter.toString( IsHidden ) );
		if( IsDBMSLibnameState == 1 )
			attribute_map.put( "IsDBMSLibname", Converter.toString( IsDBMSLibname ) );
		if( EngineState == 1 )
			attribute_map.put( "Engine", Engine );
		if( LibrefState == 1 )
			attribute_map.put( "Libref", Libref );
		if( IsPreassignedState == 1 )
			attribute_map.put( "IsPreassigned", Converter.toString( IsPreassigned ) );
		return attribute_map;
	}

	/**
	 * Returns the state code of every attribute, wrapped by Converter.toInteger, under the same
	 * keys that getAttrs uses.
	 */
	public java.util.Map<String, Integer> getAttrsStates()
	{
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put( "Name", Converter.toInteger( m_strNameState ) );
		attribute_map.put( "Desc", Converter.toInteger( m_strDescState ) );
		// Id is always reported with state 2 rather than a stored state field.
		attribute_map.put( "Id", Converter.toInteger( 2 ) );
		attribute_map.put( "MetadataCreated", Converter.toInteger( m_strMetadataCreatedState ) );
		attribute_map.put( "MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState ) );
		attribute_map.put( "LockedBy", Converter.toInteger( LockedByState ) );
		attribute_map.put( "ChangeState", Converter.toInteger( ChangeStateState ) );
		attribute_map.put("UsageVersion", Converter.toInteger( UsageVersionState ) );
		attribute_map.put("PublicType", Converter.toInteger( PublicTypeState ) );
		attribute_map.put("IsHidden", Converter.toInteger( IsHiddenState ) );
		attribute_map.put("IsDBMSLibname", Converter.toInteger( IsDBMSLibnameState ) );
		attribute_map.put("Engine", Converter.toInteger( EngineState ) );
		attribute_map.put("Libref", Converter.toInteger( LibrefState ) );
		attribute_map.put("IsPreassigned", Converter.toInteger( IsPreassignedState ) );
		return attribute_map;
	}

	/**
	 * Maps every association, local and inherited, to its list, including lists that are still
	 * null. Several keys are singular forms of the field name (DefaultLogin, LibraryConnection,
	 * TSObjectNamespace, UsingPrototype, AliasFor, PrimaryPropertyGroup, SchemaPackage), and these
	 * are the names that setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public java.util.Map<String, AssociationList> getAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		
		association_map.put("Aliases", Aliases);
		
		association_map.put("Changes", Changes);
		
		association_map.put("CustomAssociations", CustomAssociations);
		
		association_map.put("DefaultLogin", DefaultLogins);
		
		association_map.put("DeployedComponents", DeployedComponents);
		
		association_map.put("FavoritesContainers", FavoritesContainers);
		
		association_map.put("Keywords", Keywords);
		
		association_map.put("LibraryConnection", LibraryConnections);
		
		association_map.put("Notes", Notes);
		
		association_map.put("Prompts", Prompts);
		
		association_map.put("ReferencedObjects", ReferencedObjects);
		
		association_map.put("SASCatalogs", SASCatalogs);
		
		association_map.put("TargetTransformations", TargetTransformations);
		
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		
		association_map.put("UsedByPackages", UsedByPackages);
		
		association_map.put("UsingPrototype", UsingPrototypes);
		
		association_map.put("AccessControls", AccessControls);
		
		association_map.put("AliasFor", AliasFors);
		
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
		
		association_map.put("SchemaPackage", SchemaPackages);
		
		association_map.put("SourceTransformations", SourceTransformations);
		
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		
		association_map.put("TableCollections", TableCollections);
		
		association_map.put("Tables", Tables);
		
		association_map.put("Timestamps", Timestamps);
		
		association_map.put("Trees", Trees);
		
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		
		association_map.put("UsingPackages", UsingPackages);
		
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Same keys as getAssocs, but a list is added only when its field is non-null, so the map
	 * holds just the associations that were loaded or set. Example: if only DefaultLogins and
	 * Tables were ever touched, the map has exactly the keys DefaultLogin and Tables.
	 */
	public java.util.Map<String, AssociationList> getPopulatedAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		
		if (Aliases != null) {
			association_map.put("Aliases", Aliases);
		}
		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (DefaultLogins != null) {
			association_map.put("DefaultLogin", DefaultLogins);
		}
		if (DeployedComponents != null) {
			association_map.put("DeployedComponents", DeployedComponents);
		}
		if (FavoritesContainers != null) {
			association_map.put("FavoritesContainers", FavoritesContainers);
		}
		if (Keywords != null) {
			association_map.put("Keywords", Keywords);
		}
		if (LibraryConnections != null) {
			association_map.put("LibraryConnection", LibraryConnections);
		}
		if (Notes != null) {
			association_map.put("Notes", Notes);
		}
		if (Prompts != null) {
			association_map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null) {
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if (SASCatalogs != null) {
			association_map.put("SASCatalogs", SASCatalogs);
		}
		if (TargetTransformations != null) {
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null) {
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsedByPackages != null) {
			association_map.put("UsedByPackages", UsedByPackages);
		}
		if (UsingPrototypes != null) {
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null) {
			association_map.put("AccessControls", AccessControls);
		}
		if (AliasFors != null) {
			association_map.put("AliasFor", AliasFors);
		}
		if (Documents != null) {
			association_map.put("Documents", Documents);
		}
		if (Extensions != null) {
			association_map.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null) {
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if (Groups != null) {
			association_map.put("Groups", Groups);
		}
		if (Implementors != null) {
			association_map.put("Implementors", Implementors);
		}
		if (LocalizedAttributes != null) {
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null) {
			association_map.put("Properties", Properties);
		}
		if (PropertySets != null) {
			association_map.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null) {
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if (SchemaPackages != null) {
			association_map.put("SchemaPackage", SchemaPackages);
		}
		if (SourceTransformations != null) {
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (TableCollections != null) {
			association_map.put("TableCollections", TableCollections);
		}
		if (Tables != null) {
			association_map.put("Tables", Tables);
		}
		if (Timestamps != null) {
			association_map.put("Timestamps", Timestamps);
		}
		if (Trees != null) {
			association_map.put("Trees", Trees);
		}
		if (UsedByPrototypes != null) {
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (UsingPackages != null) {
			association_map.put("UsingPackages", UsingPackages);
		}
		if (Variables != null) {
			association_map.put("Variables", Variables);
		}
		return association_map;
	}


	/**
	 * Routes a list to its typed setter by the list's own association name, using the getAssocs
	 * keys. Example: a list named DefaultLogin goes to setDefaultLogins(list), which fills in the
	 * association type if missing and may mark this object changed. inList and its name must be
	 * non-null, because equals is called on the name.
	 */
	public void setMdObjectAssociation( AssociationList inList )
	{
		String associationName = inList.getAssociationName();
		if ( associationName.equals( "Aliases" ) )
			setAliases(inList);
		else if ( associationName.equals( "Changes" ) )
			setChanges(inList);
		else if ( associationName.equals( "CustomAssociations" ) )
			setCustomAssociations(inList);
		else if ( associationName.equals( "DefaultLogin" ) )
			setDefaultLogins(inList);
		else if ( associationName.equals( "DeployedComponents" ) )
			setDeployedComponents(inList);
		else if ( associationName.equals( "FavoritesContainers" ) )
			setFavoritesContainers(inList);
		else if ( associationName.equals( "Keywords" ) )
			setKeywords(inList);
		else if ( associationName.equals( "LibraryConnection" ) )
			setLibraryConnections(inList);
		else if ( associationName.equals( "Notes" ) )
			setNotes(inList);
		else if ( associationName.equals( "Prompts" ) )
			setPrompts(inList);
		else if ( associationName.equals( "ReferencedObjects" ) )
			setReferencedObjects(inList);
		else if ( associationName.equals( "SASCatalogs" ) )
			setSASCatalogs(inList);
		else if ( associationName.equals( "TargetTransformations" ) )
			setTargetTransformations(inList);
		else if ( associationName.equals( "TSObjectNamespace" ) )
			setTSObjectNamespaces(inList);
		else if ( associationName.equals( "UsedByPackages" ) )
			setUsedByPackages(inList);
		else if ( associationName.equals( "UsingPrototype" ) )
			setUsingPrototypes(inList);
		else if ( associationName.equals( "AccessControls" ) )
			setAccessControls(inList);
		else if ( associationName.equals( "AliasFor" ) )
			setAliasFors(inList);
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
		else if ( associationName.equals( "SchemaPackage" ) )
			setSchemaPackages(inList);
		else if ( associationName.equals( "SourceTransformations" ) )
			setSourceTransformations(inList);
		else if ( associationName.equals( "SpecSourceTransformations" ) )
			setSpecSourceTransformations(inList);
		else if ( associationName.equals( "SpecTargetTransformations" ) )
			setSpecTargetTransformations(inList);
		else if ( associationName.equals( "TableCollections" ) )
			setTableCollections(inList);
		else if ( associationName.equals( "Tables" ) )
			setTables(inList);
		else if ( associationName.equals( "Timestamps" ) )
			setTimestamps(inList);
		else if ( associationName.equals( "Trees" ) )
			setTrees(inList);
		else if ( associationName.equals( "UsedByPrototypes" ) )
			setUsedByPrototypes(inList);
		else if ( associationName.equals( "UsingPackages" ) )
			setUsingPackages(inList);
		else if ( associationName.equals( "Variables" ) )
			setVariables(inList);
		else {
			// An unmatched name only prints a message through Util.printOutputln; no field changes
			// and nothing is thrown.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}


	/**
	 * Looks up a list by its getAssocs key and always calls the getter with false. For the three
	 * local lists this means no server fetch: a null field becomes a new, empty AssociationList.
	 * An unknown name prints an error and returns null, and a null name throws
	 * NullPointerException from equals.
	 */
	public AssociationList getMdObjectAssociation( String associationName )
		throws MdException
	{
		AssociationList returnList = null;
		// Matching is exact and case-sensitive; the field-style plural keys from getAssocsWA, such
		// as DefaultLogins, fall through to the error branch.
		if ( associationName.equals( "Aliases" ) )
			returnList = getAliases(false);
		else if ( associationName.equals( "Changes" ) )
			returnList = getChanges(false);
		else if ( associationName.equals( "CustomAssociations" ) )
			returnList = getCustomAssociations(false);
		else if ( associationName.equals( "DefaultLogin" ) )
			returnList = getDefaultLogins(false);
		else if ( associationName.equals( "DeployedComponents" ) )
			returnList = getDeployedComponents(false);
		else if ( associationName.equals( "FavoritesContainers" ) )
			returnList = getFavoritesContainers(false);
		else if ( associationName.equals( "Keywords" ) )
			returnList = getKeywords(false);
		else if ( associationName.equals( "LibraryConnection" ) )
			returnList = getLibraryConnections(false);
		else if ( associationName.equals( "Notes" ) )
			returnList = getNotes(false);
		else if ( associationName.equals( "Prompts" ) )
			returnList = getPrompts(false);
		else if ( associationName.equals( "ReferencedObjects" ) )
			returnList = getReferencedObjects(false);
		else if ( associationName.equals( "SASCatalogs" ) )
			returnList = getSASCatalogs(false);
		else if ( associationName.equals( "TargetTransformations" ) )
			returnList = getTargetTransformations(false);
		else if ( associationName.equals( "TSObjectNamespace" ) )
			returnList = getTSObjectNamespaces(false);
		else if ( associationName.equals( "UsedByPackages" ) )
			returnList = getUsedByPackages(false);
		else if ( associationName.equals( "UsingPrototype" ) )
			returnList = getUsingPrototypes(false);
		else if ( associationName.equals( "AccessControls" ) )
			returnList = getAccessControls(false);
		else if ( associationName.equals( "AliasFor" ) )
			returnList = getAliasFors(false);
		else if ( associationName.equals( "Documents" ) )
			returnList = getDocuments(false);
		else if ( associationName.equals( "Extensions" ) )
			returnList = getExtensions(false);
		else if ( associationName.equals( "ExternalIdentities" ) )
			returnList = getExternalIdentities(false);
		else if ( associationName.equals( "Groups" ) )
			returnList = getGroups(false);
		else if ( associationName.equals( "Implementors" ) )
			returnList = getImplementors(false);
		else if ( associationName.equals( "LocalizedAttributes" ) )
			returnList = getLocalizedAttributes(false);
		else if ( associationName.equals( "PrimaryPropertyGroup" ) )
			returnList = getPrimaryPropertyGroups(false);
		else if ( associationName.equals( "Properties" ) )
			returnList = getProperties(false);
		else if ( associationName.equals( "PropertySets" ) )
			returnList = getPropertySets(false);
		else if ( associationName.equals( "ResponsibleParties" ) )
			returnList = getResponsibleParties(false);
		else if ( associationName.equals( "SchemaPackage" ) )
			returnList = getSchemaPackages(false);
		else if ( associationName.equals( "SourceTransformations" ) )
			returnList = getSourceTransformations(false);
		else if ( associationName.equals( "SpecSourceTransformations" ) )
			returnList = getSpecSourceTransformations(false);
		else if ( associationName.equals( "SpecTargetTransformations" ) )
			returnList = getSpecTargetTransformations(false);
		else if ( associationName.equals( "TableCollections" ) )
			returnList = getTableCollections(false);
		else if ( associationName.equals( "Tables" ) )
			returnList = getTables(false);
		else if ( associationName.equals( "Timestamps" ) )
			returnList = getTimestamps(false);
		else if ( associationName.equals( "Trees" ) )
			returnList = getTrees(false);
		else if ( associationName.equals( "UsedByPrototypes" ) )
			returnList = getUsedByPrototypes(false);
		else if ( associationName.equals( "UsingPackages" ) )
			returnList = getUsingPackages(false);
		else if ( associationName.equals( "Variables" ) )
			returnList = getVariables(false);
		else {
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		return returnList;
	}


	/**
	 * Lists every association like getAssocs, null lists included, but each key is the field's
	 * plural name instead of the singular key. Keys from this map therefore do not match what the
	 * two dispatch methods accept.
	 */
	public java.util.Map<String, AssociationList> getAssocsWA()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put( "Aliases", Aliases );
		association_map.put( "Changes", Changes );
		association_map.put( "CustomAssociations", CustomAssociations );
		association_map.put( "DefaultLogins", DefaultLogins );
		association_map.put( "DeployedComponents", DeployedComponents );
		association_map.put( "FavoritesContainers", FavoritesContainers );
		association_map.put( "Keywords", Keywords );
		association_map.put( "LibraryConnections", LibraryConnections );
		association_map.put( "Notes", Notes );
		association_map.put( "Prompts", Prompts );
		association_map.put( "ReferencedObjects", ReferencedObjects );
		association_map.put( "SASCatalogs", SASCatalogs );
		association_map.put( "TargetTransformations", TargetTransformations );
		association_map.put( "TSObjectNamespaces", TSObjectNamespaces );
		association_map.put( "UsedByPackages", UsedByPackages );
		association_map.put( "UsingPrototypes", UsingPrototypes );
		association_map.put( "AccessControls", AccessControls );
		association_map.put( "AliasFors", AliasFors );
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
		association_map.put( "SchemaPackages", SchemaPackages );
		association_map.put( "SourceTransformations", SourceTransformations );
		association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
		association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
		association_map.put( "TableCollections", TableCollections );
		association_map.put( "Tables", Tables );
		association_map.put( "Timestamps", Timestamps );
		association_map.put( "Trees", Trees );
		association_map.put( "UsedByPrototypes", UsedByPrototypes );
		association_map.put( "UsingPackages", UsingPackages );
		association_map.put( "Variables", Variables );
		return association_map;
	}

	/**
	 * Passes the attribute's state to the inherited populateAttributes before returning the field,
	 * so the value may be refreshed there. The same pattern is used by getEngine, getLibref and
	 * getIsPreassigned.
	 */
	public int getIsDBMSLibname() {
		populateAttributes( IsDBMSLibnameState );
		return IsDBMSLibname;
	}

	/**
	 * Returns the raw code without touching the value. resetStates relies on the setter
	 * counterpart below to age it.
	 */
	public int getIsDBMSLibnameState() {
		return IsDBMSLibnameState;
	}

	public String getEngine() {
	        populateAttributes( EngineState );
		return Engine;
	}

	public int getEngineState() {
		return EngineState;
	}

	/**
	 * Constant 8 that nothing in this class compares against; callers that want the limit must
	 * check it themselves.
	 */
	public int getEngineMaxLength() {
		return EngineMaxLength;
	}

	public String getLibref() {
	        populateAttributes( LibrefState );
		return Libref;
	}

	public int getLibrefState() {
		return LibrefState;
	}

	public int getLibrefMaxLength() {
		return LibrefMaxLength;
	}

	public int getIsPreassigned() {
		populateAttributes( IsPreassignedState );
		return IsPreassigned;
	}

	public int getIsPreassignedState() {
		return IsPreassignedState;
	}

	
	/**
	 * The one-argument setters always use state 1. This makes the attribute appear in
	 * getUpdatedAttrs and marks the whole object changed, even when the new value equals the old
	 * one.
	 */
	public void setIsDBMSLibname( int inIsDBMSLibname ) {
		IsDBMSLibname = inIsDBMSLibname;
		setIsDBMSLibnameState( 1 );
	        setState( 1 );
        	addElementToChangeList( this );
	}
	
	/**
	 * Lets the caller choose the state. Only states with the low bit set register the object.
	 * Example: state 3 registers it, while state 2 or 0 only stores the value and its state.
	 */
	public void setIsDBMSLibname( int inIsDBMSLibname, int state ) {
		IsDBMSLibname = inIsDBMSLibname;
		setIsDBMSLibnameState( state );
		// Tests bit 1 rather than equality, so any odd state counts as a change here, while
		// getUpdatedAttrs reports only the exact value 1.
		if( ( state & 1 ) > 0 ) {
			setState( 1 );
			addElementToChangeList( this );
			}
	}
	
	/**
	 * Parses text such as "12" into 12; null or "" store 0. Parsing happens before any state
	 * change, so a NumberFormatException leaves the state and the change list as they were.
	 */
	public void setIsDBMSLibname( String inIsDBMSLibname ) {
		if( inIsDBMSLibname != null && inIsDBMSLibname.length() > 0 ) 
			IsDBMSLibname = Integer.parseInt( inIsDBMSLibname );
		else
			IsDBMSLibname = 0;
		setIsDBMSLibnameState( 1 );
	        setState( 1 );
        	addElementToChangeList( this );
	}
	
	/**
	 * Combines the String parsing above with the caller-chosen state; setAttrs reaches this
	 * overload for IsDBMSLibname.
	 */
	public void setIsDBMSLibname( String inIsDBMSLibname, int state ) {
		if( inIsDBMSLibname != null && inIsDBMSLibname.length() > 0 ) 
			IsDBMSLibname = Integer.parseInt( inIsDBMSLibname );
		else
			IsDBMSLibname = 0;
		setIsDBMSLibnameState( state );
		if( ( state & 1 ) > 0 ) {
			setState( 1 );
			addElementToChangeList( this );
			}
	}
	
	/**
	 * Stores the code only and does not register the object. resetStates uses it to age a state
	 * without adding the object to the change list.
	 */
	public void setIsDBMSLibnameState( int state ) {
		IsDBMSLibnameState = state;
	}
	
	/**
	 * Stores the reference as given, null included. A null Engine then appears as a null value in
	 * getAttrs.
	 */
	public void setEngine( String inEngine ) {
		Engine = inEngine;
		setEngineState( 1 );
	        setState( 1 );
        	addElementToChangeList( this );
	}
	
	/**
	 * Same bit-1 rule as the other two-argument setters; setAttrs uses this overload with the
	 * state carried in the attribute map.
	 */
	public void setEngine( String inEngine, int state ) {
		Engine = inEngine;
		setEngineState( state );
		if( ( state & 1 ) > 0 ) {
			setState( 1 );
			addElementToChangeList( this );
			}
	}
	
	public void setEngineState( int state ) {
		EngineState = state;
	}
	
	/**
	 * Always marks Libref changed with state 1 and registers the object, regardless of the length
	 * limit reported by getLibrefMaxLength.
	 */
	public void setLibref( String inLibref ) {
		Libref = inLibref;
		setLibrefState( 1 );
	        setState( 1 );
        	addElementToChangeList( this );
	}
	
	/**
	 * Used by setAttrs; registers the object only when the state's low bit is set.
	 */
	public void setLibref( String inLibref, int state ) {
		Libref = inLibref;
		setLibrefState( state );
		if( ( state & 1 ) > 0 ) {
			setState( 1 );
			addElementToChangeList( this );
			}
	}
	
	public void setLibrefState( int state ) {
		LibrefState = state;
	}
	
	/**
	 * Integer overload: no parsing and no defaulting, and always state 1.
	 */
	public void setIsPreassigned( int inIsPreassigned ) {
		IsPreassigned = inIsPreassigned;
		setIsPreassignedState( 1 );
	        setState( 1 );
        	addElementToChangeList( this );
	}
	
	/**
	 * Caller-chosen state. Example: state 0 stores the value, sets IsPreassignedState to 0 and
	 * leaves the object unregistered.
	 */
	public void setIsPreassigned( int inIsPreassigned, int state ) {
		IsPreassigned = inIsPreassigned;
		setIsPreassignedState( state );
		if( ( state & 1 ) > 0 ) {
			setState( 1 );
			addElementToChangeList( this );
			}
	}
	
	/**
	 * Empty or null text stores 0; otherwise Integer.parseInt must succeed before any state is
	 * written.
	 */
	public void setIsPreassigned( String inIsPreassigned ) {
		if( inIsPreassigned != null && inIsPreassigned.length() > 0 ) 
			IsPreassigned = Integer.parseInt( inIsPreassigned );
		else
			IsPreassigned = 0;
		setIsPreassignedState( 1 );
	        setState( 1 );
        	addElementToChangeList( this );
	}
	
	/**
	 * Reached from setAttrs. A parse failure throws before setIsPreassignedState runs.
	 */
	public void setIsPreassigned( String inIsPreassigned, int state ) {
		if( inIsPreassigned != null && inIsPreassigned.length() > 0 ) 
			IsPreassigned = Integer.parseInt( inIsPreassigned );
		else
			IsPreassigned = 0;
		setIsPreassignedState( state );
		if( ( state & 1 ) > 0 ) {
			setState( 1 );
			addElementToChangeList( this );
			}
	}
	
	/**
	 * Plain store with no registration, matching the other State setters.
	 */
	public void setIsPreassignedState( int state ) {
		IsPreassignedState = state;
	}
	

	/**
	 * On first access the list is fetched through getAssociatedObjects. On later calls it is
	 * fetched again only when the list reports isGoToServerForAssoc, and the fresh results are
	 * then merged into the existing list instead of replacing it, so local additions survive.
	 */
	public AssociationList getDefaultLogins() throws MdException {
		if( DefaultLogins == null ) {
			DefaultLogins = getAssociatedObjects( "DefaultLogin-Libraries", "DefaultLogin", true, "010*00", this );
		} else if( DefaultLogins.isGoToServerForAssoc() ) {
			// merge the server's objects into the local list, skipping locally deleted ones
			AssociationList tempList = DefaultLogins;
			// tempList holds the local list while the field briefly points at the server's result;
			// the field is set back to the merged local list once the loop ends.
			DefaultLogins = getAssociatedObjects( "DefaultLogin-Libraries", "DefaultLogin", true, "010*00", this );
			// Walks the server list backwards and inserts at index 0 each time, so the server's
			// order ends up at the front. Example: local [A, C], server [A, B]. B is new and goes
			// to the front, giving [B, A, C]; then A is moved to the front, giving [A, B, C]. The
			// local-only object C stays after the server objects.
			for(int i = DefaultLogins.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) DefaultLogins.get(i);
				// An object already held locally is moved rather than duplicated. Objects whose
				// FQID is in the local deleted-items set are not brought back.
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
					tempList.insertElementAt(lObject, 0, false);
			}
			DefaultLogins = tempList;
			// Applied to the merged list after the loop; the value 32 is the code this class uses
			// after every merge.
			DefaultLogins.resetState( 32 );
		}
		// Fills in the association type, the predecessor flag, the parent and the property string
		// only when the type is still missing, so a list that already has a type keeps its
		// settings.
		if ( DefaultLogins.getAssociationType() == null ) {
			DefaultLogins.setAssociationType( "DefaultLogin-Libraries" );
			DefaultLogins.setIsPredAssoc( true );
			DefaultLogins.setParent( this );
			DefaultLogins.setProperties( "010*00" );
		}
		return DefaultLogins;
	}

	/**
	 * Uses the same fetch-and-merge as getDefaultLogins, then treats the association as
	 * single-valued: it returns null for an empty list and otherwise casts the first element to
	 * Login.
	 */
	public com.ralnoro.metadata.Login getDefaultLogin() throws com.ralnoro.metadata.MdException {
		if( DefaultLogins == null ) {
			DefaultLogins = getAssociatedObjects( "DefaultLogin-Libraries", "DefaultLogin", true, "010*00", this );
		} else if( DefaultLogins.isGoToServerForAssoc() ) {
			AssociationList tempList = DefaultLogins;
			DefaultLogins = getAssociatedObjects( "DefaultLogin-Libraries", "DefaultLogin", true, "010*00", this );
			for(int i = DefaultLogins.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) DefaultLogins.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
					tempList.insertElementAt(lObject, 0, false);
			}
			DefaultLogins = tempList;
			DefaultLogins.resetState( 32 );
		}
		if ( DefaultLogins != null && DefaultLogins.getAssociationType() == null ) {
			DefaultLogins.setAssociationType( "DefaultLogin-Libraries" );
			DefaultLogins.setIsPredAssoc( true );
			DefaultLogins.setParent( this );
			DefaultLogins.setProperties( "010*00" );
		}
		// Only index 0 is returned; any further elements the server sent are ignored by this
		// accessor.
		if( DefaultLogins.size() == 0 )
			return null;
		else
			return (com.ralnoro.metadata.Login) DefaultLogins.get(0);
	}


	/**
	 * Same lazy fetch, merge on isGoToServerForAssoc, and default-filling as getDefaultLogins, for
	 * the LibraryConnection-Libraries association.
	 */
	public AssociationList getLibraryConnections() throws MdException {
		if( LibraryConnections == null ) {
			LibraryConnections = getAssociatedObjects( "LibraryConnection-Libraries", "LibraryConnection", true, "010*00", this );
		} else if( LibraryConnections.isGoToServerForAssoc() ) {
			AssociationList tempList = LibraryConnections;
			LibraryConnections = getAssociatedObjects( "LibraryConnection-Libraries", "LibraryConnection", true, "010*00", this );
			for(int i = LibraryConnections.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) LibraryConnections.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
					tempList.insertElementAt(lObject, 0, false);
			}
			LibraryConnections = tempList;
			LibraryConnections.resetState( 32 );
		}
		if ( LibraryConnections.getAssociationType() == null ) {
			LibraryConnections.setAssociationType( "LibraryConnection-Libraries" );
			LibraryConnections.setIsPredAssoc( true );
			LibraryConnections.setParent( this );
			LibraryConnections.setProperties( "010*00" );
		}
		return LibraryConnections;
	}

		/**
		 * Single-valued view of LibraryConnections. It returns null when the list is empty and
		 * otherwise casts the first element to SASClientConnection.
		 */
		public com.ralnoro.metadata.SASClientConnection getLibraryConnection() throws MdException {
			if( LibraryConnections == null ) {
				LibraryConnections = getAssociatedObjects( "LibraryConnection-Libraries", "LibraryConnection", true, "010*00", this );
			} else if( LibraryConnections.isGoToServerForAssoc() ) {
				AssociationList tempList = LibraryConnections;
				LibraryConnections = getAssociatedObjects( "LibraryConnection-Libraries", "LibraryConnection", true, "010*00", this );
				for(int i = LibraryConnections.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata) LibraryConnections.get(i);
					if(tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
						tempList.insertElementAt(lObject, 0, false);
				}
				LibraryConnections = tempList;
				LibraryConnections.resetState( 32 );
			}
			if ( LibraryConnections != null && LibraryConnections.getAssociationType() == null ) {
				LibraryConnections.setAssociationType( "LibraryConnection-Libraries" );
				LibraryConnections.setIsPredAssoc( true );
				LibraryConnections.setParent( this );
				LibraryConnections.setProperties( "010*00" );
			}
			if( LibraryConnections.size() == 0 )
				return null;
			else
				return (com.ralnoro.metadata.SASClientConnection) LibraryConnections.get(0);
		}

	/**
	 * Same load-and-merge pattern, but with the association name SASCatalogs and the property
	 * string 0*0*00, which the setters and getSASCatalogs(boolean) must repeat exactly.
	 */
	public AssociationList getSASCatalogs() throws MdException {
		if( SASCatalogs == null ) {
			SASCatalogs = getAssociatedObjects( "SASCatalogs-Libraries", "SASCatalogs", true, "0*0*00", this );
		} else if( SASCatalogs.isGoToServerForAssoc() ) {
			AssociationList tempList = SASCatalogs;
			SASCatalogs = getAssociatedObjects( "SASCatalogs-Libraries", "SASCatalogs", true, "0*0*00", this );
			for(int i = SASCatalogs.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) SASCatalogs.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
					tempList.insertElementAt(lObject, 0, false);
			}
			SASCatalogs = tempList;
			SASCatalogs.resetState( 32 );
		}
		if ( SASCatalogs != null && SASCatalogs.getAssociationType() == null ) {
			SASCatalogs.setAssociationType( "SASCatalogs-Libraries" );
			SASCatalogs.setIsPredAssoc( true );
			SASCatalogs.setParent( this );
			SASCatalogs.setProperties( "0*0*00" );
		}
		return SASCatalogs;
	}


	/**
	 * With true, the list is always replaced by a fresh server result, and local unsaved changes
	 * in the old list are dropped without a merge. With false, the server is never contacted: an
	 * existing list is returned as is, and a null field becomes an empty AssociationList built
	 * with the same type and properties.
	 */
	public AssociationList getDefaultLogins( boolean fGoToServer ) throws MdException
	{
		if( fGoToServer ) {
			DefaultLogins = getAssociatedObjects("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", this);
		}
		else if( DefaultLogins == null )
			DefaultLogins = new AssociationList("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", this);
		// The null check covers a null result from getAssociatedObjects; defaults are filled in
		// only when the type is missing.
		if ( DefaultLogins != null && DefaultLogins.getAssociationType() == null ) {
				DefaultLogins.setAssociationType( "DefaultLogin-Libraries" );
				DefaultLogins.setIsPredAssoc( true );
				DefaultLogins.setParent( this );
				DefaultLogins.setProperties( "010*00" );
		}
		return DefaultLogins;
	}
	/**
	 * Same true/false behaviour as getDefaultLogins(boolean); getMdObjectAssociation uses the
	 * false path.
	 */
	public AssociationList getLibraryConnections( boolean fGoToServer ) throws MdException
	{
		if( fGoToServer ) {
			LibraryConnections = getAssociatedObjects("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", this);
		}
		else if( LibraryConnections == null )
			LibraryConnections = new AssociationList("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", this);
		if ( LibraryConnections != null && LibraryConnections.getAssociationType() == null ) {
				LibraryConnections.setAssociationType( "LibraryConnection-Libraries" );
				LibraryConnections.setIsPredAssoc( true );
				LibraryConnections.setParent( this );
				LibraryConnections.setProperties( "010*00" );
		}
		return LibraryConnections;
	}
	/**
	 * Same true/false behaviour for SASCatalogs, with its own association name and property
	 * string.
	 */
	public AssociationList getSASCatalogs( boolean fGoToServer ) throws MdException
	{
		if( fGoToServer ) {
			SASCatalogs = getAssociatedObjects("SASCatalogs-Libraries", "SASCatalogs", true, "0*0*00", this);
		}
		else if( SASCatalogs == null )
			SASCatalogs = new AssociationList("SASCatalogs-Libraries", "SASCatalogs", true, "0*0*00", this);
		if ( SASCatalogs != null && SASCatalogs.getAssociationType() == null ) {
				SASCatalogs.setAssociationType( "SASCatalogs-Libraries" );
				SASCatalogs.setIsPredAssoc( true );
				SASCatalogs.setParent( this );
				SASCatalogs.setProperties( "0*0*00" );
		}
		return SASCatalogs;
	}

	/**
	 * Replaces the list outright, null included, with no merge. A list without an association type
	 * gets this association's defaults and has its opposite side updated through
	 * updateOppositeSideAssn.
	 */
	public void setDefaultLogins( AssociationList list ) 
	{
		DefaultLogins = list;
		if (DefaultLogins != null) {
			if(DefaultLogins.getAssociationType() == null) {
				DefaultLogins.setAssociationType( "DefaultLogin-Libraries" );
				DefaultLogins.setIsPredAssoc( true );
				DefaultLogins.setParent( this );
				DefaultLogins.setProperties( "010*00" );
				DefaultLogins.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list has a non-zero state whose low bit is
			// clear. Example: list state 2 registers the object; state 0, 1 or 3 does not.
			if ((DefaultLogins.getState() & 1) <= 0 &&
				DefaultLogins.getState() != 0) {
			
				setState( 1 );
				addElementToChangeList( this );
			}
		}
	}
	/**
	 * Unlike the one-argument form, any state other than exactly 1 marks this object changed,
	 * including 0. The given state is then copied onto the list when the list is non-null.
	 */
	public void setDefaultLogins( AssociationList list, int state ) 
	{
		DefaultLogins = list;
		if (DefaultLogins != null && DefaultLogins.getAssociationType() == null)
		{
				DefaultLogins.setAssociationType( "DefaultLogin-Libraries" );
				DefaultLogins.setIsPredAssoc( true );
				DefaultLogins.setParent( this );
				DefaultLogins.setProperties( "010*00" );
				DefaultLogins.updateOppositeSideAssn();
				
		}
		if (state != 1) {
				setState(1);
				addElementToChangeList(this);
		}
		// Setting the list's state comes after the owner is registered, so the list's previous
		// state is never consulted in this overload.
		if (DefaultLogins != null)
			DefaultLogins.setState(state);
	}

	/**
	 * Treats DefaultLogins as single-valued. It creates the list if needed, removes the current
	 * element when the list holds exactly one, and then writes the new Login at index 0.
	 * updateOppositeSideAssn runs afterwards so the other side of the link sees the new object.
	 */
	public void setDefaultLogin( com.ralnoro.metadata.Login inObject ) {
		if ( DefaultLogins == null  ) {
			DefaultLogins = new AssociationList("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", this);
		}
		if ( DefaultLogins.size() == 1 )
			DefaultLogins.removeElementAt(0);
		DefaultLogins.set(0, inObject);
		// make sure the oppositeSideAssn is also set
		DefaultLogins.updateOppositeSideAssn();
		// Always marks the object changed after replacing the login, even if the same Login was
		// set again.
		setState( 1 );
		addElementToChangeList( this );
	}


	/**
	 * Same replacement and default-filling as setDefaultLogins(list). The owner is registered only
	 * for a non-zero list state with bit 1 clear.
	 */
	public void setLibraryConnections( AssociationList list ) 
	{
		LibraryConnections = list;
		if (LibraryConnections != null) {
			if(LibraryConnections.getAssociationType() == null) {
				LibraryConnections.setAssociationType( "LibraryConnection-Libraries" );
				LibraryConnections.setIsPredAssoc( true );
				LibraryConnections.setParent( this );
				LibraryConnections.setProperties( "010*00" );
				LibraryConnections.updateOppositeSideAssn();
			}
			if ((LibraryConnections.getState() & 1) <= 0 &&
				LibraryConnections.getState() != 0) {
			
				setState( 1 );
				addElementToChangeList( this );
			}
		}
	}
	/**
	 * Any state except 1 registers this object, then the state is copied onto the list if it is
	 * non-null.
	 */
	public void setLibraryConnections( AssociationList list, int state ) 
	{
		LibraryConnections = list;
		if (LibraryConnections != null && LibraryConnections.getAssociationType() == null)
		{
				LibraryConnections.setAssociationType( "LibraryConnection-Libraries" );
				LibraryConnections.setIsPredAssoc( true );
				LibraryConnections.setParent( this );
				LibraryConnections.setProperties( "010*00" );
				LibraryConnections.updateOppositeSideAssn();
				
		}
		if (state != 1) {
				setState(1);
				addElementToChangeList(this);
		}
		if (LibraryConnections != null)
			LibraryConnections.setState(state);
	}

	/**
	 * Single-valued setter for LibraryConnections: it creates the list if needed, drops a sole
	 * existing element, writes the new connection at index 0 and updates the opposite side before
	 * marking this object changed.
	 */
	public void setLibraryConnection( com.ralnoro.metadata.SASClientConnection inObject ) {
		if ( LibraryConnections == null  ) {
			LibraryConnections = new AssociationList("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", this);
		}
		if ( LibraryConnections.size() == 1 )
			LibraryConnections.removeElementAt(0);
		LibraryConnections.set(0, inObject);
		// make sure the oppositeSideAssn is also set
		LibraryConnections.updateOppositeSideAssn();
		setState( 1 );
		addElementToChangeList( this );
	}

	/**
	 * Same rules as setDefaultLogins(list) but with the SASCatalogs association name and 0*0*00
	 * properties; setMdObjectAssociation reaches it through the key SASCatalogs.
	 */
	public void setSASCatalogs( AssociationList list ) 
	{
		SASCatalogs = list;
		if (SASCatalogs != null) {
			if(SASCatalogs.getAssociationType() == null) {
				SASCatalogs.setAssociationType( "SASCatalogs-Libraries" );
				SASCatalogs.setIsPredAssoc( true );
				SASCatalogs.setParent( this );
				SASCatalogs.setProperties( "0*0*00" );
				SASCatalogs.updateOppositeSideAssn();
			}
			if ((SASCatalogs.getState() & 1) <= 0 &&
				SASCatalogs.getState() != 0) {
			
				setState( 1 );
				addElementToChangeList( this );
			}
		}
	}
	/**
	 * Registers this object whenever state is not exactly 1 and then copies the state onto the
	 * list; a null list is stored without error.
	 */
	public void setSASCatalogs( AssociationList list, int state ) 
	{
		SASCatalogs = list;
		if (SASCatalogs != null && SASCatalogs.getAssociationType() == null)
		{
				SASCatalogs.setAssociationType( "SASCatalogs-Libraries" );
				SASCatalogs.setIsPredAssoc( true );
				SASCatalogs.setParent( this );
				SASCatalogs.setProperties( "0*0*00" );
				SASCatalogs.updateOppositeSideAssn();
				
		}
		if (state != 1) {
				setState(1);
				addElementToChangeList(this);
		}
		if (SASCatalogs != null)
			SASCatalogs.setState(state);
	}


}
