/*
 * Holds one license metadata object in memory: eight scalar attributes, each paired with an
 * integer state, plus the LicensedComponents association list, on top of the attributes and
 * associations inherited from PrimaryTypeImpl. Setters store a value and its state, and when the
 * state's low bit is set they also mark the object changed with setState(1) and
 * addElementToChangeList(this). getAttrs, getUpdatedAttrs and getAttrsStates build string maps of
 * values and states, and setAttrs reads such a map back. getAssocs, getPopulatedAssocs and
 * getAssocsWA expose the association lists by name, and setMdObjectAssociation and
 * getMdObjectAssociation route one list by name to its field. resetStates marks a set of changes
 * as settled: it moves every nonzero state to 2 and clears the object state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASLicense;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each scalar attribute below follows the same pattern: a value field, an int state field that
 * starts at 0, and for strings a fixed MaxLength constant that is only reported through its
 * getter.
 */
public class SASLicenseImpl extends PrimaryTypeImpl implements SASLicense{

	/**
	 * Expiration is kept as a double; both String setters turn null or empty text into 0.0.
	 */
	protected double Expiration = 0d;
	/**
	 * A state of 0 means never set; setters write 1 or the caller's state, and resetStates turns
	 * any nonzero value into 2.
	 */
	protected int ExpirationState = 0;
	protected String CPUModelName = "";
	protected int CPUModelNameState = 0;
	/**
	 * Only getCPUModelNameMaxLength reads this limit; setCPUModelName stores strings of any
	 * length.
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
	protected final int LanguageCodeMaxLength = 2;
	protected String Language = "";
	protected int LanguageState = 0;
	protected final int LanguageMaxLength = 128;
	/**
	 * ProductCode is an int; both String setters parse it with Integer.parseInt and treat null or
	 * empty text as 0.
	 */
	protected int ProductCode = 0;
	protected int ProductCodeState = 0;
	protected String ProductName = "";
	protected int ProductNameState = 0;
	protected final int ProductNameMaxLength = 128;
	/**
	 * Stays null until one of the getters fetches or creates it, or a setter assigns it; many
	 * methods below check for null before using it.
	 */
	protected AssociationList LicensedComponents;
	public SASLicenseImpl() throws RemoteException{}
	/**
	 * Adds no required objects of its own and only runs the superclass setup.
	 */
	public void initializeRequiredObjects() throws RemoteException{
		super.initializeRequiredObjects();
	}
	/**
	 * Registers LicensedComponents under its plural field name in predObjects, while the
	 * association maps and setMdObjectAssociation use the singular key "LicensedComponent".
	 */
	public void initializePredObjects() throws RemoteException{
		super.initializePredObjects();
		predObjects.add("LicensedComponents");
	}
	/**
	 * Runs the superclass reset first, then settles this class's own attributes and the
	 * association list, and clears the object state last.
	 */
	public void resetStates() throws RemoteException{
		super.resetStates();
		// Only touched attributes change: a state of 0 stays 0, while 1 or any other nonzero value
		// becomes 2, so getUpdatedAttrs returns none of them afterwards.
		if ( ExpirationState != 0 )
			setExpirationState(2);
		if ( CPUModelNameState != 0 )
			setCPUModelNameState(2);
		if ( CPUModelNumberState != 0 )
			setCPUModelNumberState(2);
		if ( CPUSerialNumberState != 0 )
			setCPUSerialNumberState(2);
		if ( LanguageCodeState != 0 )
			setLanguageCodeState(2);
		if ( LanguageState != 0 )
			setLanguageState(2);
		if ( ProductCodeState != 0 )
			setProductCodeState(2);
		if ( ProductNameState != 0 )
			setProductNameState(2);
		// The association list keeps its own state and is reset through its own resetState method,
		// and only when it has been loaded.
		if ( LicensedComponents!=null)
			LicensedComponents.resetState(1,true);
		// Clearing the object state comes after the per-attribute resets, so the object ends the
		// call unchanged even though each setter also calls setState.
		setState(0);
	}
	
