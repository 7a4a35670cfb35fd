/*
 * Holds a metadata object of the permission kind. It has one string attribute, Type, with its own
 * change state, plus the AccessControlEntries predecessor association, on top of the attributes
 * and associations kept by PrimaryTypeImpl. Attribute values move in and out as maps keyed by
 * attribute name: setAttrs loads values with states, getAttrs and getUpdatedAttrs read them back,
 * and getAttrsStates reports the states. Associations are reached by name through
 * setMdObjectAssociation and getMdObjectAssociation, and are listed through the get*Assocs maps.
 * Setters mark the object changed with setState(1) and addElementToChangeList, and resetStates
 * returns it to the read state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Permission;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 *
 *  This is the internal implementation of the Permission base class.
 * @deprecated
 */


@Deprecated
public class PermissionImpl extends PrimaryTypeImpl implements Permission
{

    /*
     *
     *  These are the internal attributes
     *
     */
    protected String Type = "";
    /**
     * Change state of Type, starting at 0. setType(String) sets it to 1, the value getUpdatedAttrs
     * looks for, and resetStates turns any nonzero value into 2.
     */
    protected int TypeState  = 0;
    /**
     * Reported through getTypeMaxLength; the setters in this class store Type without consulting
     * it.
     */
    protected final int TypeMaxLength  = 100;

    /*
     *
     *  Any Predecessor objects are present here.
     *
     *
     */
    protected AssociationList AccessControlEntries;

    /**
     * Adds no required objects of its own; it only runs the base class setup.
     */
    public  void initializeRequiredObjects(){

         /*
         *
         *  Call base class initialize
         *
         */
        super.initializeRequiredObjects();

    }

    /**
     * The name added here must match the key that getAssocs, setMdObjectAssociation and
     * getMdObjectAssociation use for this list, "AccessControlEntries".
     */
    public  void initializePredObjects(){

         /*
         *
         *  Call base class initialize
         *
         */
        super.initializePredObjects();

        predObjects.add("AccessControlEntries");

    }

    /**
     * Returns the object to its read state. Any Type state other than 0 drops to 2, the
     * predecessor list is reset, and the object's own state becomes 0. Type at 1 therefore becomes
     * 2, so getUpdatedAttrs stops reporting it until it is set again.
     */
    public void resetStates(){

        // The base class resets its own attributes first; setState(0) comes last, after the
        // per-attribute and list resets.
        super.resetStates();

        /*
         *  Set the states of the attributes.
         */

        if (TypeState != 0){setTypeState(2);}


        /*
         *
         * Set the state of any required or predecessor objects.
         *
         */
        if (AccessControlEntries != null){AccessControlEntries.resetState(1,true);}

        /*
         *
         *  Set the main state to Read
         *
         */

        setState(0);


    }

