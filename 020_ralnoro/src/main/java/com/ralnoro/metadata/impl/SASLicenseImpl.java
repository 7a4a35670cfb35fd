/*
 * Holds the scalar attributes and the single predicate association of a license metadata object.
 * It exposes them through the generic map-based and name-based accessors of its PrimaryTypeImpl
 * base. Each attribute pairs a value field with an int state. The plain setters set that state to
 * 1 and mark the whole object changed. getUpdatedAttrs reports only attributes whose state is
 * exactly 1, and resetStates moves every nonzero state to 2 before clearing the object state. The
 * LicensedComponents list is fetched through getAssociatedObjects on first use. It is merged with
 * local edits when the list asks for a server round trip, and it is tagged with its type, parent
 * and properties whenever its type is missing.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DeployedComponent;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SASLicense;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class SASLicenseImpl extends PrimaryTypeImpl implements SASLicense{

	/**
	 * Starts at 0, which is also what the String setters store for null or empty text, so only
	 * ExpirationState tells an unset expiration from a stored zero.
	 */
	protected double Expiration = 0; 
	/**
	 * Every attribute state starts at 0, becomes 1 through the plain setters and 2 through
	 * resetStates. The state-taking setters test bit 1, so a state of 3 marks the object changed,
	 * yet getUpdatedAttrs skips it because that method tests for exactly 1.
	 */
	protected int ExpirationState = 0; 

	protected String CPUModelName = ""; 
	protected int CPUModelNameState = 0;
	/**
	 * The limit is returned by getCPUModelNameMaxLength; the setters in this class store the
	 * string as given, and the other MaxLength constants follow the same pattern.
	 */
	protected final int CPUModelNameMaxLength = 16;

	protected String CPUModelNumber = ""; 
	protected int CPUModelNumberState = 0;
	protected final int CPUModelNumberMaxLength = 16;

	protected String CPUSerialNumber = ""; 
	protected int CPUSerialNumberState = 0;
	protected final int CPUSerialNumberMaxLength = 16;

	protected String LanguageCode = ""; 
	protected int LanguageCodeState = 0;
	/**
	 * Two characters, the smallest limit among the string attributes of this class.
	 */
	protected final int LanguageCodeMaxLength = 2;

	protected String Language = ""; 
	protected int LanguageState = 0;
	protected final int LanguageMaxLength = 128;

	/**
	 * Kept as an int, turned into text with Converter.toString in the attribute maps and parsed
	 * with Integer.parseInt by the String setters.
	 */
	protected int ProductCode = 0; 
	protected int ProductCodeState = 0;

	protected String ProductName = ""; 
	protected int ProductNameState = 0;
	protected final int ProductNameMaxLength = 128;

	/**
	 * Stays null until it is fetched, created or set. The name-based association methods use the
	 * key LicensedComponent for this list, while getAssocsWA and predObjects use
	 * LicensedComponents.
	 */
	protected AssociationList LicensedComponents;

    @Override
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();

    }
    /**
     * Initialize the identifiers of the predicate associations.
     */
    @Override
    public void
    initializePredObjects()
    {
        // The inherited predicate names come first, and this association is appended under its
        // plural field form, not the singular LicensedComponent key that setMdObjectAssociation
        // matches.
        super.initializePredObjects();
        predObjects.add("LicensedComponents");
    }

    @Override
    public void resetStates() {
        super.resetStates();
        // Each attribute is moved to 2 only when its state is nonzero, so an attribute that was
        // never set or loaded keeps state 0 instead of gaining 2.
        if (ExpirationState != 0){
        	setExpirationState(2);
        }
        if (CPUModelNameState != 0){
        	setCPUModelNameState(2);
        }
        if (CPUModelNumberState != 0){
        	setCPUModelNumberState(2);
        }
        if (CPUSerialNumberState != 0){
        	setCPUSerialNumberState(2);
        }
        if (LanguageCodeState != 0){
        	setLanguageCodeState(2);
        }
        if (LanguageState != 0){
        	setLanguageState(2);
        }
        if (ProductCodeState != 0){
        	setProductCodeState(2);
        }
        if (ProductNameState != 0){
        	setProductNameState(2);
        }
        // The association list resets its own state and is skipped while it has never been fetched
        // or assigned.
        if(LicensedComponents != null){
            LicensedComponents.resetState(1, true);
        }
        // The object state is cleared last, after no attribute of this class is left at state 1,
        // so the object no longer counts as changed.
        setState(0);
    }
    /**
     * Returns the Attributes as a Map
     * @return  Map     Map of Attributes and their Values
     */
    @Override
    public Map<String, String> getAttrs() {
    	// Every map-building method here calls MapPool.instance() before taking its map from
    	// MapPool.getMap, and returns that map to the caller.
    	MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        // Every attribute is written whatever its state, the inherited ones included. Numbers and
        // booleans pass through Double.toString or Converter.toString, so an Expiration of 0
        // appears as the text 0.0.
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
        attribute_map.put("Expiration",Double.toString(Expiration));
        attribute_map.put("CPUModelName",CPUModelName); 
        attribute_map.put("CPUModelNumber",CPUModelNumber); 
        attribute_map.put("CPUSerialNumber",CPUSerialNumber); 
        attribute_map.put("LanguageCode",LanguageCode); 
        attribute_map.put("Language",Language); 
        attribute_map.put("ProductCode",Converter.toString(ProductCode));
        attribute_map.put("ProductName",ProductName); 
        return attribute_map;
    }
    /**
     * Sets the Attributes from a Map
     * @param  attrMap     Map List of Attributes
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute>  attrMap) {
		// Keys are looked up one at a time, and a missing entry leaves its attribute as it was. Id
		// is applied here, although getUpdatedAttrs never reports it.
		MdObjectAttribute name = attrMap.get("Name");
            if(name != null){
                setName(name.getAttributeValue(),name.getAttributeState());
            }
            name = null;
            MdObjectAttribute desc = attrMap.get("Desc");
            if(desc != null){
                setDesc(desc.getAttributeValue(),desc.getAttributeState());
            }
            desc = null;
        	MdObjectAttribute id = attrMap.get("Id");
            if(id != null){
                setId(id.getAttributeValue(),id.getAttributeState());
            }
            id = null;
        	MdObjectAttribute MetadataCreatedAttr = attrMap.get("MetadataCreated");
        		if(MetadataCreatedAttr != null){
        			setMetadataCreated(MetadataCreatedAttr.getAttributeValue(),MetadataCreatedAttr.getAttributeState());
        		}
        		MetadataCreatedAttr = null;
        	MdObjectAttribute MetadataUpdatedAttr = attrMap.get("MetadataUpdated");
        		if(MetadataUpdatedAttr != null){
        			setMetadataUpdated(MetadataUpdatedAttr.getAttributeValue(),MetadataUpdatedAttr.getAttributeState());
        		}
        		MetadataUpdatedAttr = null;
            	MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
            		if(LockedByAttr != null){
            			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
            		}
            		LockedByAttr = null;
            	MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
            		if(ChangeStateAttr != null){
            			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
            		}
            		ChangeStateAttr = null;
            	MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
            		if(UsageVersionAttr != null){
            			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
            		}
            		UsageVersionAttr = null;
            	MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
            		if(PublicTypeAttr != null){
            			setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
            		}
            		PublicTypeAttr = null;
            	MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
            		if(IsHiddenAttr != null){
            			setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
            		}
            		IsHiddenAttr = null;
        	// From here on, each setter of this class stores both the value and the entry's state.
        	// Only a state with bit 1 marks the object changed, so loading values with state 2
        	// leaves the object unchanged.
        	MdObjectAttribute ExpirationAttr = attrMap.get("Expiration");
        		if(ExpirationAttr != null){
        			// Expiration text goes through Double.parseDouble. A malformed value throws
        			// out of setAttrs, and none of the entries after it are applied.
        			setExpiration(ExpirationAttr.getAttributeValue(),ExpirationAttr.getAttributeState());
        		}
        		ExpirationAttr = null;
        	MdObjectAttribute CPUModelNameAttr = attrMap.get("CPUModelName");
        		if(CPUModelNameAttr != null){
        			setCPUModelName(CPUModelNameAttr.getAttributeValue(),CPUModelNameAttr.getAttributeState());
        		}
        		CPUModelNameAttr = null;
        	MdObjectAttribute CPUModelNumberAttr = attrMap.get("CPUModelNumber");
        		if(CPUModelNumberAttr != null){
        			setCPUModelNumber(CPUModelNumberAttr.getAttributeValue(),CPUModelNumberAttr.getAttributeState());
        		}
        		CPUModelNumberAttr = null;
        	MdObjectAttribute CPUSerialNumberAttr = attrMap.get("CPUSerialNumber");
        		if(CPUSerialNumberAttr != null){
        			setCPUSerialNumber(CPUSerialNumberAttr.getAttributeValue(),CPUSerialNumberAttr.getAttributeState());
        		}
        		CPUSerialNumberAttr = null;
        	MdObjectAttribute LanguageCodeAttr = attrMap.get("LanguageCode");
        		if(LanguageCodeAttr != null){
        			setLanguageCode(LanguageCodeAttr.getAttributeValue(),LanguageCodeAttr.getAttributeState());
        		}
        		LanguageCodeAttr = null;
        	MdObjectAttribute LanguageAttr = attrMap.get("Language");
        		if(LanguageAttr != null){
        			setLanguage(LanguageAttr.getAttributeValue(),LanguageAttr.getAttributeState());
        		}
        		LanguageAttr = null;
        	// ProductCode text goes through Integer.parseInt, so an entry such as 4.2 throws
        	// NumberFormatException and the ProductName entry after it is never applied.
        	MdObjectAttribute ProductCodeAttr = attrMap.get("ProductCode");
        		if(ProductCodeAttr != null){
        			setProductCode(ProductCodeAttr.getAttributeValue(),ProductCodeAttr.getAttributeState());
        		}
        		ProductCodeAttr = null;
        	MdObjectAttribute ProductNameAttr = attrMap.get("ProductName");
        		if(ProductNameAttr != null){
        			setProductName(ProductNameAttr.getAttributeValue(),ProductNameAttr.getAttributeState());
        		}
        		ProductNameAttr = null;
    }

    /**
     * Returns the Updated Attributes as a Map
     * @return  Map     Map of Attributes and their Values
     */
    @Override
    public Map<String, String>  getUpdatedAttrs() {
    	MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        // Only attributes whose state is exactly 1 are copied. Id, MetadataCreated and
        // MetadataUpdated are never included here, whatever their state.
        if (m_strNameState == 1){
        	attribute_map.put("Name",m_strName);
        }
        if (m_strDescState == 1){
        	attribute_map.put("Desc",m_strDesc);
        }
        if (LockedByState == 1){
        	attribute_map.put("LockedBy",LockedBy);
        }
        if (ChangeStateState == 1){
        	attribute_map.put("ChangeState",ChangeState);
        }
        if (UsageVersionState == 1){
        	attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        }
        if (PublicTypeState == 1){
        	attribute_map.put("PublicType",PublicType);
        }
        if (IsHiddenState == 1){
        	attribute_map.put("IsHidden",Converter.toString(IsHidden));
        }
        if (ExpirationState == 1){
        	attribute_map.put("Expiration",Double.toString(Expiration));
        }
        if (CPUModelNameState == 1){
        	attribute_map.put("CPUModelName",CPUModelName);
        }
        if (CPUModelNumberState == 1){
        	attribute_map.put("CPUModelNumber",CPUModelNumber);
        }
        if (CPUSerialNumberState == 1){
        	attribute_map.put("CPUSerialNumber",CPUSerialNumber);
        }
        if (LanguageCodeState == 1){
        	attribute_map.put("LanguageCode",LanguageCode);
        }
        if (LanguageState == 1){
        	attribute_map.put("Language",Language);
        }
        if (ProductCodeState == 1){
        	attribute_map.put("ProductCode",Converter.toString(ProductCode));
        }
        if (ProductNameState == 1){
        	attribute_map.put("ProductName",ProductName);
        }
        return attribute_map;
    }
    /**
     * When called returns a Map of the Attribute States
     * @return Map		Map of Attribute States
     */
    @Override
    public Map<String, Integer> getAttrsStates() {
    	MapPool.instance();
    	Map<String, Integer> attribute_map = MapPool.getMap();
            // A state is reported for every attribute. Id is always reported as 2, not read from a
            // stored field.
            attribute_map.put("Name",Converter.toInteger(m_strNameState));
            attribute_map.put("Desc",Converter.toInteger(m_strDescState));
            attribute_map.put("Id",Converter.toInteger(2));
            attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
            attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
            attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
            attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
            attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
            attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
            attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));
            attribute_map.put("Expiration",Converter.toInteger(ExpirationState));
            attribute_map.put("CPUModelName",Converter.toInteger(CPUModelNameState));
            attribute_map.put("CPUModelNumber",Converter.toInteger(CPUModelNumberState));
            attribute_map.put("CPUSerialNumber",Converter.toInteger(CPUSerialNumberState));
            attribute_map.put("LanguageCode",Converter.toInteger(LanguageCodeState));
            attribute_map.put("Language",Converter.toInteger(LanguageState));
            attribute_map.put("ProductCode",Converter.toInteger(ProductCodeState));
            attribute_map.put("ProductName",Converter.toInteger(ProductNameState));
        return attribute_map;
    }
    /**
     * Return a Map of all Associations with their String 
     * Representations as keys.
     *
     * @return associations     A Map of this objects associations
     */
    @Override
    public Map<String, AssociationList> getAssocs() {
    	MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
            // Associations that were never loaded are still written, with a null value, so callers
            // must check each entry; getPopulatedAssocs is the variant that leaves them out.
            association_map.put("Changes", Changes); 
            association_map.put("CustomAssociations", CustomAssociations); 
            association_map.put("FavoritesContainers", FavoritesContainers); 
            association_map.put("Keywords", Keywords); 
            // The singular key LicensedComponent maps to the plural field and matches the names
            // that setMdObjectAssociation and getMdObjectAssociation accept.
            association_map.put("LicensedComponent", LicensedComponents);
            association_map.put("Notes", Notes); 
            association_map.put("Prompts", Prompts); 
            association_map.put("ReferencedObjects", ReferencedObjects); 
            association_map.put("TargetTransformations", 
					TargetTransformations);
            association_map.put("TSObjectNamespace", TSObjectNamespaces); 
            association_map.put("UsingPrototype", UsingPrototypes); 
            association_map.put("AccessControls", AccessControls); 
            association_map.put("Documents", Documents); 
            association_map.put("Extensions", Extensions); 
            association_map.put("ExternalIdentities", ExternalIdentities); 
            association_map.put("Groups", Groups); 
            association_map.put("Implementors", Implementors); 
            association_map.put("LocalizedAttributes", LocalizedAttributes); 
            association_map.put("PrimaryPropertyGroup", 
					PrimaryPropertyGroups); 
            association_map.put("Properties", Properties); 
            association_map.put("PropertySets", PropertySets); 
            association_map.put("ResponsibleParties", ResponsibleParties); 
            association_map.put("SourceTransformations", 
					SourceTransformations);
            association_map.put("SpecSourceTransformations", 
					SpecSourceTransformations);
            association_map.put("SpecTargetTransformations", 
					SpecTargetTransformations);
            association_map.put("Timestamps", Timestamps); 
            association_map.put("Trees", Trees); 
            association_map.put("UsedByPrototypes", UsedByPrototypes); 
            association_map.put("Variables", Variables); 
        return association_map;
    }

    /**
     * Return a Map of the Populated Associations.
     * If there are no populated Associations an empty Map is returned.
     *
     * @return associations     A Map of this objects populated associations
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() {
    	MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        // An association is added only when its list is non-null, so one that was never fetched or
        // set is absent from the map rather than mapped to null.
        if (Changes != null){
            association_map.put("Changes", Changes); 
        }
        if (CustomAssociations != null){
            association_map.put("CustomAssociations", CustomAssociations); 
        }
        if (FavoritesContainers != null){
            association_map.put("FavoritesContainers", FavoritesContainers); 
        }
        if (Keywords != null){
            association_map.put("Keywords", Keywords); 
        }
        if (LicensedComponents != null){
            association_map.put("LicensedComponent", LicensedComponents); 
        }
        if (Notes != null){
            association_map.put("Notes", Notes); 
        }
        if (Prompts != null){
            association_map.put("Prompts", Prompts); 
        }
        if (ReferencedObjects != null){
            association_map.put("ReferencedObjects", ReferencedObjects); 
        }
        if (TargetTransformations != null){
            association_map.put("TargetTransformations", 
					TargetTransformations);
        }
        if (TSObjectNamespaces != null){
            association_map.put("TSObjectNamespace", TSObjectNamespaces); 
        }
        if (UsingPrototypes != null){
            association_map.put("UsingPrototype", UsingPrototypes); 
        }
        if (AccessControls != null){
            association_map.put("AccessControls", AccessControls); 
        }
        if (Documents != null){
            association_map.put("Documents", Documents); 
        }
        if (Extensions != null){
            association_map.put("Extensions", Extensions); 
        }
        if (ExternalIdentities != null){
            association_map.put("ExternalIdentities", ExternalIdentities); 
        }
        if (Groups != null){
            association_map.put("Groups", Groups); 
        }
        if (Implementors != null){
            association_map.put("Implementors", Implementors); 
        }
        if (LocalizedAttributes != null){
            association_map.put("LocalizedAttributes", LocalizedAttributes); 
        }
        if (PrimaryPropertyGroups != null){
            association_map.put("PrimaryPropertyGroup", 
					PrimaryPropertyGroups); 
        }
        if (Properties != null){
            association_map.put("Properties", Properties); 
        }
        if (PropertySets != null){
            association_map.put("PropertySets", PropertySets); 
        }
        if (ResponsibleParties != null){
            association_map.put("ResponsibleParties", ResponsibleParties); 
        }
        if (SourceTransformations != null){
            association_map.put("SourceTransformations", 
					SourceTransformations);
        }
        if (SpecSourceTransformations != null){
            association_map.put("SpecSourceTransformations", 
					SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null){
            association_map.put("SpecTargetTransformations", 
					SpecTargetTransformations);
        }
        if (Timestamps != null){
            association_map.put("Timestamps", Timestamps); 
        }
        if (Trees != null){
            association_map.put("Trees", Trees); 
        }
        if (UsedByPrototypes != null){
            association_map.put("UsedByPrototypes", UsedByPrototypes); 
        }
        if (Variables != null){
            association_map.put("Variables", Variables); 
        }
        return association_map;
    }

    /**
     * This method places the association passed into it into the other 
     * parts of the objects contains that are aware of this association
     *
     * @param inList   The List of Associated Metadata Objects, carrying
     *                 the Name of the Association
     */
    @Override
    public void 
    setMdObjectAssociation(AssociationList inList) 
    {
        // Dispatches on the list's own association name in the singular key form used by
        // getAssocs. The name must be non-null because equals is called on it, and the first
        // matching branch returns at once.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")){ 
            setChanges(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")){ 
            setCustomAssociations(inList);
            return;
        }
        if (associationName.equals("FavoritesContainers")){ 
            setFavoritesContainers(inList);
            return;
        }
        if (associationName.equals("Keywords")){ 
            setKeywords(inList);
            return;
        }
        if (associationName.equals("LicensedComponent")){ 
        	// setLicensedComponents tags an untagged list and, depending on the list's state, may
        	// mark this object changed.
        	setLicensedComponents(inList);
            return;
        }
        if (associationName.equals("Notes")){ 
            setNotes(inList);
            return;
        }
        if (associationName.equals("Prompts")){ 
            setPrompts(inList);
            return;
        }
        if (associationName.equals("ReferencedObjects")){ 
            setReferencedObjects(inList);
            return;
        }
        if (associationName.equals("TargetTransformations")){ 
            setTargetTransformations(inList);
            return;
        }
        if (associationName.equals("TSObjectNamespace")){ 
            setTSObjectNamespaces(inList);
            return;
        }
        if (associationName.equals("UsingPrototype")){ 
            setUsingPrototypes(inList);
            return;
        }
        if (associationName.equals("AccessControls")){ 
            setAccessControls(inList);
            return;
        }
        if (associationName.equals("Documents")){ 
            setDocuments(inList);
            return;
        }
        if (associationName.equals("Extensions")){ 
            setExtensions(inList);
            return;
        }
        if (associationName.equals("ExternalIdentities")){ 
            setExternalIdentities(inList);
            return;
        }
        if (associationName.equals("Groups")){ 
            setGroups(inList);
            return;
        }
        if (associationName.equals("Implementors")){ 
            setImplementors(inList);
            return;
        }
        if (associationName.equals("LocalizedAttributes")){ 
            setLocalizedAttributes(inList);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup")){ 
            setPrimaryPropertyGroups(inList);
            return;
        }
        if (associationName.equals("Properties")){ 
            setProperties(inList);
            return;
        }
        if (associationName.equals("PropertySets")){ 
            setPropertySets(inList);
            return;
        }
        if (associationName.equals("ResponsibleParties")){ 
            setResponsibleParties(inList);
            return;
        }
        if (associationName.equals("SourceTransformations")){ 
            setSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecSourceTransformations")){ 
            setSpecSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecTargetTransformations")){ 
            setSpecTargetTransformations(inList);
            return;
        }
        if (associationName.equals("Timestamps")){ 
            setTimestamps(inList);
            return;
        }
        if (associationName.equals("Trees")){ 
            setTrees(inList);
            return;
        }
        if (associationName.equals("UsedByPrototypes")){ 
            setUsedByPrototypes(inList);
            return;
        }
        if (associationName.equals("Variables")){ 
            setVariables(inList);
            return;
        }
        // An unknown name, including the plural keys of getAssocsWA such as LicensedComponents or
        // TSObjectNamespaces, only prints an error; no field changes and nothing is thrown.
        Util.printOutputln("ERROR:  No association Found for Name: " + 
						   associationName);
    }
    /**
     * This method returns the Association List For the passed in 
     * Association Name. If there is not an association that matches an error is
     * Printed
     *
     * @param associationName   The Name of the Association Desired
     * @return  AssociationList     The Associaion List Desired
     */
    @Override
    public AssociationList
    getMdObjectAssociation(String associationName)
        throws MdException 
    {
        // Each branch calls the getter with false. For LicensedComponent that returns the local
        // list, creating an empty one when none exists, without calling getAssociatedObjects.
        if (associationName.equals("Changes")){ 
            return getChanges(false);
        }
        if (associationName.equals("CustomAssociations")){ 
            return getCustomAssociations(false);
        }
        if (associationName.equals("FavoritesContainers")){ 
            return getFavoritesContainers(false);
        }
        if (associationName.equals("Keywords")){ 
            return getKeywords(false);
        }
        if (associationName.equals("LicensedComponent")){ 
            return getLicensedComponents(false);
        }
        if (associationName.equals("Notes")){ 
            return getNotes(false);
        }
        if (associationName.equals("Prompts")){ 
            return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects")){ 
            return getReferencedObjects(false);
        }
        if (associationName.equals("TargetTransformations")){ 
            return getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace")){ 
            return getTSObjectNamespaces(false);
        }
        if (associationName.equals("UsingPrototype")){ 
            return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls")){ 
            return getAccessControls(false);
        }
        if (associationName.equals("Documents")){ 
            return getDocuments(false);
        }
        if (associationName.equals("Extensions")){ 
            return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities")){ 
            return getExternalIdentities(false);
        }
        if (associationName.equals("Groups")){ 
            return getGroups(false);
        }
        if (associationName.equals("Implementors")){ 
            return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes")){ 
            return getLocalizedAttributes(false);
        }
        if (associationName.equals("PrimaryPropertyGroup")){ 
            return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties")){ 
            return getProperties(false);
        }
        if (associationName.equals("PropertySets")){ 
            return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties")){ 
            return getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations")){ 
            return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations")){ 
            return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations")){ 
            return getSpecTargetTransformations(false);
        }
        if (associationName.equals("Timestamps")){ 
            return getTimestamps(false);
        }
        if (associationName.equals("Trees")){ 
            return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes")){ 
            return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables")){ 
            return getVariables(false);
        }
        // An unknown name prints the error and returns null rather than throwing MdException, so
        // callers must check the result for null.
        Util.printOutputln("ERROR:  No association Found for Name: " + 
						   associationName);
        return null;
    }
    /**
     * Return a Map of Associations with Associations, using the Association 
     * names as the keys to access the associations.
     *
     *  @return associationMap      Map of Associations
     */
    @Override
    public Map<String, AssociationList>  getAssocsWA()
    {
    	MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Holds the same lists as getAssocs, null ones included, but keyed by plural names.
        // LicensedComponents, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups
        // therefore differ from the keys that setMdObjectAssociation recognizes.
        association_map.put("Changes", Changes); 
        association_map.put("CustomAssociations", CustomAssociations); 
        association_map.put("FavoritesContainers", FavoritesContainers); 
        association_map.put("Keywords", Keywords); 
        association_map.put("LicensedComponents", LicensedComponents);
        association_map.put("Notes", Notes); 
        association_map.put("Prompts", Prompts); 
        association_map.put("ReferencedObjects", ReferencedObjects); 
        association_map.put("TargetTransformations", 
					TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces); 
        association_map.put("UsingPrototypes", UsingPrototypes); 
        association_map.put("AccessControls", AccessControls); 
        association_map.put("Documents", Documents); 
        association_map.put("Extensions", Extensions); 
        association_map.put("ExternalIdentities", ExternalIdentities); 
        association_map.put("Groups", Groups); 
        association_map.put("Implementors", Implementors); 
        association_map.put("LocalizedAttributes", LocalizedAttributes); 
        association_map.put("PrimaryPropertyGroups", 
					PrimaryPropertyGroups); 
        association_map.put("Properties", Properties); 
        association_map.put("PropertySets", PropertySets); 
        association_map.put("ResponsibleParties", ResponsibleParties); 
        association_map.put("SourceTransformations", 
					SourceTransformations);
        association_map.put("SpecSourceTransformations", 
					SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", 
					SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps); 
        association_map.put("Trees", Trees); 
        association_map.put("UsedByPrototypes", UsedByPrototypes); 
        association_map.put("Variables", Variables); 
        return association_map;
    }

    public double getExpiration(){
		// The attribute's state is handed to the inherited populateAttributes before the field is
		// returned. Every value getter below does the same, while the State and MaxLength getters
		// read their fields directly.
		populateAttributes(ExpirationState);
		return Expiration;
	}
	public int getExpirationState(){
		return ExpirationState;
	}
    public String  getCPUModelName() {
		populateAttributes(CPUModelNameState);
        return ( CPUModelName);
    }
	public int getCPUModelNameState() {
        return ( CPUModelNameState );
    }
	public int getCPUModelNameMaxLength() {
        return ( CPUModelNameMaxLength );
    }
    public String  getCPUModelNumber() {
		populateAttributes(CPUModelNumberState);
        return ( CPUModelNumber);
    }
	public int getCPUModelNumberState() {
        return ( CPUModelNumberState );
    }
	public int getCPUModelNumberMaxLength() {
        return ( CPUModelNumberMaxLength );
    }
    public String  getCPUSerialNumber() {
		populateAttributes(CPUSerialNumberState);
        return ( CPUSerialNumber);
    }
	public int getCPUSerialNumberState() {
        return ( CPUSerialNumberState );
    }
	public int getCPUSerialNumberMaxLength() {
        return ( CPUSerialNumberMaxLength );
    }
    public String  getLanguageCode() {
		populateAttributes(LanguageCodeState);
        return ( LanguageCode);
    }
	public int getLanguageCodeState() {
        return ( LanguageCodeState );
    }
	public int getLanguageCodeMaxLength() {
        return ( LanguageCodeMaxLength );
    }
    public String  getLanguage() {
		populateAttributes(LanguageState);
        return ( Language);
    }
	public int getLanguageState() {
        return ( LanguageState );
    }
	public int getLanguageMaxLength() {
        return ( LanguageMaxLength );
    }
    public int getProductCode(){
		// Returns 0 both when nothing was set and when a String setter received null or empty
		// text.
		populateAttributes(ProductCodeState);
		return ProductCode;
	}
	public int getProductCodeState(){
		return ProductCodeState;
	}
    public String  getProductName() {
		populateAttributes(ProductNameState);
        return ( ProductName);
    }
	public int getProductNameState() {
        return ( ProductNameState );
    }
	public int getProductNameMaxLength() {
        return ( ProductNameMaxLength );
    }
	
	/**
	 * The plain setter sets the attribute state to 1, sets the object state to 1 and adds the
	 * object to the change list, so getUpdatedAttrs reports Expiration on its next call.
	 */
	public void setExpiration(double inExpiration){
		Expiration = inExpiration;
		setExpirationState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * The value and the given state are always stored. The object is marked changed only when bit
	 * 1 is set: a state of 1 or 3 marks it, a state of 2 does not.
	 */
	public void setExpiration(double inExpiration, int state){
		Expiration = inExpiration;
		setExpirationState(state);
		if((state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setExpiration(String inExpiration){
		// Null or empty text stores 0; otherwise parseDouble is used, so 12.5 becomes 12.5.
		// Non-numeric text throws NumberFormatException before any state is touched.
		if (inExpiration != null && inExpiration.length() > 0) {
			Expiration = Double.parseDouble(inExpiration);
		} else {
			Expiration = 0;
		}
		setExpirationState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Parses exactly like the one-argument String form, then applies the bit-1 state test of the
	 * state-taking setters.
	 */
	public void setExpiration(String inExpiration, int state){
		if (inExpiration != null && inExpiration.length() > 0) {
			Expiration = Double.parseDouble(inExpiration);
		} else {
			Expiration = 0;
		}
		setExpirationState(state);
		if((state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Writes the state alone, with no change to the object state and no change-list entry, which
	 * is how resetStates moves attributes to 2 without marking the object.
	 */
	public void setExpirationState(int state){
		ExpirationState = state;
	}
	
    /**
     * The string is stored as given, null included, in which case getAttrs puts a null value under
     * CPUModelName.
     */
    public void setCPUModelName( String inCPUModelName){
        CPUModelName = inCPUModelName;
        setCPUModelNameState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Follows the same bit-1 rule as setExpiration(double, int). The other state-taking string
     * setters below work the same way.
     */
    public void setCPUModelName( String inCPUModelName, int state){
        CPUModelName = inCPUModelName;
        setCPUModelNameState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setCPUModelNameState(int state){
        CPUModelNameState = state;
    }
    public void setCPUModelNumber( String inCPUModelNumber){
        CPUModelNumber = inCPUModelNumber;
        setCPUModelNumberState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setCPUModelNumber( String inCPUModelNumber, int state){
        CPUModelNumber = inCPUModelNumber;
        setCPUModelNumberState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setCPUModelNumberState(int state){
        CPUModelNumberState = state;
    }
    public void setCPUSerialNumber( String inCPUSerialNumber){
        CPUSerialNumber = inCPUSerialNumber;
        setCPUSerialNumberState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setCPUSerialNumber( String inCPUSerialNumber, int state){
        CPUSerialNumber = inCPUSerialNumber;
        setCPUSerialNumberState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setCPUSerialNumberState(int state){
        CPUSerialNumberState = state;
    }
    public void setLanguageCode( String inLanguageCode){
        LanguageCode = inLanguageCode;
        setLanguageCodeState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setLanguageCode( String inLanguageCode, int state){
        LanguageCode = inLanguageCode;
        setLanguageCodeState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setLanguageCodeState(int state){
        LanguageCodeState = state;
    }
    public void setLanguage( String inLanguage){
        Language = inLanguage;
        setLanguageState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setLanguage( String inLanguage, int state){
        Language = inLanguage;
        setLanguageState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setLanguageState(int state){
        LanguageState = state;
    }
	public void setProductCode(int inProductCode){
		ProductCode = inProductCode;
		setProductCodeState(1);
		setState(1);
		addElementToChangeList(this);
	}	
	public void setProductCode(int inProductCode, int state){
		ProductCode = inProductCode;
		setProductCodeState(state);
		if((state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}	
	public void setProductCode(String inProductCode){
		// Null or empty text gives 0; otherwise Integer.parseInt is used, so 42 becomes 42. Text
		// such as 4.2 or 3000000000 throws NumberFormatException before the state changes.
		if (inProductCode != null && inProductCode.length() > 0) {
			ProductCode = Integer.parseInt(inProductCode);
		} else {
			ProductCode = 0;
		}
		setProductCodeState(1);
		setState(1);
		addElementToChangeList(this);
	}	
	/**
	 * Parses like the one-argument String form, combined with the bit-1 state test.
	 */
	public void setProductCode(String inProductCode, int state){
		if (inProductCode != null && inProductCode.length() > 0) {
			ProductCode = Integer.parseInt(inProductCode);
		} else {
			ProductCode = 0;
		}
		setProductCodeState(state);
		if((state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}	
	public void setProductCodeState(int state){
		ProductCodeState = state;
	}	
    public void setProductName( String inProductName){
        ProductName = inProductName;
        setProductNameState(1);
        setState(1);
        addElementToChangeList(this);
    }
    public void setProductName( String inProductName, int state){
        ProductName = inProductName;
        setProductNameState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setProductNameState(int state){
        ProductNameState = state;
    }
        
    /************************************************************
     * Unfiltered Unfettered access to the Association LicensedComponents
     *
     * return List of Associated Objects
     */
    public AssociationList 
    getLicensedComponents()
        throws MdException 
	{
		// The first access loads the association through getAssociatedObjects, passing the
		// LicensedComponent-Licenses type, the LicensedComponent name, the predicate flag, the
		// properties 010*00 and this object as parent.
		if(LicensedComponents == null){
			LicensedComponents = 
                            getAssociatedObjects("LicensedComponent-Licenses","LicensedComponent", true, "010*00",this);
		}
		else if(LicensedComponents.isGoToServerForAssoc()){
                    // A list flagged for a server round trip is refreshed without dropping local
                    // edits. A fresh list is fetched, its objects are merged into the existing
                    // list, and the existing list is kept.
                    AssociationList tempList = LicensedComponents;
                    LicensedComponents = 
                            getAssociatedObjects("LicensedComponent-Licenses","LicensedComponent", true, "010*00",this);
                    // Walks the fresh list from its end and inserts each object at index 0, so the
                    // fetched order ends up at the front. With fresh A,B,C and local B,X, C gives
                    // C,B,X, moving B gives B,C,X and A gives A,B,C,X, which keeps the locally
                    // added X after the fetched objects.
                    for(int i = LicensedComponents.size() - 1; i >= 0; i--){
                        CMetadata lObject = (CMetadata)LicensedComponents.get(i);
                    // An object already held locally is moved to the front rather than added a
                    // second time.
                    if(tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                    }
                    else if(tempList.getDeletedItems() == null || 
                        !tempList.getDeletedItems().contains(lObject.getFQID())){
                        // Reached only for objects that are neither held locally nor listed by
                        // FQID among the list's deleted items, so a locally removed object is not
                        // brought back by the refresh.
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // The merged list is the original list object, so references to it held elsewhere
                // still see the result. It then receives resetState(32).
                LicensedComponents = tempList;
		LicensedComponents.resetState(32);
		}
		// The type, predicate flag, parent and properties are filled in only while the type is
		// still null, so a list that is already tagged keeps its own values.
		if(LicensedComponents.getAssociationType() == null){
		LicensedComponents.setAssociationType("LicensedComponent-Licenses");
		LicensedComponents.setIsPredAssoc(true);
		LicensedComponents.setParent(this);
		LicensedComponents.setProperties("010*00");
		}
	return ( LicensedComponents);
    }
    /**
     * Single-valued view of the same association. It loads or merges exactly like
     * getLicensedComponents(), then returns the first element cast to DeployedComponent, or null
     * when the list is empty.
     */
    public DeployedComponent 
    getLicensedComponent()
        throws MdException 
	{
		if(LicensedComponents == null){
			LicensedComponents = 
                            getAssociatedObjects("LicensedComponent-Licenses","LicensedComponent", true, "010*00",this);
		}
		else if(LicensedComponents.isGoToServerForAssoc()){
                    AssociationList tempList = LicensedComponents;
                    LicensedComponents = 
                            getAssociatedObjects("LicensedComponent-Licenses","LicensedComponent", true, "010*00",this);
                    for(int i = LicensedComponents.size() - 1; i >= 0; i--){
                        CMetadata lObject = (CMetadata)LicensedComponents.get(i);
                    if(tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                    }
                    else if(tempList.getDeletedItems() == null || 
                        !tempList.getDeletedItems().contains(lObject.getFQID())){
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                LicensedComponents = tempList;
		LicensedComponents.resetState(32);
		}
		if(LicensedComponents != null && LicensedComponents.getAssociationType() == null){
		LicensedComponents.setAssociationType("LicensedComponent-Licenses");
		LicensedComponents.setIsPredAssoc(true);
		LicensedComponents.setParent(this);
		LicensedComponents.setProperties("010*00");
		}
		// An empty list yields null. When there are several elements, only the one at index 0 is
		// returned.
		if(LicensedComponents.size() == 0)
			return null;
		return ( (DeployedComponent)LicensedComponents.get(0));
    }
    public AssociationList 
    getLicensedComponents( boolean fGoToServer)
        throws MdException 
    {
		// When true, the field is replaced by a fresh fetch without the merge the no-argument
		// getter performs, so additions on the old list are no longer reachable through this
		// object.
		if(fGoToServer){
			LicensedComponents = 
                            getAssociatedObjects("LicensedComponent-Licenses","LicensedComponent", true, "010*00",this);
		}
		else{
			// When false, nothing is fetched, and a missing list becomes a new empty
			// AssociationList built with the same type, name, flag and properties.
			if(LicensedComponents == null){
				LicensedComponents = 
					new AssociationList("LicensedComponent-Licenses","LicensedComponent", true, "010*00",this);
			}
		}
		if(LicensedComponents != null && LicensedComponents.getAssociationType() == null){
			LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			LicensedComponents.setIsPredAssoc(true);
			LicensedComponents.setParent(this);
			LicensedComponents.setProperties("010*00");
		}
		
		return ( LicensedComponents);
    }

    public void setLicensedComponents(AssociationList list){
		// The given list is kept as the field itself. A null list clears the association and marks
		// nothing.
		LicensedComponents = list;
		if(LicensedComponents != null){
			// Only an untagged list is tagged and linked to this object, and
			// updateOppositeSideAssn runs only in that case.
			if(LicensedComponents.getAssociationType() == null){
				LicensedComponents.setAssociationType("LicensedComponent-Licenses");
				LicensedComponents.setIsPredAssoc(true);
				LicensedComponents.setParent(this);
				LicensedComponents.setProperties("010*00");
				LicensedComponents.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is nonzero and lacks bit 1,
			// for example 2. A state of 0 or any odd state returns early.
			if((LicensedComponents.getState() & 1) > 0 
				|| LicensedComponents.getState() == 0){
				return;
			}
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Here the passed state decides. Any value other than exactly 1, for example 0 or 2, marks
	 * this object changed and adds it to the change list; a state of 1 does neither.
	 */
	public void setLicensedComponents(AssociationList list, int state){
		LicensedComponents = list;
		// Tagging and the opposite-side update still happen only for a list whose type is null.
		if(LicensedComponents != null && LicensedComponents.getAssociationType() == null){
			LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			LicensedComponents.setIsPredAssoc(true);
			LicensedComponents.setParent(this);
			LicensedComponents.setProperties("010*00");
			LicensedComponents.updateOppositeSideAssn();
		}
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
			if(LicensedComponents != null)
				LicensedComponents.setState(state);
		}
		// The list always ends with the passed state; for values other than 1 it receives the same
		// value twice, which changes nothing.
		if(LicensedComponents != null)
			LicensedComponents.setState(state);
	}
	/**
	 * Single-valued setter that creates an empty local list when none exists, puts inObject at
	 * index 0, updates the opposite side and always marks this object changed.
	 */
	public void setLicensedComponent(DeployedComponent inObject){
		if(LicensedComponents == null){
			LicensedComponents = 
				new AssociationList("LicensedComponent-Licenses","LicensedComponent", true, "010*00",this);
		}
		// Only a list with exactly one element is emptied first; a list of any other size is
		// passed to set(0, inObject) as it is.
		if(LicensedComponents.size() == 1){
			LicensedComponents.removeElementAt(0);
		}
		LicensedComponents.set(0, inObject);
		// The opposite side is updated on every call, unlike setLicensedComponents, which does so
		// only for an untagged list.
		LicensedComponents.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
