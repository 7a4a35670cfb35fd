/*
 * Holds one catalog metadata object: its own name attribute, plus two association lists named
 * Libraries and SASCatalogEntries, on top of the fields and lists it inherits from
 * DeployedDataPackageImpl. Attribute values go out as strings through getAttrs and
 * getUpdatedAttrs, their state codes through getAttrsStates, and come in through setAttrs. Each
 * setter records a state code (1 marks a pending local change) and registers the object on the
 * change list. resetStates clears those pending marks. Association lists are read lazily, either
 * fetched with getAssociatedObjects, or created empty locally. A name-keyed dispatcher routes
 * generic association reads and writes to the matching typed getter or setter.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASCatalog;

import java.rmi.RemoteException;
import java.util.Map;

/**
  Provides access to SASCatalog metadata objects.
  * The implementation for SASCatalog interface.
  *<p>  
  Name(String)   
  Desc(String)   
  Id(String)   
  MetadataCreated(String)   
  MetadataUpdated(String)   
  LockedBy(String)   
  ChangeState(String)   
  UsageVersion(double)   
  PublicType(String)   
  IsHidden(boolean)   
  SASCatalogName(String)   
<p> 
  <strong>Associations:</strong>   
<p>    
  <strong>Libraries</strong> -  The SAS libraries associated with this catalog.   
<br>
  <strong>SASCatalogEntries</strong> -  The catalog entries of this catalog.   
<br>
*/
public class SASCatalogImpl extends DeployedDataPackageImpl implements SASCatalog
{
    /**
     * Only delegates to the parent constructor; every field below starts at its declared default,
     * so both association lists begin as null.
     */
    public SASCatalogImpl() throws RemoteException{
		super();
    }

    /**
     * Starts as an empty string, not null, so getAttrs reports "" for a catalog whose name was
     * never set.
     */
    protected String SASCatalogName = "";
    /**
     * State code for SASCatalogName: 0 until a setter runs, 1 after a local change, and
     * resetStates turns any non-zero value into 2.
     */
    protected int SASCatalogNameState = 0;
    /**
     * Reported through getSASCatalogNameMaxLength; neither setter in this class compares the
     * incoming value against it.
     */
    protected final int SASCatalogNameMaxLength = 32;
    /**
     * Null until first read or set; getPopulatedAssocs relies on null to mean the list was never
     * loaded.
     */
    protected AssociationList Libraries;
    /**
     * Same lifecycle as Libraries: null until a getter fetches or creates it, or a setter assigns
     * it.
     */
    protected AssociationList SASCatalogEntries;

