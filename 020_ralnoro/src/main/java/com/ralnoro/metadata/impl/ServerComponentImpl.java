/*
 * Reads and writes a server component's attribute and association fields through name-keyed Maps,
 * so callers can work with them by name. getAttrs, getUpdatedAttrs and getAttrsStates each fill a
 * map from the shared MapPool: with all current values, with only values whose state flag is 1, or
 * with every state flag as an Integer. setAttrs goes the other way, reading MdObjectAttribute
 * entries and passing each value and state to its setter. getAssocs, getPopulatedAssocs and
 * getAssocsWA expose the AssociationList fields, and setMdObjectAssociation and
 * getMdObjectAssociation pick a field by an exact string match on the association name.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.ServerComponent;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
	This class extends ConfiguredComponentImpl and implements the following types of properties:
	Attribute properties and Association properties.
	
	<BR>
	<p><a name=attributes></a>
	Attribute properties hold one value of MDObject name/value pairs for attributes of a Metadata object.  The name/value pairs are stored within a HashMap. 
	To create and populate this HashMap call the method getAttrs().   The HashMap is taken from the MapPool, new or reused.
	The methods getAttrs(), setAttrs(Map), and getUpdatedAttrs() retrieve and set the values of the attributes.   The method getAttrsStates will return
	the states of all the attributes.
	<br>
	<p><a name=associations></a>
	Association properties hold one value of AssociationList.   The AssociationList  will contain a list of zero or more objects that are in an association(reference) to this object.
		To access an association, call the get&lt;assoc name&gt;() method.
	<br>
	<br>Methods for implementing the behaviors outlined above for associations are created here.
	<p>
	@see AssociationList
	@see com.ralnoro.metadata.BaseTemplate

*/
public class ServerComponentImpl extends ConfiguredComponentImpl implements ServerComponent
{
	/**
	 * Only passes the call to the superclass. Nothing extra needs creating here, so any object
	 * this subclass must create before use would have to be added after the super call.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}
	
	/**
	 * Like initializeRequiredObjects, this only delegates to the superclass and adds no objects of
	 * its own.
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
	}
	
	/**
	 * The superclass reset runs first and setState(0) runs last, so whatever overall state value
	 * the superclass leaves behind ends up as 0. Swapping the two calls would let the superclass
	 * have the last word on that state.
	 */
	public void resetStates()
	{
		super.resetStates();
		// Zero is the value that the per-attribute checks elsewhere in this class never treat as
		// updated, since getUpdatedAttrs only picks flags equal to 1.
		setState( 0 );	
	}
	
