/*
 * Holds one software component's metadata behind java.rmi remote methods: twelve scalar
 * attributes, each with an int state code (and, for the ten strings, a fixed length limit), plus
 * fourteen association lists declared here beside those inherited from PrimaryTypeImpl. Attribute
 * setters store a value and a state, and mark the whole object changed and add it to the change
 * list when that state calls for it; getUpdatedAttrs later reads back the entries whose state is
 * exactly 1. Association getters load lists lazily through getAssociatedObjects, merge a refreshed
 * server list with local edits, and stamp each list with its type, pred flag, parent and property
 * string. String-keyed methods let generic code read, replace and enumerate the lists by name, and
 * resetStates moves nonzero attribute states to 2 and the object state to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SoftwareComponent;

import java.rmi.RemoteException;
import java.util.Map;

/* Implements the SoftwareComponent interface. */

public class SoftwareComponentImpl extends PrimaryTypeImpl implements SoftwareComponent {

    /**
     * Each string attribute comes as a trio: the value, an int state code and a final maximum
     * length. The value starts as the empty string and the state as 0. The one-argument setter
     * moves the state to 1, the two-argument setter stores whatever code it is given, and
     * resetStates turns any nonzero code into 2. The limit is read back by the MaxLength getter;
     * the setters in this class store values without comparing them to it.
     */
    protected String   SoftwareVersion = "";
    protected int      SoftwareVersionState    = 0;
    protected final int SoftwareVersionMaxLength    = 32;
    /**
     * Major and Minor are ints with states but no length limit. In the attribute maps they travel
     * as text, written through Converter.toString and read back through Integer.parseInt, and a
     * null or empty text sets them to 0.
     */
    protected int      Major = 0;
    protected int      MajorState    = 0;
    protected int      Minor = 0;
    protected int      MinorState    = 0;
    protected String   Vendor = "";
    protected int      VendorState    = 0;
    protected final int VendorMaxLength    = 128;
    protected String   SpecVersion = "";
    protected int      SpecVersionState    = 0;
    protected final int SpecVersionMaxLength    = 32;
    protected String   SpecVendor = "";
    protected int      SpecVendorState    = 0;
    protected final int SpecVendorMaxLength    = 128;
    protected String   VendorIdentifier = "";
    protected int      VendorIdentifierState    = 0;
    protected final int VendorIdentifierMaxLength    = 128;
    protected String   ClassIdentifier = "";
    protected int      ClassIdentifierState    = 0;
    protected final int ClassIdentifierMaxLength    = 256;
    protected String   ProductName = "";
    protected int      ProductNameState    = 0;
    protected final int ProductNameMaxLength    = 128;
    protected String   Platform = "";
    protected int      PlatformState    = 0;
    protected final int PlatformMaxLength    = 32;
    protected String   ProductIdentifier = "";
    protected int      ProductIdentifierState    = 0;
    protected final int ProductIdentifierMaxLength    = 128;
    protected String   ConfigureVersion = "";
    protected int      ConfigureVersionState    = 0;
    protected final int ConfigureVersionMaxLength    = 32;
    /**
     * Association lists start null and are filled lazily. The no-argument getter fetches from
     * getAssociatedObjects, the boolean getter either fetches or builds an empty local list, and
     * the setters assign whatever list they receive, null included. The eleven lists from here to
     * ValidatedTypes are the names added to predObjects and are built with the pred flag true.
     */
    protected AssociationList CustomizedProperties;
    protected AssociationList CustomizedTransformations;
    protected AssociationList CustomizedTypes;
    protected AssociationList DependentComponents;
    protected AssociationList EditedProperties;
    protected AssociationList EditedTypes;
    protected AssociationList ImplementedObjects;
    protected AssociationList SoftwareGroups;
    protected AssociationList SoftwareTrees;
    protected AssociationList ValidatedProperties;
    protected AssociationList ValidatedTypes;
    /**
     * DependsOnComponents, DeployedComponents and PropertyGroups are built with the pred flag
     * false and are left out of predObjects. getAssocs and getPopulatedAssocs list them among the
     * inherited lists rather than next to the other eleven.
     */
    protected AssociationList DependsOnComponents;
    protected AssociationList DeployedComponents;
    protected AssociationList PropertyGroups;

    /**
     * Java runs this class's field initializers after super() returns, so the non-final fields
     * here take their declared values (empty strings, zeros, null lists) after the superclass
     * constructor. Anything that constructor wrote into them through overridden methods is
     * overwritten.
     */
    public SoftwareComponentImpl() throws java.rmi.RemoteException {
		super();
    }

    /**
     * Adds no required objects of its own, so the required set is exactly what the superclass
     * builds.
     */
    public void initializeRequiredObjects()
           throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Appends the names of the eleven lists whose getters and setters use a pred flag of true,
     * after the superclass has added its own names. The strings match the getAssocs keys and the
     * field names. A new pred-flag-true association needs its name added here too, or predObjects
     * will not list it.
     */
    public void initializePredObjects()
           throws RemoteException {
        super.initializePredObjects();
        predObjects.add( "CustomizedProperties" );
        predObjects.add( "CustomizedTransformations" );
        predObjects.add( "CustomizedTypes" );
        predObjects.add( "DependentComponents" );
        predObjects.add( "EditedProperties" );
        predObjects.add( "EditedTypes" );
        predObjects.add( "ImplementedObjects" );
        predObjects.add( "SoftwareGroups" );
        predObjects.add( "SoftwareTrees" );
        predObjects.add( "ValidatedProperties" );
        predObjects.add( "ValidatedTypes" );
    }

    /**
     * Runs the superclass reset first. It then moves each attribute state that is not 0 to 2 and
     * leaves 0 untouched, so an attribute that was never set stays distinguishable. Example:
     * MajorState 1 becomes 2, while VendorState 0 stays 0, and getAttrsStates then reports 2 and 0
     * for them.
     */
    public void resetStates()
           throws RemoteException {
        super.resetStates();
        if( SoftwareVersionState != 0 )
            setSoftwareVersionState(2);
        if( MajorState != 0 )
            setMajorState(2);
        if( MinorState != 0 )
            setMinorState(2);
        if( VendorState != 0 )
            setVendorState(2);
        if( SpecVersionState != 0 )
            setSpecVersionState(2);
        if( SpecVendorState != 0 )
            setSpecVendorState(2);
        if( VendorIdentifierState != 0 )
            setVendorIdentifierState(2);
        if( ClassIdentifierState != 0 )
            setClassIdentifierState(2);
        if( ProductNameState != 0 )
            setProductNameState(2);
        if( PlatformState != 0 )
            setPlatformState(2);
        if( ProductIdentifierState != 0 )
            setProductIdentifierState(2);
        if( ConfigureVersionState != 0 )
            setConfigureVersionState(2);
        // Only the fourteen lists declared in this class are reset here, each with resetState(1,
        // true). The null checks leave an unloaded list unloaded; going through its getter instead
        // could fetch it from the server.
        if( CustomizedProperties != null )
            CustomizedProperties.resetState( 1, true );
        if( CustomizedTransformations != null )
            CustomizedTransformations.resetState( 1, true );
        if( CustomizedTypes != null )
            CustomizedTypes.resetState( 1, true );
        if( DependentComponents != null )
            DependentComponents.resetState( 1, true );
        if( EditedProperties != null )
            EditedProperties.resetState( 1, true );
        if( EditedTypes != null )
            EditedTypes.resetState( 1, true );
        if( ImplementedObjects != null )
            ImplementedObjects.resetState( 1, true );
        if( SoftwareGroups != null )
            SoftwareGroups.resetState( 1, true );
        if( SoftwareTrees != null )
            SoftwareTrees.resetState( 1, true );
        if( ValidatedProperties != null )
            ValidatedProperties.resetState( 1, true );
        if( ValidatedTypes != null )
            ValidatedTypes.resetState( 1, true );
        if( DependsOnComponents != null )
            DependsOnComponents.resetState( 1, true );
        if( DeployedComponents != null )
            DeployedComponents.resetState( 1, true );
        if( PropertyGroups != null )
            PropertyGroups.resetState( 1, true );
        // Comes after every list reset, so the object's own state ends at 0 whatever the
        // superclass reset or the list calls did before it.
        setState(0);
    }

    /**
     * Fills a map taken from MapPool with every attribute as text, regardless of state: the
     * inherited Name, Desc, Id, timestamps, LockedBy, ChangeState, UsageVersion, PublicType and
     * IsHidden, then this class's twelve. It reads the fields directly and never calls
     * populateAttributes, unlike the single-attribute getters. It therefore returns whatever the
     * fields hold now, such as the empty string for an untouched Vendor.
     */
    public Map<String, String> getAttrs()
           throws RemoteException
    {
        Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put( "Name", m_strName );
        attribute_map.put( "Desc", m_strDesc );
        attribute_map.put( "Id", m_strFQID );
        attribute_map.put( "MetadataCreated", m_strMetadataCreated );
        attribute_map.put( "MetadataUpdated", m_strMetadataUpdated );
        attribute_map.put( "LockedBy", LockedBy );
        attribute_map.put( "ChangeState", ChangeState );
        // Double.toString gives the decimal form with a fraction, so a UsageVersion of 1 is
        // written as "1.0".
        attribute_map.put( "UsageVersion", Double.toString(UsageVersion) );
        attribute_map.put( "PublicType", PublicType );
        attribute_map.put( "IsHidden", Converter.toString(IsHidden) );
        attribute_map.put( "SoftwareVersion", SoftwareVersion );
        // Major and Minor go out through Converter.toString, while setMajor(String) and
        // setMinor(String) read them back with Integer.parseInt. A round trip through setAttrs
        // therefore needs this text to be a plain decimal integer.
        attribute_map.put( "Major", Converter.toString(Major));

        attribute_map.put( "Minor", Converter.toString(Minor));

        attribute_map.put( "Vendor", Vendor );
        attribute_map.put( "SpecVersion", SpecVersion );
        attribute_map.put( "SpecVendor", SpecVendor );
        attribute_map.put( "VendorIdentifier", VendorIdentifier );
        attribute_map.put( "ClassIdentifier", ClassIdentifier );
        attribute_map.put( "ProductName", ProductName );
        attribute_map.put( "Platform", Platform );
        attribute_map.put( "ProductIdentifier", ProductIdentifier );
        attribute_map.put( "ConfigureVersion", ConfigureVersion );

        return( attribute_map );
    }