    /**
     * Returns every attribute regardless of its state, with numbers turned into text; for example
     * Expiration 0.0 becomes "0.0" and ProductCode 0 goes through Converter.toString.
     */
    public Map<String, String> getAttrs() throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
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
	 * Applies only the keys present in attrMap, each with the state carried in its attribute, and
	 * leaves fields for absent keys untouched. Whether an attribute also marks the object changed
	 * depends on that state's low bit in each setter.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException{
		MdObjectAttribute name = attrMap.get("Name");
		if ( name != null)
			setName(name.getAttributeValue(),name.getAttributeState());
		name=null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if ( desc != null)
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		desc=null;
		MdObjectAttribute id = attrMap.get("Id");
		if ( id != null)
			setId(id.getAttributeValue(),id.getAttributeState());
		id=null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if ( created != null)
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		created=null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if ( updated != null)
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		updated=null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if ( LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		LockedByAttr=null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if ( ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		ChangeStateAttr=null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if ( UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		UsageVersionAttr=null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if ( PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
		PublicTypeAttr=null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if ( IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
		IsHiddenAttr=null;
		// Expiration and ProductCode take the String overloads, so an empty value is stored as 0
		// and text that is not a number throws NumberFormatException partway through, after the
		// earlier attributes are already applied.
		MdObjectAttribute ExpirationAttr = attrMap.get("Expiration");
		if ( ExpirationAttr != null)
			setExpiration(ExpirationAttr.getAttributeValue(),ExpirationAttr.getAttributeState());
		ExpirationAttr=null;
		MdObjectAttribute CPUModelNameAttr = attrMap.get("CPUModelName");
		if ( CPUModelNameAttr != null)
			setCPUModelName(CPUModelNameAttr.getAttributeValue(),CPUModelNameAttr.getAttributeState());
		CPUModelNameAttr=null;
		MdObjectAttribute CPUModelNumberAttr = attrMap.get("CPUModelNumber");
		if ( CPUModelNumberAttr != null)
			setCPUModelNumber(CPUModelNumberAttr.getAttributeValue(),CPUModelNumberAttr.getAttributeState());
		CPUModelNumberAttr=null;
		MdObjectAttribute CPUSerialNumberAttr = attrMap.get("CPUSerialNumber");
		if ( CPUSerialNumberAttr != null)
			setCPUSerialNumber(CPUSerialNumberAttr.getAttributeValue(),CPUSerialNumberAttr.getAttributeState());
		CPUSerialNumberAttr=null;
		MdObjectAttribute LanguageCodeAttr = attrMap.get("LanguageCode");
		if ( LanguageCodeAttr != null)
			setLanguageCode(LanguageCodeAttr.getAttributeValue(),LanguageCodeAttr.getAttributeState());
		LanguageCodeAttr=null;
		MdObjectAttribute LanguageAttr = attrMap.get("Language");
		if ( LanguageAttr != null)
			setLanguage(LanguageAttr.getAttributeValue(),LanguageAttr.getAttributeState());
		LanguageAttr=null;
		MdObjectAttribute ProductCodeAttr = attrMap.get("ProductCode");
		if ( ProductCodeAttr != null)
			setProductCode(ProductCodeAttr.getAttributeValue(),ProductCodeAttr.getAttributeState());
		ProductCodeAttr=null;
		MdObjectAttribute ProductNameAttr = attrMap.get("ProductName");
		if ( ProductNameAttr != null)
			setProductName(ProductNameAttr.getAttributeValue(),ProductNameAttr.getAttributeState());
		ProductNameAttr=null;
	}

    /**
     * Collects only attributes whose state is exactly 1. A state of 2 after resetStates, or a
     * custom state such as 3, is left out, and Id, MetadataCreated and MetadataUpdated are never
     * included.
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
	if ( m_strNameState == 1 )
        attribute_map.put("Name", m_strName);
	if ( m_strDescState == 1 )
        attribute_map.put("Desc", m_strDesc);
	if ( LockedByState == 1 )
        attribute_map.put("LockedBy", LockedBy);
	if ( ChangeStateState == 1 )
        attribute_map.put("ChangeState", ChangeState);
	if ( UsageVersionState == 1 )
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
	if ( PublicTypeState == 1 )
        attribute_map.put("PublicType", PublicType);
		// From here on the checks cover IsHidden and this class's own attributes, in the same
		// order as getAttrs.
		if ( IsHiddenState == 1 )
			attribute_map.put("IsHidden",Converter.toString(IsHidden));
		if ( ExpirationState == 1 )
			attribute_map.put("Expiration",Double.toString(Expiration));
		if ( CPUModelNameState == 1 )
			attribute_map.put("CPUModelName",CPUModelName);
		if ( CPUModelNumberState == 1 )
			attribute_map.put("CPUModelNumber",CPUModelNumber);
		if ( CPUSerialNumberState == 1 )
			attribute_map.put("CPUSerialNumber",CPUSerialNumber);
		if ( LanguageCodeState == 1 )
			attribute_map.put("LanguageCode",LanguageCode);
		if ( LanguageState == 1 )
			attribute_map.put("Language",Language);
		if ( ProductCodeState == 1 )
			attribute_map.put("ProductCode",Converter.toString(ProductCode));
		if ( ProductNameState == 1 )
			attribute_map.put("ProductName",ProductName);
        return attribute_map;
    }

	/**
	 * Reports the state of every attribute as an Integer, including states of 0 for attributes
	 * never set.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2 here rather than a stored state field.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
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
	 * Maps each association name to its list field even when the field is null, so callers can
	 * receive null values; getPopulatedAssocs leaves those out.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("Keywords",Keywords);
		// The key here is the singular "LicensedComponent", which setMdObjectAssociation and
		// getMdObjectAssociation also accept; getAssocsWA uses the plural field name instead.
		association_map.put("LicensedComponent",LicensedComponents);
		association_map.put("Notes",Notes);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespace",TSObjectNamespaces);
		association_map.put("UsingPrototype",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
        return association_map;
    }

	/**
	 * Same keys as getAssocs, but a list that is still null is left out, so the map holds only
	 * associations that have been loaded or set.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
		if ( Changes!=null)
			association_map.put("Changes",Changes);
		if ( CustomAssociations!=null)
			association_map.put("CustomAssociations",CustomAssociations);
		if ( FavoritesContainers!=null)
			association_map.put("FavoritesContainers",FavoritesContainers);
		if ( Keywords!=null)
			association_map.put("Keywords",Keywords);
		if ( LicensedComponents!=null)
			association_map.put("LicensedComponent",LicensedComponents);
		if ( Notes!=null)
			association_map.put("Notes",Notes);
		if ( Prompts!=null)
			association_map.put("Prompts",Prompts);
		if ( ReferencedObjects!=null)
			association_map.put("ReferencedObjects",ReferencedObjects);
		if ( TargetTransformations!=null)
			association_map.put("TargetTransformations",TargetTransformations);
		if ( TSObjectNamespaces!=null)
			association_map.put("TSObjectNamespace",TSObjectNamespaces);
		if ( UsingPrototypes!=null)
			association_map.put("UsingPrototype",UsingPrototypes);
		if ( AccessControls!=null)
			association_map.put("AccessControls",AccessControls);
		if ( Documents!=null)
			association_map.put("Documents",Documents);
		if ( Extensions!=null)
			association_map.put("Extensions",Extensions);
		if ( ExternalIdentities!=null)
			association_map.put("ExternalIdentities",ExternalIdentities);
		if ( Groups!=null)
			association_map.put("Groups",Groups);
		if ( Implementors!=null)
			association_map.put("Implementors",Implementors);
		if ( LocalizedAttributes!=null)
			association_map.put("LocalizedAttributes",LocalizedAttributes);
		if ( PrimaryPropertyGroups!=null)
			association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		if ( Properties!=null)
			association_map.put("Properties",Properties);
		if ( PropertySets!=null)
			association_map.put("PropertySets",PropertySets);
		if ( ResponsibleParties!=null)
			association_map.put("ResponsibleParties",ResponsibleParties);
		if ( SourceTransformations!=null)
			association_map.put("SourceTransformations",SourceTransformations);
		if ( SpecSourceTransformations!=null)
			association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		if ( SpecTargetTransformations!=null)
			association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		if ( Timestamps!=null)
			association_map.put("Timestamps",Timestamps);
		if ( Trees!=null)
			association_map.put("Trees",Trees);
		if ( UsedByPrototypes!=null)
			association_map.put("UsedByPrototypes",UsedByPrototypes);
		if ( Variables!=null)
			association_map.put("Variables",Variables);
        return association_map;
    }
	
    /**
     * Routes the list to a setter by comparing its association name against each supported name in
     * turn and stops at the first match. A name that matches nothing is logged as an error and no
     * field changes.
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {
				setChanges(inList);
				return;
		}
		if (associationName.equals("CustomAssociations")) {
				setCustomAssociations(inList);
				return;
		}
		if (associationName.equals("FavoritesContainers")) {
				setFavoritesContainers(inList);
				return;
		}
		if (associationName.equals("Keywords")) {
				setKeywords(inList);
				return;
		}
		// The singular name selects the one-argument setLicensedComponents, which decides from the
		// list's own state whether to mark this object changed.
		if (associationName.equals("LicensedComponent")) {
				setLicensedComponents(inList);
				return;
		}
		if (associationName.equals("Notes")) {
				setNotes(inList);
				return;
		}
		if (associationName.equals("Prompts")) {
				setPrompts(inList);
				return;
		}
		if (associationName.equals("ReferencedObjects")) {
				setReferencedObjects(inList);
				return;
		}
		if (associationName.equals("TargetTransformations")) {
				setTargetTransformations(inList);
				return;
		}
		if (associationName.equals("TSObjectNamespace")) {
				setTSObjectNamespaces(inList);
				return;
		}
		if (associationName.equals("UsingPrototype")) {
				setUsingPrototypes(inList);
				return;
		}
		if (associationName.equals("AccessControls")) {
				setAccessControls(inList);
				return;
		}
		if (associationName.equals("Documents")) {
				setDocuments(inList);
				return;
		}
		if (associationName.equals("Extensions")) {
				setExtensions(inList);
				return;
		}
		if (associationName.equals("ExternalIdentities")) {
				setExternalIdentities(inList);
				return;
		}
		if (associationName.equals("Groups")) {
				setGroups(inList);
				return;
		}
		if (associationName.equals("Implementors")) {
				setImplementors(inList);
				return;
		}
		if (associationName.equals("LocalizedAttributes")) {
				setLocalizedAttributes(inList);
				return;
		}
		if (associationName.equals("PrimaryPropertyGroup")) {
				setPrimaryPropertyGroups(inList);
				return;
		}
		if (associationName.equals("Properties")) {
				setProperties(inList);
				return;
		}
		if (associationName.equals("PropertySets")) {
				setPropertySets(inList);
				return;
		}
		if (associationName.equals("ResponsibleParties")) {
				setResponsibleParties(inList);
				return;
		}
		if (associationName.equals("SourceTransformations")) {
				setSourceTransformations(inList);
				return;
		}
		if (associationName.equals("SpecSourceTransformations")) {
				setSpecSourceTransformations(inList);
				return;
		}
		if (associationName.equals("SpecTargetTransformations")) {
				setSpecTargetTransformations(inList);
				return;
		}
		if (associationName.equals("Timestamps")) {
				setTimestamps(inList);
				return;
		}
		if (associationName.equals("Trees")) {
				setTrees(inList);
				return;
		}
		if (associationName.equals("UsedByPrototypes")) {
				setUsedByPrototypes(inList);
				return;
		}
		if (associationName.equals("Variables")) {
				setVariables(inList);
				return;
		}
             // Reached only when no name above matched; the list is dropped after the message is
             // printed.
             getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
    }

    /**
     * Looks up a list by the same names as setMdObjectAssociation and always passes false, so for
     * LicensedComponents no server fetch happens and a missing list is created empty.
     * associationName must not be null, since equals is called on it.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		if (associationName.equals("Changes")) {
				return getChanges(false);
		}
		if (associationName.equals("CustomAssociations")) {
				return getCustomAssociations(false);
		}
		if (associationName.equals("FavoritesContainers")) {
				return getFavoritesContainers(false);
		}
		if (associationName.equals("Keywords")) {
				return getKeywords(false);
		}
		// getLicensedComponents(false) returns the cached list, or creates an empty local one the
		// first time.
		if (associationName.equals("LicensedComponent")) {
				return getLicensedComponents(false);
		}
		if (associationName.equals("Notes")) {
				return getNotes(false);
		}
		if (associationName.equals("Prompts")) {
				return getPrompts(false);
		}
		if (associationName.equals("ReferencedObjects")) {
				return getReferencedObjects(false);
		}
		if (associationName.equals("TargetTransformations")) {
				return getTargetTransformations(false);
		}
		if (associationName.equals("TSObjectNamespace")) {
				return getTSObjectNamespaces(false);
		}
		if (associationName.equals("UsingPrototype")) {
				return getUsingPrototypes(false);
		}
		if (associationName.equals("AccessControls")) {
				return getAccessControls(false);
		}
		if (associationName.equals("Documents")) {
				return getDocuments(false);
		}
		if (associationName.equals("Extensions")) {
				return getExtensions(false);
		}
		if (associationName.equals("ExternalIdentities")) {
				return getExternalIdentities(false);
		}
		if (associationName.equals("Groups")) {
				return getGroups(false);
		}
		if (associationName.equals("Implementors")) {
				return getImplementors(false);
		}
		if (associationName.equals("LocalizedAttributes")) {
				return getLocalizedAttributes(false);
		}
		if (associationName.equals("PrimaryPropertyGroup")) {
				return getPrimaryPropertyGroups(false);
		}
		if (associationName.equals("Properties")) {
				return getProperties(false);
		}
		if (associationName.equals("PropertySets")) {
				return getPropertySets(false);
		}
		if (associationName.equals("ResponsibleParties")) {
				return getResponsibleParties(false);
		}
		if (associationName.equals("SourceTransformations")) {
				return getSourceTransformations(false);
		}
		if (associationName.equals("SpecSourceTransformations")) {
				return getSpecSourceTransformations(false);
		}
		if (associationName.equals("SpecTargetTransformations")) {
				return getSpecTargetTransformations(false);
		}
		if (associationName.equals("Timestamps")) {
				return getTimestamps(false);
		}
		if (associationName.equals("Trees")) {
				return getTrees(false);
		}
		if (associationName.equals("UsedByPrototypes")) {
				return getUsedByPrototypes(false);
		}
		if (associationName.equals("Variables")) {
				return getVariables(false);
		}
             // An unknown name is logged and answered with null rather than an exception, so
             // callers must check the result.
             getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
			return null;
    }

	/**
	 * Same lists as getAssocs, but the keys are the field names, so the license components appear
	 * as "LicensedComponents" and other keys differ in plural form.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("Keywords",Keywords);
		association_map.put("LicensedComponents",LicensedComponents);
		association_map.put("Notes",Notes);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespaces",TSObjectNamespaces);
		association_map.put("UsingPrototypes",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
		return association_map;
    }

	/**
	 * The getter passes the attribute's current state to populateAttributes before reading the
	 * field, so the returned value depends on what that call loads for the given state.
	 */
	public double getExpiration() throws RemoteException{
		populateAttributes(ExpirationState);
		return Expiration;
	}
	/**
	 * Returns the stored state without calling populateAttributes.
	 */
	public int getExpirationState() throws RemoteException{
		return ExpirationState;
	}
	public String getCPUModelName() throws RemoteException{
		populateAttributes(CPUModelNameState);
		return CPUModelName;
	}
	public int getCPUModelNameState() throws RemoteException{
		return CPUModelNameState;
	}
	/**
	 * Returns the constant 16 declared above.
	 */
	public int getCPUModelNameMaxLength() throws RemoteException{
		return CPUModelNameMaxLength;
	}
	public String getCPUModelNumber() throws RemoteException{
		populateAttributes(CPUModelNumberState);
		return CPUModelNumber;
	}
	public int getCPUModelNumberState() throws RemoteException{
		return CPUModelNumberState;
	}
	public int getCPUModelNumberMaxLength() throws RemoteException{
		return CPUModelNumberMaxLength;
	}
	public String getCPUSerialNumber() throws RemoteException{
		populateAttributes(CPUSerialNumberState);
		return CPUSerialNumber;
	}
	public int getCPUSerialNumberState() throws RemoteException{
		return CPUSerialNumberState;
	}
	public int getCPUSerialNumberMaxLength() throws RemoteException{
		return CPUSerialNumberMaxLength;
	}
	public String getLanguageCode() throws RemoteException{
		populateAttributes(LanguageCodeState);
		return LanguageCode;
	}
	public int getLanguageCodeState() throws RemoteException{
		return LanguageCodeState;
	}
	public int getLanguageCodeMaxLength() throws RemoteException{
		return LanguageCodeMaxLength;
	}
	public String getLanguage() throws RemoteException{
		populateAttributes(LanguageState);
		return Language;
	}
	public int getLanguageState() throws RemoteException{
		return LanguageState;
	}
	public int getLanguageMaxLength() throws RemoteException{
		return LanguageMaxLength;
	}
	public int getProductCode() throws RemoteException{
		populateAttributes(ProductCodeState);
		return ProductCode;
	}
	public int getProductCodeState() throws RemoteException{
		return ProductCodeState;
	}
	public String getProductName() throws RemoteException{
		populateAttributes(ProductNameState);
		return ProductName;
	}
	public int getProductNameState() throws RemoteException{
		return ProductNameState;
	}
	public int getProductNameMaxLength() throws RemoteException{
		return ProductNameMaxLength;
	}
	/**
	 * Marks a local edit: the attribute state is set to 1 and the object is marked changed and
	 * added to the change list, so getUpdatedAttrs will include Expiration.
	 */
	public void setExpiration(double inExpiration) throws RemoteException{
		Expiration = inExpiration;
		setExpirationState(1);
		setState(1);			
		addElementToChangeList(this);
	}
	/**
	 * The caller chooses the state; only an odd value marks the object changed.
	 */
	public void setExpiration(double inExpiration,int state) throws RemoteException{
		Expiration = inExpiration;
		setExpirationState(state);
		// Tests only the low bit: state 1 or 3 gives a nonzero result and marks the object
		// changed, while 0 or 2 gives 0 and only records the value and state.
		if ( (state & 1) > 0 ) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	/**
	 * Null or empty text stores 0.0; otherwise Double.parseDouble converts it, so "2.5" stores 2.5
	 * and "abc" throws NumberFormatException before any state changes.
	 */
	public void setExpiration(String inExpiration) throws RemoteException{
		// The null check comes first so length() is never called on null.
		if ( inExpiration!=null && inExpiration.length()>0)
			Expiration = Double.parseDouble(inExpiration);
		else
			Expiration = 0.0;	
			
		setExpirationState(1);
		setState(1);			
		addElementToChangeList(this);
	}
	/**
	 * Parses the text as in setExpiration(String), then applies the caller's state with the same
	 * low-bit rule.
	 */
	public void setExpiration(String inExpiration,int state) throws RemoteException{
		if ( inExpiration!=null && inExpiration.length()>0)
			Expiration = Double.parseDouble(inExpiration);	
		else
			Expiration = 0.0;

		setExpirationState(state);
		if ( (state & 1) > 0 ) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	/**
	 * Changes only the state field, without touching the value or marking the object changed.
	 */
	public void setExpirationState(int state) throws RemoteException{
		ExpirationState=state;
	}
	/**
	 * Stores the string as given, including null, and marks it as a local edit with state 1.
	 */
	public void setCPUModelName(String inCPUModelName) throws RemoteException{
		CPUModelName = inCPUModelName;
		setCPUModelNameState(1);
		setState(1);			
		addElementToChangeList(this);
	}
	/**
	 * As with every two-argument setter here, an even state such as 2 records the value without
	 * adding the object to the change list.
	 */
	public void setCPUModelName(String inCPUModelName,int state) throws RemoteException{
		CPUModelName = inCPUModelName;
		setCPUModelNameState(state);
		if ( (state & 1) > 0 ) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	public void setCPUModelNameState(int state) throws RemoteException{
		CPUModelNameState=state;
	}
	public void setCPUModelNumber(String inCPUModelNumber) throws RemoteException{
		CPUModelNumber = inCPUModelNumber;
		setCPUModelNumberState(1);
		setState(1);			
		addElementToChangeList(this);
	}
	public void setCPUModelNumber(String inCPUModelNumber,int state) throws RemoteException{
		CPUModelNumber = inCPUModelNumber;
		setCPUModelNumberState(state);
		if ( (state & 1) > 0 ) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	public void setCPUModelNumberState(int state) throws RemoteException{
		CPUModelNumberState=state;
	}
	public void setCPUSerialNumber(String inCPUSerialNumber) throws RemoteException{
		CPUSerialNumber = inCPUSerialNumber;
		setCPUSerialNumberState(1);
		setState(1);			
		addElementToChangeList(this);
	}
	public void setCPUSerialNumber(String inCPUSerialNumber,int state) throws RemoteException{
		CPUSerialNumber = inCPUSerialNumber;
		setCPUSerialNumberState(state);
		if ( (state & 1) > 0 ) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	public void setCPUSerialNumberState(int state) throws RemoteException{
		CPUSerialNumberState=state;
	}
	public void setLanguageCode(String inLanguageCode) throws RemoteException{
		LanguageCode = inLanguageCode;
		setLanguageCodeState(1);
		setState(1);			
		addElementToChangeList(this);
	}
	public void setLanguageCode(String inLanguageCode,int state) throws RemoteException{
		LanguageCode = inLanguageCode;
		setLanguageCodeState(state);
		if ( (state & 1) > 0 ) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	public void setLanguageCodeState(int state) throws RemoteException{
		LanguageCodeState=state;
	}
	public void setLanguage(String inLanguage) throws RemoteException{
		Language = inLanguage;
		setLanguageState(1);
		setState(1);			
		addElementToChangeList(this);
	}
	public void setLanguage(String inLanguage,int state) throws RemoteException{
		Language = inLanguage;
		setLanguageState(state);
		if ( (state & 1) > 0 ) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	public void setLanguageState(int state) throws RemoteException{
		LanguageState=state;
	}
	/**
	 * Stores an int directly, so no parsing is involved on this path.
	 */
	public void setProductCode(int inProductCode) throws RemoteException{
		ProductCode = inProductCode;
		setProductCodeState(1);
		setState(1);			
		addElementToChangeList(this);
	}
	public void setProductCode(int inProductCode,int state) throws RemoteException{
		ProductCode = inProductCode;
		setProductCodeState(state);
		if ( (state & 1) > 0 ) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	/**
	 * Parses with Integer.parseInt: "12" stores 12, while "12.0" or text outside the int range
	 * throws NumberFormatException before any state changes.
	 */
	public void setProductCode(String inProductCode) throws RemoteException{
		if ( inProductCode!=null && inProductCode.length()>0)
			ProductCode = Integer.parseInt(inProductCode);
		else
			ProductCode = 0;	
			
		setProductCodeState(1);
		setState(1);			
		addElementToChangeList(this);
	}
	/**
	 * The same parsing as the one-argument String version, followed by the caller's state under
	 * the low-bit rule.
	 */
	public void setProductCode(String inProductCode,int state) throws RemoteException{
		if ( inProductCode!=null && inProductCode.length()>0)
			ProductCode = Integer.parseInt(inProductCode);	
		else
			ProductCode = 0;

		setProductCodeState(state);
		if ( (state & 1) > 0 ) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	public void setProductCodeState(int state) throws RemoteException{
		ProductCodeState=state;
	}
	public void setProductName(String inProductName) throws RemoteException{
		ProductName = inProductName;
		setProductNameState(1);
		setState(1);			
		addElementToChangeList(this);
	}
	public void setProductName(String inProductName,int state) throws RemoteException{
		ProductName = inProductName;
		setProductNameState(state);
		if ( (state & 1) > 0 ) {
			setState(1);			
			addElementToChangeList(this);
		}
	}
	public void setProductNameState(int state) throws RemoteException{
		ProductNameState=state;
	}
	/**
	 * Fetches the list from getAssociatedObjects on first use. When the cached list reports
	 * isGoToServerForAssoc, it refetches and merges the server result into the cached list rather
	 * than replacing it.
	 */
	public AssociationList getLicensedComponents() throws RemoteException, MdException {
		// The first call always goes through getAssociatedObjects, using the association type, the
		// name, the pred flag true and the properties string "010*00".
		if ( LicensedComponents== null)
			LicensedComponents = (AssociationList)getAssociatedObjects("LicensedComponent-Licenses","LicensedComponent",true,"010*00",this);
		else if ( LicensedComponents.isGoToServerForAssoc() ){
			// The cached list is kept in tempList so its local additions and deleted-item record
			// survive the refetch.
			AssociationList tempList = LicensedComponents;
			LicensedComponents = (AssociationList)getAssociatedObjects("LicensedComponent-Licenses","LicensedComponent",true,"010*00",this);
			// Walking the server list from last to first and inserting each item at index 0 leaves
			// the server items at the front in server order. For example cached [A,X] and server
			// [A,B]: B is inserted giving [B,A,X], then A is moved to the front giving [A,B,X].
			for(int i=LicensedComponents.size()-1;i>=0;i--){
				CMetadata lObject = (CMetadata)LicensedComponents.get(i);
				// An item already held locally is removed and reinserted at the front, so it is
				// not duplicated.
				if (tempList.contains(lObject)){
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				}else{
					// A server item whose FQID is in the cached list's deleted items is not added
					// back; when there are no deleted items, every new server item is added.
					if ( tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						tempList.insertElementAt(lObject,0,false);
				}
			}
			// The merged cached list becomes the field again, so the fresh server list is used
			// only as input to the merge.
			LicensedComponents = tempList;
			// Calls resetState(32) on the merged list.
			LicensedComponents.resetState(32);
		}
		// A list from any source that lacks an association type is given the same type, pred flag,
		// parent and properties used when fetching.
		if ( LicensedComponents.getAssociationType()==null ){
			LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			LicensedComponents.setIsPredAssoc(true);
			LicensedComponents.setParent(this);
			LicensedComponents.setProperties("010*00");
		}
		return LicensedComponents;
	}
	/**
	 * Loads or merges the list exactly as getLicensedComponents does, then returns only its first
	 * element as a DeployedComponent.
	 */
	public DeployedComponent getLicensedComponent() throws RemoteException, MdException {
		if ( LicensedComponents== null)
			LicensedComponents = (AssociationList)getAssociatedObjects("LicensedComponent-Licenses","LicensedComponent",true,"010*00",this);
		else if ( LicensedComponents.isGoToServerForAssoc() ){
			AssociationList tempList = LicensedComponents;
			LicensedComponents = (AssociationList)getAssociatedObjects("LicensedComponent-Licenses","LicensedComponent",true,"010*00",this);
			for(int i=LicensedComponents.size()-1;i>=0;i--){
				CMetadata lObject = (CMetadata)LicensedComponents.get(i);
				if (tempList.contains(lObject)){
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				}else{
					if ( tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						tempList.insertElementAt(lObject,0,false);
				}
			}
			LicensedComponents = tempList;
			LicensedComponents.resetState(32);
		}
		// Fills in the association type, pred flag, parent and properties when the list has none,
		// as in the list getter.
		if ( LicensedComponents!=null && LicensedComponents.getAssociationType()==null ){
			LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			LicensedComponents.setIsPredAssoc(true);
			LicensedComponents.setParent(this);
			LicensedComponents.setProperties("010*00");
		}
		// An empty list gives null rather than an exception.
		if ( LicensedComponents.size() == 0 ){
			return null;
		}
		// The cast assumes the first element is a DeployedComponent.
		return (DeployedComponent)LicensedComponents.get(0);
	}
	/**
	 * With true, the list is always replaced by a fresh fetch, and local changes in the old list
	 * are not merged. With false, nothing is fetched and a null field becomes a new empty list.
	 */
	public AssociationList getLicensedComponents(boolean fGoToServer) throws RemoteException, MdException {
		// This path skips the merge used by the no-argument getter, so any unsaved local additions
		// are lost.
		if ( fGoToServer)
			LicensedComponents= (AssociationList)getAssociatedObjects("LicensedComponent-Licenses","LicensedComponent",true,"010*00",this);
		else if ( LicensedComponents== null)
			LicensedComponents= new AssociationList("LicensedComponent-Licenses","LicensedComponent",true,"010*00",this);

		// Lists created either way are given the association metadata if they lack a type.
		if ( LicensedComponents!=null && LicensedComponents.getAssociationType()==null ){
			LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			LicensedComponents.setIsPredAssoc(true);
			LicensedComponents.setParent(this);
			LicensedComponents.setProperties("010*00");
		}
		return LicensedComponents;
	}
	/**
	 * Accepts null, which clears the association; otherwise it fills in missing metadata and
	 * decides from the list's state whether this object counts as changed.
	 */
	public void setLicensedComponents(AssociationList list) throws RemoteException{
		LicensedComponents=list;
		if ( LicensedComponents!=null ) {
			if ( LicensedComponents.getAssociationType()==null ){
				LicensedComponents.setAssociationType("LicensedComponent-Licenses");
				LicensedComponents.setIsPredAssoc(true);
				LicensedComponents.setParent(this);
				LicensedComponents.setProperties("010*00");
				// updateOppositeSideAssn is called only when the metadata was just filled in, so a
				// list that already has a type is not relinked here.
				LicensedComponents.updateOppositeSideAssn();
			}
			// Marks the object changed only for a nonzero state with the low bit clear, for
			// example 2 or 32; a list with state 1 or 0 leaves this object's state alone.
			if ( ( LicensedComponents.getState() & 1 ) <= 0 ) {
				if ( LicensedComponents.getState() != 0 ){
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}
	/**
	 * Assigns the list and sets its state to the caller's value. Any state other than 1 also marks
	 * this object changed, so a state of 1 alone does not add it to the change list.
	 */
	public void setLicensedComponents(AssociationList list,int state) throws RemoteException{
		LicensedComponents=list;
		if ( LicensedComponents!=null && LicensedComponents.getAssociationType()==null ){
			LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			LicensedComponents.setIsPredAssoc(true);
			LicensedComponents.setParent(this);
			LicensedComponents.setProperties("010*00");
			LicensedComponents.updateOppositeSideAssn();
		}
		// With state 0 or 2 this branch runs, and a list with 0 still marks the object changed.
		if ( state != 1 ){
			setState(1);
			addElementToChangeList(this);
			if ( LicensedComponents != null )
				LicensedComponents.setState(state);
		}
		// This assignment runs for every state, so the list ends with exactly the given state.
		if ( LicensedComponents != null )
			LicensedComponents.setState(state);
	}
	/**
	 * Creates the list if needed and makes inObject its only entry when the list held one item.
	 * The opposite side is then updated and the object marked changed in every case.
	 */
	public void setLicensedComponent(DeployedComponent inObject) throws RemoteException{
		if ( LicensedComponents== null)
			LicensedComponents = new AssociationList("LicensedComponent-Licenses","LicensedComponent",true,"010*00",this);
		// Removing the single old entry first keeps the association at one component when set(0,
		// ...) writes the new one.
		if ( LicensedComponents.size() == 1)
			LicensedComponents.removeElementAt(0);
		// When the list held more than one item, only the first is overwritten and the rest stay.
		LicensedComponents.set(0,inObject);
		// Relinks the opposite side after the change, before the object is marked changed.
		LicensedComponents.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}}
