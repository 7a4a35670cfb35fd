/*
 * Holds a deployed data package's attributes and six of its association lists on the remote side,
 * and converts them to and from string-keyed maps. Attribute maps come in through setAttrs and go
 * out through getAttrs, getUpdatedAttrs and getAttrsStates. Association lists are exposed through
 * getAssocs, getAssocsWA and getPopulatedAssocs, and are routed by name in setMdObjectAssociation
 * and getMdObjectAssociation. Each association field starts null and is filled either from the
 * server by getAssociatedObjects or locally by a setter. Setters and list states feed the object's
 * own state and its entry in the change list, and resetStates clears both.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Two pairs of fields here are the two ends of one association type. Aliases and AliasFors share
 * "Aliases-AliasFor", and UsedByPackages and UsingPackages share "UsedByPackages-UsingPackages",
 * with the first of each pair built with the predefined flag true. Each getter, setter and map
 * method repeats the same type string, direction flag and property string for a given list, so
 * changing one of them means changing every copy for that list.
 */
public class DeployedDataPackageImpl extends PrimaryTypeImpl implements DeployedDataPackage {

    /**
     * Association lists stay null until they are first fetched or assigned. A null field means not
     * loaded: resetStates skips it, getPopulatedAssocs omits it, and the no-argument getters read
     * it from the server on first use.
     */
    protected AssociationList Aliases;
    protected AssociationList DeployedComponents;
    protected AssociationList UsedByPackages;
    /**
     * Opposite end of Aliases, with the same association type but the predefined flag false.
     * getAliasFor and setAliasFor work only with its first element.
     */
    protected AssociationList AliasFors;
    /**
     * Its association type, "CollectionLocations-TableCollections", is not shared with any other
     * field of this class, and the list is built with the predefined flag false.
     */
    protected AssociationList TableCollections;
    /**
     * Opposite end of UsedByPackages, built with the same association type and property string but
     * the predefined flag false.
     */
    protected AssociationList UsingPackages;


    /**
     * Constructor for the DeployedDataPackageImpl object.
     *
     * @exception RemoteException
     *                throws RemoteException
     */

    public DeployedDataPackageImpl() throws RemoteException {
        // Only the parent constructor runs, so all six association fields start out null.
        super();
    }

    /**
     * This method is called to setup the required objects for a remote implementation class.
     *
     * @exception RemoteException
     *                throws RemoteException
     */
    @Override
    public void initializeRequiredObjects() throws RemoteException {
         // Adds no required objects of its own and uses the parent's set unchanged.
         super.initializeRequiredObjects();
    }

    /**
     * This method is called to setup the predefined objects for a remote implementation class.
     *
     * @exception RemoteException
     *                throws RemoteException
     */
    @Override
    public void initializePredObjects() throws RemoteException {
         super.initializePredObjects();
         // The three names added match the three lists built with the predefined flag true
         // (Aliases, DeployedComponents, UsedByPackages). AliasFors, TableCollections and
         // UsingPackages are not registered here.
         predObjects.add("Aliases");
         predObjects.add("DeployedComponents");
         predObjects.add("UsedByPackages");
    }


    /**
     * This method is called to reset the state of all the associations and the object itself
     *
     * @exception RemoteException
     *                throws RemoteException
     */
    @Override
    public void resetStates() throws RemoteException {
         // Runs the parent's reset before the lists declared here, so the setState(0) at the end
         // is the last state written to this object.
         super.resetStates();
         // Unloaded lists are skipped. Each loaded list gets resetState(1, true), and all six use
         // the same arguments.
         if (Aliases != null)
             Aliases.resetState(1, true);
         if (DeployedComponents != null)
             DeployedComponents.resetState(1, true);
         if (UsedByPackages != null)
             UsedByPackages.resetState(1, true);
         if (AliasFors != null)
             AliasFors.resetState(1, true);
         if (TableCollections != null)
             TableCollections.resetState(1, true);
         if (UsingPackages != null)
             UsingPackages.resetState(1, true);
         // Leaves the object itself at state 0 once every loaded list has been reset.
         setState(0);
    }

    /**
     * get all the attributes
     *
     * @return
     *                Map containing all attributes
     * @exception RemoteException
     *                throws RemoteException
     */

    @Override
    public Map<String, String> getAttrs() throws RemoteException {
        // The map is taken from MapPool. All ten keys are written on every call, whatever the
        // field values are.
        Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The Id key is filled from m_strFQID.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double turned into text with Double.toString, so a value of 1 is sent
        // as "1.0" and a reader must parse it back as a double.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        // IsHidden goes through Converter.toString before it is stored, and setAttrs passes the
        // incoming text for this key back to setIsHidden.
        attribute_map.put("IsHidden", Converter.toString(IsHidden));


        return attribute_map;

    }


    /**
     * set the given attribute on the object
     *
     * @param attrMap
     *                the Map containing all attributes to be set
     * @exception RemoteException
     *                throws RemoteException
     */

    @Override
    public void setAttrs(final Map<String, MdObjectAttribute> attrMap) throws RemoteException {

        // Each key is optional. A missing entry leaves that attribute unchanged, and a present one
        // passes both its value and its state to the matching setter, so the caller chooses the
        // state of every attribute it sends.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
            setName(name.getAttributeValue(), name.getAttributeState());
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null)
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;