    /**
     * Applies each entry found in attrMap through the matching two-argument setter, passing on the
     * entry's own value and state. Absent keys leave their attribute as it is, and keys not named
     * here are ignored. The two-argument setters mark the object changed only when the state's low
     * bit is set, so entries carrying state 0 or 2 fill fields without putting the object on the
     * change list. A null attrMap throws NullPointerException at the first get.
     */
    public void setAttrs( Map<String, MdObjectAttribute> attrMap )
           throws RemoteException
    {
        MdObjectAttribute name = attrMap.get( "Name" );
        if( name != null ) 
            setName(name.getAttributeValue(), name.getAttributeState());
        name = null;

        MdObjectAttribute desc = attrMap.get( "Desc" );
        if( desc != null ) 
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;

        MdObjectAttribute id = attrMap.get( "Id" );
        if( id != null ) 
            setId(id.getAttributeValue(), id.getAttributeState());
        id = null;

        MdObjectAttribute created = attrMap.get( "MetadataCreated" );
        if( created != null ) 
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;

        MdObjectAttribute updated = attrMap.get( "MetadataUpdated" );
        if( updated != null ) 
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated = null;

        MdObjectAttribute LockedByAttr = attrMap.get( "LockedBy" );
        if( LockedByAttr != null ) 
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get( "ChangeState" );
        if( ChangeStateAttr != null ) 
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get( "UsageVersion" );
        if( UsageVersionAttr != null ) 
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = attrMap.get( "PublicType" );
        if( PublicTypeAttr != null ) 
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = attrMap.get( "IsHidden" );
        if( IsHiddenAttr != null ) 
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;

        MdObjectAttribute SoftwareVersionAttr = attrMap.get( "SoftwareVersion" );
        if( SoftwareVersionAttr != null ) 
            setSoftwareVersion(SoftwareVersionAttr.getAttributeValue(), SoftwareVersionAttr.getAttributeState());
        SoftwareVersionAttr = null;

        // Major arrives as text and goes to setMajor(String, int). An empty or null value sets 0.
        // Non-numeric text such as "1.2" throws NumberFormatException, which stops setAttrs here,
        // so Minor and every entry after it are not applied, while the entries before it stay
        // applied.
        MdObjectAttribute MajorAttr = attrMap.get( "Major" );
        if( MajorAttr != null ) 
            setMajor(MajorAttr.getAttributeValue(), MajorAttr.getAttributeState());
        MajorAttr = null;

        MdObjectAttribute MinorAttr = attrMap.get( "Minor" );
        if( MinorAttr != null ) 
            setMinor(MinorAttr.getAttributeValue(), MinorAttr.getAttributeState());
        MinorAttr = null;

        MdObjectAttribute VendorAttr = attrMap.get( "Vendor" );
        if( VendorAttr != null ) 
            setVendor(VendorAttr.getAttributeValue(), VendorAttr.getAttributeState());
        VendorAttr = null;

        MdObjectAttribute SpecVersionAttr = attrMap.get( "SpecVersion" );
        if( SpecVersionAttr != null ) 
            setSpecVersion(SpecVersionAttr.getAttributeValue(), SpecVersionAttr.getAttributeState());
        SpecVersionAttr = null;

        MdObjectAttribute SpecVendorAttr = attrMap.get( "SpecVendor" );
        if( SpecVendorAttr != null ) 
            setSpecVendor(SpecVendorAttr.getAttributeValue(), SpecVendorAttr.getAttributeState());
        SpecVendorAttr = null;

        MdObjectAttribute VendorIdentifierAttr = attrMap.get( "VendorIdentifier" );
        if( VendorIdentifierAttr != null ) 
            setVendorIdentifier(VendorIdentifierAttr.getAttributeValue(), VendorIdentifierAttr.getAttributeState());
        VendorIdentifierAttr = null;

        MdObjectAttribute ClassIdentifierAttr = attrMap.get( "ClassIdentifier" );
        if( ClassIdentifierAttr != null ) 
            setClassIdentifier(ClassIdentifierAttr.getAttributeValue(), ClassIdentifierAttr.getAttributeState());
        ClassIdentifierAttr = null;

        MdObjectAttribute ProductNameAttr = attrMap.get( "ProductName" );
        if( ProductNameAttr != null ) 
            setProductName(ProductNameAttr.getAttributeValue(), ProductNameAttr.getAttributeState());
        ProductNameAttr = null;

        MdObjectAttribute PlatformAttr = attrMap.get( "Platform" );
        if( PlatformAttr != null ) 
            setPlatform(PlatformAttr.getAttributeValue(), PlatformAttr.getAttributeState());
        PlatformAttr = null;

        MdObjectAttribute ProductIdentifierAttr = attrMap.get( "ProductIdentifier" );
        if( ProductIdentifierAttr != null ) 
            setProductIdentifier(ProductIdentifierAttr.getAttributeValue(), ProductIdentifierAttr.getAttributeState());
        ProductIdentifierAttr = null;

        MdObjectAttribute ConfigureVersionAttr = attrMap.get( "ConfigureVersion" );
        if( ConfigureVersionAttr != null ) 
            setConfigureVersion(ConfigureVersionAttr.getAttributeValue(), ConfigureVersionAttr.getAttributeState());
        ConfigureVersionAttr = null;

        return;
    }

    /**
     * Collects only the attributes whose state equals exactly 1, the code the one-argument setters
     * store. Example: setVendor("x") puts Vendor in the map. setVendor("x", 3) marks the object
     * changed but leaves Vendor out, because 3 is not 1. After resetStates turns 1 into 2, the
     * entry drops out. Id, MetadataCreated and MetadataUpdated never appear, since they are not
     * tested here.
     */
    public Map<String, String> getUpdatedAttrs()
           throws RemoteException
    {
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
            attribute_map.put( "UsageVersion", Double.toString(UsageVersion) );
        if( PublicTypeState == 1 )
            attribute_map.put( "PublicType", PublicType );
        if( IsHiddenState == 1 )
            attribute_map.put( "IsHidden", Converter.toString(IsHidden) );
        if( SoftwareVersionState == 1 )
            attribute_map.put( "SoftwareVersion", SoftwareVersion );

        // Major and Minor are included as text through Converter.toString, like in getAttrs, so a
        // consumer reads the same format from both maps.
        if( MajorState == 1 )
            attribute_map.put( "Major", Converter.toString(Major));


        if( MinorState == 1 )
            attribute_map.put( "Minor", Converter.toString(Minor));


        if( VendorState == 1 )
            attribute_map.put( "Vendor", Vendor );
        if( SpecVersionState == 1 )
            attribute_map.put( "SpecVersion", SpecVersion );
        if( SpecVendorState == 1 )
            attribute_map.put( "SpecVendor", SpecVendor );
        if( VendorIdentifierState == 1 )
            attribute_map.put( "VendorIdentifier", VendorIdentifier );
        if( ClassIdentifierState == 1 )
            attribute_map.put( "ClassIdentifier", ClassIdentifier );
        if( ProductNameState == 1 )
            attribute_map.put( "ProductName", ProductName );
        if( PlatformState == 1 )
            attribute_map.put( "Platform", Platform );
        if( ProductIdentifierState == 1 )
            attribute_map.put( "ProductIdentifier", ProductIdentifier );
        if( ConfigureVersionState == 1 )
            attribute_map.put( "ConfigureVersion", ConfigureVersion );

        return( attribute_map );
    }