    /**
     * Builds a full snapshot of every attribute as strings, base attributes first and Type last,
     * whatever their states.
     */
    public Map<String,String> getAttrs(){
        /*
         *
         *  Get an empty map
         *
         */
        MapPool.instance();
        // The map comes from MapPool rather than being created here; MapPool.instance() is called
        // only for its effect, and its result is not kept.
        Map<String,String> attribute_map = MapPool.getMap();

        /*
         *
         *  Populate the base class attributes
         *
         */

        attribute_map.put("Name",m_strName);
        attribute_map.put("Desc",m_strDesc);
        attribute_map.put("Id",m_strFQID);
        attribute_map.put("MetadataCreated",m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
        attribute_map.put("LockedBy",LockedBy);
        attribute_map.put("ChangeState",ChangeState);
        // UsageVersion is held as a double and written in Java's decimal form, so a value of 1
        // becomes "1.0".
        attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        attribute_map.put("PublicType",PublicType);
        attribute_map.put("IsHidden",Converter.toString(IsHidden));


        /*
         *
         *  Populate the internal attributes
         *
         */

        attribute_map.put("Type",Type);

        // Type starts as an empty string, so the "Type" key is present even on an object whose
        // Type was never set.
        return attribute_map;

    }

    /**
     * Applies attributes from a map of name to value-and-state. Every key is optional: a missing
     * entry leaves that attribute untouched. Each value goes through the two-argument setter, so
     * the incoming state decides whether the object is marked changed. For Type, only a state with
     * bit 1 set does that (see setType(String,int)).
     */
    public void setAttrs(Map<String,MdObjectAttribute> attrMap){

        /*
         *
         *  Set each attribute found in the map together with its state.
         *
         */

        /*
         * Set the base class values
         */

        MdObjectAttribute adapter = attrMap.get("Name");
        if (adapter != null) {
            setName(adapter.getAttributeValue(),adapter.getAttributeState());
        }
        adapter = null;

        adapter = attrMap.get("Desc");
        if (adapter != null) {
            setDesc(adapter.getAttributeValue(),adapter.getAttributeState());
        }
        adapter = null;

        adapter = attrMap.get("Id");
        if (adapter != null) {
            setId(adapter.getAttributeValue(),adapter.getAttributeState());
        }
        adapter = null;

        adapter = attrMap.get("MetadataCreated");
        if (adapter != null) {
            setMetadataCreated(adapter.getAttributeValue(),adapter.getAttributeState());
        }
        adapter = null;

        adapter = attrMap.get("MetadataUpdated");
        if (adapter != null) {
            setMetadataUpdated(adapter.getAttributeValue(),adapter.getAttributeState());
        }
        adapter = null;

        adapter = attrMap.get("LockedBy");
        if (adapter != null) {
            setLockedBy(adapter.getAttributeValue(),adapter.getAttributeState());
        }
        adapter = null;

        adapter = attrMap.get("ChangeState");
        if (adapter != null) {
            setChangeState(adapter.getAttributeValue(),adapter.getAttributeState());
        }
        adapter = null;

        adapter = attrMap.get("UsageVersion");
        if (adapter != null) {
            setUsageVersion(adapter.getAttributeValue(),adapter.getAttributeState());
        }
        adapter = null;

        adapter = attrMap.get("PublicType");
        if (adapter != null) {
            setPublicType(adapter.getAttributeValue(),adapter.getAttributeState());
        }
        adapter = null;

        adapter = attrMap.get("IsHidden");
        if (adapter != null) {
            setIsHidden(adapter.getAttributeValue(),adapter.getAttributeState());
        }
        adapter = null;

        /*
         * Set the new values for non-base class attributes
         */

        adapter = attrMap.get("Type");
        if (adapter != null) {
            // Type is applied last, after all base attributes.
            setType(adapter.getAttributeValue(),adapter.getAttributeState());
        }
        adapter = null;


    }

    /**
     * Returns only attributes whose state is exactly 1, that is, changed since the last reset. Id,
     * MetadataCreated and MetadataUpdated are never included, whatever their states. A Type state
     * of 3 marks the object in setType(String,int) but is left out here, because the test is
     * equality with 1 rather than a bit test.
     */
    public Map<String,String> getUpdatedAttrs(){
        /*
         *
         *  Get an empty map
         *
         */
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();

        /*
         *
         *  Populate the base class attributes
         *
         */
        if (m_strNameState  == 1){
            attribute_map.put("Name",m_strName);
        }
        if (m_strDescState  == 1){
            attribute_map.put("Desc",m_strDesc);
        }
    
        if (LockedByState  == 1){
            attribute_map.put("LockedBy",LockedBy);
        }
        if (ChangeStateState  == 1){
            attribute_map.put("ChangeState",ChangeState);
        }
        if (UsageVersionState  == 1){
            attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        }
        if (PublicTypeState  == 1){
            attribute_map.put("PublicType",PublicType);
        }
        if (IsHiddenState  == 1){
            attribute_map.put("IsHidden",Converter.toString(IsHidden));
        }

        /*
         * Iterate through internal attributes and update the map.
         */

        if (TypeState  == 1){
            // After resetStates Type's state is 0 or 2, so it drops out of this map until the next
            // set.
            attribute_map.put("Type",Type);
        }


        return attribute_map;

    }

    /**
     * Reports the state of every attribute, with the same keys as getAttrs, boxed through
     * Converter.toInteger.
     */
    public Map<String,Integer> getAttrsStates(){
        /*
         *
         *  Get an empty map
         *
         */
        MapPool.instance();
        Map<String,Integer> attribute_map = MapPool.getMap();

        /*
         *
         *  Populate the base class attributes
         *
         */

        attribute_map.put("Name",Converter.toInteger(m_strNameState));
        attribute_map.put("Desc",Converter.toInteger(m_strDescState));
        // Id is always reported as 2, not read from a stored state field.
        attribute_map.put("Id",Converter.toInteger(2));
        attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));

        /*
         *
         *  Populate the internal attributes
         *
         */

        attribute_map.put("Type",Converter.toInteger(TypeState));