	/**
	 * Creates and returns a HashMap containing Metadata Object name/value pairs for attribute properties of this object. 
	*/
	public Map getAttrs()
	{
		// Every attribute key is written whatever its state flag, so this map is a full snapshot
		// and not a change set; getUpdatedAttrs is the filtered form. The caller receives the
		// pooled map and fills nothing else into it here.
		MapPool pool = MapPool.instance();
		Map attribute_map =  pool.getMap();	//get a new or reused HashMap
		attribute_map.put( "Name",			m_strName );
		attribute_map.put( "Desc",			m_strDesc );
		// The "Id" entry carries the m_strFQID field, so a caller reading "Id" gets that
		// fully-qualified value, and setAttrs writes "Id" back through setId.
		attribute_map.put( "Id",			m_strFQID );
		attribute_map.put( "MetadataCreated",	m_strMetadataCreated );
		attribute_map.put( "MetadataUpdated",	m_strMetadataUpdated );
		attribute_map.put( "LockedBy",		LockedBy );
		attribute_map.put( "ChangeState",	ChangeState );
		// The number is turned into text by Double.toString, so a value of 3 comes out as "3.0"
		// and a value of 10000000 as "1.0E7". Code reading this entry back must accept both the
		// plain and the exponent form.
		attribute_map.put( "UsageVersion",	Double.toString( UsageVersion ) );
		attribute_map.put( "PublicType",	PublicType );
		attribute_map.put( "SoftwareVersion",	SoftwareVersion );
		// Major and Minor, and IsLicensed below, are turned into text by Converter.toString rather
		// than by the Java wrappers. A change to that converter changes what getAttrs and
		// getUpdatedAttrs both report for these keys.
		attribute_map.put( "Major",		Converter.toString( Major ) );
		attribute_map.put( "Minor",		Converter.toString( Minor ) );
		attribute_map.put( "Vendor",		Vendor );
		attribute_map.put( "SpecVersion",	SpecVersion );
		attribute_map.put( "SpecVendor",	SpecVendor );
		attribute_map.put( "VendorIdentifier",	VendorIdentifier );
		attribute_map.put( "ClassIdentifier",	ClassIdentifier );
		attribute_map.put( "ProductName",	ProductName );
		attribute_map.put( "Platform",		Platform );
		attribute_map.put( "ProductIdentifier",	ProductIdentifier );
		// IsLicensed goes through the same Converter.toString call as Major and Minor, so its text
		// form matches in getAttrs and getUpdatedAttrs.
		attribute_map.put( "IsLicensed",	Converter.toString( IsLicensed ) );
		attribute_map.put( "InstallationLocation",	InstallationLocation );
		return attribute_map;
	}
	/**
	 * Takes as input a HashMap containing Map names and attribute values and copies the values into the Objects properties. This method will parse the input map only for known keys.<br>
	 *
	*/
	public void setAttrs( Map attrMap )
	{
		// Each known key must map to an MdObjectAttribute; any other type under a known key throws
		// ClassCastException from the cast, and a null map throws NullPointerException here. A
		// missing key leaves that property as it was, and keys this method does not test are
		// ignored.
		MdObjectAttribute name = ( MdObjectAttribute )attrMap.get( "Name" );
		if ( name != null )
			setName( name.getAttributeValue(), name.getAttributeState() );
		name = null;
		MdObjectAttribute desc = ( MdObjectAttribute )attrMap.get( "Desc" );
		if ( desc != null )
			setDesc( desc.getAttributeValue(), desc.getAttributeState() );
		desc = null;
		// The "Id" entry is written through setId, while getAttrs reads "Id" from m_strFQID; both
		// sides must keep using the same key for a round trip to work.
		MdObjectAttribute id = ( MdObjectAttribute )attrMap.get( "Id" );
		if ( id != null )
			setId( id.getAttributeValue(), id.getAttributeState() );
		id = null;
		MdObjectAttribute created = ( MdObjectAttribute )attrMap.get( "MetadataCreated" );
		if ( created != null )
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState() );
		created = null;
		MdObjectAttribute updated = ( MdObjectAttribute )attrMap.get( "MetadataUpdated" );
		if ( updated != null )
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState() );
		updated = null;
		MdObjectAttribute LockedByAttr = ( MdObjectAttribute )attrMap.get( "LockedBy" );
		if ( LockedByAttr != null )
			setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = ( MdObjectAttribute )attrMap.get( "ChangeState" );
		if ( ChangeStateAttr != null )
			setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
		ChangeStateAttr = null;
		// Unlike getAttrs, which produces Double.toString text for this key, the value is passed
		// on exactly as getAttributeValue returns it; any parsing happens inside setUsageVersion,
		// not in this method.
		MdObjectAttribute UsageVersionAttr = ( MdObjectAttribute )attrMap.get( "UsageVersion" );
		if ( UsageVersionAttr != null )
			setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = ( MdObjectAttribute )attrMap.get( "PublicType" );
		if ( PublicTypeAttr != null )
			setPublicType( PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState() );
		PublicTypeAttr = null;
		MdObjectAttribute SoftwareVersionAttr = ( MdObjectAttribute )attrMap.get( "SoftwareVersion" );
		if ( SoftwareVersionAttr != null )
			setSoftwareVersion( SoftwareVersionAttr.getAttributeValue(), SoftwareVersionAttr.getAttributeState() );
		SoftwareVersionAttr = null;
		// Major and Minor are handed over unconverted as well, the reverse of the
		// Converter.toString calls in getAttrs.
		MdObjectAttribute MajorAttr = ( MdObjectAttribute )attrMap.get( "Major" );
		if ( MajorAttr != null )
			setMajor( MajorAttr.getAttributeValue(), MajorAttr.getAttributeState() );
		MajorAttr = null;
		MdObjectAttribute MinorAttr = ( MdObjectAttribute )attrMap.get( "Minor" );
		if ( MinorAttr != null )
			setMinor( MinorAttr.getAttributeValue(), MinorAttr.getAttributeState() );
		MinorAttr = null;
		MdObjectAttribute VendorAttr = ( MdObjectAttribute )attrMap.get( "Vendor" );
		if ( VendorAttr != null )
			setVendor( VendorAttr.getAttributeValue(), VendorAttr.getAttributeState() );
		VendorAttr = null;
		MdObjectAttribute SpecVersionAttr = ( MdObjectAttribute )attrMap.get( "SpecVersion" );
		if ( SpecVersionAttr != null )
			setSpecVersion( SpecVersionAttr.getAttributeValue(), SpecVersionAttr.getAttributeState() );
		SpecVersionAttr = null;
		MdObjectAttribute SpecVendorAttr = ( MdObjectAttribute )attrMap.get( "SpecVendor" );
		if ( SpecVendorAttr != null )
			setSpecVendor( SpecVendorAttr.getAttributeValue(), SpecVendorAttr.getAttributeState() );
		SpecVendorAttr = null;
		MdObjectAttribute VendorIdentifierAttr = ( MdObjectAttribute )attrMap.get( "VendorIdentifier" );
		if ( VendorIdentifierAttr != null )
			setVendorIdentifier( VendorIdentifierAttr.getAttributeValue(), VendorIdentifierAttr.getAttributeState() );
		VendorIdentifierAttr = null;
		MdObjectAttribute ClassIdentifierAttr = ( MdObjectAttribute )attrMap.get( "ClassIdentifier" );
		if ( ClassIdentifierAttr != null )
			setClassIdentifier( ClassIdentifierAttr.getAttributeValue(), ClassIdentifierAttr.getAttributeState() );
		ClassIdentifierAttr = null;
		MdObjectAttribute ProductNameAttr = ( MdObjectAttribute )attrMap.get( "ProductName" );
		if ( ProductNameAttr != null )
			setProductName( ProductNameAttr.getAttributeValue(), ProductNameAttr.getAttributeState() );
		ProductNameAttr = null;
		MdObjectAttribute PlatformAttr = ( MdObjectAttribute )attrMap.get( "Platform" );
		if ( PlatformAttr != null )
			setPlatform( PlatformAttr.getAttributeValue(), PlatformAttr.getAttributeState() );
		PlatformAttr = null;
		MdObjectAttribute ProductIdentifierAttr = ( MdObjectAttribute )attrMap.get( "ProductIdentifier" );
		if ( ProductIdentifierAttr != null )
			setProductIdentifier( ProductIdentifierAttr.getAttributeValue(), ProductIdentifierAttr.getAttributeState() );
		ProductIdentifierAttr = null;
		// IsLicensed follows the same pattern: the raw attribute value and state go to
		// setIsLicensed with no conversion in this method.
		MdObjectAttribute IsLicensedAttr = ( MdObjectAttribute )attrMap.get( "IsLicensed" );
		if ( IsLicensedAttr != null )
			setIsLicensed( IsLicensedAttr.getAttributeValue(), IsLicensedAttr.getAttributeState() );
		IsLicensedAttr = null;
		// Keys are applied one after another in this fixed order with no rollback. If a cast or a
		// setter throws partway, every property set before that point stays changed and the later
		// ones stay untouched.
		MdObjectAttribute InstallationLocationAttr = ( MdObjectAttribute )attrMap.get( "InstallationLocation" );
		if ( InstallationLocationAttr != null )
			setInstallationLocation( InstallationLocationAttr.getAttributeValue(), InstallationLocationAttr.getAttributeState() );
		InstallationLocationAttr = null;
	}
	/**
	 * Creates and returns a HashMap containing Metadata Object name/value pairs for attribute properties of this object.  It will only add values whose state flag is 1 (updated).
	*/
	public Map getUpdatedAttrs()
	{
		// Only flags exactly equal to 1 count; any other state value, such as 0 after resetStates
		// or 2, leaves the key out. For example, if only VendorState is 1, the returned map holds
		// the single entry "Vendor".
		MapPool pool = MapPool.instance();
		Map attribute_map =  pool.getMap();	//get a new or reused HashMap
		// Id, MetadataCreated and MetadataUpdated are never tested here, so those three keys never
		// appear in this map, even though getAttrs and getAttrsStates both report them.
		if ( m_strNameState == 1 )
			attribute_map.put( "Name",			m_strName );
		if ( m_strDescState == 1 )
			attribute_map.put( "Desc",			m_strDesc );
		if ( LockedByState == 1 )
			attribute_map.put( "LockedBy",		LockedBy );
		if ( ChangeStateState == 1 )
			attribute_map.put( "ChangeState",	ChangeState );
		// Values are formatted exactly as in getAttrs, so an updated UsageVersion of 3 appears as
		// "3.0" in both maps.
		if ( UsageVersionState == 1 )
			attribute_map.put( "UsageVersion",	Double.toString( UsageVersion ) );
		if ( PublicTypeState == 1 )
			attribute_map.put( "PublicType",	PublicType );
		if ( SoftwareVersionState == 1 )
			attribute_map.put( "SoftwareVersion",	SoftwareVersion );
		if ( MajorState == 1 )
			attribute_map.put( "Major",		Converter.toString( Major ) );
		if ( MinorState == 1 )
			attribute_map.put( "Minor",		Converter.toString( Minor ) );
		if ( VendorState == 1 )
			attribute_map.put( "Vendor",		Vendor );
		if ( SpecVersionState == 1 )
			attribute_map.put( "SpecVersion",	SpecVersion );
		if ( SpecVendorState == 1 )
			attribute_map.put( "SpecVendor",	SpecVendor );
		if ( VendorIdentifierState == 1 )
			attribute_map.put( "VendorIdentifier",	VendorIdentifier );
		if ( ClassIdentifierState == 1 )
			attribute_map.put( "ClassIdentifier",	ClassIdentifier );
		if ( ProductNameState == 1 )
			attribute_map.put( "ProductName",	ProductName );
		if ( PlatformState == 1 )
			attribute_map.put( "Platform",		Platform );
		if ( ProductIdentifierState == 1 )
			attribute_map.put( "ProductIdentifier",	ProductIdentifier );
		if ( IsLicensedState == 1 )
			attribute_map.put( "IsLicensed",	Converter.toString( IsLicensed ) );
		if ( InstallationLocationState == 1 )
			attribute_map.put( "InstallationLocation",	InstallationLocation );
		// When no checked flag is 1, the caller gets an empty pooled map rather than null.
		return attribute_map;
	}
	
	/**
	 * Returns a HashMap containing the state values for all of the Objects attribute properties.  
	 * The state of "Id" is always reported as 2.
	 *
	*/
	public Map getAttrsStates()
	{
		// Uses the same keys as getAttrs, so the two maps can be read side by side, with each
		// state turned into an Integer by Converter.toInteger.
		MapPool	pool = MapPool.instance();
		Map		attribute_map =  pool.getMap();	//get a new or reused HashMap
		attribute_map.put( "Name",			Converter.toInteger(m_strNameState));
		attribute_map.put( "Desc",			Converter.toInteger(m_strDescState));
		// No state field is read for "Id"; the constant 2 is reported every time, whatever the Id
		// value holds.
		attribute_map.put( "Id",			Converter.toInteger(2));
		attribute_map.put( "MetadataCreated",	Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put( "MetadataUpdated",	Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put( "LockedBy",		Converter.toInteger(LockedByState));
		attribute_map.put( "ChangeState",		Converter.toInteger(ChangeStateState));
		attribute_map.put( "UsageVersion",		Converter.toInteger(UsageVersionState));
		attribute_map.put( "PublicType",		Converter.toInteger(PublicTypeState));
		attribute_map.put( "SoftwareVersion",		Converter.toInteger(SoftwareVersionState));
		attribute_map.put( "Major",		Converter.toInteger(MajorState));
		attribute_map.put( "Minor",		Converter.toInteger(MinorState));
		attribute_map.put( "Vendor",		Converter.toInteger(VendorState));
		attribute_map.put( "SpecVersion",		Converter.toInteger(SpecVersionState));
		attribute_map.put( "SpecVendor",		Converter.toInteger(SpecVendorState));
		attribute_map.put( "VendorIdentifier",		Converter.toInteger(VendorIdentifierState));
		attribute_map.put( "ClassIdentifier",		Converter.toInteger(ClassIdentifierState));
		attribute_map.put( "ProductName",		Converter.toInteger(ProductNameState));
		attribute_map.put( "Platform",		Converter.toInteger(PlatformState));
		attribute_map.put( "ProductIdentifier",		Converter.toInteger(ProductIdentifierState));
		attribute_map.put( "IsLicensed",		Converter.toInteger(IsLicensedState));
		attribute_map.put( "InstallationLocation",		Converter.toInteger(InstallationLocationState));
		return attribute_map;
	}
	/** Get the values of all association properties as a HashMap keyed by association name, including unset (null) ones.
	 *
	*/
	
	public Map getAssocs()
	{
		// Keys here are association names, not field names. For instance, the AssociatedMachines
		// field is stored under "AssociatedMachine", and the same holds for DescriptiveComponent,
		// TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup. This spelling matches
		// setMdObjectAssociation and getMdObjectAssociation, so a key from this map can be passed
		// straight to them. Fields that are still null are put in as well.
		MapPool pool = MapPool.instance();
		Map association_map =  pool.getMap();	//get a new or reused HashMap
		// The singular key paired with a plural field is deliberate spelling shared with the
		// dispatch methods; renaming either side alone would make getMdObjectAssociation print an
		// error and return null for this association.
		association_map.put( "AssociatedMachine", AssociatedMachines );
		association_map.put( "Changes", Changes );
		association_map.put( "CustomAssociations", CustomAssociations );
		association_map.put( "CustomizedProperties", CustomizedProperties );
		association_map.put( "CustomizedTransformations", CustomizedTransformations );
		association_map.put( "CustomizedTypes", CustomizedTypes );
		association_map.put( "DependentComponents", DependentComponents );
		association_map.put( "DescriptiveComponent", DescriptiveComponents );
		association_map.put( "EditedProperties", EditedProperties );
		association_map.put( "EditedTypes", EditedTypes );
		association_map.put( "ImplementedObjects", ImplementedObjects );
		association_map.put( "Keywords", Keywords );
		association_map.put( "Notes", Notes );
		association_map.put( "Prompts", Prompts );
		association_map.put( "ReferencedObjects", ReferencedObjects );
		association_map.put( "ServiceTypes", ServiceTypes );
		association_map.put( "SoftwareGroups", SoftwareGroups );
		association_map.put( "SoftwareTrees", SoftwareTrees );
		association_map.put( "SourceConnections", SourceConnections );
		association_map.put( "TargetTransformations", TargetTransformations );
		association_map.put( "TSObjectNamespace", TSObjectNamespaces );
		association_map.put( "UsedByComponents", UsedByComponents );
		association_map.put( "UsingPrototype", UsingPrototypes );
		association_map.put( "ValidatedProperties", ValidatedProperties );
		association_map.put( "ValidatedTypes", ValidatedTypes );
		association_map.put( "AccessControls", AccessControls );
		association_map.put( "ComputeTasks", ComputeTasks );
		association_map.put( "DataPackages", DataPackages );
		association_map.put( "DependsOnComponents", DependsOnComponents );
		association_map.put( "DeployedComponents", DeployedComponents );
		association_map.put( "Documents", Documents );
		association_map.put( "Extensions", Extensions );
		association_map.put( "ExternalIdentities", ExternalIdentities );
		association_map.put( "Groups", Groups );
		association_map.put( "Implementors", Implementors );
		association_map.put( "InitProcesses", InitProcesses );
		association_map.put( "Licenses", Licenses );
		association_map.put( "LocalizedAttributes", LocalizedAttributes );
		association_map.put( "NamedServices", NamedServices );
		association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
		association_map.put( "Properties", Properties );
		association_map.put( "PropertyGroups", PropertyGroups );
		association_map.put( "PropertySets", PropertySets );
		association_map.put( "ProviderConnections", ProviderConnections );
		association_map.put( "RegisteredEvents", RegisteredEvents );
		association_map.put( "ResponsibleParties", ResponsibleParties );
		association_map.put( "ServiceNames", ServiceNames );
		association_map.put( "SourceTransformations", SourceTransformations );
		association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
		association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
		association_map.put( "Timestamps", Timestamps );
		association_map.put( "Trees", Trees );
		association_map.put( "UsedByPrototypes", UsedByPrototypes );
		association_map.put( "UsingComponents", UsingComponents );
		association_map.put( "Variables", Variables );
		return association_map;
	}
	/** Get the values of the non-null association properties as a HashMap keyed by association name.
	 *
	*/
	
	public Map getPopulatedAssocs()
	{
		// Same keys as getAssocs, but only non-null fields are added. A list that exists but holds
		// no objects is still included, because only null is tested, not emptiness.
		MapPool pool = MapPool.instance();
		Map association_map =  pool.getMap();	//get a new or reused HashMap
		if ( AssociatedMachines != null )
			association_map.put( "AssociatedMachine", AssociatedMachines );
		if ( Changes != null )
			association_map.put( "Changes", Changes );
		if ( CustomAssociations != null )
			association_map.put( "CustomAssociations", CustomAssociations );
		if ( CustomizedProperties != null )
			association_map.put( "CustomizedProperties", CustomizedProperties );
		if ( CustomizedTransformations != null )
			association_map.put( "CustomizedTransformations", CustomizedTransformations );
		if ( CustomizedTypes != null )
			association_map.put( "CustomizedTypes", CustomizedTypes );
		if ( DependentComponents != null )
			association_map.put( "DependentComponents", DependentComponents );
		// The key is "DescriptiveComponent" without the trailing s, matching getAssocs and the
		// dispatch methods, not the field name.
		if ( DescriptiveComponents != null )
			association_map.put( "DescriptiveComponent", DescriptiveComponents );
		if ( EditedProperties != null )
			association_map.put( "EditedProperties", EditedProperties );
		if ( EditedTypes != null )
			association_map.put( "EditedTypes", EditedTypes );
		if ( ImplementedObjects != null )
			association_map.put( "ImplementedObjects", ImplementedObjects );
		if ( Keywords != null )
			association_map.put( "Keywords", Keywords );
		if ( Notes != null )
			association_map.put( "Notes", Notes );
		if ( Prompts != null )
			association_map.put( "Prompts", Prompts );
		if ( ReferencedObjects != null )
			association_map.put( "ReferencedObjects", ReferencedObjects );
		if ( ServiceTypes != null )
			association_map.put( "ServiceTypes", ServiceTypes );
		if ( SoftwareGroups != null )
			association_map.put( "SoftwareGroups", SoftwareGroups );
		if ( SoftwareTrees != null )
			association_map.put( "SoftwareTrees", SoftwareTrees );
		if ( SourceConnections != null )
			association_map.put( "SourceConnections", SourceConnections );
		if ( TargetTransformations != null )
			association_map.put( "TargetTransformations", TargetTransformations );
		if ( TSObjectNamespaces != null )
			association_map.put( "TSObjectNamespace", TSObjectNamespaces );
		if ( UsedByComponents != null )
			association_map.put( "UsedByComponents", UsedByComponents );
		if ( UsingPrototypes != null )
			association_map.put( "UsingPrototype", UsingPrototypes );
		if ( ValidatedProperties != null )
			association_map.put( "ValidatedProperties", ValidatedProperties );
		if ( ValidatedTypes != null )
			association_map.put( "ValidatedTypes", ValidatedTypes );
		if ( AccessControls != null )
			association_map.put( "AccessControls", AccessControls );
		if ( ComputeTasks != null )
			association_map.put( "ComputeTasks", ComputeTasks );
		if ( DataPackages != null )
			association_map.put( "DataPackages", DataPackages );
		if ( DependsOnComponents != null )
			association_map.put( "DependsOnComponents", DependsOnComponents );
		if ( DeployedComponents != null )
			association_map.put( "DeployedComponents", DeployedComponents );
		if ( Documents != null )
			association_map.put( "Documents", Documents );
		if ( Extensions != null )
			association_map.put( "Extensions", Extensions );
		if ( ExternalIdentities != null )
			association_map.put( "ExternalIdentities", ExternalIdentities );
		if ( Groups != null )
			association_map.put( "Groups", Groups );
		if ( Implementors != null )
			association_map.put( "Implementors", Implementors );
		if ( InitProcesses != null )
			association_map.put( "InitProcesses", InitProcesses );
		if ( Licenses != null )
			association_map.put( "Licenses", Licenses );
		if ( LocalizedAttributes != null )
			association_map.put( "LocalizedAttributes", LocalizedAttributes );
		if ( NamedServices != null )
			association_map.put( "NamedServices", NamedServices );
		if ( PrimaryPropertyGroups != null )
			association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
		if ( Properties != null )
			association_map.put( "Properties", Properties );
		if ( PropertyGroups != null )
			association_map.put( "PropertyGroups", PropertyGroups );
		if ( PropertySets != null )
			association_map.put( "PropertySets", PropertySets );
		if ( ProviderConnections != null )
			association_map.put( "ProviderConnections", ProviderConnections );
		if ( RegisteredEvents != null )
			association_map.put( "RegisteredEvents", RegisteredEvents );
		if ( ResponsibleParties != null )
			association_map.put( "ResponsibleParties", ResponsibleParties );
		if ( ServiceNames != null )
			association_map.put( "ServiceNames", ServiceNames );
		if ( SourceTransformations != null )
			association_map.put( "SourceTransformations", SourceTransformations );
		if ( SpecSourceTransformations != null )
			association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
		if ( SpecTargetTransformations != null )
			association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
		if ( Timestamps != null )
			association_map.put( "Timestamps", Timestamps );
		if ( Trees != null )
			association_map.put( "Trees", Trees );
		if ( UsedByPrototypes != null )
			association_map.put( "UsedByPrototypes", UsedByPrototypes );
		if ( UsingComponents != null )
			association_map.put( "UsingComponents", UsingComponents );
		if ( Variables != null )
			association_map.put( "Variables", Variables );
		return association_map;
	}
	/** Sets a Metadata object's association value to an AssociationList object containing one or more associated objects.
	 * The association is chosen by the list's association name; an unknown name is reported as an error.
	 *
	*/
	
	public void setMdObjectAssociation( AssociationList inList )
	{
		// A null list or a list whose association name is null throws NullPointerException here or
		// at the first equals call. Names are matched exactly and case-sensitively, and the first
		// match calls its setter and returns, so only one field is ever changed per call.
		String associationName = inList.getAssociationName();
		// Example: a list named "AssociatedMachine" reaches setAssociatedMachines, while one named
		// "AssociatedMachines", the key spelling used by getAssocsWA, matches no test and falls
		// through to the error message.
		if ( associationName.equals( "AssociatedMachine" ))
		{
			setAssociatedMachines( inList );
			return;
		}
		if ( associationName.equals( "Changes" ))
		{
			setChanges( inList );
			return;
		}
		if ( associationName.equals( "CustomAssociations" ))
		{
			setCustomAssociations( inList );
			return;
		}
		if ( associationName.equals( "CustomizedProperties" ))
		{
			setCustomizedProperties( inList );
			return;
		}
		if ( associationName.equals( "CustomizedTransformations" ))
		{
			setCustomizedTransformations( inList );
			return;
		}
		if ( associationName.equals( "CustomizedTypes" ))
		{
			setCustomizedTypes( inList );
			return;
		}
		if ( associationName.equals( "DependentComponents" ))
		{
			setDependentComponents( inList );
			return;
		}
		// The singular "DescriptiveComponent" is the accepted name here; "DescriptiveComponents"
		// is not tested anywhere in this chain.
		if ( associationName.equals( "DescriptiveComponent" ))
		{
			setDescriptiveComponents( inList );
			return;
		}
		if ( associationName.equals( "EditedProperties" ))
		{
			setEditedProperties( inList );
			return;
		}
		if ( associationName.equals( "EditedTypes" ))
		{
			setEditedTypes( inList );
			return;
		}
		if ( associationName.equals( "ImplementedObjects" ))
		{
			setImplementedObjects( inList );
			return;
		}
		if ( associationName.equals( "Keywords" ))
		{
			setKeywords( inList );
			return;
		}
		if ( associationName.equals( "Notes" ))
		{
			setNotes( inList );
			return;
		}
		if ( associationName.equals( "Prompts" ))
		{
			setPrompts( inList );
			return;
		}
		if ( associationName.equals( "ReferencedObjects" ))
		{
			setReferencedObjects( inList );
			return;
		}
		if ( associationName.equals( "ServiceTypes" ))
		{
			setServiceTypes( inList );
			return;
		}
		if ( associationName.equals( "SoftwareGroups" ))
		{
			setSoftwareGroups( inList );
			return;
		}
		if ( associationName.equals( "SoftwareTrees" ))
		{
			setSoftwareTrees( inList );
			return;
		}
		if ( associationName.equals( "SourceConnections" ))
		{
			setSourceConnections( inList );
			return;
		}
		if ( associationName.equals( "TargetTransformations" ))
		{
			setTargetTransformations( inList );
			return;
		}
		if ( associationName.equals( "TSObjectNamespace" ))
		{
			setTSObjectNamespaces( inList );
			return;
		}
		if ( associationName.equals( "UsedByComponents" ))
		{
			setUsedByComponents( inList );
			return;
		}
		if ( associationName.equals( "UsingPrototype" ))
		{
			setUsingPrototypes( inList );
			return;
		}
		if ( associationName.equals( "ValidatedProperties" ))
		{
			setValidatedProperties( inList );
			return;
		}
		if ( associationName.equals( "ValidatedTypes" ))
		{
			setValidatedTypes( inList );
			return;
		}
		if ( associationName.equals( "AccessControls" ))
		{
			setAccessControls( inList );
			return;
		}
		if ( associationName.equals( "ComputeTasks" ))
		{
			setComputeTasks( inList );
			return;
		}
		if ( associationName.equals( "DataPackages" ))
		{
			setDataPackages( inList );
			return;
		}
		if ( associationName.equals( "DependsOnComponents" ))
		{
			setDependsOnComponents( inList );
			return;
		}
		if ( associationName.equals( "DeployedComponents" ))
		{
			setDeployedComponents( inList );
			return;
		}
		if ( associationName.equals( "Documents" ))
		{
			setDocuments( inList );
			return;
		}
		if ( associationName.equals( "Extensions" ))
		{
			setExtensions( inList );
			return;
		}
		if ( associationName.equals( "ExternalIdentities" ))
		{
			setExternalIdentities( inList );
			return;
		}
		if ( associationName.equals( "Groups" ))
		{
			setGroups( inList );
			return;
		}
		if ( associationName.equals( "Implementors" ))
		{
			setImplementors( inList );
			return;
		}
		if ( associationName.equals( "InitProcesses" ))
		{
			setInitProcesses( inList );
			return;
		}
		if ( associationName.equals( "Licenses" ))
		{
			setLicenses( inList );
			return;
		}
		if ( associationName.equals( "LocalizedAttributes" ))
		{
			setLocalizedAttributes( inList );
			return;
		}
		if ( associationName.equals( "NamedServices" ))
		{
			setNamedServices( inList );
			return;
		}
		if ( associationName.equals( "PrimaryPropertyGroup" ))
		{
			setPrimaryPropertyGroups( inList );
			return;
		}
		if ( associationName.equals( "Properties" ))
		{
			setProperties( inList );
			return;
		}
		if ( associationName.equals( "PropertyGroups" ))
		{
			setPropertyGroups( inList );
			return;
		}
		if ( associationName.equals( "PropertySets" ))
		{
			setPropertySets( inList );
			return;
		}
		if ( associationName.equals( "ProviderConnections" ))
		{
			setProviderConnections( inList );
			return;
		}
		if ( associationName.equals( "RegisteredEvents" ))
		{
			setRegisteredEvents( inList );
			return;
		}
		if ( associationName.equals( "ResponsibleParties" ))
		{
			setResponsibleParties( inList );
			return;
		}
		if ( associationName.equals( "ServiceNames" ))
		{
			setServiceNames( inList );
			return;
		}
		if ( associationName.equals( "SourceTransformations" ))
		{
			setSourceTransformations( inList );
			return;
		}
		if ( associationName.equals( "SpecSourceTransformations" ))
		{
			setSpecSourceTransformations( inList );
			return;
		}
		if ( associationName.equals( "SpecTargetTransformations" ))
		{
			setSpecTargetTransformations( inList );
			return;
		}
		if ( associationName.equals( "Timestamps" ))
		{
			setTimestamps( inList );
			return;
		}
		if ( associationName.equals( "Trees" ))
		{
			setTrees( inList );
			return;
		}
		if ( associationName.equals( "UsedByPrototypes" ))
		{
			setUsedByPrototypes( inList );
			return;
		}
		if ( associationName.equals( "UsingComponents" ))
		{
			setUsingComponents( inList );
			return;
		}
		if ( associationName.equals( "Variables" ))
		{
			setVariables( inList );
			return;
		}
		// An unknown name only prints a message: no field changes and no exception is thrown, so
		// the caller cannot tell from the return that nothing was set.
		Util.printOutputln( "ERROR:  No association Found for Name: " + associationName );		
	}
		
	/** Returns the AssociationList for the named association, or null if the name is unknown.
	*/
	
	public AssociationList getMdObjectAssociation( String associationName ) throws MdException
	{
		// Uses the same name spelling as setMdObjectAssociation and getAssocs, with exact,
		// case-sensitive matching; a null name throws NullPointerException at the first equals.
		// Every branch passes false to its getter, so the flag does not vary with the name.
		if ( associationName.equals( "AssociatedMachine" ))
		{
			return getAssociatedMachines( false );
		}
		if ( associationName.equals( "Changes" ))
		{
			return getChanges( false );
		}
		if ( associationName.equals( "CustomAssociations" ))
		{
			return getCustomAssociations( false );
		}
		if ( associationName.equals( "CustomizedProperties" ))
		{
			return getCustomizedProperties( false );
		}
		if ( associationName.equals( "CustomizedTransformations" ))
		{
			return getCustomizedTransformations( false );
		}
		if ( associationName.equals( "CustomizedTypes" ))
		{
			return getCustomizedTypes( false );
		}
		if ( associationName.equals( "DependentComponents" ))
		{
			return getDependentComponents( false );
		}
		if ( associationName.equals( "DescriptiveComponent" ))
		{
			return getDescriptiveComponents( false );
		}
		if ( associationName.equals( "EditedProperties" ))
		{
			return getEditedProperties( false );
		}
		if ( associationName.equals( "EditedTypes" ))
		{
			return getEditedTypes( false );
		}
		if ( associationName.equals( "ImplementedObjects" ))
		{
			return getImplementedObjects( false );
		}
		if ( associationName.equals( "Keywords" ))
		{
			return getKeywords( false );
		}
		if ( associationName.equals( "Notes" ))
		{
			return getNotes( false );
		}
		if ( associationName.equals( "Prompts" ))
		{
			return getPrompts( false );
		}
		if ( associationName.equals( "ReferencedObjects" ))
		{
			return getReferencedObjects( false );
		}
		if ( associationName.equals( "ServiceTypes" ))
		{
			return getServiceTypes( false );
		}
		if ( associationName.equals( "SoftwareGroups" ))
		{
			return getSoftwareGroups( false );
		}
		if ( associationName.equals( "SoftwareTrees" ))
		{
			return getSoftwareTrees( false );
		}
		if ( associationName.equals( "SourceConnections" ))
		{
			return getSourceConnections( false );
		}
		if ( associationName.equals( "TargetTransformations" ))
		{
			return getTargetTransformations( false );
		}
		// "TSObjectNamespace" is accepted here, while getAssocsWA writes this list under
		// "TSObjectNamespaces", which this chain does not recognize.
		if ( associationName.equals( "TSObjectNamespace" ))
		{
			return getTSObjectNamespaces( false );
		}
		if ( associationName.equals( "UsedByComponents" ))
		{
			return getUsedByComponents( false );
		}
		if ( associationName.equals( "UsingPrototype" ))
		{
			return getUsingPrototypes( false );
		}
		if ( associationName.equals( "ValidatedProperties" ))
		{
			return getValidatedProperties( false );
		}
		if ( associationName.equals( "ValidatedTypes" ))
		{
			return getValidatedTypes( false );
		}
		if ( associationName.equals( "AccessControls" ))
		{
			return getAccessControls( false );
		}
		if ( associationName.equals( "ComputeTasks" ))
		{
			return getComputeTasks( false );
		}
		if ( associationName.equals( "DataPackages" ))
		{
			return getDataPackages( false );
		}
		if ( associationName.equals( "DependsOnComponents" ))
		{
			return getDependsOnComponents( false );
		}
		if ( associationName.equals( "DeployedComponents" ))
		{
			return getDeployedComponents( false );
		}
		if ( associationName.equals( "Documents" ))
		{
			return getDocuments( false );
		}
		if ( associationName.equals( "Extensions" ))
		{
			return getExtensions( false );
		}
		if ( associationName.equals( "ExternalIdentities" ))
		{
			return getExternalIdentities( false );
		}
		if ( associationName.equals( "Groups" ))
		{
			return getGroups( false );
		}
		if ( associationName.equals( "Implementors" ))
		{
			return getImplementors( false );
		}
		if ( associationName.equals( "InitProcesses" ))
		{
			return getInitProcesses( false );
		}
		if ( associationName.equals( "Licenses" ))
		{
			return getLicenses( false );
		}
		if ( associationName.equals( "LocalizedAttributes" ))
		{
			return getLocalizedAttributes( false );
		}
		if ( associationName.equals( "NamedServices" ))
		{
			return getNamedServices( false );
		}
		if ( associationName.equals( "PrimaryPropertyGroup" ))
		{
			return getPrimaryPropertyGroups( false );
		}
		if ( associationName.equals( "Properties" ))
		{
			return getProperties( false );
		}
		if ( associationName.equals( "PropertyGroups" ))
		{
			return getPropertyGroups( false );
		}
		if ( associationName.equals( "PropertySets" ))
		{
			return getPropertySets( false );
		}
		if ( associationName.equals( "ProviderConnections" ))
		{
			return getProviderConnections( false );
		}
		if ( associationName.equals( "RegisteredEvents" ))
		{
			return getRegisteredEvents( false );
		}
		if ( associationName.equals( "ResponsibleParties" ))
		{
			return getResponsibleParties( false );
		}
		if ( associationName.equals( "ServiceNames" ))
		{
			return getServiceNames( false );
		}
		if ( associationName.equals( "SourceTransformations" ))
		{
			return getSourceTransformations( false );
		}
		if ( associationName.equals( "SpecSourceTransformations" ))
		{
			return getSpecSourceTransformations( false );
		}
		if ( associationName.equals( "SpecTargetTransformations" ))
		{
			return getSpecTargetTransformations( false );
		}
		if ( associationName.equals( "Timestamps" ))
		{
			return getTimestamps( false );
		}
		if ( associationName.equals( "Trees" ))
		{
			return getTrees( false );
		}
		if ( associationName.equals( "UsedByPrototypes" ))
		{
			return getUsedByPrototypes( false );
		}
		if ( associationName.equals( "UsingComponents" ))
		{
			return getUsingComponents( false );
		}
		if ( associationName.equals( "Variables" ))
		{
			return getVariables( false );
		}
		// An unknown name gets a printed message and a null result rather than an MdException, so
		// callers must check for null before using the returned list.
		Util.printOutputln( "ERROR:  No association Found for Name: " + associationName );
		return null;
	}

	/** Get the values of all association properties as a HashMap keyed by the association property names.
	 *
	*/
	
	public Map getAssocsWA()
	{
		// Keys here follow the field names, which differs from getAssocs for five entries:
		// AssociatedMachines, DescriptiveComponents, TSObjectNamespaces, UsingPrototypes and
		// PrimaryPropertyGroups. Those five keys are not accepted by setMdObjectAssociation or
		// getMdObjectAssociation; for example, getMdObjectAssociation("UsingPrototypes") prints an
		// error and returns null. Null fields are included, as in getAssocs.
		MapPool pool = MapPool.instance();
		Map association_map =  pool.getMap();	//get a new or reused HashMap
		association_map.put( "AssociatedMachines", AssociatedMachines );
		association_map.put( "Changes", Changes );
		association_map.put( "CustomAssociations", CustomAssociations );
		association_map.put( "CustomizedProperties", CustomizedProperties );
		association_map.put( "CustomizedTransformations", CustomizedTransformations );
		association_map.put( "CustomizedTypes", CustomizedTypes );
		association_map.put( "DependentComponents", DependentComponents );
		association_map.put( "DescriptiveComponents", DescriptiveComponents );
		association_map.put( "EditedProperties", EditedProperties );
		association_map.put( "EditedTypes", EditedTypes );
		association_map.put( "ImplementedObjects", ImplementedObjects );
		association_map.put( "Keywords", Keywords );
		association_map.put( "Notes", Notes );
		association_map.put( "Prompts", Prompts );
		association_map.put( "ReferencedObjects", ReferencedObjects );
		association_map.put( "ServiceTypes", ServiceTypes );
		association_map.put( "SoftwareGroups", SoftwareGroups );
		association_map.put( "SoftwareTrees", SoftwareTrees );
		association_map.put( "SourceConnections", SourceConnections );
		association_map.put( "TargetTransformations", TargetTransformations );
		association_map.put( "TSObjectNamespaces", TSObjectNamespaces );
		association_map.put( "UsedByComponents", UsedByComponents );
		// The plural key "UsingPrototypes" is what separates this map from getAssocs, which writes
		// the same field under "UsingPrototype".
		association_map.put( "UsingPrototypes", UsingPrototypes );
		association_map.put( "ValidatedProperties", ValidatedProperties );
		association_map.put( "ValidatedTypes", ValidatedTypes );
		association_map.put( "AccessControls", AccessControls );
		association_map.put( "ComputeTasks", ComputeTasks );
		association_map.put( "DataPackages", DataPackages );
		association_map.put( "DependsOnComponents", DependsOnComponents );
		association_map.put( "DeployedComponents", DeployedComponents );
		association_map.put( "Documents", Documents );
		association_map.put( "Extensions", Extensions );
		association_map.put( "ExternalIdentities", ExternalIdentities );
		association_map.put( "Groups", Groups );
		association_map.put( "Implementors", Implementors );
		association_map.put( "InitProcesses", InitProcesses );
		association_map.put( "Licenses", Licenses );
		association_map.put( "LocalizedAttributes", LocalizedAttributes );
		association_map.put( "NamedServices", NamedServices );
		// "PrimaryPropertyGroups" here versus "PrimaryPropertyGroup" in getAssocs and the dispatch
		// methods is one of the five key differences.
		association_map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
		association_map.put( "Properties", Properties );
		association_map.put( "PropertyGroups", PropertyGroups );
		association_map.put( "PropertySets", PropertySets );
		association_map.put( "ProviderConnections", ProviderConnections );
		association_map.put( "RegisteredEvents", RegisteredEvents );
		association_map.put( "ResponsibleParties", ResponsibleParties );
		association_map.put( "ServiceNames", ServiceNames );
		association_map.put( "SourceTransformations", SourceTransformations );
		association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
		association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
		association_map.put( "Timestamps", Timestamps );
		association_map.put( "Trees", Trees );
		association_map.put( "UsedByPrototypes", UsedByPrototypes );
		association_map.put( "UsingComponents", UsingComponents );
		// Each value is the same AssociationList reference the field holds, not a copy, so
		// changing a list taken from this map or from getAssocs changes the component's
		// association directly.
		association_map.put( "Variables", Variables );
		return association_map;
	}
}
