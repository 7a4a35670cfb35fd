/*
 * Converts a query table metadata object's attributes, attribute states and association lists to
 * and from string-keyed maps, so callers can read and write it by name instead of through typed
 * accessors. The values live in fields inherited from RelationalTableImpl, and this class only
 * translates between those fields and maps obtained from MapPool. Attributes are offered in three
 * views: all values, only values whose state is 1, and the states themselves. setAttrs writes
 * values back through the typed setters. Associations are exposed as a full map or a non-null map,
 * and are read or replaced one at a time through a chain of name comparisons; an unknown name is
 * printed through the object store's utility output instead of being thrown.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.QueryTable;

import java.rmi.RemoteException;
import java.util.Map;

/*
 * Implementation Class for QueryTable MetadataObject
 */

public class QueryTableImpl
    extends RelationalTableImpl implements QueryTable
{
    /** Constructor */
    public QueryTableImpl()
        throws RemoteException
    {
        // Adds no setup of its own, so a new instance starts with every field as the
        // RelationalTableImpl constructor leaves it.
        super();
    }

    public void initializeRequiredObjects()
        throws RemoteException
    {
        // Only delegates, so the required objects set up for this type are exactly the
        // superclass's; anything specific to this type would go after this call.
        super.initializeRequiredObjects();
    }

    public void initializePredObjects()
        throws RemoteException
    {
        // Delegates unchanged, so predecessor objects are initialized exactly as for
        // RelationalTableImpl.
        super.initializePredObjects();
    }

    public void resetStates()
        throws RemoteException 
    {
        // The superclass reset runs first so that the setState(0) below decides this object's own
        // state last, whatever value the superclass reset left behind.
        super.resetStates();
        setState(0);
    }


    /**
     * Returns every scalar attribute as text under the same thirteen keys that getAttrsStates
     * reports and setAttrs accepts, so the numeric and boolean fields are converted to fit a
     * Map<String, String>.
     */
    public Map<String, String> getAttrs()
        throws RemoteException
    {
        // Every map this class returns is obtained from MapPool rather than constructed in place.
        Map<String, String> attribute_map = MapPool.getMap();
        
        // Fields are put without a null check, so an unset field is stored as whatever the field
        // currently holds.
        attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        // The Id key is filled from m_strFQID, and setAttrs sends the same key to setId, so a
        // round trip goes through that setter.
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        // Double.toString keeps a decimal point, so a version of 2 becomes "2.0", and values of
        // ten million or more switch to exponent form such as "1.0E7".
        attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        attribute_map.put("PublicType", this.PublicType);
        // IsHidden is the only attribute turned into text by Converter.toString, so any reader of
        // this map has to parse it back in the form that helper writes.
        attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
        attribute_map.put("TableName", this.TableName);
        // Same formatting rule as UsageVersion: a table with 1500 rows reads back as "1500.0", not
        // "1500".
        attribute_map.put("NumRows", Double.toString(this.NumRows));
        attribute_map.put("MemberType", this.MemberType);
        
        return attribute_map;
    }

    /**
     * Applies only the keys present in attrMap: a missing key leaves that field untouched, and any
     * key not named here is ignored. Each setter receives the value together with the attribute's
     * own state, so the state travels with the value instead of being chosen here.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
        throws RemoteException
    {
        // A non-null attribute whose value is not a String makes the (String) cast in the next
        // statement throw ClassCastException before any setter runs for this key.
        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
        if (name != null)
        {
            // Attributes are applied in a fixed order, Name first, so if a later cast throws, the
            // earlier keys have already been written.
            setName( (String) name.getAttributeValue(), name.getAttributeState() );
        }

        name = null;
        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
        if (desc != null)
        {
            setDesc( (String) desc.getAttributeValue(), desc.getAttributeState() );
        }

        desc = null;
        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
        if (id != null)
        {
            // Id arrives here from the key that getAttrs fills with m_strFQID.
            setId( (String) id.getAttributeValue(), id.getAttributeState() );
        }

        id = null;
        MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if (created != null)
        {
            setMetadataCreated( (String) created.getAttributeValue(), created.getAttributeState() );
        }

        created = null;
        MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if (updated != null)
        {
            setMetadataUpdated( (String) updated.getAttributeValue(), updated.getAttributeState() );
        }

        updated = null;
        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
        if (LockedByAttr != null)
        {
        	setLockedBy( (String) LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
        }
        
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
        {
        	setChangeState( (String) ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
        }
        
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
        {
        	// UsageVersion, IsHidden and NumRows are passed on without a String cast, so the value
        	// reaches the setter in whatever type the attribute holds, unlike the attributes
        	// handled above.
        	setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
        }
        
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
        if (PublicTypeAttr != null)
        {
        	setPublicType( (String) PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState() );
        }
        
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = (MdObjectAttribute) attrMap.get("IsHidden");
        if (IsHiddenAttr != null)
        {
        	// IsHidden also skips the cast, matching its non-String field.
        	setIsHidden( IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState() );
        }
        
        IsHiddenAttr = null;
        MdObjectAttribute TableNameAttr = (MdObjectAttribute) attrMap.get("TableName");
        if (TableNameAttr != null)
        {
        	setTableName( (String) TableNameAttr.getAttributeValue(), TableNameAttr.getAttributeState() );
        }
        
        TableNameAttr = null;
        MdObjectAttribute NumRowsAttr = (MdObjectAttribute) attrMap.get("NumRows");
        if (NumRowsAttr != null)
        {
        	// NumRows is handed over uncast like UsageVersion.
        	setNumRows( NumRowsAttr.getAttributeValue(), NumRowsAttr.getAttributeState() );
        }
        
        NumRowsAttr = null;
        MdObjectAttribute MemberTypeAttr = (MdObjectAttribute) attrMap.get("MemberType");
        if (MemberTypeAttr != null)
        {
        	setMemberType( (String) MemberTypeAttr.getAttributeValue(), MemberTypeAttr.getAttributeState() );
        }
        
        MemberTypeAttr = null;
    }

    /**
     * Returns only the attributes whose state field equals exactly 1. For example, if only Desc
     * and NumRows have state 1 and NumRows is 42, the map holds Desc and NumRows="42.0". Id,
     * MetadataCreated and MetadataUpdated never appear in this map, whatever their state.
     */
    public Map<String, String> getUpdatedAttrs()
        throws RemoteException
    {
        Map<String, String> attribute_map = MapPool.getMap();
        // 1 is the only state value tested; states such as 0 or 2 are skipped alike.
        if (this.m_strNameState == 1) {
          attribute_map.put("Name", this.m_strName);
        }
        if (this.m_strDescState == 1) {
          attribute_map.put("Desc", this.m_strDesc);
        }
        if (this.LockedByState == 1) {
        	attribute_map.put("LockedBy", this.LockedBy);
        }
        if (this.ChangeStateState == 1) {
        	attribute_map.put("ChangeState", this.ChangeState);
        }
        // Formatted exactly as in getAttrs, so a version of 3 reads "3.0" in both views.
        if (this.UsageVersionState == 1) {
        	attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        }
        if (this.PublicTypeState == 1) {
        	attribute_map.put("PublicType", this.PublicType);
        }
        if (this.IsHiddenState == 1) {
        	// Uses the same Converter.toString form as getAttrs, so both maps agree on IsHidden's
        	// text.
        	attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
        }
        if (this.TableNameState == 1) {
        	attribute_map.put("TableName", this.TableName);
        }
        if (this.NumRowsState == 1) {
        	attribute_map.put("NumRows", Double.toString(this.NumRows));
        }
        if (this.MemberTypeState == 1) {
        	attribute_map.put("MemberType", this.MemberType);
        }
        


        return attribute_map;
    }

    /**
     * Reports a state for each of the thirteen keys that getAttrs uses, boxed through
     * Converter.toInteger, with no filtering, so zero states appear as well.
     */
    public Map<String, Integer> getAttrsStates()
        throws RemoteException 
    {
        Map<String, Integer> attribute_map = MapPool.getMap();
        
        attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id is always reported as state 2, a constant rather than a field, so whatever state
        // setId was given never shows in this map.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
        attribute_map.put("TableName", Converter.toInteger(this.TableNameState));
        attribute_map.put("NumRows", Converter.toInteger(this.NumRowsState));
        attribute_map.put("MemberType", Converter.toInteger(this.MemberTypeState));

        
        return attribute_map;
    }

    /**
     * Lists all forty association fields, null ones included, so the key set is fixed regardless
     * of which lists are set. Five keys are singular while their fields are plural, and these are
     * the spellings that setMdObjectAssociation and getMdObjectAssociation match.
     */
    public Map<String, AssociationList> getAssocs()
        throws RemoteException 
    {
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        association_map.put("Changes", this.Changes);
        association_map.put("Columns", this.Columns);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("ForeignKeys", this.ForeignKeys);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        // Singular key with a plural field; the same pairing holds for TSObjectNamespace,
        // UsingPrototype, AssociatedXMLMap and PrimaryPropertyGroup.
        association_map.put("TablePackage", this.TablePackages);
        association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UniqueKeys", this.UniqueKeys);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("XPaths", this.XPaths);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("AnalyticTables", this.AnalyticTables);
        association_map.put("AssociatedXMLMap", this.AssociatedXMLMaps);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("ModelResults", this.ModelResults);
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("Roles", this.Roles);
        association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("TableCollections", this.TableCollections);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);
        
        return association_map;
    }

    /**
     * Uses the same keys as getAssocs but leaves out any association whose field is null, so with
     * none of the forty set the map comes back empty.
     */
    public Map<String, AssociationList> getPopulatedAssocs()
        throws RemoteException 
    {
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        // Only null is filtered: a non-null list with no members still gets an entry.
        if (this.Changes != null) {
          association_map.put("Changes", this.Changes);
        }
        if (this.Columns != null) {
          association_map.put("Columns", this.Columns);
        }
        if (this.CustomAssociations != null) {
          association_map.put("CustomAssociations", this.CustomAssociations);
        }
        if (this.FavoritesContainers != null) {
          association_map.put("FavoritesContainers", this.FavoritesContainers);
        }
        if (this.ForeignKeys != null) {
          association_map.put("ForeignKeys", this.ForeignKeys);
        }
        if (this.Keywords != null) {
          association_map.put("Keywords", this.Keywords);
        }
        if (this.Notes != null) {
          association_map.put("Notes", this.Notes);
        }
        if (this.Prompts != null) {
          association_map.put("Prompts", this.Prompts);
        }
        if (this.ReferencedObjects != null) {
          association_map.put("ReferencedObjects", this.ReferencedObjects);
        }
        if (this.TablePackages != null) {
          // Keeps the singular key of getAssocs, so this map and getAssocs agree on every name.
          association_map.put("TablePackage", this.TablePackages);
        }
        if (this.TargetClassifierMaps != null) {
          association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
        }
        if (this.TargetTransformations != null) {
          association_map.put("TargetTransformations", this.TargetTransformations);
        }
        if (this.TSObjectNamespaces != null) {
          association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        }
        if (this.UniqueKeys != null) {
          association_map.put("UniqueKeys", this.UniqueKeys);
        }
        if (this.UsingPrototypes != null) {
          association_map.put("UsingPrototype", this.UsingPrototypes);
        }
        if (this.XPaths != null) {
          association_map.put("XPaths", this.XPaths);
        }
        if (this.AccessControls != null) {
          association_map.put("AccessControls", this.AccessControls);
        }
        if (this.AnalyticTables != null) {
          association_map.put("AnalyticTables", this.AnalyticTables);
        }
        if (this.AssociatedXMLMaps != null) {
          association_map.put("AssociatedXMLMap", this.AssociatedXMLMaps);
        }
        if (this.Documents != null) {
          association_map.put("Documents", this.Documents);
        }
        if (this.Extensions != null) {
          association_map.put("Extensions", this.Extensions);
        }
        if (this.ExternalIdentities != null) {
          association_map.put("ExternalIdentities", this.ExternalIdentities);
        }
        if (this.Groups != null) {
          association_map.put("Groups", this.Groups);
        }
        if (this.Implementors != null) {
          association_map.put("Implementors", this.Implementors);
        }
        if (this.LocalizedAttributes != null) {
          association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        }
        if (this.ModelResults != null) {
          association_map.put("ModelResults", this.ModelResults);
        }
        if (this.PrimaryPropertyGroups != null) {
          association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        }
        if (this.Properties != null) {
          association_map.put("Properties", this.Properties);
        }
        if (this.PropertySets != null) {
          association_map.put("PropertySets", this.PropertySets);
        }
        if (this.ResponsibleParties != null) {
          association_map.put("ResponsibleParties", this.ResponsibleParties);
        }
        if (this.Roles != null) {
          association_map.put("Roles", this.Roles);
        }
        if (this.SourceClassifierMaps != null) {
          association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
        }
        if (this.SourceTransformations != null) {
          association_map.put("SourceTransformations", this.SourceTransformations);
        }
        if (this.SpecSourceTransformations != null) {
          association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        }
        if (this.SpecTargetTransformations != null) {
          association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        }
        if (this.TableCollections != null) {
          association_map.put("TableCollections", this.TableCollections);
        }
        if (this.Timestamps != null) {
          association_map.put("Timestamps", this.Timestamps);
        }
        if (this.Trees != null) {
          association_map.put("Trees", this.Trees);
        }
        if (this.UsedByPrototypes != null) {
          association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        }
        if (this.Variables != null) {
          association_map.put("Variables", this.Variables);
        }
        
        return association_map;
    }

    /**
     * Routes inList to the setter whose name matches the list's own association name. The
     * comparison uses equals, so it is case-sensitive, and the literals are tried in a fixed order
     * with each name appearing once. For example, a list named "TablePackage" reaches
     * setTablePackages, while "TablePackages" matches nothing and falls to the final else.
     */
    public void setMdObjectAssociation(AssociationList inList)
        throws RemoteException 
    {
        // The name is read once and used as the receiver of every equals call, so a null inList or
        // a null association name throws NullPointerException before any setter runs.
        String associationName = inList.getAssociationName();
        
        if (associationName.equals("Changes"))
        {
          setChanges(inList);  
        }
        else if (associationName.equals("Columns"))
        {
          setColumns(inList);  
        }
        else if (associationName.equals("CustomAssociations"))
        {
          setCustomAssociations(inList);  
        }
        else if (associationName.equals("FavoritesContainers"))
        {
          setFavoritesContainers(inList);  
        }
        else if (associationName.equals("ForeignKeys"))
        {
          setForeignKeys(inList);  
        }
        else if (associationName.equals("Keywords"))
        {
          setKeywords(inList);  
        }
        else if (associationName.equals("Notes"))
        {
          setNotes(inList);  
        }
        else if (associationName.equals("Prompts"))
        {
          setPrompts(inList);  
        }
        else if (associationName.equals("ReferencedObjects"))
        {
          setReferencedObjects(inList);  
        }
        else if (associationName.equals("TablePackage"))
        {
          // The singular name selects the plural setter, the same mapping getAssocs uses for its
          // key.
          setTablePackages(inList);  
        }
        else if (associationName.equals("TargetClassifierMaps"))
        {
          setTargetClassifierMaps(inList);  
        }
        else if (associationName.equals("TargetTransformations"))
        {
          setTargetTransformations(inList);  
        }
        else if (associationName.equals("TSObjectNamespace"))
        {
          // Another singular-to-plural pairing; "TSObjectNamespaces" would miss this branch.
          setTSObjectNamespaces(inList);  
        }
        else if (associationName.equals("UniqueKeys"))
        {
          setUniqueKeys(inList);  
        }
        else if (associationName.equals("UsingPrototype"))
        {
          setUsingPrototypes(inList);  
        }
        else if (associationName.equals("XPaths"))
        {
          setXPaths(inList);  
        }
        else if (associationName.equals("AccessControls"))
        {
          setAccessControls(inList);  
        }
        else if (associationName.equals("AnalyticTables"))
        {
          setAnalyticTables(inList);  
        }
        else if (associationName.equals("AssociatedXMLMap"))
        {
          setAssociatedXMLMaps(inList);  
        }
        else if (associationName.equals("Documents"))
        {
          setDocuments(inList);  
        }
        else if (associationName.equals("Extensions"))
        {
          setExtensions(inList);  
        }
        else if (associationName.equals("ExternalIdentities"))
        {
          setExternalIdentities(inList);  
        }
        else if (associationName.equals("Groups"))
        {
          setGroups(inList);  
        }
        else if (associationName.equals("Implementors"))
        {
          setImplementors(inList);  
        }
        else if (associationName.equals("LocalizedAttributes"))
        {
          setLocalizedAttributes(inList);  
        }
        else if (associationName.equals("ModelResults"))
        {
          setModelResults(inList);  
        }
        else if (associationName.equals("PrimaryPropertyGroup"))
        {
          setPrimaryPropertyGroups(inList);  
        }
        else if (associationName.equals("Properties"))
        {
          setProperties(inList);  
        }
        else if (associationName.equals("PropertySets"))
        {
          setPropertySets(inList);  
        }
        else if (associationName.equals("ResponsibleParties"))
        {
          setResponsibleParties(inList);  
        }
        else if (associationName.equals("Roles"))
        {
          setRoles(inList);  
        }
        else if (associationName.equals("SourceClassifierMaps"))
        {
          setSourceClassifierMaps(inList);  
        }
        else if (associationName.equals("SourceTransformations"))
        {
          setSourceTransformations(inList);  
        }
        else if (associationName.equals("SpecSourceTransformations"))
        {
          setSpecSourceTransformations(inList);  
        }
        else if (associationName.equals("SpecTargetTransformations"))
        {
          setSpecTargetTransformations(inList);  
        }
        else if (associationName.equals("TableCollections"))
        {
          setTableCollections(inList);  
        }
        else if (associationName.equals("Timestamps"))
        {
          setTimestamps(inList);  
        }
        else if (associationName.equals("Trees"))
        {
          setTrees(inList);  
        }
        else if (associationName.equals("UsedByPrototypes"))
        {
          setUsedByPrototypes(inList);  
        }
        else if (associationName.equals("Variables"))
        {
          setVariables(inList);  
        }
        else {
          // An unknown name is only printed through the factory utility: no field changes and no
          // exception reaches the caller.
          getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * Looks up one association by name, using the same names and order as setMdObjectAssociation,
     * and returns the matching getter's result. Every branch passes false to its getter, so
     * callers cannot reach the getter's other mode through this method.
     */
    public AssociationList getMdObjectAssociation(String associationName)
        throws RemoteException, MdException 
    {
        // associationName is the receiver of equals, so a null name throws NullPointerException
        // here rather than reaching the error line at the end.
        if (associationName.equals("Changes"))
        {
          // Each branch returns at once, so later comparisons run only when every earlier literal
          // failed.
          return getChanges(false);
        }
        if (associationName.equals("Columns"))
        {
          return getColumns(false);
        }
        if (associationName.equals("CustomAssociations"))
        {
          return getCustomAssociations(false);
        }
        if (associationName.equals("FavoritesContainers"))
        {
          return getFavoritesContainers(false);
        }
        if (associationName.equals("ForeignKeys"))
        {
          return getForeignKeys(false);
        }
        if (associationName.equals("Keywords"))
        {
          return getKeywords(false);
        }
        if (associationName.equals("Notes"))
        {
          return getNotes(false);
        }
        if (associationName.equals("Prompts"))
        {
          return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects"))
        {
          return getReferencedObjects(false);
        }
        if (associationName.equals("TablePackage"))
        {
          // As on the setter side, the singular name reaches the plural getter.
          return getTablePackages(false);
        }
        if (associationName.equals("TargetClassifierMaps"))
        {
          return getTargetClassifierMaps(false);
        }
        if (associationName.equals("TargetTransformations"))
        {
          return getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace"))
        {
          return getTSObjectNamespaces(false);
        }
        if (associationName.equals("UniqueKeys"))
        {
          return getUniqueKeys(false);
        }
        if (associationName.equals("UsingPrototype"))
        {
          return getUsingPrototypes(false);
        }
        if (associationName.equals("XPaths"))
        {
          return getXPaths(false);
        }
        if (associationName.equals("AccessControls"))
        {
          return getAccessControls(false);
        }
        if (associationName.equals("AnalyticTables"))
        {
          return getAnalyticTables(false);
        }
        if (associationName.equals("AssociatedXMLMap"))
        {
          return getAssociatedXMLMaps(false);
        }
        if (associationName.equals("Documents"))
        {
          return getDocuments(false);
        }
        if (associationName.equals("Extensions"))
        {
          return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities"))
        {
          return getExternalIdentities(false);
        }
        if (associationName.equals("Groups"))
        {
          return getGroups(false);
        }
        if (associationName.equals("Implementors"))
        {
          return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes"))
        {
          return getLocalizedAttributes(false);
        }
        if (associationName.equals("ModelResults"))
        {
          return getModelResults(false);
        }
        if (associationName.equals("PrimaryPropertyGroup"))
        {
          return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties"))
        {
          return getProperties(false);
        }
        if (associationName.equals("PropertySets"))
        {
          return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties"))
        {
          return getResponsibleParties(false);
        }
        if (associationName.equals("Roles"))
        {
          return getRoles(false);
        }
        if (associationName.equals("SourceClassifierMaps"))
        {
          return getSourceClassifierMaps(false);
        }
        if (associationName.equals("SourceTransformations"))
        {
          return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations"))
        {
          return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations"))
        {
          return getSpecTargetTransformations(false);
        }
        if (associationName.equals("TableCollections"))
        {
          return getTableCollections(false);
        }
        if (associationName.equals("Timestamps"))
        {
          return getTimestamps(false);
        }
        if (associationName.equals("Trees"))
        {
          return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes"))
        {
          return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables"))
        {
          return getVariables(false);
        }
        // Reached only when none of the forty names matched; the message goes to the same utility
        // output that setMdObjectAssociation uses.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        // The caller gets null instead of an exception for an unknown name, so the result needs a
        // null check before use.
        return null;
    }

    /**
     * Returns the same forty fields as getAssocs, null ones included, but keys every entry by its
     * field name, so TablePackages, TSObjectNamespaces, UsingPrototypes, AssociatedXMLMaps and
     * PrimaryPropertyGroups appear in the plural. Those five keys are not matched by
     * setMdObjectAssociation or getMdObjectAssociation, which expect the singular forms; the other
     * thirty-five keys are the same in both maps.
     */
    public Map<String, AssociationList> getAssocsWA()
        throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        association_map.put("Changes", this.Changes);
        association_map.put("Columns", this.Columns);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("ForeignKeys", this.ForeignKeys);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        // Plural key here versus "TablePackage" in getAssocs, so code that reads both maps cannot
        // assume a single key set.
        association_map.put("TablePackages", this.TablePackages);
        association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
        association_map.put("TargetTransformations", this.TargetTransformations);
        // Plural form, which the name dispatch methods would route to their error branch.
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UniqueKeys", this.UniqueKeys);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("XPaths", this.XPaths);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("AnalyticTables", this.AnalyticTables);
        association_map.put("AssociatedXMLMaps", this.AssociatedXMLMaps);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("ModelResults", this.ModelResults);
        // Also plural here, unlike the "PrimaryPropertyGroup" key that the dispatch methods
        // accept.
        association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("Roles", this.Roles);
        association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("TableCollections", this.TableCollections);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);

        return association_map;
    }
    
}