        return attribute_map;

    }

    /**
     * Lists every association under its map key, including those still null, so callers see the
     * full set of names. AccessControlEntries comes first, then the other associations, then the
     * base class group. Three keys are singular although their fields are plural:
     * "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup". getAssocsWA uses plural
     * keys for them.
     */
    public Map<String,AssociationList> getAssocs(){
        /*
         *
         *  Get an empty map
         *
         */
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();

        /*
         *
         *  Populate the map.
         *
         */
        association_map.put("AccessControlEntries",AccessControlEntries);
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("TargetTransformations",TargetTransformations);
        // Singular key with a plural field; setMdObjectAssociation and getMdObjectAssociation
        // expect this same singular name.
        association_map.put("TSObjectNamespace",TSObjectNamespaces);
        association_map.put("UsingPrototype",UsingPrototypes);

        /*
         *
         *  Populate the base class associations
         *
         */
        association_map.put("AccessControls",AccessControls);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("Implementors",Implementors);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        // Singular key again, matching the names the dispatch methods accept.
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
     * Uses the same keys as getAssocs, but an association is included only when its field is
     * non-null, so the map holds just the lists that have been assigned. An empty map means none
     * has been assigned yet.
     */
    public Map<String,AssociationList> getPopulatedAssocs(){
        /*
         *
         *  Get an empty map
         *
         */
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();

        /*
         *
         *  Populate the map with the associations that are set.
         *
         */

        if(AccessControlEntries != null) {association_map.put("AccessControlEntries",AccessControlEntries);}
        if(Changes != null) {association_map.put("Changes",Changes);}
        if(CustomAssociations != null) {association_map.put("CustomAssociations",CustomAssociations);}
        if(FavoritesContainers != null){association_map.put("FavoritesContainers",FavoritesContainers);}
        if(Keywords != null){association_map.put("Keywords",Keywords);}
        if(Notes != null){association_map.put("Notes",Notes);}
        if(Prompts != null){association_map.put("Prompts",Prompts);}
        if(ReferencedObjects != null){association_map.put("ReferencedObjects",ReferencedObjects);}
        if(TargetTransformations != null){association_map.put("TargetTransformations",TargetTransformations);}
        if(TSObjectNamespaces != null){association_map.put("TSObjectNamespace",TSObjectNamespaces);}
        if(UsingPrototypes != null){association_map.put("UsingPrototype",UsingPrototypes);}
        /*
         *
         *  Populate the base class associations
         *
         */
        if(AccessControls != null){association_map.put("AccessControls",AccessControls);}
        if(Documents != null){association_map.put("Documents",Documents);}
        if(Extensions != null){association_map.put("Extensions",Extensions);}
        if(ExternalIdentities != null){association_map.put("ExternalIdentities",ExternalIdentities);}
        if(Groups != null){association_map.put("Groups",Groups);}
        if(Implementors != null){association_map.put("Implementors",Implementors);}
        if(LocalizedAttributes != null){association_map.put("LocalizedAttributes",LocalizedAttributes);}
        if(PrimaryPropertyGroups != null){association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);}
        if(Properties != null){association_map.put("Properties",Properties);}
        if(PropertySets != null){association_map.put("PropertySets",PropertySets);}
        if(ResponsibleParties != null){association_map.put("ResponsibleParties",ResponsibleParties);}
        if(SourceTransformations != null){association_map.put("SourceTransformations",SourceTransformations);}
        if(SpecSourceTransformations != null){association_map.put("SpecSourceTransformations",SpecSourceTransformations);}
        if(SpecTargetTransformations != null){association_map.put("SpecTargetTransformations",SpecTargetTransformations);}
        if(Timestamps != null){association_map.put("Timestamps",Timestamps);}
        if(Trees != null){association_map.put("Trees",Trees);}
        if(UsedByPrototypes != null){association_map.put("UsedByPrototypes",UsedByPrototypes);}
        if(Variables != null){association_map.put("Variables",Variables);}

        return association_map;

    }

    /**
     * Stores a list in the field named by the list's own association name, using the same keys as
     * getAssocs. Checks run in order and the first match returns. inList and its association name
     * must be non-null, because the name is read and compared before any check. An unmatched name
     * prints an error and leaves every field unchanged.
     */
    public void setMdObjectAssociation(AssociationList inList){

        String associationName = inList.getAssociationName();

        // Goes through setAccessControlEntries(list), which fills in a missing association type
        // and may mark this object changed.
        if (associationName.equals("AccessControlEntries")){setAccessControlEntries(inList); return;}
        if (associationName.equals("Changes")){setChanges(inList); return;}
        if (associationName.equals("CustomAssociations")){setCustomAssociations(inList); return;}
        if (associationName.equals("FavoritesContainers")){setFavoritesContainers(inList); return;}
        if (associationName.equals("Keywords")){setKeywords(inList); return;}
        if (associationName.equals("Notes")){setNotes(inList); return;}
        if (associationName.equals("Prompts")){setPrompts(inList); return;}
        if (associationName.equals("ReferencedObjects")){setReferencedObjects(inList); return;}
        if (associationName.equals("TargetTransformations")){setTargetTransformations(inList); return;}
        // Only the singular key matches here; the plural "TSObjectNamespaces" from getAssocsWA
        // falls through to the error line.
        if (associationName.equals("TSObjectNamespace")){setTSObjectNamespaces(inList); return;}
        if (associationName.equals("UsingPrototype")){setUsingPrototypes(inList); return;}

        /*
        *
        *  Set the base class associations
        *
        */
        if (associationName.equals("AccessControls")){setAccessControls(inList); return;}
        if (associationName.equals("Documents")){setDocuments(inList); return;}
        if (associationName.equals("Extensions")){setExtensions(inList); return;}
        if (associationName.equals("ExternalIdentities")){setExternalIdentities(inList); return;}
        if (associationName.equals("Groups")){setGroups(inList); return;}
        if (associationName.equals("Implementors")){setImplementors(inList); return;}
        if (associationName.equals("LocalizedAttributes")){setLocalizedAttributes(inList); return;}
        if (associationName.equals("PrimaryPropertyGroup")){setPrimaryPropertyGroups(inList); return;}
        if (associationName.equals("Properties")){setProperties(inList); return;}
        if (associationName.equals("PropertySets")){setPropertySets(inList); return;}
        if (associationName.equals("ResponsibleParties")){setResponsibleParties(inList); return;}
        if (associationName.equals("SourceTransformations")){setSourceTransformations(inList); return;}
        if (associationName.equals("SpecSourceTransformations")){setSpecSourceTransformations(inList); return;}
        if (associationName.equals("SpecTargetTransformations")){setSpecTargetTransformations(inList); return;}
        if (associationName.equals("Timestamps")){setTimestamps(inList); return;}
        if (associationName.equals("Trees")){setTrees(inList); return;}
        if (associationName.equals("UsedByPrototypes")){setUsedByPrototypes(inList); return;}
        if (associationName.equals("Variables")){setVariables(inList); return;}


        /*If no assn found, something went wrong*/
       Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

    }

    /**
     * Looks up a list by the same names as setMdObjectAssociation. Each getter is called with
     * false, so no server read happens here; for AccessControlEntries a missing list is replaced
     * with a new empty one.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {

        // Example: on a fresh object this returns an empty AssociationList rather than null, and
        // stores it in the field.
        if (associationName.equals("AccessControlEntries")){return getAccessControlEntries(false);}
        if (associationName.equals("Changes")){return getChanges(false);}
        if (associationName.equals("CustomAssociations")){return getCustomAssociations(false);}
        if (associationName.equals("FavoritesContainers")){return getFavoritesContainers(false);}
        if (associationName.equals("Keywords")){return getKeywords(false);}
        if (associationName.equals("Notes")){return getNotes(false);}
        if (associationName.equals("Prompts")){return getPrompts(false);}
        if (associationName.equals("ReferencedObjects")){return getReferencedObjects(false);}
        if (associationName.equals("TargetTransformations")){return getTargetTransformations(false);}
        if (associationName.equals("TSObjectNamespace")){return getTSObjectNamespaces(false);}
        if (associationName.equals("UsingPrototype")){return getUsingPrototypes(false);}

        /*
        *
        *  Get the base class associations
        *
        */
        if (associationName.equals("AccessControls")){return getAccessControls(false);}
        if (associationName.equals("Documents")){return getDocuments(false);}
        if (associationName.equals("Extensions")){return getExtensions(false);}
        if (associationName.equals("ExternalIdentities")){return getExternalIdentities(false);}
        if (associationName.equals("Groups")){return getGroups(false);}
        if (associationName.equals("Implementors")){return getImplementors(false);}
        if (associationName.equals("LocalizedAttributes")){return getLocalizedAttributes(false);}
        if (associationName.equals("PrimaryPropertyGroup")){return getPrimaryPropertyGroups(false);}
        if (associationName.equals("Properties")){return getProperties(false);}
        if (associationName.equals("PropertySets")){return getPropertySets(false);}
        if (associationName.equals("ResponsibleParties")){return getResponsibleParties(false);}
        if (associationName.equals("SourceTransformations")){return getSourceTransformations(false);}
        if (associationName.equals("SpecSourceTransformations")){return getSpecSourceTransformations(false);}
        if (associationName.equals("SpecTargetTransformations")){return getSpecTargetTransformations(false);}
        if (associationName.equals("Timestamps")){return getTimestamps(false);}
        if (associationName.equals("Trees")){return getTrees(false);}
        if (associationName.equals("UsedByPrototypes")){return getUsedByPrototypes(false);}
        if (associationName.equals("Variables")){return getVariables(false);}

        /*If no assn found, something went wrong*/
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

        // An unknown name gives null after the error line is printed.
        return null;

    }

    /**
     * Holds the same lists as getAssocs, nulls included, but every key is plural.
     * "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups" therefore differ from
     * the keys the dispatch methods accept.
     */
    public Map<String,AssociationList> getAssocsWA(){
        /*
         *
         *  Get an empty map
         *
         */
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();

        /*
         *
         *  Populate the map, keyed by the plural association names.
         *
         */
	    association_map.put("AccessControlEntries",AccessControlEntries);
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("TargetTransformations",TargetTransformations);
        // A key from this map cannot be passed back to setMdObjectAssociation or
        // getMdObjectAssociation for these three lists.
        association_map.put("TSObjectNamespaces",TSObjectNamespaces);
        association_map.put("UsingPrototypes",UsingPrototypes);

        /*
         *
         *  Populate the base class associations
         *
         */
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

    /*
     *
     *  These are the accessor methods to the internal attributes
     *
     */


    public String getType(){

        // populateAttributes receives the current state before Type is read; the value returned is
        // the field as it stands after that call.
        populateAttributes(TypeState);
        return Type;
    }

    /**
     * Returns the raw state without calling populateAttributes.
     */
    public int getTypeState(){

        return TypeState;
    }

    public int getTypeMaxLength(){
        // Always 100; the field is final.
        return TypeMaxLength;
    }

    /**
     * A plain set always counts as a change: Type's state becomes 1, the object's state becomes 1,
     * and the object is added to the change list.
     */
    public void setType(String inType){
        Type = inType;
       setTypeState(1);
       // Without these two calls the attribute state would change, but the object itself would be
       // neither marked nor listed.
       setState(1);
        addElementToChangeList(this);
    }

    /**
     * Used when the caller supplies the state, as setAttrs does. The object is marked changed only
     * when bit 1 of state is set. State 0 or 2 stores the value quietly, while 1 or 3 marks the
     * object and lists it.
     */
    public void setType(String inType,int state){
        Type = inType;
        setTypeState(state);
        if ((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * Sets the state only; it neither marks the object nor adds it to the change list.
     */
    public void setTypeState(int state){
       TypeState = state;
    }



    /*
     *
     *  These are the accessor methods for internal predecessor associations,
     *  the get method, the set method, and the getXXX(boolean) method.
     *
     */

     public AssociationList getAccessControlEntries()throws MdException{

        /*
         *
         *  If NULL, do a metadata IO read
         *  to populate the Predecessor
         *  Objects. If the list asks for a server
         *  read, merge the server objects into it.
         *
         *
         */
        if (AccessControlEntries == null){
            // First access reads the list from the server by association type
            // "AccessControlEntries-Permissions". The same type, name, flag true and properties
            // "0*0*00" are used in every place this list is built or filled in.
            AccessControlEntries = getAssociatedObjects("AccessControlEntries-Permissions", "AccessControlEntries", true, "0*0*00", this);
        }else if (AccessControlEntries.isGoToServerForAssoc()){
            // The list asks for a server read, so the local list is set aside and a fresh copy is
            // read. The server objects are merged into the local list, which is then kept.
            AssociationList tempList = AccessControlEntries;
            AccessControlEntries = getAssociatedObjects("AccessControlEntries-Permissions", "AccessControlEntries", true, "0*0*00", this);
            // The server list is walked from the end and each object is inserted at index 0, which
            // puts the server objects at the front in server order. Example: server [A,B,C], local
            // [B,X]. C is inserted, giving [C,B,X]; B is moved to the front, giving [B,C,X]; A is
            // inserted, giving [A,B,C,X]. Objects found only in the local list stay behind them.
            for (int i = AccessControlEntries.size()-1; i >= 0; i--){
                CMetadata lObject = (CMetadata)AccessControlEntries.get(i);
                // An object already in the local list is moved rather than added, so it appears
                // only once.
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                }else if (tempList.getDeletedItems() == null ||
                        !tempList.getDeletedItems().contains(lObject.getFQID())){
                    // An object not in the local list is added unless its FQID is among the local
                    // list's deleted items, so local deletions survive the reread. A null
                    // deleted-items list excludes nothing.
                    tempList.insertElementAt(lObject,0,false);
                }
            }
              // The merged local list replaces the fresh copy, so local additions are kept.
              AccessControlEntries = tempList;
            AccessControlEntries.resetState(32);
        }
        /*
        *
        *  If the association type is not set yet, fill it in
        *
        */
        if (AccessControlEntries!= null) {
            // Fills in the association's identity only when its type is missing; a list that
            // already has a type keeps its settings.
            if (AccessControlEntries.getAssociationType() == null){
                AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");
               AccessControlEntries.setIsPredAssoc(true);
               AccessControlEntries.setParent(this);
               AccessControlEntries.setProperties("0*0*00");
            }

        }
        return AccessControlEntries;

    }

    /**
     * With true, always rereads the list from the server and replaces the field, dropping any
     * local changes held in it. With false, returns the current list, creating an empty one when
     * none exists, so no server access happens.
     */
    public AssociationList getAccessControlEntries(boolean fGoToServer)throws MdException{

        /*
         *
         *  Read from the server if asked to,
         *  otherwise create an empty list
         *  when none exists yet.
         *
         *
         */
        if(fGoToServer){
            AccessControlEntries = getAssociatedObjects("AccessControlEntries-Permissions", "AccessControlEntries", true, "0*0*00", this);
        }
        else if (AccessControlEntries == null){
            // The empty list is built with the same type, name, flag and properties as a server
            // read.
            AccessControlEntries = new AssociationList("AccessControlEntries-Permissions","AccessControlEntries",true,"0*0*00",this);
        }

        /*
         *
         *  If the association type is not set yet, fill it in
         *
         */
        if (AccessControlEntries != null) {
           if (AccessControlEntries.getAssociationType() == null){
               AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");
               AccessControlEntries.setIsPredAssoc(true);
               AccessControlEntries.setParent(this);
               AccessControlEntries.setProperties("0*0*00");
           }


        }
        return AccessControlEntries;

    }




    /**
     * Replaces the list. A list without a type is given this association's identity, and
     * updateOppositeSideAssn is then called on it; a list with a type is left as it is. A null
     * list clears the field without marking anything.
     */
    public void setAccessControlEntries(AssociationList list)
    {

          AccessControlEntries = list;

        if (AccessControlEntries != null) {
            if (AccessControlEntries.getAssociationType() == null){
                AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");
               AccessControlEntries.setIsPredAssoc(true);
               AccessControlEntries.setParent(this);
               AccessControlEntries.setProperties("0*0*00");
               AccessControlEntries.updateOppositeSideAssn();
            }

            // The object is marked changed only when the list state is nonzero with bit 1 clear.
            // State 2 marks it, while 0, 1 and 3 do not.
            if (((AccessControlEntries.getState() &1) <=0)
                && (AccessControlEntries.getState() !=0 ))
            {
            setState(1);
            addElementToChangeList(this);
            }
        }
    }

    /**
     * Replaces the list and applies state to it. The object is marked changed whenever state is
     * not exactly 1, even when the list is null: 0, 2 and 3 mark it, while 1 does not.
     */
    public void setAccessControlEntries(AssociationList list, int state)
    {
        AccessControlEntries = list;

        if (AccessControlEntries != null) {
            if (AccessControlEntries.getAssociationType() == null){
                AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");
               AccessControlEntries.setIsPredAssoc(true);
               AccessControlEntries.setParent(this);
               AccessControlEntries.setProperties("0*0*00");
               AccessControlEntries.updateOppositeSideAssn();
            }
        }
        if (state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if (AccessControlEntries != null) {

            // The list's state is set after the type fill-in, so it overwrites whatever state the
            // list had. With a null list the state is not stored anywhere.
            AccessControlEntries.setState(state);

        }

    }

}