    /**
     * Adds nothing to the parent's initialization; this class has no extra steps of its own to run
     * here.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Also just delegates, so the parent's setup is all that happens for this type.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * Clears the pending-change marks after the parent has cleared its own, and ends by forcing
     * the object state to 0.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();
		// A state of 0 is left alone so an attribute that was never set stays distinguishable; 1
		// or any other non-zero value becomes 2, which drops it from getUpdatedAttrs.
		if(SASCatalogNameState != 0) {
            setSASCatalogNameState (2);
		}
		// Lists that were never loaded are skipped, since resetState would otherwise be called on
		// null.
		if (Libraries != null) {
            Libraries.resetState(1, true);
		}
		if (SASCatalogEntries != null) {
            SASCatalogEntries.resetState(1, true);
		}
        // Runs last so the object-level state is 0 even if a call above changed it.
        setState(0);
    }

    /**
     * Builds a full snapshot of every attribute as a string, whatever its state, in a map taken
     * from MapPool rather than constructed here.
     */
    public Map <String, String> getAttrs () throws RemoteException {
        Map <String, String> attribute_map;
        attribute_map = MapPool.getMap();
        attribute_map.put ("Name", m_strName);
        attribute_map.put ("Desc", m_strDesc);
        attribute_map.put ("Id", m_strFQID);
        attribute_map.put ("MetadataCreated", m_strMetadataCreated);
        attribute_map.put ("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put ("LockedBy", LockedBy);
        attribute_map.put ("ChangeState", ChangeState);
        // The double is rendered with Double.toString, so a UsageVersion of 1 appears as "1.0",
        // not "1".
        attribute_map.put ("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put ("PublicType", PublicType);
        // The boolean goes through Converter rather than String.valueOf, so its text form is
        // whatever Converter.toString produces.
        attribute_map.put ("IsHidden", Converter.toString(IsHidden));
        attribute_map.put ("SASCatalogName", SASCatalogName);
        return attribute_map;
    }

    /**
     * Copies each attribute whose key is present in attrMap through the two-argument setter,
     * passing both the value and the state stored with it; keys absent from the map leave their
     * fields untouched, and a null map throws at the first get.
     */
    public void setAttrs(Map <String, MdObjectAttribute> attrMap) throws RemoteException {
            MdObjectAttribute name = attrMap.get ("Name");
            // The two-argument setters are used so the caller's state travels with the value
            // instead of every incoming value being marked as a local change.
            if (name != null) setName(name.getAttributeValue (), name.getAttributeState());
            name = null;

            MdObjectAttribute desc = attrMap.get ("Desc");
            if (desc != null) setDesc(desc.getAttributeValue (), desc.getAttributeState());
            desc = null;

            MdObjectAttribute id = attrMap.get ("Id");
            if (id != null) setId(id.getAttributeValue (), id.getAttributeState());
            id = null;

            MdObjectAttribute created = attrMap.get ("MetadataCreated");
            if (created != null) setMetadataCreated(created.getAttributeValue (), created.getAttributeState());
            created = null;

            MdObjectAttribute updated = attrMap.get ("MetadataUpdated");
            if (updated != null) setMetadataUpdated(updated.getAttributeValue (), updated.getAttributeState());
            updated = null;

            MdObjectAttribute LockedByAttr = attrMap.get ("LockedBy");
            if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
            LockedByAttr = null;

            MdObjectAttribute ChangeStateAttr = attrMap.get ("ChangeState");
            if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
            ChangeStateAttr = null;

            MdObjectAttribute UsageVersionAttr = attrMap.get ("UsageVersion");
            if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
            UsageVersionAttr = null;

            MdObjectAttribute PublicTypeAttr = attrMap.get ("PublicType");
            if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
            PublicTypeAttr = null;

            MdObjectAttribute IsHiddenAttr = attrMap.get ("IsHidden");
            if (IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
            IsHiddenAttr = null;

            // Goes through setSASCatalogName(String, int), so the object is registered as changed
            // only when the supplied state has bit 1 set.
            MdObjectAttribute SASCatalogNameAttr = attrMap.get ("SASCatalogName");
            if (SASCatalogNameAttr != null) setSASCatalogName(SASCatalogNameAttr.getAttributeValue(), SASCatalogNameAttr.getAttributeState());
            SASCatalogNameAttr = null;

    }

    /**
     * Returns only attributes whose state is exactly 1, i.e. those changed locally since the last
     * reset; Id, MetadataCreated and MetadataUpdated are not examined here and so never appear in
     * this map.
     */
    public Map <String, String> getUpdatedAttrs () throws RemoteException {
        Map <String, String> attribute_map;
        attribute_map = MapPool.getMap();
        // The test is equality with 1, not a bit test, so a state such as 3 is left out here even
        // though the two-argument setter treats it as a change.
        if (m_strNameState == 1) {
            attribute_map.put ("Name", m_strName);
        }
        if (m_strDescState == 1) {
            attribute_map.put ("Desc", m_strDesc);
        }
		if (LockedByState == 1) {
            attribute_map.put ("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
            attribute_map.put ("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1) {
            attribute_map.put ("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1) {
            attribute_map.put ("PublicType", PublicType);
		}
		if (IsHiddenState == 1) {
            attribute_map.put ("IsHidden", Converter.toString(IsHidden));
		}
		if (SASCatalogNameState == 1) {
            attribute_map.put ("SASCatalogName", SASCatalogName);
		}
        return attribute_map;
    }

    /**
     * Reports the current state code of each attribute, using the same keys as getAttrs so the two
     * maps can be read side by side.
     */
    public Map <String, Integer> getAttrsStates () throws RemoteException {
        Map <String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put ("Name", Converter.toInteger (m_strNameState ));
        attribute_map.put ("Desc", Converter.toInteger (m_strDescState ));
        // Id reports a fixed 2 rather than a field value, so it never shows as a pending change
        // here.
        attribute_map.put ("Id", Converter.toInteger (2));
        attribute_map.put ("MetadataCreated", Converter.toInteger (m_strMetadataCreatedState ));
        attribute_map.put ("MetadataUpdated", Converter.toInteger (m_strMetadataUpdatedState ));
        attribute_map.put ("LockedBy", Converter.toInteger (LockedByState ));
        attribute_map.put ("ChangeState", Converter.toInteger (ChangeStateState ));
        attribute_map.put ("UsageVersion", Converter.toInteger (UsageVersionState ));
        attribute_map.put ("PublicType", Converter.toInteger (PublicTypeState ));
        attribute_map.put ("IsHidden", Converter.toInteger (IsHiddenState ));
        attribute_map.put ("SASCatalogName", Converter.toInteger (SASCatalogNameState ));
        return attribute_map;
    }

	/**
	 * Maps every association name to its list, including lists still null, so callers get a
	 * complete key set; the keys are the association names that setMdObjectAssociation and
	 * getMdObjectAssociation accept, e.g. "TSObjectNamespace" for the TSObjectNamespaces field.
	 */
	public Map <String, AssociationList> getAssocs () throws RemoteException {
        Map <String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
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
        association_map.put("Libraries", Libraries);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SASCatalogEntries", SASCatalogEntries);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }

	/**
	 * Same keys as getAssocs, but a list is added only when it is non-null, so the result holds
	 * just the associations that were fetched, created or set on this object.
	 */
	public Map <String, AssociationList> getPopulatedAssocs () throws RemoteException {
        Map <String, AssociationList> association_map = MapPool.getMap();
        if (Aliases != null)
			association_map.put("Aliases", Aliases);
        if (Changes != null)
			association_map.put("Changes", Changes);
        if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
        if (DeployedComponents != null)
			association_map.put("DeployedComponents", DeployedComponents);
        if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
        if (Keywords != null)
			association_map.put("Keywords", Keywords);
        if (Notes != null)
			association_map.put("Notes", Notes);
        if (Prompts != null)
			association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsedByPackages != null)
			association_map.put("UsedByPackages", UsedByPackages);
        if (UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
			association_map.put("AccessControls", AccessControls);
        if (AliasFors != null)
			association_map.put("AliasFor", AliasFors);
        if (Documents != null)
			association_map.put("Documents", Documents);
        if (Extensions != null)
			association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null)
			association_map.put("Groups", Groups);
        if (Implementors != null)
			association_map.put("Implementors", Implementors);
        if (Libraries != null)
			association_map.put("Libraries", Libraries);
        if (LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
			association_map.put("Properties", Properties);
        if (PropertySets != null)
			association_map.put("PropertySets", PropertySets);
        if (ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);
        if (SASCatalogEntries != null)
			association_map.put("SASCatalogEntries", SASCatalogEntries);
        if (SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (TableCollections != null)
			association_map.put("TableCollections", TableCollections);
        if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
        if (Trees != null)
			association_map.put("Trees", Trees);
        if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (UsingPackages != null)
			association_map.put("UsingPackages", UsingPackages);
        if (Variables != null)
			association_map.put("Variables", Variables);
        return association_map;
    }

     /**
      * Routes a list to the typed setter chosen by its association name; a null inList throws at
      * getAssociationName.
      */
     public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        String associationName = inList.getAssociationName();
        // Names are compared with equals in a fixed chain, so a name matches only with exact case;
        // "TSObjectNamespace", "UsingPrototype", "AliasFor" and "PrimaryPropertyGroup" are
        // singular here although the fields they reach are plural.
        if (associationName.equals("Aliases"))
            setAliases(inList);
        else if (associationName.equals("Changes"))
            setChanges(inList);
        else if (associationName.equals("CustomAssociations"))
            setCustomAssociations(inList);
        else if (associationName.equals("DeployedComponents"))
            setDeployedComponents(inList);
        else if (associationName.equals("FavoritesContainers"))
            setFavoritesContainers(inList);
        else if (associationName.equals("Keywords"))
            setKeywords(inList);
        else if (associationName.equals("Notes"))
            setNotes(inList);
        else if (associationName.equals("Prompts"))
            setPrompts(inList);
        else if (associationName.equals("ReferencedObjects"))
            setReferencedObjects(inList);
        else if (associationName.equals("TargetTransformations"))
            setTargetTransformations(inList);
        else if (associationName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(inList);
        else if (associationName.equals("UsedByPackages"))
            setUsedByPackages(inList);
        else if (associationName.equals("UsingPrototype"))
            setUsingPrototypes(inList);
        else if (associationName.equals("AccessControls"))
            setAccessControls(inList);
        else if (associationName.equals("AliasFor"))
            setAliasFors(inList);
        else if (associationName.equals("Documents"))
            setDocuments(inList);
        else if (associationName.equals("Extensions"))
            setExtensions(inList);
        else if (associationName.equals("ExternalIdentities"))
            setExternalIdentities(inList);
        else if (associationName.equals("Groups"))
            setGroups(inList);
        else if (associationName.equals("Implementors"))
            setImplementors(inList);
        else if (associationName.equals("Libraries"))
            setLibraries(inList);
        else if (associationName.equals("LocalizedAttributes"))
            setLocalizedAttributes(inList);
        else if (associationName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(inList);
        else if (associationName.equals("Properties"))
            setProperties(inList);
        else if (associationName.equals("PropertySets"))
            setPropertySets(inList);
        else if (associationName.equals("ResponsibleParties"))
            setResponsibleParties(inList);
        else if (associationName.equals("SASCatalogEntries"))
            setSASCatalogEntries(inList);
        else if (associationName.equals("SourceTransformations"))
            setSourceTransformations(inList);
        else if (associationName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(inList);
        else if (associationName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(inList);
        else if (associationName.equals("TableCollections"))
            setTableCollections(inList);
        else if (associationName.equals("Timestamps"))
            setTimestamps(inList);
        else if (associationName.equals("Trees"))
            setTrees(inList);
        else if (associationName.equals("UsedByPrototypes"))
            setUsedByPrototypes(inList);
        else if (associationName.equals("UsingPackages"))
            setUsingPackages(inList);
        else if (associationName.equals("Variables"))
            setVariables(inList);
        else 
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:"+"  No association Found for Name: " + associationName);
    }

    /**
     * Routes to the typed getter with fGoToServer false, so no server fetch happens: an existing
     * list is returned as is and a missing one is created empty.
     */
    public AssociationList getMdObjectAssociation (String associationName) 
    	throws RemoteException, MdException 
    {
        // A null associationName throws here, before any branch is tried.
        if (associationName.equals("Aliases")) {
            return getAliases(false);
        }
        else if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        else if (associationName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }
        else if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        else if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        else if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        else if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        else if (associationName.equals("UsedByPackages")) {
            return getUsedByPackages(false);
        }
        else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        else if (associationName.equals("AliasFor")) {
            return getAliasFors(false);
        }
        else if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
        else if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        else if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        else if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        else if (associationName.equals("Libraries")) {
            return getLibraries(false);
        }
        else if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        else if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        else if (associationName.equals("Properties")) {
            return getProperties(false);
        }
        else if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        else if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        else if (associationName.equals("SASCatalogEntries")) {
            return getSASCatalogEntries(false);
        }
        else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        else if (associationName.equals("TableCollections")) {
            return getTableCollections(false);
        }
        else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        else if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        else if (associationName.equals("UsingPackages")) {
            return getUsingPackages(false);
        }
        else if (associationName.equals("Variables")) {
            return getVariables(false);
        }
        else { getObjectStore().getFactory().getUtil().printOutputln("ERROR:"+"  No association Found for Name: " + associationName); }
        // Reached only after the error line for an unknown name; no exception is thrown, so
        // callers must handle a null result.
        return null;
    }

    /**
     * Same lists as getAssocs, including null ones, but keyed by field name, so four keys differ:
     * "TSObjectNamespaces", "UsingPrototypes", "AliasFors" and "PrimaryPropertyGroups" replace
     * their singular forms.
     */
    public Map <String, AssociationList> getAssocsWA()
        throws RemoteException
    {
        Map <String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFors", AliasFors);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("Libraries", Libraries);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SASCatalogEntries", SASCatalogEntries);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Passes the current state code to populateAttributes before the field is read, so the
     * returned value is whatever SASCatalogName holds after that call.
     */
    public String getSASCatalogName() throws RemoteException 
    {
        populateAttributes(SASCatalogNameState);
        return SASCatalogName;
    }

    /**
     * Returns the raw code without calling populateAttributes, so reading the state never triggers
     * that step.
     */
    public int getSASCatalogNameState() throws RemoteException 
    {
        return SASCatalogNameState;
    }

    /**
     * Always 32, the value of the final field.
     */
    public int getSASCatalogNameMaxLength() throws RemoteException 
    {
        return SASCatalogNameMaxLength;
    }

    /**
     * Unconditional local edit: stores the value, including null, marks the attribute with state 1
     * so getUpdatedAttrs picks it up, then flags the object itself and adds it to the change list.
     */
    public void setSASCatalogName(String inSASCatalogName) throws RemoteException 
    {
        SASCatalogName = inSASCatalogName; 
        // The attribute state is set before the object state, so both record the change once
        // addElementToChangeList runs.
        setSASCatalogNameState (1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores whatever value and state the caller supplies; used by setAttrs to load values
     * together with their state codes.
     */
    public void setSASCatalogName(String inSASCatalogName, int state) throws RemoteException 
    {
        SASCatalogName = inSASCatalogName;
        setSASCatalogNameState(state);
        // Bit test on the lowest bit: state 1 or 3 marks the object changed and registers it,
        // while 0 or 2 only records the value and code.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Plain assignment with no range check, so any int is kept and later compared by
     * getUpdatedAttrs and resetStates.
     */
    public void setSASCatalogNameState(int state) throws RemoteException 
    {
        SASCatalogNameState = state;
    }

    /**
		Gets the Libraries  
		association list.
		@return AssociationList  Libraries
    */
    public AssociationList getLibraries() throws RemoteException, MdException {
        // First read fetches the list; later reads fetch again only when the list reports
        // isGoToServerForAssoc, and otherwise return the cached list.
        if (Libraries == null) 
        {
            Libraries = getAssociatedObjects("SASCatalogs-Libraries",  
                    "Libraries", false, "0*0*00", this);
        } 
        else if (Libraries.isGoToServerForAssoc()) 
        {
            // The old list is kept so local additions and removals survive the refetch; the merged
            // result is written back into this same object.
            AssociationList tempList = Libraries;
            Libraries = getAssociatedObjects("SASCatalogs-Libraries", 
                    "Libraries", false, "0*0*00", this);
            // Walking the fetched list from its end and inserting each item at index 0 leaves the
            // fetched items at the front in the fetched order. With fetched [A,B,C] and local
            // [B,X]: C gives [C,B,X], B is moved to give [B,C,X], A gives [A,B,C,X], so the
            // local-only X stays at the end.
            for(int i = Libraries.size() - 1; i >= 0; i--) {
                com.ralnoro.metadata.remote.CMetadata lObject = 
					(com.ralnoro.metadata.remote.CMetadata) Libraries.get(i);
                // An item already held locally is moved rather than inserted again, so the merge
                // never creates a duplicate.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } 
                else if (tempList.getDeletedItems() != null && 
				tempList.getDeletedItems().contains(lObject.getFQID())) {
                    // locally deleted items are not added back
                } 
                else {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The field points back at the merged old list, and its state is reset to 32 before it
            // is returned.
            Libraries = tempList;
			Libraries.resetState(32);
        }
        // The null check guards against getAssociatedObjects returning null; when the list has no
        // association type, its type, parent and properties are filled in, and a list that already
        // has a type is left as is.
        if (Libraries != null) {
            if (Libraries.getAssociationType() == null) {
                Libraries.setAssociationType("SASCatalogs-Libraries");
                Libraries.setIsPredAssoc(false);
                Libraries.setParent(this);
                Libraries.setProperties("0*0*00");
            }
        }
        return Libraries;
    }

    /**
		Gets the SASCatalogEntries  
		association list.
		@return AssociationList  SASCatalogEntries
    */
    public AssociationList getSASCatalogEntries() throws RemoteException, MdException {
        // Same fetch-or-merge sequence as getLibraries, with this association's type name and
        // properties string.
        if (SASCatalogEntries == null) 
        {
            SASCatalogEntries = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries",  
                    "SASCatalogEntries", false, "010*00", this);
        } 
        else if (SASCatalogEntries.isGoToServerForAssoc()) 
        {
            // The previous list holds local edits; fetched items are merged into it from the back
            // so they end up first in fetched order.
            AssociationList tempList = SASCatalogEntries;
            SASCatalogEntries = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", 
                    "SASCatalogEntries", false, "010*00", this);
            for(int i = SASCatalogEntries.size() - 1; i >= 0; i--) {
                com.ralnoro.metadata.remote.CMetadata lObject = 
					(com.ralnoro.metadata.remote.CMetadata) SASCatalogEntries.get(i);
                // A fetched item already present is moved to the front instead of added again.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } 
                else if (tempList.getDeletedItems() != null && 
				tempList.getDeletedItems().contains(lObject.getFQID())) {
                    // locally deleted items are not added back
                } 
                else {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged list replaces the freshly fetched one, and its state is reset to 32.
            SASCatalogEntries = tempList;
			SASCatalogEntries.resetState(32);
        }
        // Fills in type, parent and properties only when the list arrives without an association
        // type.
        if (SASCatalogEntries != null) {
            if (SASCatalogEntries.getAssociationType() == null) {
                SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
                SASCatalogEntries.setIsPredAssoc(false);
                SASCatalogEntries.setParent(this);
                SASCatalogEntries.setProperties("010*00");
            }
        }
        return SASCatalogEntries;
    }

    /**
     * With fGoToServer true the list is fetched and replaces the field outright, with no merge, so
     * a previously held list object is no longer referenced here; with false, a missing list is
     * created empty without any server call.
     */
    public AssociationList getLibraries(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) 
        {
            Libraries = getAssociatedObjects("SASCatalogs-Libraries",  
                    "Libraries", false, "0*0*00", this);
        } 
        else if (Libraries == null) 
        {
            // A new empty list already carries its type and parent through the constructor
            // arguments.
            Libraries = new AssociationList("SASCatalogs-Libraries", 
                    "Libraries", false, "0*0*00", this);
        }
        // For a fetched list lacking a type, the same type, parent and properties are applied as
        // in the other getters.
        if (Libraries != null) {
            if (Libraries.getAssociationType() == null) {
                Libraries.setAssociationType("SASCatalogs-Libraries");
                Libraries.setIsPredAssoc(false);
                Libraries.setParent(this);
                Libraries.setProperties("0*0*00");
            }
        }
        return Libraries;
    }

    /**
     * Same choice as getLibraries(boolean): true fetches and replaces, false creates an empty list
     * only when none exists.
     */
    public AssociationList getSASCatalogEntries(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) 
        {
            SASCatalogEntries = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries",  
                    "SASCatalogEntries", false, "010*00", this);
        } 
        else if (SASCatalogEntries == null) 
        {
            // Local empty list; nothing is fetched, so it holds no items until something is added
            // or a fetch replaces it.
            SASCatalogEntries = new AssociationList("AssociatedSASCatalog-SASCatalogEntries", 
                    "SASCatalogEntries", false, "010*00", this);
        }
        // Only a list without an association type gets this association's metadata filled in.
        if (SASCatalogEntries != null) {
            if (SASCatalogEntries.getAssociationType() == null) {
                SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
                SASCatalogEntries.setIsPredAssoc(false);
                SASCatalogEntries.setParent(this);
                SASCatalogEntries.setProperties("010*00");
            }
        }
        return SASCatalogEntries;
    }

    /**
     * Adopts the given list; a null list just clears the field and marks nothing.
     */
    public void setLibraries(AssociationList list) throws RemoteException {
        Libraries = list;
        if (Libraries != null) {
            // A list without a type is adopted fully, and updateOppositeSideAssn runs only in that
            // case, so reassigning an already typed list skips it.
            if (Libraries.getAssociationType() == null) {
                Libraries.setAssociationType("SASCatalogs-Libraries");
                Libraries.setIsPredAssoc(false);
                Libraries.setParent(this);
                Libraries.setProperties("0*0*00");
				Libraries.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list state is non-zero with bit 1 clear;
            // for example, 2 or 32 mark it, while 0, 1 or 3 do not.
            if ((Libraries.getState() & 1) <= 0) {
                if(Libraries.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Assigns the list, adopts it if it has no type, and afterwards sets the list's own state to
     * the given code; a null list skips both list steps.
     */
    public void setLibraries(AssociationList list, int state) throws RemoteException {
        Libraries = list;
        if (Libraries != null) {
            if (Libraries.getAssociationType() == null) {
                Libraries.setAssociationType("SASCatalogs-Libraries");
                Libraries.setIsPredAssoc(false);
                Libraries.setParent(this);
                Libraries.setProperties("0*0*00");
				Libraries.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The list state is written last, after any adoption above, so the caller's code is the
        // one the list keeps.
        if (Libraries != null)
			Libraries.setState(state);
    }

    /**
     * Same adoption and marking rules as setLibraries(AssociationList), applied to
     * SASCatalogEntries.
     */
    public void setSASCatalogEntries(AssociationList list) throws RemoteException {
        SASCatalogEntries = list;
        if (SASCatalogEntries != null) {
            if (SASCatalogEntries.getAssociationType() == null) {
                SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
                SASCatalogEntries.setIsPredAssoc(false);
                SASCatalogEntries.setParent(this);
                SASCatalogEntries.setProperties("010*00");
				SASCatalogEntries.updateOppositeSideAssn();
            }
            // The object is flagged only for a non-zero list state whose lowest bit is clear, e.g.
            // 2 flags it and 1 does not.
            if ((SASCatalogEntries.getState() & 1) <= 0) {
                if(SASCatalogEntries.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Assigns the list, adopts an untyped one, and writes the caller's state onto the list last; a
     * null list leaves only the field null.
     */
    public void setSASCatalogEntries(AssociationList list, int state) throws RemoteException {
        SASCatalogEntries = list;
        if (SASCatalogEntries != null) {
            if (SASCatalogEntries.getAssociationType() == null) {
                SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
                SASCatalogEntries.setIsPredAssoc(false);
                SASCatalogEntries.setParent(this);
                SASCatalogEntries.setProperties("010*00");
				// The other side of the association is updated only when this list is adopted for
				// the first time, i.e. arrived without a type.
				SASCatalogEntries.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (SASCatalogEntries != null)
			SASCatalogEntries.setState(state);
    }

}