        // Id is accepted here, but getUpdatedAttrs never reports it and getAttrsStates always
        // reports state 2 for it.
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null)
            setId(id.getAttributeValue(), id.getAttributeState());
        id = null;

        // MetadataCreated and MetadataUpdated can be set from the map but, like Id, are never
        // included by getUpdatedAttrs.
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null)
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;

        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null)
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

        // setUsageVersion gets the map entry's value as given. getAttrs produces this key with
        // Double.toString, so a round trip carries text such as "2.0".
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null)
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null)
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;



    }

    /**
     * get all updated attributes
     *
     * @return
     *                the Map containing the updated attributes
     * @exception RemoteException
     *                throws RemoteException
     */

    @Override
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        // Collects only the attributes whose state field equals 1. For example, with
        // m_strDescState at 1 and every other state at 0, the map holds only Desc.
        Map<String, String> attribute_map = MapPool.getMap();

        // Id, MetadataCreated and MetadataUpdated are never included here, whatever their states,
        // so the map has at most seven keys.
        if (m_strNameState == 1)
            attribute_map.put("Name", m_strName);

        if (m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);

        if (LockedByState == 1)
            attribute_map.put("LockedBy", LockedBy);

        if (ChangeStateState == 1)
            attribute_map.put("ChangeState", ChangeState);

        // Uses the same text form as getAttrs, so a reader can decode both maps the same way.
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));

        if (PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);

        if (IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden));



        return attribute_map;
    }


    /**
     * get the states for all the attributes
     *
     * @return
     *                the Map containing the attributes and their states
     * @exception RemoteException
     *                throws RemoteException
     */

    @Override
    public Map<String, Integer>  getAttrsStates() throws RemoteException {

        // Reports a state for each of the ten keys that getAttrs writes, boxing each int through
        // Converter.toInteger.
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field in this class, so its state is always reported as the constant 2.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));


		return attribute_map;
    }


    /**
     * Get all the associations keyed by association name
     *
     * @return
     *                the Map containing the associations
     * @exception RemoteException
     *                throws RemoteException
     */

    @Override
    public Map<String, AssociationList> getAssocs() throws RemoteException {

		// Keys are association names, the same strings that setMdObjectAssociation and
		// getMdObjectAssociation match on. Each field is put in as it stands, whether loaded or
		// not; use getPopulatedAssocs to get only loaded lists.
		Map<String, AssociationList> association_map = MapPool.getMap();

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

        // The key is singular while the field is plural, and getAssocsWA uses the plural form for
        // the same list.
        association_map.put("TSObjectNamespace", TSObjectNamespaces);

        association_map.put("UsedByPackages", UsedByPackages);

        // UsingPrototype, AliasFor and PrimaryPropertyGroup follow the same pattern: a singular
        // key for a plural field.
        association_map.put("UsingPrototype", UsingPrototypes);

        association_map.put("AccessControls", AccessControls);

        // AliasFor is keyed by its association name, which is also the name the AliasFors getters
        // pass to getAssociatedObjects and to the AssociationList constructor.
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
     * Get all the populated assoc lists
     *
     * @return
     *                the Map containing all the populated associations
     * @exception RemoteException
     *                throws RemoteException
     */

    @Override
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {

        // Uses the same keys as getAssocs, but a list is included only if its field is non-null.
        // The result therefore names just the associations already fetched or assigned on this
        // object.
        Map<String, AssociationList> association_map = MapPool.getMap();

        if(Aliases != null)
            association_map.put("Aliases", Aliases);

        if(Changes != null)
            association_map.put("Changes", Changes);

        if(CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);

        if(DeployedComponents != null)
            association_map.put("DeployedComponents", DeployedComponents);

        if(FavoritesContainers != null)
            association_map.put("FavoritesContainers", FavoritesContainers);

        if(Keywords != null)
            association_map.put("Keywords", Keywords);

        if(Notes != null)
            association_map.put("Notes", Notes);

        if(Prompts != null)
            association_map.put("Prompts", Prompts);

        if(ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);

        if(TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);

        // Keyed by association name like getAssocs, so the TSObjectNamespaces field appears under
        // TSObjectNamespace.
        if(TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);

        if(UsedByPackages != null)
            association_map.put("UsedByPackages", UsedByPackages);

        if(UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);

        if(AccessControls != null)
            association_map.put("AccessControls", AccessControls);

        if(AliasFors != null)
            association_map.put("AliasFor", AliasFors);

        if(Documents != null)
            association_map.put("Documents", Documents);

        if(Extensions != null)
            association_map.put("Extensions", Extensions);

        if(ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);

        if(Groups != null)
            association_map.put("Groups", Groups);

        if(Implementors != null)
            association_map.put("Implementors", Implementors);

        if(LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);

        if(PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

        if(Properties != null)
            association_map.put("Properties", Properties);

        if(PropertySets != null)
            association_map.put("PropertySets", PropertySets);

        if(ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);

        if(SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);

        if(SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);

        if(SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);

        if(TableCollections != null)
            association_map.put("TableCollections", TableCollections);

        if(Timestamps != null)
            association_map.put("Timestamps", Timestamps);

        if(Trees != null)
            association_map.put("Trees", Trees);

        if(UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);

        if(UsingPackages != null)
            association_map.put("UsingPackages", UsingPackages);

        if(Variables != null)
            association_map.put("Variables", Variables);



        return association_map;
    }


    /**
     * Set the given association in object
     *
     * @param inList
     *                List to be set as the association
     * @exception RemoteException
     *                throws RemoteException
     */

    @Override
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {

        // inList and its association name must be non-null, because equals is called on the name.
        // Names are the keys used by getAssocs, not the field-style keys used by getAssocsWA.
        String associationName = inList.getAssociationName();

        // Comparisons are exact and case sensitive. The first match hands the whole list to its
        // one-argument setter, which may mark this object changed, and then returns.
        if(associationName.equals("Aliases")) {
            setAliases(inList);
            return;
        }

        if(associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }

        if(associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }

        if(associationName.equals("DeployedComponents")) {
            setDeployedComponents(inList);
            return;
        }

        if(associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
            return;
        }

        if(associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }

        if(associationName.equals("Notes")) {
            setNotes(inList);
            return;
        }

        if(associationName.equals("Prompts")) {
            setPrompts(inList);
            return;
        }

        if(associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
            return;
        }

        if(associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }

        // Only the singular name is matched here, so "TSObjectNamespaces" reaches the error report
        // at the end instead.
        if(associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        }

        if(associationName.equals("UsedByPackages")) {
            setUsedByPackages(inList);
            return;
        }

        if(associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }

        if(associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }

        // AliasFor routes the whole list to setAliasFors. setAliasFor, which replaces a single
        // element, is not used here.
        if(associationName.equals("AliasFor")) {
            setAliasFors(inList);
            return;
        }

        if(associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        }

        if(associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        }

        if(associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        }

        if(associationName.equals("Groups")) {
            setGroups(inList);
            return;
        }

        if(associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }

        if(associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }

        if(associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }

        if(associationName.equals("Properties")) {
            setProperties(inList);
            return;
        }

        if(associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }

        if(associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }

        if(associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        }

        if(associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        }

        if(associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        }

        if(associationName.equals("TableCollections")) {
            setTableCollections(inList);
            return;
        }

        if(associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        }

        if(associationName.equals("Trees")) {
            setTrees(inList);
            return;
        }

        if(associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        }

        if(associationName.equals("UsingPackages")) {
            setUsingPackages(inList);
            return;
        }

        if(associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }


        // An unmatched name is reported through the utility's output and the list is dropped. No
        // exception is raised and no field changes.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);

    }


    /**
     * get the given association from object
     *
     * @param associationName
     *                the name of the association
     * @return
     *                AssociationList
     * @exception RemoteException
     *                throws RemoteException
     */

    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {

        // Every branch passes false, so this lookup never contacts the server. A list not yet
        // loaded comes back as a new, empty local list, which is also stored in its field.
        if(associationName.equals("Aliases"))
            return getAliases(false);

        if(associationName.equals("Changes"))
            return getChanges(false);

        if(associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);

        if(associationName.equals("DeployedComponents"))
            return getDeployedComponents(false);

        if(associationName.equals("FavoritesContainers"))
            return getFavoritesContainers(false);

        if(associationName.equals("Keywords"))
            return getKeywords(false);

        if(associationName.equals("Notes"))
            return getNotes(false);

        if(associationName.equals("Prompts"))
            return getPrompts(false);

        if(associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);

        if(associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);

        if(associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);

        if(associationName.equals("UsedByPackages"))
            return getUsedByPackages(false);

        if(associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);

        if(associationName.equals("AccessControls"))
            return getAccessControls(false);

        // Returns the whole AliasFors list, not the single element that getAliasFor gives.
        if(associationName.equals("AliasFor"))
            return getAliasFors(false);

        if(associationName.equals("Documents"))
            return getDocuments(false);

        if(associationName.equals("Extensions"))
            return getExtensions(false);

        if(associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);

        if(associationName.equals("Groups"))
            return getGroups(false);

        if(associationName.equals("Implementors"))
            return getImplementors(false);

        if(associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);

        if(associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);

        if(associationName.equals("Properties"))
            return getProperties(false);

        if(associationName.equals("PropertySets"))
            return getPropertySets(false);

        if(associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);

        if(associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);

        if(associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);

        if(associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);

        if(associationName.equals("TableCollections"))
            return getTableCollections(false);

        if(associationName.equals("Timestamps"))
            return getTimestamps(false);

        if(associationName.equals("Trees"))
            return getTrees(false);

        if(associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);

        if(associationName.equals("UsingPackages"))
            return getUsingPackages(false);

        if(associationName.equals("Variables"))
            return getVariables(false);


        // Only an unknown name yields null, after printing the same error text as
        // setMdObjectAssociation.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);

        return null;

    }

    /**
     * Get all the associations keyed by their list names
     *
     * @return
     *                the Map containing the associations
     * @exception RemoteException
     *                throws RemoteException
     */

    @Override
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {

		// For four lists the keys here are the plural field-style names ("TSObjectNamespaces",
		// "AliasFors", "UsingPrototypes", "PrimaryPropertyGroups") instead of the association
		// names used by getAssocs. All other keys are the same in both maps.
		Map<String, AssociationList> association_map = MapPool.getMap();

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

        association_map.put("LocalizedAttributes", LocalizedAttributes);

        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);

        association_map.put("Properties", Properties);

        association_map.put("PropertySets", PropertySets);

        association_map.put("ResponsibleParties", ResponsibleParties);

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
     * Gets aliases for this object
     *
     * @return <code>AssociationList</code>
     * @exception RemoteException
     *                e
     * @exception MdException
     *                e
     */
    public AssociationList    getAliases() throws RemoteException, MdException {
        // On the first call with nothing loaded, the list is read from the server using this
        // association's type, name, predefined flag, property string and owner.
        if (Aliases == null)
            Aliases = getAssociatedObjects("Aliases-AliasFor", "Aliases", true, "0*0100", this);
        else if( Aliases.isGoToServerForAssoc() ){
            // When the loaded list asks to go back to the server, the old list is kept aside so
            // its local additions and deletions survive the refresh.
            AssociationList tempList = Aliases;
            // The fresh server copy sits in the field only while the loop below runs; afterwards
            // the field is set back to the old list object.
            Aliases = getAssociatedObjects("Aliases-AliasFor", "Aliases", true, "0*0100", this);
            CMetadata lObject = null;
            // Walking the server list backwards and inserting each item at index 0 puts the server
            // items at the front in server order. Example: with server [A, B, C] and local [B, X],
            // C is inserted to give [C, B, X], B is moved to give [B, C, X], and A is inserted to
            // give [A, B, C, X], so the local-only X ends up last.
            for(int i = Aliases.size() - 1;i >= 0; i--){
                lObject = (CMetadata) Aliases.get(i);
                // An item already held locally is moved to the front instead of being added a
                // second time.
                if( tempList.contains(lObject) ){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if( tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains( lObject.getFQID() )){
                    // A server item is added only if the local list has no deleted-items set, or
                    // if its getFQID() value is not in that set. An item removed locally is
                    // therefore not brought back by the refresh.
                    tempList.insertElementAt (lObject, 0, false);
                }
            }
            // The merged result is the old list object itself, so any other reference to that
            // object sees the refreshed contents.
            Aliases = tempList;
            // State 32 is written once, after every move and insert is done. Each of the six
            // no-argument getters uses the same value.
            Aliases.resetState(32);
        }
        // A list with no association type is stamped with this association's type, predefined
        // flag, owner and property string. A list that already has a type is left as it is.
        if(Aliases != null && Aliases.getAssociationType() == null) {
            Aliases.setAssociationType("Aliases-AliasFor");
            Aliases.setIsPredAssoc(true);
            Aliases.setParent(this);
            Aliases.setProperties( "0*0100");
        }
          // On first load this returns whatever getAssociatedObjects produced. Unlike
          // getAliases(false), no empty list is created here.
          return Aliases;
    }


    /**
     * Gets deployedcomponents for this object
     *
     * @return <code>AssociationList</code>
     * @exception RemoteException
     *                e
     * @exception MdException
     *                e
     */
    public AssociationList    getDeployedComponents() throws RemoteException, MdException {
        // Same load-or-merge steps as getAliases, with type "DeployedComponents-DataPackages", the
        // predefined flag true and its own property string.
        if (DeployedComponents == null)
            DeployedComponents = getAssociatedObjects("DeployedComponents-DataPackages", "DeployedComponents", true, "0*0*00", this);
        else if( DeployedComponents.isGoToServerForAssoc() ){
            AssociationList tempList = DeployedComponents;
            DeployedComponents = getAssociatedObjects("DeployedComponents-DataPackages", "DeployedComponents", true, "0*0*00", this);
            CMetadata lObject = null;
            for(int i = DeployedComponents.size() - 1;i >= 0; i--){
                lObject = (CMetadata) DeployedComponents.get(i);
                if( tempList.contains(lObject) ){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if( tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains( lObject.getFQID() )){
                    tempList.insertElementAt (lObject, 0, false);
                }
            }
            DeployedComponents = tempList;
            DeployedComponents.resetState(32);
        }
        if(DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
            DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
            DeployedComponents.setIsPredAssoc(true);
            DeployedComponents.setParent(this);
            DeployedComponents.setProperties( "0*0*00");
        }
          return DeployedComponents;
    }


    /**
     * Gets usedbypackages for this object
     *
     * @return <code>AssociationList</code>
     * @exception RemoteException
     *                e
     * @exception MdException
     *                e
     */
    public AssociationList    getUsedByPackages() throws RemoteException, MdException {
        // Predefined end of "UsedByPackages-UsingPackages". getUsingPackages reads the other end
        // with the flag false.
        if (UsedByPackages == null)
            UsedByPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsedByPackages", true, "0*0*00", this);
        else if( UsedByPackages.isGoToServerForAssoc() ){
            AssociationList tempList = UsedByPackages;
            UsedByPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsedByPackages", true, "0*0*00", this);
            CMetadata lObject = null;
            for(int i = UsedByPackages.size() - 1;i >= 0; i--){
                lObject = (CMetadata) UsedByPackages.get(i);
                if( tempList.contains(lObject) ){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if( tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains( lObject.getFQID() )){
                    tempList.insertElementAt (lObject, 0, false);
                }
            }
            UsedByPackages = tempList;
            UsedByPackages.resetState(32);
        }
        if(UsedByPackages != null && UsedByPackages.getAssociationType() == null) {
            UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
            UsedByPackages.setIsPredAssoc(true);
            UsedByPackages.setParent(this);
            UsedByPackages.setProperties( "0*0*00");
        }
          return UsedByPackages;
    }


    /**
     * Gets aliasfors for this object
     *
     * @return <code>AssociationList</code>
     * @exception RemoteException
     *                e
     * @exception MdException
     *                e
     */
    public AssociationList    getAliasFors() throws RemoteException, MdException {
        // Reads the non-predefined end of "Aliases-AliasFor", asking getAssociatedObjects for the
        // AliasFor side under the same property string as Aliases.
        if (AliasFors == null)
            AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
        else if( AliasFors.isGoToServerForAssoc() ){
            AssociationList tempList = AliasFors;
            AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
            CMetadata lObject = null;
            for(int i = AliasFors.size() - 1;i >= 0; i--){
                lObject = (CMetadata) AliasFors.get(i);
                if( tempList.contains(lObject) ){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if( tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains( lObject.getFQID() )){
                    tempList.insertElementAt (lObject, 0, false);
                }
            }
            AliasFors = tempList;
            AliasFors.resetState(32);
        }
        if(AliasFors != null && AliasFors.getAssociationType() == null) {
            AliasFors.setAssociationType("Aliases-AliasFor");
            AliasFors.setIsPredAssoc(false);
            AliasFors.setParent(this);
            AliasFors.setProperties( "0*0100");
        }
          return AliasFors;
    }



    /**
     * Gets single AliasFor for this object
     *
     * @return <code>DeployedDataPackage</code>, or null if there is none
     * @exception RemoteException
     *                e
     * @exception MdException
     *                e
     */
    public DeployedDataPackage getAliasFor() throws RemoteException, MdException {
        // Loads or merges AliasFors in the same way as getAliasFors(), then reduces the result to
        // its first element.
        if (AliasFors == null)
            AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
        else if( AliasFors.isGoToServerForAssoc() ){
            AssociationList tempList = AliasFors;
            AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
            CMetadata lObject = null;
            for(int i = AliasFors.size() - 1;i >= 0; i--){
                lObject = (CMetadata) AliasFors.get(i);
                if( tempList.contains(lObject) ){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if( tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains( lObject.getFQID() )){
                    tempList.insertElementAt (lObject, 0, false);
                }
            }
            AliasFors = tempList;
            AliasFors.resetState(32);
        }
        if(AliasFors != null && AliasFors.getAssociationType() == null) {
            AliasFors.setAssociationType("Aliases-AliasFor");
            AliasFors.setIsPredAssoc(false);
            AliasFors.setParent(this);
            AliasFors.setProperties( "0*0100");
        }

        // An empty list gives null. Otherwise element 0 is returned, and it must be a
        // DeployedDataPackage for the cast to succeed; any further elements are ignored.
        if(AliasFors.size() == 0)
            return null;
        else
            return (DeployedDataPackage) AliasFors.get(0);
    }


    /**
     * Gets tablecollections for this object
     *
     * @return <code>AssociationList</code>
     * @exception RemoteException
     *                e
     * @exception MdException
     *                e
     */
    public AssociationList    getTableCollections() throws RemoteException, MdException {
        // Same load-or-merge steps with type "CollectionLocations-TableCollections" and the
        // predefined flag false.
        if (TableCollections == null)
            TableCollections = getAssociatedObjects("CollectionLocations-TableCollections", "TableCollections", false, "0*0*00", this);
        else if( TableCollections.isGoToServerForAssoc() ){
            AssociationList tempList = TableCollections;
            TableCollections = getAssociatedObjects("CollectionLocations-TableCollections", "TableCollections", false, "0*0*00", this);
            CMetadata lObject = null;
            for(int i = TableCollections.size() - 1;i >= 0; i--){
                lObject = (CMetadata) TableCollections.get(i);
                if( tempList.contains(lObject) ){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if( tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains( lObject.getFQID() )){
                    tempList.insertElementAt (lObject, 0, false);
                }
            }
            TableCollections = tempList;
            TableCollections.resetState(32);
        }
        if(TableCollections != null && TableCollections.getAssociationType() == null) {
            TableCollections.setAssociationType("CollectionLocations-TableCollections");
            TableCollections.setIsPredAssoc(false);
            TableCollections.setParent(this);
            TableCollections.setProperties( "0*0*00");
        }
          return TableCollections;
    }


    /**
     * Gets usingpackages for this object
     *
     * @return <code>AssociationList</code>
     * @exception RemoteException
     *                e
     * @exception MdException
     *                e
     */
    public AssociationList    getUsingPackages() throws RemoteException, MdException {
        // Non-predefined end of the association shared with UsedByPackages; it uses the same
        // merge, so locally deleted packages stay out after a refresh.
        if (UsingPackages == null)
            UsingPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsingPackages", false, "0*0*00", this);
        else if( UsingPackages.isGoToServerForAssoc() ){
            AssociationList tempList = UsingPackages;
            UsingPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsingPackages", false, "0*0*00", this);
            CMetadata lObject = null;
            for(int i = UsingPackages.size() - 1;i >= 0; i--){
                lObject = (CMetadata) UsingPackages.get(i);
                if( tempList.contains(lObject) ){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if( tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains( lObject.getFQID() )){
                    tempList.insertElementAt (lObject, 0, false);
                }
            }
            UsingPackages = tempList;
            UsingPackages.resetState(32);
        }
        if(UsingPackages != null && UsingPackages.getAssociationType() == null) {
            UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
            UsingPackages.setIsPredAssoc(false);
            UsingPackages.setParent(this);
            UsingPackages.setProperties( "0*0*00");
        }
          return UsingPackages;
    }





    /**
     * Get the association, reading it from the server only when requested.
     * @param fGoToServer boolean to indicate if the server should be accessed
     * @return AssociationList representing the association
     * @exception RemoteException
     *                in case of RMI error
     * @exception MdException
     *                in case of Metadata API error
     */
    public AssociationList getAliases(boolean fGoToServer) throws RemoteException, MdException {

        // With true, the field is replaced outright by a fresh server read with no merge, so any
        // local additions and deletions in the old list are gone from this field. With false, the
        // server is never contacted: an unloaded field becomes a new empty AssociationList built
        // with the same arguments, and a loaded one is returned as it is.
        if(fGoToServer)
            Aliases = getAssociatedObjects("Aliases-AliasFor", "Aliases", true, "0*0100", this);
        else if (Aliases == null)
            Aliases = new AssociationList ("Aliases-AliasFor", "Aliases", true, "0*0100", this);
        if(Aliases != null && Aliases.getAssociationType() == null) {
            Aliases.setAssociationType("Aliases-AliasFor");
            Aliases.setIsPredAssoc(true);
            Aliases.setParent(this);
            Aliases.setProperties( "0*0100");
        }
         return Aliases;
    }


    /**
     * Get the association, reading it from the server only when requested.
     * @param fGoToServer boolean to indicate if the server should be accessed
     * @return AssociationList representing the association
     * @exception RemoteException
     *                in case of RMI error
     * @exception MdException
     *                in case of Metadata API error
     */
    public AssociationList getDeployedComponents(boolean fGoToServer) throws RemoteException, MdException {

        // Same two modes for DeployedComponents: true re-reads from the server and replaces the
        // list, and false only creates an empty local list when none is loaded.
        if(fGoToServer)
            DeployedComponents = getAssociatedObjects("DeployedComponents-DataPackages", "DeployedComponents", true, "0*0*00", this);
        else if (DeployedComponents == null)
            DeployedComponents = new AssociationList ("DeployedComponents-DataPackages", "DeployedComponents", true, "0*0*00", this);
        if(DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
            DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
            DeployedComponents.setIsPredAssoc(true);
            DeployedComponents.setParent(this);
            DeployedComponents.setProperties( "0*0*00");
        }
         return DeployedComponents;
    }


    /**
     * Get the association, reading it from the server only when requested.
     * @param fGoToServer boolean to indicate if the server should be accessed
     * @return AssociationList representing the association
     * @exception RemoteException
     *                in case of RMI error
     * @exception MdException
     *                in case of Metadata API error
     */
    public AssociationList getUsedByPackages(boolean fGoToServer) throws RemoteException, MdException {

        // Same two modes for UsedByPackages, with the predefined flag true.
        if(fGoToServer)
            UsedByPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsedByPackages", true, "0*0*00", this);
        else if (UsedByPackages == null)
            UsedByPackages = new AssociationList ("UsedByPackages-UsingPackages", "UsedByPackages", true, "0*0*00", this);
        if(UsedByPackages != null && UsedByPackages.getAssociationType() == null) {
            UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
            UsedByPackages.setIsPredAssoc(true);
            UsedByPackages.setParent(this);
            UsedByPackages.setProperties( "0*0*00");
        }
         return UsedByPackages;
    }


    /**
     * Get the association, reading it from the server only when requested.
     * @param fGoToServer boolean to indicate if the server should be accessed
     * @return AssociationList representing the association
     * @exception RemoteException
     *                in case of RMI error
     * @exception MdException
     *                in case of Metadata API error
     */
    public AssociationList getAliasFors(boolean fGoToServer) throws RemoteException, MdException {

        // Same two modes for AliasFors, with the predefined flag false. getMdObjectAssociation
        // calls this with false for the key "AliasFor".
        if(fGoToServer)
            AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
        else if (AliasFors == null)
            AliasFors = new AssociationList ("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
        if(AliasFors != null && AliasFors.getAssociationType() == null) {
            AliasFors.setAssociationType("Aliases-AliasFor");
            AliasFors.setIsPredAssoc(false);
            AliasFors.setParent(this);
            AliasFors.setProperties( "0*0100");
        }
         return AliasFors;
    }


    /**
     * Get the association, reading it from the server only when requested.
     * @param fGoToServer boolean to indicate if the server should be accessed
     * @return AssociationList representing the association
     * @exception RemoteException
     *                in case of RMI error
     * @exception MdException
     *                in case of Metadata API error
     */
    public AssociationList getTableCollections(boolean fGoToServer) throws RemoteException, MdException {

        // Same two modes for TableCollections. The empty local list created on false carries the
        // non-predefined flag.
        if(fGoToServer)
            TableCollections = getAssociatedObjects("CollectionLocations-TableCollections", "TableCollections", false, "0*0*00", this);
        else if (TableCollections == null)
            TableCollections = new AssociationList ("CollectionLocations-TableCollections", "TableCollections", false, "0*0*00", this);
        if(TableCollections != null && TableCollections.getAssociationType() == null) {
            TableCollections.setAssociationType("CollectionLocations-TableCollections");
            TableCollections.setIsPredAssoc(false);
            TableCollections.setParent(this);
            TableCollections.setProperties( "0*0*00");
        }
         return TableCollections;
    }


    /**
     * Get the association, reading it from the server only when requested.
     * @param fGoToServer boolean to indicate if the server should be accessed
     * @return AssociationList representing the association
     * @exception RemoteException
     *                in case of RMI error
     * @exception MdException
     *                in case of Metadata API error
     */
    public AssociationList getUsingPackages(boolean fGoToServer) throws RemoteException, MdException {

        // Same two modes for UsingPackages, the non-predefined end of the package-usage
        // association.
        if(fGoToServer)
            UsingPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsingPackages", false, "0*0*00", this);
        else if (UsingPackages == null)
            UsingPackages = new AssociationList ("UsedByPackages-UsingPackages", "UsingPackages", false, "0*0*00", this);
        if(UsingPackages != null && UsingPackages.getAssociationType() == null) {
            UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
            UsingPackages.setIsPredAssoc(false);
            UsingPackages.setParent(this);
            UsingPackages.setProperties( "0*0*00");
        }
         return UsingPackages;
    }




    /**
     * Sets aliases
     *
     * @param list
     *                the association list
     * @exception RemoteException
     *                e
     */
    public void setAliases(AssociationList list) throws RemoteException {
        // Stores the given list as it is, including null. A null list clears the field without
        // marking this object.
        Aliases = list;
        if( Aliases != null ) {
            // Only an untyped list is stamped and has updateOppositeSideAssn called, so a list
            // that already carries a type is not propagated to the other side again.
            if( Aliases.getAssociationType() == null ) {
                Aliases.setAssociationType("Aliases-AliasFor");
                Aliases.setIsPredAssoc(true);
                Aliases.setParent(this);
                Aliases.setProperties( "0*0100");
                Aliases.updateOppositeSideAssn();
            }
            // Marks this object changed only when the list's state is non-zero with bit 1 clear.
            // State 32 gives 32 & 1 = 0 and marks it, while states 0, 1 and 3 leave the object's
            // state alone.
            if( (Aliases.getState() & 1) <= 0 && Aliases.getState() != 0 ){
                setState(1);
                addElementToChangeList(this);
            }
        }

    }


    /**
     * Sets aliases
     *
     * @param list
     *                the association list
     * @param state
     *                the state to set on the list
     * @exception RemoteException
     *                e
     */
    public void setAliases(AssociationList list, int state) throws RemoteException {
        // Unlike the one-argument form, the caller supplies the list state, and the object is
        // marked according to that argument, not according to the list's own state.
        Aliases = list;
        if( Aliases != null && Aliases.getAssociationType() == null ) {
            Aliases.setAssociationType("Aliases-AliasFor");
            Aliases.setIsPredAssoc(true);
            Aliases.setParent(this);
            Aliases.setProperties( "0*0100");
            Aliases.updateOppositeSideAssn();
        }
        // Any state other than 1 sets this object to 1 and adds it to the change list, while
        // passing 1 leaves the object untouched. This runs even when the list is null.
        if( state != 1 ){
            setState(1);
                addElementToChangeList(this);
        }
        // The given state is written to the list last, replacing whatever state it carried.
        if ( Aliases != null )
            Aliases.setState(state);
    }


    /**
     * Sets deployedcomponents
     *
     * @param list
     *                the association list
     * @exception RemoteException
     *                e
     */
    public void setDeployedComponents(AssociationList list) throws RemoteException {
        // Same rules as setAliases(AssociationList) for DeployedComponents: the list is stamped
        // only when untyped, and the object is marked for a non-zero state with bit 1 clear.
        DeployedComponents = list;
        if( DeployedComponents != null ) {
            if( DeployedComponents.getAssociationType() == null ) {
                DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
                DeployedComponents.setIsPredAssoc(true);
                DeployedComponents.setParent(this);
                DeployedComponents.setProperties( "0*0*00");
                DeployedComponents.updateOppositeSideAssn();
            }
            if( (DeployedComponents.getState() & 1) <= 0 && DeployedComponents.getState() != 0 ){
                setState(1);
                addElementToChangeList(this);
            }
        }

    }


    /**
     * Sets deployedcomponents
     *
     * @param list
     *                the association list
     * @param state
     *                the state to set on the list
     * @exception RemoteException
     *                e
     */
    public void setDeployedComponents(AssociationList list, int state) throws RemoteException {
        // Same rules as setAliases(AssociationList, int). For example, state 0 or 32 marks the
        // object and state 1 does not.
        DeployedComponents = list;
        if( DeployedComponents != null && DeployedComponents.getAssociationType() == null ) {
            DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
            DeployedComponents.setIsPredAssoc(true);
            DeployedComponents.setParent(this);
            DeployedComponents.setProperties( "0*0*00");
            DeployedComponents.updateOppositeSideAssn();
        }
        if( state != 1 ){
            setState(1);
                addElementToChangeList(this);
        }
        if ( DeployedComponents != null )
            DeployedComponents.setState(state);
    }


    /**
     * Sets usedbypackages
     *
     * @param list
     *                the association list
     * @exception RemoteException
     *                e
     */
    public void setUsedByPackages(AssociationList list) throws RemoteException {
        // Same rules as setAliases(AssociationList), using the predefined end of the package-usage
        // association.
        UsedByPackages = list;
        if( UsedByPackages != null ) {
            if( UsedByPackages.getAssociationType() == null ) {
                UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
                UsedByPackages.setIsPredAssoc(true);
                UsedByPackages.setParent(this);
                UsedByPackages.setProperties( "0*0*00");
                UsedByPackages.updateOppositeSideAssn();
            }
            if( (UsedByPackages.getState() & 1) <= 0 && UsedByPackages.getState() != 0 ){
                setState(1);
                addElementToChangeList(this);
            }
        }

    }


    /**
     * Sets usedbypackages
     *
     * @param list
     *                the association list
     * @param state
     *                the state to set on the list
     * @exception RemoteException
     *                e
     */
    public void setUsedByPackages(AssociationList list, int state) throws RemoteException {
        // Same rules as setAliases(AssociationList, int) for UsedByPackages.
        UsedByPackages = list;
        if( UsedByPackages != null && UsedByPackages.getAssociationType() == null ) {
            UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
            UsedByPackages.setIsPredAssoc(true);
            UsedByPackages.setParent(this);
            UsedByPackages.setProperties( "0*0*00");
            UsedByPackages.updateOppositeSideAssn();
        }
        if( state != 1 ){
            setState(1);
                addElementToChangeList(this);
        }
        if ( UsedByPackages != null )
            UsedByPackages.setState(state);
    }




    /**
     * Sets aliasfors
     *
     * @param list
     *                the association list
     * @exception RemoteException
     *                e
     */
    public void setAliasFors(AssociationList list) throws RemoteException {
        // Same rules as setAliases(AssociationList), applied to the non-predefined end of
        // "Aliases-AliasFor".
        AliasFors = list;
        if( AliasFors != null ) {
            if( AliasFors.getAssociationType() == null ) {
                AliasFors.setAssociationType("Aliases-AliasFor");
                AliasFors.setIsPredAssoc(false);
                AliasFors.setParent(this);
                AliasFors.setProperties( "0*0100");
                AliasFors.updateOppositeSideAssn();
            }
            if( (AliasFors.getState() & 1) <= 0 && AliasFors.getState() != 0 ){
                setState(1);
                addElementToChangeList(this);
            }
        }

    }


    /**
     * Sets aliasfors
     *
     * @param list
     *                the association list
     * @param state
     *                the state to set on the list
     * @exception RemoteException
     *                e
     */
    public void setAliasFors(AssociationList list, int state) throws RemoteException {
        // Same rules as setAliases(AssociationList, int) for AliasFors. The list is stamped with
        // the predefined flag false.
        AliasFors = list;
        if( AliasFors != null && AliasFors.getAssociationType() == null ) {
            AliasFors.setAssociationType("Aliases-AliasFor");
            AliasFors.setIsPredAssoc(false);
            AliasFors.setParent(this);
            AliasFors.setProperties( "0*0100");
            AliasFors.updateOppositeSideAssn();
        }
        if( state != 1 ){
            setState(1);
                addElementToChangeList(this);
        }
        if ( AliasFors != null )
            AliasFors.setState(state);
    }


    /**
     * Sets the single aliasfor, replacing any existing one
     *
     * @param inObject
     *                the object to set
     * @exception RemoteException
     *                e
     */
    public void setAliasFor(DeployedDataPackage inObject) throws RemoteException {
        // Creates an empty non-predefined list on first use, so there is always a list to write
        // into.
        if (AliasFors == null ) AliasFors = new AssociationList ("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
        // Only a list of exactly one element is cleared first; the new object is then written at
        // index 0 with set.
        if (AliasFors.size() == 1) AliasFors.removeElementAt(0);
        AliasFors.set(0, inObject);
        // Called on every single-object update, unlike setAliasFors, which calls it only for an
        // untyped list.
        AliasFors.updateOppositeSideAssn();
        // The object is always set to state 1 and added to the change list, whatever state the
        // list has.
        setState(1);
        addElementToChangeList(this);
    }


    /**
     * Sets tablecollections
     *
     * @param list
     *                the association list
     * @exception RemoteException
     *                e
     */
    public void setTableCollections(AssociationList list) throws RemoteException {
        // Same rules as setAliases(AssociationList), using type
        // "CollectionLocations-TableCollections" and the predefined flag false.
        TableCollections = list;
        if( TableCollections != null ) {
            if( TableCollections.getAssociationType() == null ) {
                TableCollections.setAssociationType("CollectionLocations-TableCollections");
                TableCollections.setIsPredAssoc(false);
                TableCollections.setParent(this);
                TableCollections.setProperties( "0*0*00");
                TableCollections.updateOppositeSideAssn();
            }
            if( (TableCollections.getState() & 1) <= 0 && TableCollections.getState() != 0 ){
                setState(1);
                addElementToChangeList(this);
            }
        }

    }


    /**
     * Sets tablecollections
     *
     * @param list
     *                the association list
     * @param state
     *                the state to set on the list
     * @exception RemoteException
     *                e
     */
    public void setTableCollections(AssociationList list, int state) throws RemoteException {
        // Same rules as setAliases(AssociationList, int) for TableCollections.
        TableCollections = list;
        if( TableCollections != null && TableCollections.getAssociationType() == null ) {
            TableCollections.setAssociationType("CollectionLocations-TableCollections");
            TableCollections.setIsPredAssoc(false);
            TableCollections.setParent(this);
            TableCollections.setProperties( "0*0*00");
            TableCollections.updateOppositeSideAssn();
        }
        if( state != 1 ){
            setState(1);
                addElementToChangeList(this);
        }
        if ( TableCollections != null )
            TableCollections.setState(state);
    }


    /**
     * Sets usingpackages
     *
     * @param list
     *                the association list
     * @exception RemoteException
     *                e
     */
    public void setUsingPackages(AssociationList list) throws RemoteException {
        // Same rules as setAliases(AssociationList), for the non-predefined end of
        // "UsedByPackages-UsingPackages".
        UsingPackages = list;
        if( UsingPackages != null ) {
            if( UsingPackages.getAssociationType() == null ) {
                UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
                UsingPackages.setIsPredAssoc(false);
                UsingPackages.setParent(this);
                UsingPackages.setProperties( "0*0*00");
                UsingPackages.updateOppositeSideAssn();
            }
            if( (UsingPackages.getState() & 1) <= 0 && UsingPackages.getState() != 0 ){
                setState(1);
                addElementToChangeList(this);
            }
        }

    }


    /**
     * Sets usingpackages
     *
     * @param list
     *                the association list
     * @param state
     *                the state to set on the list
     * @exception RemoteException
     *                e
     */
    public void setUsingPackages(AssociationList list, int state) throws RemoteException {
        // Same rules as setAliases(AssociationList, int) for UsingPackages.
        UsingPackages = list;
        if( UsingPackages != null && UsingPackages.getAssociationType() == null ) {
            UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
            UsingPackages.setIsPredAssoc(false);
            UsingPackages.setParent(this);
            UsingPackages.setProperties( "0*0*00");
            UsingPackages.updateOppositeSideAssn();
        }
        // As in the other two-argument setters, only a state of exactly 1 leaves this object
        // unmarked.
        if( state != 1 ){
            setState(1);
                addElementToChangeList(this);
        }
        if ( UsingPackages != null )
            UsingPackages.setState(state);
    }


}