    /**
     * Reports every attribute's state code, boxed through Converter.toInteger, under the same keys
     * getAttrs uses, so the two maps can be read side by side.
     */
    public Map<String, Integer> getAttrsStates()
           throws RemoteException
    {
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put( "Name", Converter.toInteger(m_strNameState) );
        attribute_map.put( "Desc", Converter.toInteger(m_strDescState) );
        // Id has no stored state here and is reported as the constant 2. It looks the same as an
        // attribute that resetStates has moved to 2.
        attribute_map.put( "Id", Converter.toInteger(2) );
        attribute_map.put( "MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );
        attribute_map.put( "MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );
        attribute_map.put( "LockedBy", Converter.toInteger(LockedByState) );
        attribute_map.put( "ChangeState", Converter.toInteger(ChangeStateState) );
        attribute_map.put( "UsageVersion", Converter.toInteger(UsageVersionState) );
        attribute_map.put( "PublicType", Converter.toInteger(PublicTypeState) );
        attribute_map.put( "IsHidden", Converter.toInteger(IsHiddenState) );
        attribute_map.put( "SoftwareVersion", Converter.toInteger(SoftwareVersionState) );
        attribute_map.put( "Major", Converter.toInteger(MajorState) );
        attribute_map.put( "Minor", Converter.toInteger(MinorState) );
        attribute_map.put( "Vendor", Converter.toInteger(VendorState) );
        attribute_map.put( "SpecVersion", Converter.toInteger(SpecVersionState) );
        attribute_map.put( "SpecVendor", Converter.toInteger(SpecVendorState) );
        attribute_map.put( "VendorIdentifier", Converter.toInteger(VendorIdentifierState) );
        attribute_map.put( "ClassIdentifier", Converter.toInteger(ClassIdentifierState) );
        attribute_map.put( "ProductName", Converter.toInteger(ProductNameState) );
        attribute_map.put( "Platform", Converter.toInteger(PlatformState) );
        attribute_map.put( "ProductIdentifier", Converter.toInteger(ProductIdentifierState) );
        attribute_map.put( "ConfigureVersion", Converter.toInteger(ConfigureVersionState) );

        return( attribute_map );
    }

    /**
     * Maps association names to this object's lists, including the inherited ones. Entries are put
     * even when a list is null, so callers must check each value before use. Each value is the
     * field's own list object, so changes made through the map reach this object. Three keys
     * differ from their field names: TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup
     * are singular, while the fields and the getAssocsWA keys are plural.
     */
    public Map<String, AssociationList> getAssocs()
           throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put( "Changes" , Changes );
        association_map.put( "CustomAssociations" , CustomAssociations );
        association_map.put( "CustomizedProperties" , CustomizedProperties );
        association_map.put( "CustomizedTransformations" , CustomizedTransformations );
        association_map.put( "CustomizedTypes" , CustomizedTypes );
        association_map.put( "DependentComponents" , DependentComponents );
        association_map.put( "EditedProperties" , EditedProperties );
        association_map.put( "EditedTypes" , EditedTypes );
        association_map.put( "FavoritesContainers" , FavoritesContainers );
        association_map.put( "ImplementedObjects" , ImplementedObjects );
        association_map.put( "Keywords" , Keywords );
        association_map.put( "Notes" , Notes );
        association_map.put( "Prompts" , Prompts );
        association_map.put( "ReferencedObjects" , ReferencedObjects );
        association_map.put( "SoftwareGroups" , SoftwareGroups );
        association_map.put( "SoftwareTrees" , SoftwareTrees );
        association_map.put( "TargetTransformations" , TargetTransformations );
        // These singular keys are the ones setMdObjectAssociation and getMdObjectAssociation
        // match. A caller that takes keys from this map can round-trip them through those two
        // methods.
        association_map.put( "TSObjectNamespace" , TSObjectNamespaces );
        association_map.put( "UsingPrototype" , UsingPrototypes );
        association_map.put( "ValidatedProperties" , ValidatedProperties );
        association_map.put( "ValidatedTypes" , ValidatedTypes );
        association_map.put( "AccessControls" , AccessControls );
        association_map.put( "DependsOnComponents" , DependsOnComponents );
        association_map.put( "DeployedComponents" , DeployedComponents );
        association_map.put( "Documents" , Documents );
        association_map.put( "Extensions" , Extensions );
        association_map.put( "ExternalIdentities" , ExternalIdentities );
        association_map.put( "Groups" , Groups );
        association_map.put( "Implementors" , Implementors );
        association_map.put( "LocalizedAttributes" , LocalizedAttributes );
        association_map.put( "PrimaryPropertyGroup" , PrimaryPropertyGroups );
        association_map.put( "Properties" , Properties );
        association_map.put( "PropertyGroups" , PropertyGroups );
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

    /**
     * Uses the same keys as getAssocs but omits any list that is still null, so it lists only
     * lists already loaded, built or assigned. It reads fields only and triggers no fetch. An
     * object whose lists are all null gives an empty map.
     */
    public Map<String, AssociationList> getPopulatedAssocs()
           throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();

        if( Changes != null )
            association_map.put( "Changes" , Changes );
        if( CustomAssociations != null )
            association_map.put( "CustomAssociations" , CustomAssociations );
        if( CustomizedProperties != null )
            association_map.put( "CustomizedProperties" , CustomizedProperties );
        if( CustomizedTransformations != null )
            association_map.put( "CustomizedTransformations" , CustomizedTransformations );
        if( CustomizedTypes != null )
            association_map.put( "CustomizedTypes" , CustomizedTypes );
        if( DependentComponents != null )
            association_map.put( "DependentComponents" , DependentComponents );
        if( EditedProperties != null )
            association_map.put( "EditedProperties" , EditedProperties );
        if( EditedTypes != null )
            association_map.put( "EditedTypes" , EditedTypes );
        if( FavoritesContainers != null )
            association_map.put( "FavoritesContainers" , FavoritesContainers );
        if( ImplementedObjects != null )
            association_map.put( "ImplementedObjects" , ImplementedObjects );
        if( Keywords != null )
            association_map.put( "Keywords" , Keywords );
        if( Notes != null )
            association_map.put( "Notes" , Notes );
        if( Prompts != null )
            association_map.put( "Prompts" , Prompts );
        if( ReferencedObjects != null )
            association_map.put( "ReferencedObjects" , ReferencedObjects );
        if( SoftwareGroups != null )
            association_map.put( "SoftwareGroups" , SoftwareGroups );
        if( SoftwareTrees != null )
            association_map.put( "SoftwareTrees" , SoftwareTrees );
        if( TargetTransformations != null )
            association_map.put( "TargetTransformations" , TargetTransformations );
        if( TSObjectNamespaces != null )
            association_map.put( "TSObjectNamespace" , TSObjectNamespaces );
        if( UsingPrototypes != null )
            association_map.put( "UsingPrototype" , UsingPrototypes );
        if( ValidatedProperties != null )
            association_map.put( "ValidatedProperties" , ValidatedProperties );
        if( ValidatedTypes != null )
            association_map.put( "ValidatedTypes" , ValidatedTypes );
        if( AccessControls != null )
            association_map.put( "AccessControls" , AccessControls );
        if( DependsOnComponents != null )
            association_map.put( "DependsOnComponents" , DependsOnComponents );
        if( DeployedComponents != null )
            association_map.put( "DeployedComponents" , DeployedComponents );
        if( Documents != null )
            association_map.put( "Documents" , Documents );
        if( Extensions != null )
            association_map.put( "Extensions" , Extensions );
        if( ExternalIdentities != null )
            association_map.put( "ExternalIdentities" , ExternalIdentities );
        if( Groups != null )
            association_map.put( "Groups" , Groups );
        if( Implementors != null )
            association_map.put( "Implementors" , Implementors );
        if( LocalizedAttributes != null )
            association_map.put( "LocalizedAttributes" , LocalizedAttributes );
        if( PrimaryPropertyGroups != null )
            association_map.put( "PrimaryPropertyGroup" , PrimaryPropertyGroups );
        if( Properties != null )
            association_map.put( "Properties" , Properties );
        if( PropertyGroups != null )
            association_map.put( "PropertyGroups" , PropertyGroups );
        if( PropertySets != null )
            association_map.put( "PropertySets" , PropertySets );
        if( ResponsibleParties != null )
            association_map.put( "ResponsibleParties" , ResponsibleParties );
        if( SourceTransformations != null )
            association_map.put( "SourceTransformations" , SourceTransformations );
        if( SpecSourceTransformations != null )
            association_map.put( "SpecSourceTransformations" , SpecSourceTransformations );
        if( SpecTargetTransformations != null )
            association_map.put( "SpecTargetTransformations" , SpecTargetTransformations );
        if( Timestamps != null )
            association_map.put( "Timestamps" , Timestamps );
        if( Trees != null )
            association_map.put( "Trees" , Trees );
        if( UsedByPrototypes != null )
            association_map.put( "UsedByPrototypes" , UsedByPrototypes );
        if( Variables != null )
            association_map.put( "Variables" , Variables );

        return( association_map );
    }

    /**
     * Routes a list to its field setter by the list's own association name, using the getAssocs
     * keys. A list named "TSObjectNamespace" reaches setTSObjectNamespaces, while one named
     * "TSObjectNamespaces", the getAssocsWA key, matches nothing. It calls the one-argument
     * setters. For the lists declared in this class, those setters mark the object changed only
     * when the list's state is nonzero with bit 0 clear. A null inList throws NullPointerException
     * on the first line.
     */
    public void setMdObjectAssociation( AssociationList inList )
           throws RemoteException
    {
        String associationName = inList.getAssociationName();
        // The chain tests names in a fixed order and stops at the first match. Keys are exact and
        // case-sensitive String.equals comparisons, so "changes" matches nothing. An unmatched
        // name is printed as an error through the object store's utility and the list is dropped
        // without an exception.
        if( associationName.equals( "Changes" ) )
            setChanges(inList);
        else
        if( associationName.equals( "CustomAssociations" ) )
            setCustomAssociations(inList);
        else
        if( associationName.equals( "CustomizedProperties" ) )
            setCustomizedProperties(inList);
        else
        if( associationName.equals( "CustomizedTransformations" ) )
            setCustomizedTransformations(inList);
        else
        if( associationName.equals( "CustomizedTypes" ) )
            setCustomizedTypes(inList);
        else
        if( associationName.equals( "DependentComponents" ) )
            setDependentComponents(inList);
        else
        if( associationName.equals( "EditedProperties" ) )
            setEditedProperties(inList);
        else
        if( associationName.equals( "EditedTypes" ) )
            setEditedTypes(inList);
        else
        if( associationName.equals( "FavoritesContainers" ) )
            setFavoritesContainers(inList);
        else
        if( associationName.equals( "ImplementedObjects" ) )
            setImplementedObjects(inList);
        else
        if( associationName.equals( "Keywords" ) )
            setKeywords(inList);
        else
        if( associationName.equals( "Notes" ) )
            setNotes(inList);
        else
        if( associationName.equals( "Prompts" ) )
            setPrompts(inList);
        else
        if( associationName.equals( "ReferencedObjects" ) )
            setReferencedObjects(inList);
        else
        if( associationName.equals( "SoftwareGroups" ) )
            setSoftwareGroups(inList);
        else
        if( associationName.equals( "SoftwareTrees" ) )
            setSoftwareTrees(inList);
        else
        if( associationName.equals( "TargetTransformations" ) )
            setTargetTransformations(inList);
        else
        if( associationName.equals( "TSObjectNamespace" ) )
            setTSObjectNamespaces(inList);
        else
        if( associationName.equals( "UsingPrototype" ) )
            setUsingPrototypes(inList);
        else
        if( associationName.equals( "ValidatedProperties" ) )
            setValidatedProperties(inList);
        else
        if( associationName.equals( "ValidatedTypes" ) )
            setValidatedTypes(inList);
        else
        if( associationName.equals( "AccessControls" ) )
            setAccessControls(inList);
        else
        if( associationName.equals( "DependsOnComponents" ) )
            setDependsOnComponents(inList);
        else
        if( associationName.equals( "DeployedComponents" ) )
            setDeployedComponents(inList);
        else
        if( associationName.equals( "Documents" ) )
            setDocuments(inList);
        else
        if( associationName.equals( "Extensions" ) )
            setExtensions(inList);
        else
        if( associationName.equals( "ExternalIdentities" ) )
            setExternalIdentities(inList);
        else
        if( associationName.equals( "Groups" ) )
            setGroups(inList);
        else
        if( associationName.equals( "Implementors" ) )
            setImplementors(inList);
        else
        if( associationName.equals( "LocalizedAttributes" ) )
            setLocalizedAttributes(inList);
        else
        if( associationName.equals( "PrimaryPropertyGroup" ) )
            setPrimaryPropertyGroups(inList);
        else
        if( associationName.equals( "Properties" ) )
            setProperties(inList);
        else
        if( associationName.equals( "PropertyGroups" ) )
            setPropertyGroups(inList);
        else
        if( associationName.equals( "PropertySets" ) )
            setPropertySets(inList);
        else
        if( associationName.equals( "ResponsibleParties" ) )
            setResponsibleParties(inList);
        else
        if( associationName.equals( "SourceTransformations" ) )
            setSourceTransformations(inList);
        else
        if( associationName.equals( "SpecSourceTransformations" ) )
            setSpecSourceTransformations(inList);
        else
        if( associationName.equals( "SpecTargetTransformations" ) )
            setSpecTargetTransformations(inList);
        else
        if( associationName.equals( "Timestamps" ) )
            setTimestamps(inList);
        else
        if( associationName.equals( "Trees" ) )
            setTrees(inList);
        else
        if( associationName.equals( "UsedByPrototypes" ) )
            setUsedByPrototypes(inList);
        else
        if( associationName.equals( "Variables" ) )
            setVariables(inList);
        else
            (this.getObjectStore().getFactory().getUtil()).printOutputln( "ERROR:  No association Found for Name: "+ associationName );
    }

    /**
     * Returns the list for a getAssocs key through the boolean getters with false. For the lists
     * declared in this class that means no fetch: a list not yet loaded comes back as a new empty
     * local list rather than the stored associations, and a loaded list comes back without the
     * refresh the no-argument getters perform. Callers wanting server contents use the no-argument
     * getter or pass true.
     */
    public AssociationList getMdObjectAssociation( String associationName )
           throws RemoteException, MdException
    {
        if( associationName.equals( "Changes" ) )
            return( getChanges(false) );
        else
        if( associationName.equals( "CustomAssociations" ) )
            return( getCustomAssociations(false) );
        else
        if( associationName.equals( "CustomizedProperties" ) )
            return( getCustomizedProperties(false) );
        else
        if( associationName.equals( "CustomizedTransformations" ) )
            return( getCustomizedTransformations(false) );
        else
        if( associationName.equals( "CustomizedTypes" ) )
            return( getCustomizedTypes(false) );
        else
        if( associationName.equals( "DependentComponents" ) )
            return( getDependentComponents(false) );
        else
        if( associationName.equals( "EditedProperties" ) )
            return( getEditedProperties(false) );
        else
        if( associationName.equals( "EditedTypes" ) )
            return( getEditedTypes(false) );
        else
        if( associationName.equals( "FavoritesContainers" ) )
            return( getFavoritesContainers(false) );
        else
        if( associationName.equals( "ImplementedObjects" ) )
            return( getImplementedObjects(false) );
        else
        if( associationName.equals( "Keywords" ) )
            return( getKeywords(false) );
        else
        if( associationName.equals( "Notes" ) )
            return( getNotes(false) );
        else
        if( associationName.equals( "Prompts" ) )
            return( getPrompts(false) );
        else
        if( associationName.equals( "ReferencedObjects" ) )
            return( getReferencedObjects(false) );
        else
        if( associationName.equals( "SoftwareGroups" ) )
            return( getSoftwareGroups(false) );
        else
        if( associationName.equals( "SoftwareTrees" ) )
            return( getSoftwareTrees(false) );
        else
        if( associationName.equals( "TargetTransformations" ) )
            return( getTargetTransformations(false) );
        else
        if( associationName.equals( "TSObjectNamespace" ) )
            return( getTSObjectNamespaces(false) );
        else
        if( associationName.equals( "UsingPrototype" ) )
            return( getUsingPrototypes(false) );
        else
        if( associationName.equals( "ValidatedProperties" ) )
            return( getValidatedProperties(false) );
        else
        if( associationName.equals( "ValidatedTypes" ) )
            return( getValidatedTypes(false) );
        else
        if( associationName.equals( "AccessControls" ) )
            return( getAccessControls(false) );
        else
        if( associationName.equals( "DependsOnComponents" ) )
            return( getDependsOnComponents(false) );
        else
        if( associationName.equals( "DeployedComponents" ) )
            return( getDeployedComponents(false) );
        else
        if( associationName.equals( "Documents" ) )
            return( getDocuments(false) );
        else
        if( associationName.equals( "Extensions" ) )
            return( getExtensions(false) );
        else
        if( associationName.equals( "ExternalIdentities" ) )
            return( getExternalIdentities(false) );
        else
        if( associationName.equals( "Groups" ) )
            return( getGroups(false) );
        else
        if( associationName.equals( "Implementors" ) )
            return( getImplementors(false) );
        else
        if( associationName.equals( "LocalizedAttributes" ) )
            return( getLocalizedAttributes(false) );
        else
        if( associationName.equals( "PrimaryPropertyGroup" ) )
            return( getPrimaryPropertyGroups(false) );
        else
        if( associationName.equals( "Properties" ) )
            return( getProperties(false) );
        else
        if( associationName.equals( "PropertyGroups" ) )
            return( getPropertyGroups(false) );
        else
        if( associationName.equals( "PropertySets" ) )
            return( getPropertySets(false) );
        else
        if( associationName.equals( "ResponsibleParties" ) )
            return( getResponsibleParties(false) );
        else
        if( associationName.equals( "SourceTransformations" ) )
            return( getSourceTransformations(false) );
        else
        if( associationName.equals( "SpecSourceTransformations" ) )
            return( getSpecSourceTransformations(false) );
        else
        if( associationName.equals( "SpecTargetTransformations" ) )
            return( getSpecTargetTransformations(false) );
        else
        if( associationName.equals( "Timestamps" ) )
            return( getTimestamps(false) );
        else
        if( associationName.equals( "Trees" ) )
            return( getTrees(false) );
        else
        if( associationName.equals( "UsedByPrototypes" ) )
            return( getUsedByPrototypes(false) );
        else
        if( associationName.equals( "Variables" ) )
            return( getVariables(false) );
        else
        {
            (this.getObjectStore().getFactory().getUtil()).printOutputln( "ERROR:  No association Found for Name: "+ associationName );
            // Null is returned only for an unrecognised name, after the error line is printed, so
            // callers must handle it. MdException from a getter is not caught here and reaches the
            // caller.
            return( null );
        }
    }

    /**
     * Holds the same lists as getAssocs, nulls included, but keyed by the plural field names
     * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. A key from this map is not
     * found by getMdObjectAssociation or setMdObjectAssociation for those three. Every other key
     * is identical to getAssocs.
     */
    public Map<String, AssociationList> getAssocsWA()
           throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put( "Changes" , Changes );
        association_map.put( "CustomAssociations" , CustomAssociations );
        association_map.put( "CustomizedProperties" , CustomizedProperties );
        association_map.put( "CustomizedTransformations" , CustomizedTransformations );
        association_map.put( "CustomizedTypes" , CustomizedTypes );
        association_map.put( "DependentComponents" , DependentComponents );
        association_map.put( "EditedProperties" , EditedProperties );
        association_map.put( "EditedTypes" , EditedTypes );
        association_map.put( "FavoritesContainers" , FavoritesContainers );
        association_map.put( "ImplementedObjects" , ImplementedObjects );
        association_map.put( "Keywords" , Keywords );
        association_map.put( "Notes" , Notes );
        association_map.put( "Prompts" , Prompts );
        association_map.put( "ReferencedObjects" , ReferencedObjects );
        association_map.put( "SoftwareGroups" , SoftwareGroups );
        association_map.put( "SoftwareTrees" , SoftwareTrees );
        association_map.put( "TargetTransformations" , TargetTransformations );
        // One of the three plural keys; in getAssocs the same list is under "TSObjectNamespace".
        association_map.put( "TSObjectNamespaces" , TSObjectNamespaces );
        association_map.put( "UsingPrototypes" , UsingPrototypes );
        association_map.put( "ValidatedProperties" , ValidatedProperties );
        association_map.put( "ValidatedTypes" , ValidatedTypes );
        association_map.put( "AccessControls" , AccessControls );
        association_map.put( "DependsOnComponents" , DependsOnComponents );
        association_map.put( "DeployedComponents" , DeployedComponents );
        association_map.put( "Documents" , Documents );
        association_map.put( "Extensions" , Extensions );
        association_map.put( "ExternalIdentities" , ExternalIdentities );
        association_map.put( "Groups" , Groups );
        association_map.put( "Implementors" , Implementors );
        association_map.put( "LocalizedAttributes" , LocalizedAttributes );
        association_map.put( "PrimaryPropertyGroups" , PrimaryPropertyGroups );
        association_map.put( "Properties" , Properties );
        association_map.put( "PropertyGroups" , PropertyGroups );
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

    /**
     * Passes the attribute's current state to the inherited populateAttributes before reading the
     * field, so anything that call fills in is what gets returned. The State and MaxLength getters
     * beside it read their fields directly and never call it.
     */
    public String getSoftwareVersion()
           throws RemoteException
    {
        populateAttributes( SoftwareVersionState );
        return( SoftwareVersion );
    }
    public int getSoftwareVersionState()
           throws RemoteException
    {
        return( SoftwareVersionState );
    }
    /**
     * Returns the fixed limit 32. setSoftwareVersion stores any string unchanged, so this value is
     * reported, not applied, within this class.
     */
    public int getSoftwareVersionMaxLength()
           throws RemoteException
    {
        return( SoftwareVersionMaxLength );
    }
    /**
     * Follows the string getters' pattern: populateAttributes sees MajorState before Major is
     * read. Being an int, Major has no MaxLength getter, and its default is 0, not an empty
     * string.
     */
    public int getMajor()
           throws RemoteException
    {
        populateAttributes( MajorState );
        return( Major );
    }
    public int getMajorState()
           throws RemoteException
    {
        return( MajorState );
    }
    public int getMinor()
           throws RemoteException
    {
        populateAttributes( MinorState );
        return( Minor );
    }
    public int getMinorState()
           throws RemoteException
    {
        return( MinorState );
    }
    /**
     * Vendor, SpecVendor, VendorIdentifier, ProductName and ProductIdentifier share the limit 128,
     * four times the 32 of the version and platform fields.
     */
    public String getVendor()
           throws RemoteException
    {
        populateAttributes( VendorState );
        return( Vendor );
    }
    public int getVendorState()
           throws RemoteException
    {
        return( VendorState );
    }
    /**
     * Returns 128. As with the other limits, setVendor does not test it.
     */
    public int getVendorMaxLength()
           throws RemoteException
    {
        return( VendorMaxLength );
    }
    public String getSpecVersion()
           throws RemoteException
    {
        populateAttributes( SpecVersionState );
        return( SpecVersion );
    }
    public int getSpecVersionState()
           throws RemoteException
    {
        return( SpecVersionState );
    }
    public int getSpecVersionMaxLength()
           throws RemoteException
    {
        return( SpecVersionMaxLength );
    }
    public String getSpecVendor()
           throws RemoteException
    {
        populateAttributes( SpecVendorState );
        return( SpecVendor );
    }
    public int getSpecVendorState()
           throws RemoteException
    {
        return( SpecVendorState );
    }
    public int getSpecVendorMaxLength()
           throws RemoteException
    {
        return( SpecVendorMaxLength );
    }
    public String getVendorIdentifier()
           throws RemoteException
    {
        populateAttributes( VendorIdentifierState );
        return( VendorIdentifier );
    }
    public int getVendorIdentifierState()
           throws RemoteException
    {
        return( VendorIdentifierState );
    }
    public int getVendorIdentifierMaxLength()
           throws RemoteException
    {
        return( VendorIdentifierMaxLength );
    }
    /**
     * ClassIdentifier has the largest limit in the class, 256; the getter still goes through
     * populateAttributes first like the others.
     */
    public String getClassIdentifier()
           throws RemoteException
    {
        populateAttributes( ClassIdentifierState );
        return( ClassIdentifier );
    }
    public int getClassIdentifierState()
           throws RemoteException
    {
        return( ClassIdentifierState );
    }
    /**
     * Returns 256, the one limit in this class above 128.
     */
    public int getClassIdentifierMaxLength()
           throws RemoteException
    {
        return( ClassIdentifierMaxLength );
    }
    public String getProductName()
           throws RemoteException
    {
        populateAttributes( ProductNameState );
        return( ProductName );
    }
    public int getProductNameState()
           throws RemoteException
    {
        return( ProductNameState );
    }
    public int getProductNameMaxLength()
           throws RemoteException
    {
        return( ProductNameMaxLength );
    }
    public String getPlatform()
           throws RemoteException
    {
        populateAttributes( PlatformState );
        return( Platform );
    }
    public int getPlatformState()
           throws RemoteException
    {
        return( PlatformState );
    }
    public int getPlatformMaxLength()
           throws RemoteException
    {
        return( PlatformMaxLength );
    }
    public String getProductIdentifier()
           throws RemoteException
    {
        populateAttributes( ProductIdentifierState );
        return( ProductIdentifier );
    }
    public int getProductIdentifierState()
           throws RemoteException
    {
        return( ProductIdentifierState );
    }
    public int getProductIdentifierMaxLength()
           throws RemoteException
    {
        return( ProductIdentifierMaxLength );
    }
    public String getConfigureVersion()
           throws RemoteException
    {
        populateAttributes( ConfigureVersionState );
        return( ConfigureVersion );
    }
    public int getConfigureVersionState()
           throws RemoteException
    {
        return( ConfigureVersionState );
    }
    public int getConfigureVersionMaxLength()
           throws RemoteException
    {
        return( ConfigureVersionMaxLength );
    }
    /**
     * Stores the value, sets the attribute state to 1 and the object state to 1, then adds this
     * object to the change list, so getUpdatedAttrs will include SoftwareVersion. No comparison
     * with the old value is made, so setting the same value again marks the object again. Whether
     * the change list keeps duplicates is up to addElementToChangeList.
     */
    public void setSoftwareVersion( String inSoftwareVersion ) 
           throws RemoteException
    {
        SoftwareVersion = inSoftwareVersion;
        setSoftwareVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Stores the value and the given state as is, then marks the object changed only when bit 0 of
     * state is set. Example: 1 & 1 = 1 and 3 & 1 = 1, so states 1 and 3 run setState(1) and
     * addElementToChangeList. 0 & 1 and 2 & 1 are 0, so states 0 and 2 change the value silently.
     * This is how setAttrs fills fields without marking the object.
     */
    public void setSoftwareVersion( String inSoftwareVersion , int state) 
           throws RemoteException
    {
        SoftwareVersion = inSoftwareVersion;
        setSoftwareVersionState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * Writes only the state code; the value and the object's own state stay as they are.
     * resetStates uses this to move nonzero codes to 2.
     */
    public void setSoftwareVersionState( int state )
           throws RemoteException
    {
        SoftwareVersionState = state;
    }
    /**
     * The int form needs no parsing and cannot fail. Like every one-argument setter here, it
     * leaves MajorState at 1 and the object on the change list.
     */
    public void setMajor( int inMajor ) 
           throws RemoteException
    {
        Major = inMajor;
        setMajorState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setMajor( int inMajor , int state) 
           throws RemoteException
    {
        Major = inMajor;
        setMajorState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * A null or empty string sets Major to 0 rather than failing. Any other text goes to
     * Integer.parseInt, so " 7" or "7.0" throws NumberFormatException before the assignment.
     * Major, MajorState and the change list are then all left as they were.
     */
    public void setMajor( String inMajor ) 
           throws RemoteException
    {
        if( inMajor != null && inMajor.length() > 0 ) Major =  Integer.parseInt(inMajor);
        else Major = 0;
        setMajorState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Combines the parsing of setMajor(String) with the state rule of setMajor(int, int). Example:
     * "" with state 2 sets Major 0 and MajorState 2 without marking the object, while "5" with
     * state 1 sets 5 and records the change.
     */
    public void setMajor( String inMajor , int state) 
           throws RemoteException
    {
        if( inMajor != null && inMajor.length() > 0 ) Major =  Integer.parseInt(inMajor);
        else Major = 0;
        setMajorState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setMajorState( int state )
           throws RemoteException
    {
        MajorState = state;
    }
    public void setMinor( int inMinor ) 
           throws RemoteException
    {
        Minor = inMinor;
        setMinorState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setMinor( int inMinor , int state) 
           throws RemoteException
    {
        Minor = inMinor;
        setMinorState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * Parses like setMajor(String): null or "" gives 0, "12" gives 12, and non-digit text throws
     * NumberFormatException with Minor, MinorState and the change list untouched.
     */
    public void setMinor( String inMinor ) 
           throws RemoteException
    {
        if( inMinor != null && inMinor.length() > 0 ) Minor =  Integer.parseInt(inMinor);
        else Minor = 0;
        setMinorState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * setAttrs lands here with the entry's text and state. A state of 3 both stores the state 3
     * and marks the object, yet getUpdatedAttrs skips Minor, since it tests for exactly 1.
     */
    public void setMinor( String inMinor , int state) 
           throws RemoteException
    {
        if( inMinor != null && inMinor.length() > 0 ) Minor =  Integer.parseInt(inMinor);
        else Minor = 0;
        setMinorState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setMinorState( int state )
           throws RemoteException
    {
        MinorState = state;
    }
    /**
     * Accepts null as well as text of any length. A null stored here is what getAttrs and
     * getUpdatedAttrs then pass to their maps for Vendor.
     */
    public void setVendor( String inVendor ) 
           throws RemoteException
    {
        Vendor = inVendor;
        setVendorState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Example: setVendor("v", 1) marks the object and makes Vendor appear in getUpdatedAttrs;
     * setVendor("v", 2) only stores the value and the state 2.
     */
    public void setVendor( String inVendor , int state) 
           throws RemoteException
    {
        Vendor = inVendor;
        setVendorState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setVendorState( int state )
           throws RemoteException
    {
        VendorState = state;
    }
    /**
     * Same sequence as setSoftwareVersion: value, attribute state 1, object state 1, change list.
     * Reversing the last two would not change the outcome here, as neither reads the other.
     */
    public void setSpecVersion( String inSpecVersion ) 
           throws RemoteException
    {
        SpecVersion = inSpecVersion;
        setSpecVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setSpecVersion( String inSpecVersion , int state) 
           throws RemoteException
    {
        SpecVersion = inSpecVersion;
        setSpecVersionState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setSpecVersionState( int state )
           throws RemoteException
    {
        SpecVersionState = state;
    }
    /**
     * No trimming or case change is applied; the string is stored and reported exactly as given.
     */
    public void setSpecVendor( String inSpecVendor ) 
           throws RemoteException
    {
        SpecVendor = inSpecVendor;
        setSpecVendorState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setSpecVendor( String inSpecVendor , int state) 
           throws RemoteException
    {
        SpecVendor = inSpecVendor;
        setSpecVendorState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setSpecVendorState( int state )
           throws RemoteException
    {
        SpecVendorState = state;
    }
    /**
     * The limit reported for this field is 128, but text longer than that is kept whole.
     */
    public void setVendorIdentifier( String inVendorIdentifier ) 
           throws RemoteException
    {
        VendorIdentifier = inVendorIdentifier;
        setVendorIdentifierState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setVendorIdentifier( String inVendorIdentifier , int state) 
           throws RemoteException
    {
        VendorIdentifier = inVendorIdentifier;
        setVendorIdentifierState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setVendorIdentifierState( int state )
           throws RemoteException
    {
        VendorIdentifierState = state;
    }
    /**
     * ClassIdentifier, with the 256 limit, is handled like every other string attribute: state 1,
     * object state 1, change list.
     */
    public void setClassIdentifier( String inClassIdentifier ) 
           throws RemoteException
    {
        ClassIdentifier = inClassIdentifier;
        setClassIdentifierState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setClassIdentifier( String inClassIdentifier , int state) 
           throws RemoteException
    {
        ClassIdentifier = inClassIdentifier;
        setClassIdentifierState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setClassIdentifierState( int state )
           throws RemoteException
    {
        ClassIdentifierState = state;
    }
    /**
     * Example: calling setProductName twice before a save leaves ProductNameState at 1 and marks
     * the object twice; the second value is the one getAttrs reports.
     */
    public void setProductName( String inProductName ) 
           throws RemoteException
    {
        ProductName = inProductName;
        setProductNameState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setProductName( String inProductName , int state) 
           throws RemoteException
    {
        ProductName = inProductName;
        setProductNameState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setProductNameState( int state )
           throws RemoteException
    {
        ProductNameState = state;
    }
    /**
     * Platform shares the 32 limit with the version fields; like them it is stored without a
     * check.
     */
    public void setPlatform( String inPlatform ) 
           throws RemoteException
    {
        Platform = inPlatform;
        setPlatformState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setPlatform( String inPlatform , int state) 
           throws RemoteException
    {
        Platform = inPlatform;
        setPlatformState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setPlatformState( int state )
           throws RemoteException
    {
        PlatformState = state;
    }
    /**
     * After resetStates, this setter brings ProductIdentifierState back from 2 to 1, and the
     * attribute reappears in getUpdatedAttrs.
     */
    public void setProductIdentifier( String inProductIdentifier ) 
           throws RemoteException
    {
        ProductIdentifier = inProductIdentifier;
        setProductIdentifierState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setProductIdentifier( String inProductIdentifier , int state) 
           throws RemoteException
    {
        ProductIdentifier = inProductIdentifier;
        setProductIdentifierState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setProductIdentifierState( int state )
           throws RemoteException
    {
        ProductIdentifierState = state;
    }
    /**
     * The last attribute setter pair; it follows the same rules as the others, with
     * ConfigureVersionState set before the object is marked.
     */
    public void setConfigureVersion( String inConfigureVersion ) 
           throws RemoteException
    {
        ConfigureVersion = inConfigureVersion;
        setConfigureVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Example: state 0 stores the value with ConfigureVersionState 0, and getAttrsStates then
     * reports it the same as an attribute never set, though getAttrs shows the new value.
     */
    public void setConfigureVersion( String inConfigureVersion , int state) 
           throws RemoteException
    {
        ConfigureVersion = inConfigureVersion;
        setConfigureVersionState( state );
        if( (state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setConfigureVersionState( int state )
           throws RemoteException
    {
        ConfigureVersionState = state;
    }
    /**
     * On first use the list is fetched with getAssociatedObjects. On later calls it is left alone
     * unless the cached list reports isGoToServerForAssoc, in which case the server contents are
     * merged into it. Either way, a list still lacking an association type is stamped below.
     * MdException from the fetch reaches the caller, and the field keeps its previous value, since
     * the assignment never happens.
     */
    public AssociationList getCustomizedProperties()
           throws RemoteException, MdException
    {
        if( CustomizedProperties == null )
        {
            CustomizedProperties = getAssociatedObjects( "CustomizedProperties-Customizers", "CustomizedProperties", true, "0*0*00", this );
        }
        else if( CustomizedProperties.isGoToServerForAssoc() )  {
            // Keeps the cached list so its identity, local additions and deleted-item record
            // survive the refresh; the field holds the fresh list only while the loop reads it.
            AssociationList tempList = CustomizedProperties;
            CustomizedProperties = getAssociatedObjects( "CustomizedProperties-Customizers", "CustomizedProperties", true, "0*0*00", this );
            // Walks the fetched list backwards and inserts at index 0, so fetched items end up at
            // the front in server order, followed by items held only locally. Example: cached [C,
            // A] with C added locally, fetched [A, B]. At i = 1, B is new and goes first, giving
            // [B, C, A]. At i = 0, A is moved to the front, giving [A, B, C].
            for(int i = CustomizedProperties.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)CustomizedProperties.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    // A fetched item whose FQID is among the cached list's deleted items is not
                    // put back, so a local removal survives the refresh. When getDeletedItems
                    // returns null, the || stops before contains, and every new item is added.
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            CustomizedProperties = tempList;
            // The merged cached list, not the fetched one, becomes the field again and gets
            // resetState(32). A cached list without isGoToServerForAssoc set skips this whole
            // branch and is returned with no fetch.
            CustomizedProperties.resetState( 32 );
        }
        // Stamps type, pred flag, parent and property string on a list that has no association
        // type yet, whichever branch produced it. A list that already carries a type keeps its own
        // settings, parent included.
        if( CustomizedProperties != null && CustomizedProperties.getAssociationType() == null )
        {
            CustomizedProperties.setAssociationType( "CustomizedProperties-Customizers");
            CustomizedProperties.setIsPredAssoc( true );
            CustomizedProperties.setParent(this);
            CustomizedProperties.setProperties( "0*0*00");
        }
        return( CustomizedProperties );
    }
    /**
     * Same fetch-and-merge as getCustomizedProperties under the type
     * "CustomizedTransformations-Customizers", with the pred flag true passed both to
     * getAssociatedObjects and to setIsPredAssoc.
     */
    public AssociationList getCustomizedTransformations()
           throws RemoteException, MdException
    {
        if( CustomizedTransformations == null )
        {
            CustomizedTransformations = getAssociatedObjects( "CustomizedTransformations-Customizers", "CustomizedTransformations", true, "0*0*00", this );
        }
        else if( CustomizedTransformations.isGoToServerForAssoc() )  {
            AssociationList tempList = CustomizedTransformations;
            CustomizedTransformations = getAssociatedObjects( "CustomizedTransformations-Customizers", "CustomizedTransformations", true, "0*0*00", this );
            for(int i = CustomizedTransformations.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)CustomizedTransformations.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            CustomizedTransformations = tempList;
            CustomizedTransformations.resetState( 32 );
        }
        if( CustomizedTransformations != null && CustomizedTransformations.getAssociationType() == null )
        {
            CustomizedTransformations.setAssociationType( "CustomizedTransformations-Customizers");
            CustomizedTransformations.setIsPredAssoc( true );
            CustomizedTransformations.setParent(this);
            CustomizedTransformations.setProperties( "0*0*00");
        }
        return( CustomizedTransformations );
    }
    /**
     * Example with an empty start: a cached list holding only a locally added L and a server reply
     * [X, Y]. The loop inserts Y, then X, at the front, giving [X, Y, L].
     */
    public AssociationList getCustomizedTypes()
           throws RemoteException, MdException
    {
        if( CustomizedTypes == null )
        {
            CustomizedTypes = getAssociatedObjects( "CustomizedTypes-Customizers", "CustomizedTypes", true, "0*0*00", this );
        }
        else if( CustomizedTypes.isGoToServerForAssoc() )  {
            AssociationList tempList = CustomizedTypes;
            CustomizedTypes = getAssociatedObjects( "CustomizedTypes-Customizers", "CustomizedTypes", true, "0*0*00", this );
            for(int i = CustomizedTypes.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)CustomizedTypes.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            CustomizedTypes = tempList;
            CustomizedTypes.resetState( 32 );
        }
        if( CustomizedTypes != null && CustomizedTypes.getAssociationType() == null )
        {
            CustomizedTypes.setAssociationType( "CustomizedTypes-Customizers");
            CustomizedTypes.setIsPredAssoc( true );
            CustomizedTypes.setParent(this);
            CustomizedTypes.setProperties( "0*0*00");
        }
        return( CustomizedTypes );
    }
    /**
     * Uses the type "DependentComponents-DependsOnComponents" with the pred flag true.
     * getDependsOnComponents uses the same type string with the name "DependsOnComponents" and the
     * flag false.
     */
    public AssociationList getDependentComponents()
           throws RemoteException, MdException
    {
        if( DependentComponents == null )
        {
            DependentComponents = getAssociatedObjects( "DependentComponents-DependsOnComponents", "DependentComponents", true, "0*0*00", this );
        }
        else if( DependentComponents.isGoToServerForAssoc() )  {
            AssociationList tempList = DependentComponents;
            DependentComponents = getAssociatedObjects( "DependentComponents-DependsOnComponents", "DependentComponents", true, "0*0*00", this );
            for(int i = DependentComponents.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)DependentComponents.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            DependentComponents = tempList;
            DependentComponents.resetState( 32 );
        }
        if( DependentComponents != null && DependentComponents.getAssociationType() == null )
        {
            DependentComponents.setAssociationType( "DependentComponents-DependsOnComponents");
            DependentComponents.setIsPredAssoc( true );
            DependentComponents.setParent(this);
            DependentComponents.setProperties( "0*0*00");
        }
        return( DependentComponents );
    }
    /**
     * Example with a local deletion: cached [A] whose deleted items hold B's FQID, fetched [A, B].
     * At i = 1, B is not in the cached list but is listed as deleted, so it is skipped. At i = 0,
     * A moves to the front. The result is [A].
     */
    public AssociationList getEditedProperties()
           throws RemoteException, MdException
    {
        if( EditedProperties == null )
        {
            EditedProperties = getAssociatedObjects( "EditedProperties-Editors", "EditedProperties", true, "0*0*00", this );
        }
        else if( EditedProperties.isGoToServerForAssoc() )  {
            AssociationList tempList = EditedProperties;
            EditedProperties = getAssociatedObjects( "EditedProperties-Editors", "EditedProperties", true, "0*0*00", this );
            for(int i = EditedProperties.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)EditedProperties.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            EditedProperties = tempList;
            EditedProperties.resetState( 32 );
        }
        if( EditedProperties != null && EditedProperties.getAssociationType() == null )
        {
            EditedProperties.setAssociationType( "EditedProperties-Editors");
            EditedProperties.setIsPredAssoc( true );
            EditedProperties.setParent(this);
            EditedProperties.setProperties( "0*0*00");
        }
        return( EditedProperties );
    }
    /**
     * If the server returns an empty list, the loop does nothing and the cached list comes back
     * with its contents unchanged, apart from resetState(32).
     */
    public AssociationList getEditedTypes()
           throws RemoteException, MdException
    {
        if( EditedTypes == null )
        {
            EditedTypes = getAssociatedObjects( "EditedTypes-Editors", "EditedTypes", true, "0*0*00", this );
        }
        else if( EditedTypes.isGoToServerForAssoc() )  {
            AssociationList tempList = EditedTypes;
            EditedTypes = getAssociatedObjects( "EditedTypes-Editors", "EditedTypes", true, "0*0*00", this );
            for(int i = EditedTypes.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)EditedTypes.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            EditedTypes = tempList;
            EditedTypes.resetState( 32 );
        }
        if( EditedTypes != null && EditedTypes.getAssociationType() == null )
        {
            EditedTypes.setAssociationType( "EditedTypes-Editors");
            EditedTypes.setIsPredAssoc( true );
            EditedTypes.setParent(this);
            EditedTypes.setProperties( "0*0*00");
        }
        return( EditedTypes );
    }
    /**
     * Refreshing never removes cached items. Example: cached [A, Z], server [A]: A moves to the
     * front, giving [A, Z], and Z stays though the server no longer lists it.
     */
    public AssociationList getImplementedObjects()
           throws RemoteException, MdException
    {
        if( ImplementedObjects == null )
        {
            ImplementedObjects = getAssociatedObjects( "ImplementedObjects-Implementors", "ImplementedObjects", true, "0*0*00", this );
        }
        else if( ImplementedObjects.isGoToServerForAssoc() )  {
            AssociationList tempList = ImplementedObjects;
            ImplementedObjects = getAssociatedObjects( "ImplementedObjects-Implementors", "ImplementedObjects", true, "0*0*00", this );
            for(int i = ImplementedObjects.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)ImplementedObjects.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            ImplementedObjects = tempList;
            ImplementedObjects.resetState( 32 );
        }
        if( ImplementedObjects != null && ImplementedObjects.getAssociationType() == null )
        {
            ImplementedObjects.setAssociationType( "ImplementedObjects-Implementors");
            ImplementedObjects.setIsPredAssoc( true );
            ImplementedObjects.setParent(this);
            ImplementedObjects.setProperties( "0*0*00");
        }
        return( ImplementedObjects );
    }
    /**
     * The presence test uses the item object through contains, while the deletion test compares
     * FQID strings, so an item is recognised as deleted by identifier even when a different object
     * instance comes back from the server.
     */
    public AssociationList getSoftwareGroups()
           throws RemoteException, MdException
    {
        if( SoftwareGroups == null )
        {
            SoftwareGroups = getAssociatedObjects( "SoftwareGroups-SoftwareComponents", "SoftwareGroups", true, "0*0*00", this );
        }
        else if( SoftwareGroups.isGoToServerForAssoc() )  {
            AssociationList tempList = SoftwareGroups;
            SoftwareGroups = getAssociatedObjects( "SoftwareGroups-SoftwareComponents", "SoftwareGroups", true, "0*0*00", this );
            for(int i = SoftwareGroups.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)SoftwareGroups.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            SoftwareGroups = tempList;
            SoftwareGroups.resetState( 32 );
        }
        if( SoftwareGroups != null && SoftwareGroups.getAssociationType() == null )
        {
            SoftwareGroups.setAssociationType( "SoftwareGroups-SoftwareComponents");
            SoftwareGroups.setIsPredAssoc( true );
            SoftwareGroups.setParent(this);
            SoftwareGroups.setProperties( "0*0*00");
        }
        return( SoftwareGroups );
    }
    /**
     * Type "SoftwareTrees-SoftwareComponents", pred flag true. The merge inserts one item per
     * fetched entry, so a list of n fetched items costs n contains checks plus moves on the cached
     * list.
     */
    public AssociationList getSoftwareTrees()
           throws RemoteException, MdException
    {
        if( SoftwareTrees == null )
        {
            SoftwareTrees = getAssociatedObjects( "SoftwareTrees-SoftwareComponents", "SoftwareTrees", true, "0*0*00", this );
        }
        else if( SoftwareTrees.isGoToServerForAssoc() )  {
            AssociationList tempList = SoftwareTrees;
            SoftwareTrees = getAssociatedObjects( "SoftwareTrees-SoftwareComponents", "SoftwareTrees", true, "0*0*00", this );
            for(int i = SoftwareTrees.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)SoftwareTrees.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            SoftwareTrees = tempList;
            SoftwareTrees.resetState( 32 );
        }
        if( SoftwareTrees != null && SoftwareTrees.getAssociationType() == null )
        {
            SoftwareTrees.setAssociationType( "SoftwareTrees-SoftwareComponents");
            SoftwareTrees.setIsPredAssoc( true );
            SoftwareTrees.setParent(this);
            SoftwareTrees.setProperties( "0*0*00");
        }
        return( SoftwareTrees );
    }
    /**
     * When the cached list has never recorded a deletion, getDeletedItems is null and every server
     * item not already present is inserted.
     */
    public AssociationList getValidatedProperties()
           throws RemoteException, MdException
    {
        if( ValidatedProperties == null )
        {
            ValidatedProperties = getAssociatedObjects( "ValidatedProperties-Validators", "ValidatedProperties", true, "0*0*00", this );
        }
        else if( ValidatedProperties.isGoToServerForAssoc() )  {
            AssociationList tempList = ValidatedProperties;
            ValidatedProperties = getAssociatedObjects( "ValidatedProperties-Validators", "ValidatedProperties", true, "0*0*00", this );
            for(int i = ValidatedProperties.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)ValidatedProperties.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            ValidatedProperties = tempList;
            ValidatedProperties.resetState( 32 );
        }
        if( ValidatedProperties != null && ValidatedProperties.getAssociationType() == null )
        {
            ValidatedProperties.setAssociationType( "ValidatedProperties-Validators");
            ValidatedProperties.setIsPredAssoc( true );
            ValidatedProperties.setParent(this);
            ValidatedProperties.setProperties( "0*0*00");
        }
        return( ValidatedProperties );
    }
    /**
     * If getAssociatedObjects throws in the refresh branch, the field still holds the cached list,
     * since the assignment happens only after the call returns.
     */
    public AssociationList getValidatedTypes()
           throws RemoteException, MdException
    {
        if( ValidatedTypes == null )
        {
            ValidatedTypes = getAssociatedObjects( "ValidatedTypes-Validators", "ValidatedTypes", true, "0*0*00", this );
        }
        else if( ValidatedTypes.isGoToServerForAssoc() )  {
            AssociationList tempList = ValidatedTypes;
            ValidatedTypes = getAssociatedObjects( "ValidatedTypes-Validators", "ValidatedTypes", true, "0*0*00", this );
            for(int i = ValidatedTypes.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)ValidatedTypes.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            ValidatedTypes = tempList;
            ValidatedTypes.resetState( 32 );
        }
        if( ValidatedTypes != null && ValidatedTypes.getAssociationType() == null )
        {
            ValidatedTypes.setAssociationType( "ValidatedTypes-Validators");
            ValidatedTypes.setIsPredAssoc( true );
            ValidatedTypes.setParent(this);
            ValidatedTypes.setProperties( "0*0*00");
        }
        return( ValidatedTypes );
    }
    /**
     * The pred flag is false here in all three places: the fetch argument, the setIsPredAssoc
     * call, and the absence of this name from predObjects. It shares its type string with
     * getDependentComponents.
     */
    public AssociationList getDependsOnComponents()
           throws RemoteException, MdException
    {
        if( DependsOnComponents == null )
        {
            DependsOnComponents = getAssociatedObjects( "DependentComponents-DependsOnComponents", "DependsOnComponents", false, "0*0*00", this );
        }
        else if( DependsOnComponents.isGoToServerForAssoc() )  {
            AssociationList tempList = DependsOnComponents;
            DependsOnComponents = getAssociatedObjects( "DependentComponents-DependsOnComponents", "DependsOnComponents", false, "0*0*00", this );
            for(int i = DependsOnComponents.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)DependsOnComponents.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            DependsOnComponents = tempList;
            DependsOnComponents.resetState( 32 );
        }
        if( DependsOnComponents != null && DependsOnComponents.getAssociationType() == null )
        {
            DependsOnComponents.setAssociationType( "DependentComponents-DependsOnComponents");
            DependsOnComponents.setIsPredAssoc( false );
            DependsOnComponents.setParent(this);
            DependsOnComponents.setProperties( "0*0*00");
        }
        return( DependsOnComponents );
    }
    /**
     * Uses the type "DescriptiveComponent-DeployedComponents" and the property string "010*00",
     * the only property string in this class that differs from "0*0*00"; both the fetch and the
     * stamp pass it.
     */
    public AssociationList getDeployedComponents()
           throws RemoteException, MdException
    {
        if( DeployedComponents == null )
        {
            DeployedComponents = getAssociatedObjects( "DescriptiveComponent-DeployedComponents", "DeployedComponents", false, "010*00", this );
        }
        else if( DeployedComponents.isGoToServerForAssoc() )  {
            AssociationList tempList = DeployedComponents;
            DeployedComponents = getAssociatedObjects( "DescriptiveComponent-DeployedComponents", "DeployedComponents", false, "010*00", this );
            for(int i = DeployedComponents.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)DeployedComponents.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            DeployedComponents = tempList;
            DeployedComponents.resetState( 32 );
        }
        if( DeployedComponents != null && DeployedComponents.getAssociationType() == null )
        {
            DeployedComponents.setAssociationType( "DescriptiveComponent-DeployedComponents");
            DeployedComponents.setIsPredAssoc( false );
            DeployedComponents.setParent(this);
            DeployedComponents.setProperties( "010*00");
        }
        return( DeployedComponents );
    }
    /**
     * Type "Customizers-PropertyGroups", pred flag false; otherwise the same lazy fetch, merge on
     * isGoToServerForAssoc, and type stamp as the other getters.
     */
    public AssociationList getPropertyGroups()
           throws RemoteException, MdException
    {
        if( PropertyGroups == null )
        {
            PropertyGroups = getAssociatedObjects( "Customizers-PropertyGroups", "PropertyGroups", false, "0*0*00", this );
        }
        else if( PropertyGroups.isGoToServerForAssoc() )  {
            AssociationList tempList = PropertyGroups;
            PropertyGroups = getAssociatedObjects( "Customizers-PropertyGroups", "PropertyGroups", false, "0*0*00", this );
            for(int i = PropertyGroups.size()-1; i >= 0; i--)  {
                CMetadata lObject = (CMetadata)PropertyGroups.get( i );
                if( tempList.contains(lObject) )  {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject, 0,false);
                }
                else {
                    if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) tempList.insertElementAt(lObject, 0,false);
                }
            }

            PropertyGroups = tempList;
            PropertyGroups.resetState( 32 );
        }
        if( PropertyGroups != null && PropertyGroups.getAssociationType() == null )
        {
            PropertyGroups.setAssociationType( "Customizers-PropertyGroups");
            PropertyGroups.setIsPredAssoc( false );
            PropertyGroups.setParent(this);
            PropertyGroups.setProperties( "0*0*00");
        }
        return( PropertyGroups );
    }
    /**
     * With fGoToServer true the field is replaced by a fresh fetch outright, with none of the
     * merging the no-argument getter does, so local additions and deletions held in the old list
     * are no longer reachable through the field. With false, a missing list is built empty and
     * locally, and an existing list is returned as it is.
     */
    public AssociationList getCustomizedProperties( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            CustomizedProperties = getAssociatedObjects( "CustomizedProperties-Customizers", "CustomizedProperties", true, "0*0*00", this );
        }
        else if( CustomizedProperties == null )
        {
            CustomizedProperties = new AssociationList("CustomizedProperties-Customizers", "CustomizedProperties", true, "0*0*00", this);
        }
        // A list built by the constructor above receives the same four values as arguments. This
        // block stamps them on any list that still reports no association type, such as a fetched
        // one.
        if( CustomizedProperties != null && CustomizedProperties.getAssociationType() == null )
        {
            CustomizedProperties.setAssociationType( "CustomizedProperties-Customizers");
            CustomizedProperties.setIsPredAssoc( true );
            CustomizedProperties.setParent(this);
            CustomizedProperties.setProperties( "0*0*00");
        }
        return( CustomizedProperties );
    }
    /**
     * Passing true fetches on every call; this path has no cache check, so two calls cost two
     * fetches.
     */
    public AssociationList getCustomizedTransformations( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            CustomizedTransformations = getAssociatedObjects( "CustomizedTransformations-Customizers", "CustomizedTransformations", true, "0*0*00", this );
        }
        else if( CustomizedTransformations == null )
        {
            CustomizedTransformations = new AssociationList("CustomizedTransformations-Customizers", "CustomizedTransformations", true, "0*0*00", this);
        }
        if( CustomizedTransformations != null && CustomizedTransformations.getAssociationType() == null )
        {
            CustomizedTransformations.setAssociationType( "CustomizedTransformations-Customizers");
            CustomizedTransformations.setIsPredAssoc( true );
            CustomizedTransformations.setParent(this);
            CustomizedTransformations.setProperties( "0*0*00");
        }
        return( CustomizedTransformations );
    }
    /**
     * With false and a non-null field, the list is returned even when its isGoToServerForAssoc is
     * set; only the no-argument getter reads that flag.
     */
    public AssociationList getCustomizedTypes( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            CustomizedTypes = getAssociatedObjects( "CustomizedTypes-Customizers", "CustomizedTypes", true, "0*0*00", this );
        }
        else if( CustomizedTypes == null )
        {
            CustomizedTypes = new AssociationList("CustomizedTypes-Customizers", "CustomizedTypes", true, "0*0*00", this);
        }
        if( CustomizedTypes != null && CustomizedTypes.getAssociationType() == null )
        {
            CustomizedTypes.setAssociationType( "CustomizedTypes-Customizers");
            CustomizedTypes.setIsPredAssoc( true );
            CustomizedTypes.setParent(this);
            CustomizedTypes.setProperties( "0*0*00");
        }
        return( CustomizedTypes );
    }
    /**
     * getMdObjectAssociation("DependentComponents") lands here with false. On an object never
     * loaded, it returns an empty list built locally rather than the stored dependents.
     */
    public AssociationList getDependentComponents( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            DependentComponents = getAssociatedObjects( "DependentComponents-DependsOnComponents", "DependentComponents", true, "0*0*00", this );
        }
        else if( DependentComponents == null )
        {
            DependentComponents = new AssociationList("DependentComponents-DependsOnComponents", "DependentComponents", true, "0*0*00", this);
        }
        if( DependentComponents != null && DependentComponents.getAssociationType() == null )
        {
            DependentComponents.setAssociationType( "DependentComponents-DependsOnComponents");
            DependentComponents.setIsPredAssoc( true );
            DependentComponents.setParent(this);
            DependentComponents.setProperties( "0*0*00");
        }
        return( DependentComponents );
    }
    /**
     * The true path assigns whatever getAssociatedObjects returns; if it returns a list without a
     * type, the block below stamps it before it is returned.
     */
    public AssociationList getEditedProperties( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            EditedProperties = getAssociatedObjects( "EditedProperties-Editors", "EditedProperties", true, "0*0*00", this );
        }
        else if( EditedProperties == null )
        {
            EditedProperties = new AssociationList("EditedProperties-Editors", "EditedProperties", true, "0*0*00", this);
        }
        if( EditedProperties != null && EditedProperties.getAssociationType() == null )
        {
            EditedProperties.setAssociationType( "EditedProperties-Editors");
            EditedProperties.setIsPredAssoc( true );
            EditedProperties.setParent(this);
            EditedProperties.setProperties( "0*0*00");
        }
        return( EditedProperties );
    }
    /**
     * Once the false path has built an empty list, the field is no longer null. getEditedTypes()
     * then fetches only if that list reports isGoToServerForAssoc.
     */
    public AssociationList getEditedTypes( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            EditedTypes = getAssociatedObjects( "EditedTypes-Editors", "EditedTypes", true, "0*0*00", this );
        }
        else if( EditedTypes == null )
        {
            EditedTypes = new AssociationList("EditedTypes-Editors", "EditedTypes", true, "0*0*00", this);
        }
        if( EditedTypes != null && EditedTypes.getAssociationType() == null )
        {
            EditedTypes.setAssociationType( "EditedTypes-Editors");
            EditedTypes.setIsPredAssoc( true );
            EditedTypes.setParent(this);
            EditedTypes.setProperties( "0*0*00");
        }
        return( EditedTypes );
    }
    /**
     * On the true path, an MdException from the fetch leaves the previous list in the field, since
     * the assignment is skipped.
     */
    public AssociationList getImplementedObjects( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            ImplementedObjects = getAssociatedObjects( "ImplementedObjects-Implementors", "ImplementedObjects", true, "0*0*00", this );
        }
        else if( ImplementedObjects == null )
        {
            ImplementedObjects = new AssociationList("ImplementedObjects-Implementors", "ImplementedObjects", true, "0*0*00", this);
        }
        if( ImplementedObjects != null && ImplementedObjects.getAssociationType() == null )
        {
            ImplementedObjects.setAssociationType( "ImplementedObjects-Implementors");
            ImplementedObjects.setIsPredAssoc( true );
            ImplementedObjects.setParent(this);
            ImplementedObjects.setProperties( "0*0*00");
        }
        return( ImplementedObjects );
    }
    /**
     * Example: getSoftwareGroups(false) on a fresh object gives an empty list typed
     * "SoftwareGroups-SoftwareComponents" with this object as parent, and later calls with false
     * return that same list.
     */
    public AssociationList getSoftwareGroups( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            SoftwareGroups = getAssociatedObjects( "SoftwareGroups-SoftwareComponents", "SoftwareGroups", true, "0*0*00", this );
        }
        else if( SoftwareGroups == null )
        {
            SoftwareGroups = new AssociationList("SoftwareGroups-SoftwareComponents", "SoftwareGroups", true, "0*0*00", this);
        }
        if( SoftwareGroups != null && SoftwareGroups.getAssociationType() == null )
        {
            SoftwareGroups.setAssociationType( "SoftwareGroups-SoftwareComponents");
            SoftwareGroups.setIsPredAssoc( true );
            SoftwareGroups.setParent(this);
            SoftwareGroups.setProperties( "0*0*00");
        }
        return( SoftwareGroups );
    }
    /**
     * The new list built here takes the pred flag true, matching the no-argument getter, so a list
     * built locally and a fetched one carry the same flag.
     */
    public AssociationList getSoftwareTrees( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            SoftwareTrees = getAssociatedObjects( "SoftwareTrees-SoftwareComponents", "SoftwareTrees", true, "0*0*00", this );
        }
        else if( SoftwareTrees == null )
        {
            SoftwareTrees = new AssociationList("SoftwareTrees-SoftwareComponents", "SoftwareTrees", true, "0*0*00", this);
        }
        if( SoftwareTrees != null && SoftwareTrees.getAssociationType() == null )
        {
            SoftwareTrees.setAssociationType( "SoftwareTrees-SoftwareComponents");
            SoftwareTrees.setIsPredAssoc( true );
            SoftwareTrees.setParent(this);
            SoftwareTrees.setProperties( "0*0*00");
        }
        return( SoftwareTrees );
    }
    /**
     * Both paths end in the same stamping block, so a caller gets a typed list with this object as
     * parent whichever path ran, unless the fetch itself returned null.
     */
    public AssociationList getValidatedProperties( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            ValidatedProperties = getAssociatedObjects( "ValidatedProperties-Validators", "ValidatedProperties", true, "0*0*00", this );
        }
        else if( ValidatedProperties == null )
        {
            ValidatedProperties = new AssociationList("ValidatedProperties-Validators", "ValidatedProperties", true, "0*0*00", this);
        }
        if( ValidatedProperties != null && ValidatedProperties.getAssociationType() == null )
        {
            ValidatedProperties.setAssociationType( "ValidatedProperties-Validators");
            ValidatedProperties.setIsPredAssoc( true );
            ValidatedProperties.setParent(this);
            ValidatedProperties.setProperties( "0*0*00");
        }
        return( ValidatedProperties );
    }
    /**
     * The last pred-flag-true boolean getter. Its false path, like the others, leaves the server
     * untouched when the field is already set.
     */
    public AssociationList getValidatedTypes( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            ValidatedTypes = getAssociatedObjects( "ValidatedTypes-Validators", "ValidatedTypes", true, "0*0*00", this );
        }
        else if( ValidatedTypes == null )
        {
            ValidatedTypes = new AssociationList("ValidatedTypes-Validators", "ValidatedTypes", true, "0*0*00", this);
        }
        if( ValidatedTypes != null && ValidatedTypes.getAssociationType() == null )
        {
            ValidatedTypes.setAssociationType( "ValidatedTypes-Validators");
            ValidatedTypes.setIsPredAssoc( true );
            ValidatedTypes.setParent(this);
            ValidatedTypes.setProperties( "0*0*00");
        }
        return( ValidatedTypes );
    }
    /**
     * Builds or fetches with the pred flag false, consistent with getDependsOnComponents() and
     * setDependsOnComponents.
     */
    public AssociationList getDependsOnComponents( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            DependsOnComponents = getAssociatedObjects( "DependentComponents-DependsOnComponents", "DependsOnComponents", false, "0*0*00", this );
        }
        else if( DependsOnComponents == null )
        {
            DependsOnComponents = new AssociationList("DependentComponents-DependsOnComponents", "DependsOnComponents", false, "0*0*00", this);
        }
        if( DependsOnComponents != null && DependsOnComponents.getAssociationType() == null )
        {
            DependsOnComponents.setAssociationType( "DependentComponents-DependsOnComponents");
            DependsOnComponents.setIsPredAssoc( false );
            DependsOnComponents.setParent(this);
            DependsOnComponents.setProperties( "0*0*00");
        }
        return( DependsOnComponents );
    }
    /**
     * Passes "010*00" on both paths and in the stamp, so a list built locally matches a fetched
     * one in property string.
     */
    public AssociationList getDeployedComponents( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            DeployedComponents = getAssociatedObjects( "DescriptiveComponent-DeployedComponents", "DeployedComponents", false, "010*00", this );
        }
        else if( DeployedComponents == null )
        {
            DeployedComponents = new AssociationList("DescriptiveComponent-DeployedComponents", "DeployedComponents", false, "010*00", this);
        }
        if( DeployedComponents != null && DeployedComponents.getAssociationType() == null )
        {
            DeployedComponents.setAssociationType( "DescriptiveComponent-DeployedComponents");
            DeployedComponents.setIsPredAssoc( false );
            DeployedComponents.setParent(this);
            DeployedComponents.setProperties( "010*00");
        }
        return( DeployedComponents );
    }
    /**
     * Type "Customizers-PropertyGroups", pred flag false on both paths; with false and a set
     * field, the list is returned unchanged.
     */
    public AssociationList getPropertyGroups( boolean fGoToServer )
           throws RemoteException, MdException
    {
        if( fGoToServer )
        {
            PropertyGroups = getAssociatedObjects( "Customizers-PropertyGroups", "PropertyGroups", false, "0*0*00", this );
        }
        else if( PropertyGroups == null )
        {
            PropertyGroups = new AssociationList("Customizers-PropertyGroups", "PropertyGroups", false, "0*0*00", this);
        }
        if( PropertyGroups != null && PropertyGroups.getAssociationType() == null )
        {
            PropertyGroups.setAssociationType( "Customizers-PropertyGroups");
            PropertyGroups.setIsPredAssoc( false );
            PropertyGroups.setParent(this);
            PropertyGroups.setProperties( "0*0*00");
        }
        return( PropertyGroups );
    }
    /**
     * Replaces the field with list, or clears it with null, in which case nothing else happens and
     * the object is not marked. The object is marked changed only when the list's state is nonzero
     * with bit 0 clear. Example: state 2 gives 2 & 1 = 0 and is not 0, so setState(1) and
     * addElementToChangeList run. States 0, 1 and 3 leave the object as it was.
     */
    public void setCustomizedProperties( AssociationList list )
           throws RemoteException
    {
        CustomizedProperties = list;
        if( CustomizedProperties != null )
        {
            if(CustomizedProperties.getAssociationType() == null) {
                CustomizedProperties.setAssociationType( "CustomizedProperties-Customizers" );
                CustomizedProperties.setIsPredAssoc( true );
                CustomizedProperties.setParent(this);
                CustomizedProperties.setProperties( "0*0*00" );
                // Runs only inside the first-stamp block, so assigning a list that already carries
                // a type neither updates the opposite side nor changes its parent to this object.
                CustomizedProperties.updateOppositeSideAssn();
            }
            if( (CustomizedProperties.getState() & 1) > 0 || CustomizedProperties.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Stamps the list like the one-argument form, then decides by the passed state rather than the
     * list's: any state other than exactly 1 marks the object, and 1 does not. Example: state 0
     * marks the object and sets the list to 0; state 1 leaves the object alone and sets the list
     * to 1.
     */
    public void setCustomizedProperties( AssociationList list, int state )
           throws RemoteException
    {
        CustomizedProperties = list;
        if( CustomizedProperties != null && CustomizedProperties.getAssociationType() == null ) {
            CustomizedProperties.setAssociationType( "CustomizedProperties-Customizers" );
            CustomizedProperties.setIsPredAssoc( true );
            CustomizedProperties.setParent(this);
            CustomizedProperties.setProperties( "0*0*00" );
            CustomizedProperties.updateOppositeSideAssn();
        }
        // Unlike the attribute setters, where 1 and 3 mark and 0 and 2 do not, here only 1 leaves
        // the object unmarked, while 0, 2 and 3 mark it.
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        // Skipped for a null list, so passing null with any state other than 1 clears the field
        // and still marks the object. The list's state is written only after the marking test.
        if( CustomizedProperties != null ) CustomizedProperties.setState( state );
    }
    /**
     * Example with a higher code: a list whose state is 4 gives 4 & 1 = 0, and 4 is not 0, so the
     * object is marked; a list in state 5 is not.
     */
    public void setCustomizedTransformations( AssociationList list )
           throws RemoteException
    {
        CustomizedTransformations = list;
        if( CustomizedTransformations != null )
        {
            if(CustomizedTransformations.getAssociationType() == null) {
                CustomizedTransformations.setAssociationType( "CustomizedTransformations-Customizers" );
                CustomizedTransformations.setIsPredAssoc( true );
                CustomizedTransformations.setParent(this);
                CustomizedTransformations.setProperties( "0*0*00" );
                CustomizedTransformations.updateOppositeSideAssn();
            }
            if( (CustomizedTransformations.getState() & 1) > 0 || CustomizedTransformations.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    public void setCustomizedTransformations( AssociationList list, int state )
           throws RemoteException
    {
        CustomizedTransformations = list;
        if( CustomizedTransformations != null && CustomizedTransformations.getAssociationType() == null ) {
            CustomizedTransformations.setAssociationType( "CustomizedTransformations-Customizers" );
            CustomizedTransformations.setIsPredAssoc( true );
            CustomizedTransformations.setParent(this);
            CustomizedTransformations.setProperties( "0*0*00" );
            CustomizedTransformations.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( CustomizedTransformations != null ) CustomizedTransformations.setState( state );
    }
    /**
     * The list's own state is not changed here; it is read only to decide whether to mark the
     * object.
     */
    public void setCustomizedTypes( AssociationList list )
           throws RemoteException
    {
        CustomizedTypes = list;
        if( CustomizedTypes != null )
        {
            if(CustomizedTypes.getAssociationType() == null) {
                CustomizedTypes.setAssociationType( "CustomizedTypes-Customizers" );
                CustomizedTypes.setIsPredAssoc( true );
                CustomizedTypes.setParent(this);
                CustomizedTypes.setProperties( "0*0*00" );
                CustomizedTypes.updateOppositeSideAssn();
            }
            if( (CustomizedTypes.getState() & 1) > 0 || CustomizedTypes.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    public void setCustomizedTypes( AssociationList list, int state )
           throws RemoteException
    {
        CustomizedTypes = list;
        if( CustomizedTypes != null && CustomizedTypes.getAssociationType() == null ) {
            CustomizedTypes.setAssociationType( "CustomizedTypes-Customizers" );
            CustomizedTypes.setIsPredAssoc( true );
            CustomizedTypes.setParent(this);
            CustomizedTypes.setProperties( "0*0*00" );
            CustomizedTypes.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( CustomizedTypes != null ) CustomizedTypes.setState( state );
    }
    /**
     * Stamps the type "DependentComponents-DependsOnComponents" with the pred flag true;
     * setDependsOnComponents stamps the same type with the flag false.
     */
    public void setDependentComponents( AssociationList list )
           throws RemoteException
    {
        DependentComponents = list;
        if( DependentComponents != null )
        {
            if(DependentComponents.getAssociationType() == null) {
                DependentComponents.setAssociationType( "DependentComponents-DependsOnComponents" );
                DependentComponents.setIsPredAssoc( true );
                DependentComponents.setParent(this);
                DependentComponents.setProperties( "0*0*00" );
                DependentComponents.updateOppositeSideAssn();
            }
            if( (DependentComponents.getState() & 1) > 0 || DependentComponents.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    public void setDependentComponents( AssociationList list, int state )
           throws RemoteException
    {
        DependentComponents = list;
        if( DependentComponents != null && DependentComponents.getAssociationType() == null ) {
            DependentComponents.setAssociationType( "DependentComponents-DependsOnComponents" );
            DependentComponents.setIsPredAssoc( true );
            DependentComponents.setParent(this);
            DependentComponents.setProperties( "0*0*00" );
            DependentComponents.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( DependentComponents != null ) DependentComponents.setState( state );
    }
    /**
     * A list taken from elsewhere that already carries a type is assigned as it is, with its
     * existing pred flag, parent and property string left in place.
     */
    public void setEditedProperties( AssociationList list )
           throws RemoteException
    {
        EditedProperties = list;
        if( EditedProperties != null )
        {
            if(EditedProperties.getAssociationType() == null) {
                EditedProperties.setAssociationType( "EditedProperties-Editors" );
                EditedProperties.setIsPredAssoc( true );
                EditedProperties.setParent(this);
                EditedProperties.setProperties( "0*0*00" );
                EditedProperties.updateOppositeSideAssn();
            }
            if( (EditedProperties.getState() & 1) > 0 || EditedProperties.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    public void setEditedProperties( AssociationList list, int state )
           throws RemoteException
    {
        EditedProperties = list;
        if( EditedProperties != null && EditedProperties.getAssociationType() == null ) {
            EditedProperties.setAssociationType( "EditedProperties-Editors" );
            EditedProperties.setIsPredAssoc( true );
            EditedProperties.setParent(this);
            EditedProperties.setProperties( "0*0*00" );
            EditedProperties.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( EditedProperties != null ) EditedProperties.setState( state );
    }
    /**
     * Example: assigning a freshly built list with state 0 stamps it, updates the opposite side,
     * and leaves the object unmarked.
     */
    public void setEditedTypes( AssociationList list )
           throws RemoteException
    {
        EditedTypes = list;
        if( EditedTypes != null )
        {
            if(EditedTypes.getAssociationType() == null) {
                EditedTypes.setAssociationType( "EditedTypes-Editors" );
                EditedTypes.setIsPredAssoc( true );
                EditedTypes.setParent(this);
                EditedTypes.setProperties( "0*0*00" );
                EditedTypes.updateOppositeSideAssn();
            }
            if( (EditedTypes.getState() & 1) > 0 || EditedTypes.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    public void setEditedTypes( AssociationList list, int state )
           throws RemoteException
    {
        EditedTypes = list;
        if( EditedTypes != null && EditedTypes.getAssociationType() == null ) {
            EditedTypes.setAssociationType( "EditedTypes-Editors" );
            EditedTypes.setIsPredAssoc( true );
            EditedTypes.setParent(this);
            EditedTypes.setProperties( "0*0*00" );
            EditedTypes.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( EditedTypes != null ) EditedTypes.setState( state );
    }
    /**
     * Passing the list already held in the field is harmless here: it already has a type, so only
     * the state test runs.
     */
    public void setImplementedObjects( AssociationList list )
           throws RemoteException
    {
        ImplementedObjects = list;
        if( ImplementedObjects != null )
        {
            if(ImplementedObjects.getAssociationType() == null) {
                ImplementedObjects.setAssociationType( "ImplementedObjects-Implementors" );
                ImplementedObjects.setIsPredAssoc( true );
                ImplementedObjects.setParent(this);
                ImplementedObjects.setProperties( "0*0*00" );
                ImplementedObjects.updateOppositeSideAssn();
            }
            if( (ImplementedObjects.getState() & 1) > 0 || ImplementedObjects.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    public void setImplementedObjects( AssociationList list, int state )
           throws RemoteException
    {
        ImplementedObjects = list;
        if( ImplementedObjects != null && ImplementedObjects.getAssociationType() == null ) {
            ImplementedObjects.setAssociationType( "ImplementedObjects-Implementors" );
            ImplementedObjects.setIsPredAssoc( true );
            ImplementedObjects.setParent(this);
            ImplementedObjects.setProperties( "0*0*00" );
            ImplementedObjects.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( ImplementedObjects != null ) ImplementedObjects.setState( state );
    }
    /**
     * setMdObjectAssociation reaches this method for the name "SoftwareGroups". The object is
     * marked only if the list's state is nonzero with bit 0 clear.
     */
    public void setSoftwareGroups( AssociationList list )
           throws RemoteException
    {
        SoftwareGroups = list;
        if( SoftwareGroups != null )
        {
            if(SoftwareGroups.getAssociationType() == null) {
                SoftwareGroups.setAssociationType( "SoftwareGroups-SoftwareComponents" );
                SoftwareGroups.setIsPredAssoc( true );
                SoftwareGroups.setParent(this);
                SoftwareGroups.setProperties( "0*0*00" );
                SoftwareGroups.updateOppositeSideAssn();
            }
            if( (SoftwareGroups.getState() & 1) > 0 || SoftwareGroups.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    public void setSoftwareGroups( AssociationList list, int state )
           throws RemoteException
    {
        SoftwareGroups = list;
        if( SoftwareGroups != null && SoftwareGroups.getAssociationType() == null ) {
            SoftwareGroups.setAssociationType( "SoftwareGroups-SoftwareComponents" );
            SoftwareGroups.setIsPredAssoc( true );
            SoftwareGroups.setParent(this);
            SoftwareGroups.setProperties( "0*0*00" );
            SoftwareGroups.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( SoftwareGroups != null ) SoftwareGroups.setState( state );
    }
    /**
     * Passing null clears the field, and the next no-argument getSoftwareTrees call fetches the
     * list from the server again.
     */
    public void setSoftwareTrees( AssociationList list )
           throws RemoteException
    {
        SoftwareTrees = list;
        if( SoftwareTrees != null )
        {
            if(SoftwareTrees.getAssociationType() == null) {
                SoftwareTrees.setAssociationType( "SoftwareTrees-SoftwareComponents" );
                SoftwareTrees.setIsPredAssoc( true );
                SoftwareTrees.setParent(this);
                SoftwareTrees.setProperties( "0*0*00" );
                SoftwareTrees.updateOppositeSideAssn();
            }
            if( (SoftwareTrees.getState() & 1) > 0 || SoftwareTrees.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    public void setSoftwareTrees( AssociationList list, int state )
           throws RemoteException
    {
        SoftwareTrees = list;
        if( SoftwareTrees != null && SoftwareTrees.getAssociationType() == null ) {
            SoftwareTrees.setAssociationType( "SoftwareTrees-SoftwareComponents" );
            SoftwareTrees.setIsPredAssoc( true );
            SoftwareTrees.setParent(this);
            SoftwareTrees.setProperties( "0*0*00" );
            SoftwareTrees.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( SoftwareTrees != null ) SoftwareTrees.setState( state );
    }
    /**
     * The stamping block sets the pred flag true and the property string "0*0*00", matching the
     * getter, so a list assigned here behaves as a fetched one would.
     */
    public void setValidatedProperties( AssociationList list )
           throws RemoteException
    {
        ValidatedProperties = list;
        if( ValidatedProperties != null )
        {
            if(ValidatedProperties.getAssociationType() == null) {
                ValidatedProperties.setAssociationType( "ValidatedProperties-Validators" );
                ValidatedProperties.setIsPredAssoc( true );
                ValidatedProperties.setParent(this);
                ValidatedProperties.setProperties( "0*0*00" );
                ValidatedProperties.updateOppositeSideAssn();
            }
            if( (ValidatedProperties.getState() & 1) > 0 || ValidatedProperties.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    public void setValidatedProperties( AssociationList list, int state )
           throws RemoteException
    {
        ValidatedProperties = list;
        if( ValidatedProperties != null && ValidatedProperties.getAssociationType() == null ) {
            ValidatedProperties.setAssociationType( "ValidatedProperties-Validators" );
            ValidatedProperties.setIsPredAssoc( true );
            ValidatedProperties.setParent(this);
            ValidatedProperties.setProperties( "0*0*00" );
            ValidatedProperties.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( ValidatedProperties != null ) ValidatedProperties.setState( state );
    }
    /**
     * Example: state 6 gives 6 & 1 = 0 and is nonzero, so the object is marked changed; state 7
     * gives 1 and skips the marking.
     */
    public void setValidatedTypes( AssociationList list )
           throws RemoteException
    {
        ValidatedTypes = list;
        if( ValidatedTypes != null )
        {
            if(ValidatedTypes.getAssociationType() == null) {
                ValidatedTypes.setAssociationType( "ValidatedTypes-Validators" );
                ValidatedTypes.setIsPredAssoc( true );
                ValidatedTypes.setParent(this);
                ValidatedTypes.setProperties( "0*0*00" );
                ValidatedTypes.updateOppositeSideAssn();
            }
            if( (ValidatedTypes.getState() & 1) > 0 || ValidatedTypes.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    public void setValidatedTypes( AssociationList list, int state )
           throws RemoteException
    {
        ValidatedTypes = list;
        if( ValidatedTypes != null && ValidatedTypes.getAssociationType() == null ) {
            ValidatedTypes.setAssociationType( "ValidatedTypes-Validators" );
            ValidatedTypes.setIsPredAssoc( true );
            ValidatedTypes.setParent(this);
            ValidatedTypes.setProperties( "0*0*00" );
            ValidatedTypes.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( ValidatedTypes != null ) ValidatedTypes.setState( state );
    }
    /**
     * Stamps the pred flag false, matching the getters for this association, which also keep this
     * name out of predObjects.
     */
    public void setDependsOnComponents( AssociationList list )
           throws RemoteException
    {
        DependsOnComponents = list;
        if( DependsOnComponents != null )
        {
            if(DependsOnComponents.getAssociationType() == null) {
                DependsOnComponents.setAssociationType( "DependentComponents-DependsOnComponents" );
                DependsOnComponents.setIsPredAssoc( false );
                DependsOnComponents.setParent(this);
                DependsOnComponents.setProperties( "0*0*00" );
                DependsOnComponents.updateOppositeSideAssn();
            }
            if( (DependsOnComponents.getState() & 1) > 0 || DependsOnComponents.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    public void setDependsOnComponents( AssociationList list, int state )
           throws RemoteException
    {
        DependsOnComponents = list;
        if( DependsOnComponents != null && DependsOnComponents.getAssociationType() == null ) {
            DependsOnComponents.setAssociationType( "DependentComponents-DependsOnComponents" );
            DependsOnComponents.setIsPredAssoc( false );
            DependsOnComponents.setParent(this);
            DependsOnComponents.setProperties( "0*0*00" );
            DependsOnComponents.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( DependsOnComponents != null ) DependsOnComponents.setState( state );
    }
    /**
     * Stamps the property string "010*00" rather than "0*0*00", matching getDeployedComponents.
     */
    public void setDeployedComponents( AssociationList list )
           throws RemoteException
    {
        DeployedComponents = list;
        if( DeployedComponents != null )
        {
            if(DeployedComponents.getAssociationType() == null) {
                DeployedComponents.setAssociationType( "DescriptiveComponent-DeployedComponents" );
                DeployedComponents.setIsPredAssoc( false );
                DeployedComponents.setParent(this);
                DeployedComponents.setProperties( "010*00" );
                DeployedComponents.updateOppositeSideAssn();
            }
            if( (DeployedComponents.getState() & 1) > 0 || DeployedComponents.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    public void setDeployedComponents( AssociationList list, int state )
           throws RemoteException
    {
        DeployedComponents = list;
        if( DeployedComponents != null && DeployedComponents.getAssociationType() == null ) {
            DeployedComponents.setAssociationType( "DescriptiveComponent-DeployedComponents" );
            DeployedComponents.setIsPredAssoc( false );
            DeployedComponents.setParent(this);
            DeployedComponents.setProperties( "010*00" );
            DeployedComponents.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( DeployedComponents != null ) DeployedComponents.setState( state );
    }
    /**
     * Type "Customizers-PropertyGroups" with the pred flag false. As in the other setters,
     * updateOppositeSideAssn runs only when that stamp is applied.
     */
    public void setPropertyGroups( AssociationList list )
           throws RemoteException
    {
        PropertyGroups = list;
        if( PropertyGroups != null )
        {
            if(PropertyGroups.getAssociationType() == null) {
                PropertyGroups.setAssociationType( "Customizers-PropertyGroups" );
                PropertyGroups.setIsPredAssoc( false );
                PropertyGroups.setParent(this);
                PropertyGroups.setProperties( "0*0*00" );
                PropertyGroups.updateOppositeSideAssn();
            }
            if( (PropertyGroups.getState() & 1) > 0 || PropertyGroups.getState() == 0)
            {
                ; // already marked updated, or no state: nothing to do.
            }
            else
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * The state passed in replaces the list's own state after the marking test. Example: state 2
     * marks the object and leaves the list at 2; state 1 leaves the object unmarked and the list
     * at 1.
     */
    public void setPropertyGroups( AssociationList list, int state )
           throws RemoteException
    {
        PropertyGroups = list;
        if( PropertyGroups != null && PropertyGroups.getAssociationType() == null ) {
            PropertyGroups.setAssociationType( "Customizers-PropertyGroups" );
            PropertyGroups.setIsPredAssoc( false );
            PropertyGroups.setParent(this);
            PropertyGroups.setProperties( "0*0*00" );
            PropertyGroups.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( PropertyGroups != null ) PropertyGroups.setState( state );
    }
}
