/*
 * Holds a metadata object of the security-rule-scheme kind: a Type string attribute with its own
 * change state, and the SecRules association list next to the associations inherited from
 * PrimaryTypeImpl. Attribute values move in and out as string maps. setAttrs applies incoming
 * values with their states, while getAttrs, getUpdatedAttrs and getAttrsStates export all values,
 * changed values or state codes. Associations are listed by name through getAssocs,
 * getPopulatedAssocs and getAssocsWA, and are routed by name through setMdObjectAssociation and
 * getMdObjectAssociation. Setters given state bit 1 mark the object changed and add it to the
 * change list, and resetStates turns nonzero Type states into 2 and the object state into 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SecurityRuleScheme;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation class for a SecurityRuleScheme object
 */
@Deprecated
public class SecurityRuleSchemeImpl extends PrimaryTypeImpl implements SecurityRuleScheme
{
    ////////////
    // Fields //
    ////////////

    protected String Type = "";
    /**
     * State code of Type. It is 0 while unset and is written only by the setType overloads and
     * setTypeState. Any state with bit 1 set (the one-argument setter always uses exactly 1) marks
     * Type as changed, and resetStates turns any nonzero value into 2.
     */
    protected int TypeState = 0;
    /**
     * Maximum length reported for Type through getTypeMaxLength; neither setType overload compares
     * the value against it.
     */
    protected final int TypeMaxLength = 40;
    /**
     * Null until a getter, setSecRules or setMdObjectAssociation supplies it. Every path that
     * fills it uses the same association type, association name, predefined flag false and
     * properties string, so those four values must stay identical across all methods.
     */
    protected AssociationList SecRules;

    /////////////
    // Methods //
    /////////////

	@Override
    public void initializeRequiredObjects(){
		// Adds nothing to the parent's set-up; SecRules is not created here but on first use by
		// its getters.
		super.initializeRequiredObjects();
	}

    @Override
    public void initializePredObjects()
    {
        // Delegates entirely; SecRules is always flagged as non-predefined, so there is nothing
        // extra to set up here.
        super.initializePredObjects(); 
    }

    @Override
    public void resetStates()
    {
        super.resetStates();
        // Only a Type that was touched is lowered: 1, or any other nonzero state, becomes 2, while
        // 0 stays 0. As a result, getUpdatedAttrs stops reporting Type after a reset.
        if (TypeState != 0)
        {
            setTypeState(2);
        }

        if (SecRules != null)
        {
            // The list is reset with the arguments 1 and true, but only when it exists; a list
            // that was never fetched or set stays null rather than being created here.
            SecRules.resetState(1, true);
        }

        // Set state on current object
        setState(0);
    }

    @Override
    public Map<String,String> getAttrs()
    {
        // Every attribute is exported whatever its state, empty strings included. UsageVersion is
        // rendered with Double.toString, so 1 becomes "1.0", and IsHidden goes through
        // Converter.toString.
        Map<String,String> attribute_map = MapPool.instance().getMap();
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
        attribute_map.put("Type",Type);

        return attribute_map;
    }

    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    {
        // Each attribute is optional. A missing key leaves the current value and state untouched,
        // and a present one is passed with its own state to the matching setter, which decides
        // whether the object is marked changed.
        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
        if (name != null)
            setName(name.getAttributeValue(),name.getAttributeState());
        name = null;

        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
        if (desc != null)
            setDesc(desc.getAttributeValue(),desc.getAttributeState());
        desc = null;

        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
        if (id != null)
            setId(id.getAttributeValue(),id.getAttributeState());
        id = null;

        MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if (created != null)
            setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
        created = null;

        MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if (updated != null)
            setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
        updated = null;

        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
        if (LockedByAttr != null)
        {
            setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
        {
            setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
        {
            setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
        if (PublicTypeAttr != null)
        {
            setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = (MdObjectAttribute) attrMap.get("IsHidden");
        if (IsHiddenAttr != null)
        {
            setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;
        MdObjectAttribute TypeAttr = (MdObjectAttribute) attrMap.get("Type");
        if (TypeAttr != null)
        {
            // Goes through setType(String,int): a state with bit 1 set, such as 1 or 3, marks this
            // object changed, while a state like 2 stores the value without marking it.
            setType(TypeAttr.getAttributeValue(),TypeAttr.getAttributeState());
        }
        TypeAttr = null;

    }

	
	@Override
    public Map<String,String> getUpdatedAttrs()
    {
        // Only attributes whose state is exactly 1 are exported. A Type set with state 3 marks the
        // object changed, yet it is not listed here. Id, MetadataCreated and MetadataUpdated are
        // never included.
        Map<String,String> attribute_map = MapPool.instance().getMap();
        if (m_strNameState == 1)
            attribute_map.put("Name",m_strName);
        if (m_strDescState == 1)
            attribute_map.put("Desc",m_strDesc);
        if (LockedByState == 1)
            attribute_map.put("LockedBy",LockedBy);
        if (ChangeStateState == 1)
            attribute_map.put("ChangeState",ChangeState);
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        if (PublicTypeState == 1)
            attribute_map.put("PublicType",PublicType);
        if (IsHiddenState == 1)
            attribute_map.put("IsHidden",Converter.toString(IsHidden));
        if (TypeState == 1)
            attribute_map.put("Type",Type);

        return attribute_map;
    }

    @Override
	public Map<String,Integer> getAttrsStates()
    {
        // Id is always reported with state 2, whatever its real state; the other entries copy
        // their state fields as Integer values.
        Map<String,Integer> attribute_map = MapPool.instance().getMap();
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
        attribute_map.put("Type",Converter.toInteger(TypeState));

        return attribute_map;
    }

    /**
     * Returns a Map of all of a MetadataType's associations
     * used in linking MetadataType's together
     *
     * Adding or Replacing an AssociationList will override any existing
     * entry with that same key
     *
     * @return Map of all of the object's associations
     */
    @Override
    public Map<String,AssociationList> getAssocs()
    {
        // Null lists are stored as null values, so callers get every key even for associations
        // never loaded. Three keys, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup,
        // are singular although their fields are plural.
        Map<String, AssociationList> association_map = MapPool.instance().getMap();
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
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
        association_map.put("SecRules",SecRules);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("Timestamps",Timestamps);
        association_map.put("Trees",Trees);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);

        return association_map;
    }

    @Override
    public Map<String, AssociationList> getPopulatedAssocs()
    {
        // Uses the same keys as getAssocs, but a key is added only when its list is non-null. An
        // empty result therefore means no association list has been loaded or set.
        Map<String, AssociationList> association_map = MapPool.instance().getMap();

        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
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
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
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
        if (SecRules != null)
            association_map.put("SecRules", SecRules);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (Timestamps != null)
            association_map.put("Timestamps", Timestamps);
        if (Trees != null)
            association_map.put("Trees", Trees);
        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null)
            association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * Set the value of an association
     *
     * @param inList the MetadataType association object to be set
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList)
    {
        // inList must be non-null, because its name is read before any check. Names are matched
        // exactly and case-sensitively, and the singular names TSObjectNamespace, UsingPrototype
        // and PrimaryPropertyGroup route to the plural setters.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes"))
        {
            this.setChanges(inList);
            return;
        }
        if (associationName.equals("CustomAssociations"))
        {
            this.setCustomAssociations(inList);
            return;
        }
        if (associationName.equals("FavoritesContainers"))
        {
            this.setFavoritesContainers(inList);
            return;
        }
        if (associationName.equals("Keywords"))
        {
            this.setKeywords(inList);
            return;
        }
        if (associationName.equals("Notes"))
        {
            this.setNotes(inList);
            return;
        }
        if (associationName.equals("Prompts"))
        {
            this.setPrompts(inList);
            return;
        }
        if (associationName.equals("ReferencedObjects"))
        {
            this.setReferencedObjects(inList);
            return;
        }
        if (associationName.equals("TargetTransformations"))
        {
            this.setTargetTransformations(inList);
            return;
        }
        if (associationName.equals("TSObjectNamespace"))
        {
            this.setTSObjectNamespaces(inList);
            return;
        }
        if (associationName.equals("UsingPrototype"))
        {
            this.setUsingPrototypes(inList);
            return;
        }
        if (associationName.equals("AccessControls"))
        {
            this.setAccessControls(inList);
            return;
        }
        if (associationName.equals("Documents"))
        {
            this.setDocuments(inList);
            return;
        }
        if (associationName.equals("Extensions"))
        {
            this.setExtensions(inList);
            return;
        }
        if (associationName.equals("ExternalIdentities"))
        {
            this.setExternalIdentities(inList);
            return;
        }
        if (associationName.equals("Groups"))
        {
            this.setGroups(inList);
            return;
        }
        if (associationName.equals("Implementors"))
        {
            this.setImplementors(inList);
            return;
        }
        if (associationName.equals("LocalizedAttributes"))
        {
            this.setLocalizedAttributes(inList);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup"))
        {
            this.setPrimaryPropertyGroups(inList);
            return;
        }
        if (associationName.equals("Properties"))
        {
            this.setProperties(inList);
            return;
        }
        if (associationName.equals("PropertySets"))
        {
            this.setPropertySets(inList);
            return;
        }
        if (associationName.equals("ResponsibleParties"))
        {
            this.setResponsibleParties(inList);
            return;
        }
        if (associationName.equals("SecRules"))
        {
            // Goes through the one-argument setSecRules. A list with no association type gets this
            // scheme's settings, and the object is marked changed when the list state is nonzero
            // but lacks bit 1.
            this.setSecRules(inList);
            return;
        }
        if (associationName.equals("SourceTransformations"))
        {
            this.setSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecSourceTransformations"))
        {
            this.setSpecSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecTargetTransformations"))
        {
            this.setSpecTargetTransformations(inList);
            return;
        }
        if (associationName.equals("Timestamps"))
        {
            this.setTimestamps(inList);
            return;
        }
        if (associationName.equals("Trees"))
        {
            this.setTrees(inList);
            return;
        }
        if (associationName.equals("UsedByPrototypes"))
        {
            this.setUsedByPrototypes(inList);
            return;
        }
        if (associationName.equals("Variables"))
        {
            this.setVariables(inList);
            return;
        }

        // An unknown name only prints an error: no association is changed and no exception is
        // thrown.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Get the association for a MetadataType
     *
     * @param associationName the name of the association list to be retrieved
     * @return an MetadataType association object or null if not found
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
        // Every branch passes false. For SecRules this means an empty list is created when none
        // exists, instead of a server fetch.
        if (associationName.equals("Changes"))
            return this.getChanges(false);
        if (associationName.equals("CustomAssociations"))
            return this.getCustomAssociations(false);
        if (associationName.equals("FavoritesContainers"))
            return this.getFavoritesContainers(false);
        if (associationName.equals("Keywords"))
            return this.getKeywords(false);
        if (associationName.equals("Notes"))
            return this.getNotes(false);
        if (associationName.equals("Prompts"))
            return this.getPrompts(false);
        if (associationName.equals("ReferencedObjects"))
            return this.getReferencedObjects(false);
        if (associationName.equals("TargetTransformations"))
            return this.getTargetTransformations(false);
        if (associationName.equals("TSObjectNamespace"))
            return this.getTSObjectNamespaces(false);
        if (associationName.equals("UsingPrototype"))
            return this.getUsingPrototypes(false);
        if (associationName.equals("AccessControls"))
            return this.getAccessControls(false);
        if (associationName.equals("Documents"))
            return this.getDocuments(false);
        if (associationName.equals("Extensions"))
            return this.getExtensions(false);
        if (associationName.equals("ExternalIdentities"))
            return this.getExternalIdentities(false);
        if (associationName.equals("Groups"))
            return this.getGroups(false);
        if (associationName.equals("Implementors"))
            return this.getImplementors(false);
        if (associationName.equals("LocalizedAttributes"))
            return this.getLocalizedAttributes(false);
        if (associationName.equals("PrimaryPropertyGroup"))
            return this.getPrimaryPropertyGroups(false);
        if (associationName.equals("Properties"))
            return this.getProperties(false);
        if (associationName.equals("PropertySets"))
            return this.getPropertySets(false);
        if (associationName.equals("ResponsibleParties"))
            return this.getResponsibleParties(false);
        if (associationName.equals("SecRules"))
            return this.getSecRules(false);
        if (associationName.equals("SourceTransformations"))
            return this.getSourceTransformations(false);
        if (associationName.equals("SpecSourceTransformations"))
            return this.getSpecSourceTransformations(false);
        if (associationName.equals("SpecTargetTransformations"))
            return this.getSpecTargetTransformations(false);
        if (associationName.equals("Timestamps"))
            return this.getTimestamps(false);
        if (associationName.equals("Trees"))
            return this.getTrees(false);
        if (associationName.equals("UsedByPrototypes"))
            return this.getUsedByPrototypes(false);
        if (associationName.equals("Variables"))
            return this.getVariables(false);

        // Unlike the setter, an unknown name yields null after the error is printed, so callers
        // must check the result.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Returns a Map of all of a MetadataType's associations
     * used in linking MetadataType's together, keyed by their plural names
     *
     * Adding or Replacing an AssociationList will override any existing
     * entry with that same key
     *
     * @return Map of all of the object's associations
     */
    @Override
    public Map<String,AssociationList> getAssocsWA()
    {
        // Holds the same values as getAssocs, but every key uses the field's plural name, so
        // TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups replace the three singular
        // keys.
        Map<String, AssociationList> association_map = MapPool.instance().getMap();
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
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
        association_map.put("SecRules",SecRules);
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
     * Returns the value of the Type attribute
     *
     * @return the value of the Type attribute
     */
    public String getType()
    {
        /*
         *  If this object is in a LOAD state, try to populate all attributes and return the requested attribute
         */
        populateAttributes(TypeState);
        // TypeState is handed to populateAttributes before the field is read, so any value that
        // call fills in is what this return sees.
        return Type;
    }

 
    /**
     * Returns the state of the Type attribute
     *
     * @return the state of the Type attribute
     */
    public int getTypeState()
    {
        return TypeState;
    }
    /**
     * Returns the maximum length of the value of the Type attribute
     *
     * @return the maximum length of the value of the Type attribute
     */
    public int getTypeMaxLength()
    {

        return TypeMaxLength;
    }
    public void setType(String inType)
    {
        // Always records a change: the attribute state and the object state both become 1, and
        // this object joins the change list, even when inType equals the current value.
        Type = inType;
        setTypeState(1);
        setState(1);
        addElementToChangeList(this); //Adds element to the change list
    }


    public void setType(String inType,int state)
    {
        Type = inType;
        setTypeState(state);
        // Only bit 1 of state decides whether a change is recorded. State 1 or 3 marks the object
        // and adds it to the change list, while 0 or 2 just stores the value and state.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this); //Adds element to the change list
        }
    }

    public void setTypeState(int state)
    {
        // Plain setter that leaves the object state and the change list unchanged.
        TypeState = state;
    }


    /**
     * Gets the SecRules association list
     *
     * @return the AssociationList for the SecRules association
     */
    public AssociationList getSecRules()
        throws MdException
    {
        if (SecRules == null)
        {
          // With no local list, the server result is used as is, with no merging.
          SecRules = getAssociatedObjects("SecRuleScheme-SecRules","SecRules",false,"110*10",this);
        }
        else if (SecRules.isGoToServerForAssoc())
        {
          // Correctly merge the existing association list with the new association list.
          AssociationList tempList = SecRules;
          // The previous list is kept as tempList, and the fresh server list stands in SecRules
          // only while the merge below runs.
          SecRules = getAssociatedObjects("SecRuleScheme-SecRules","SecRules",false,"110*10",this);

          // Walking the server list backwards and inserting each entry at index 0 puts the server
          // entries at the front in server order, followed by entries that exist only locally.
          // Example: local [A, X], server [A, B]. At i=1, B is added first, giving [B, A, X]; at
          // i=0, A moves to the front, giving [A, B, X].
          for (int i = SecRules.size()-1; i >= 0; i--)
          {
              CMetadata lObject = (CMetadata)SecRules.get(i);

              if (tempList.contains(lObject))
              {
                  // An entry already in the local list is removed before it is reinserted at the
                  // front, so it never appears twice.
                  tempList.removeElement(lObject, false);
                  tempList.insertElementAt(lObject, 0, false);
              }
              else if ((tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
              {
                  // Don't add it, client has removed the object from the association no need to re-populate.
              }
              else
              {
                  // Entries that are new on the server are added. Entries whose FQID is among the
                  // local deleted items were removed by the client and stay out.
                  tempList.insertElementAt(lObject, 0, false);
              }
          }

          // The local list object is kept, so its deleted items and other local data survive the
          // refresh; its state is then reset with code 32.
          SecRules = tempList;
          SecRules.resetState(32);
        }
        // Reached after either branch, so a list from a direct fetch or from the merge gets this
        // scheme's settings and this object as parent whenever its association type is unset.
        if (SecRules != null && SecRules.getAssociationType() == null)
        {
            SecRules.setAssociationType("SecRuleScheme-SecRules");
            SecRules.setIsPredAssoc(false); //set predefined state to false
            SecRules.setParent(this); //set this object as the parent
            SecRules.setProperties("110*10"); //set the properties for the association 
        }
        return SecRules;
    }
    /**
     * Gets the SecRules association list
     *
     * @return the AssociationList for the SecRules association
     */
    public AssociationList getSecRules(boolean fGoToServer)
        throws MdException
    {
        // true always replaces the list with a fresh server fetch and drops any local list along
        // with its unsaved edits. false fetches nothing and creates an empty list only when none
        // exists.
        if (fGoToServer)
        {
            SecRules = getAssociatedObjects("SecRuleScheme-SecRules","SecRules",false,"110*10",this);
        }
        else if (SecRules == null)
        {
            SecRules = new AssociationList("SecRuleScheme-SecRules","SecRules",false,"110*10",this);
        }
        if (SecRules != null && SecRules.getAssociationType() == null)
        {
            SecRules.setAssociationType("SecRuleScheme-SecRules");
            SecRules.setIsPredAssoc(false); //set predefined state to false
            SecRules.setParent(this); //set this object as the parent
            SecRules.setProperties("110*10"); //set the properties for the association
        }
        return SecRules;
    }

    /**
     * Sets the SecRules association list
     *
     * @param list the AssociationList for the SecRules association
     */
    public void setSecRules(AssociationList list)
    {
        // Null is accepted; it clears the association without marking the object changed.
        SecRules = list;
        if (SecRules != null)
        {
            if (SecRules.getAssociationType() == null)
            {
                SecRules.setAssociationType("SecRuleScheme-SecRules");
                SecRules.setIsPredAssoc(false); //set predefined state to false
                SecRules.setParent(this); //set this object as the parent
                SecRules.setProperties("110*10"); //set the properties for the association
                // Only a list stamped here calls updateOppositeSideAssn; a list that already has
                // an association type is taken as is.
                SecRules.updateOppositeSideAssn();
            }
            // A nonzero list state without bit 1, such as 2 or 32, marks this object changed.
            // State 0 or any odd state, such as 1, leaves the object as it is.
            if ((SecRules.getState() & 1) <=0 && SecRules.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this); //Adds element to the change list
            }
        }
    }

    /**
     * Sets the SecRules association list
     *
     * @param list the AssociationList for the SecRules association
     * @param state the state to be set after adding the object
     */
    public void setSecRules(AssociationList list,int state)
    {
        // The reference is replaced even when list is null.
        SecRules = list;
        if (SecRules != null && SecRules.getAssociationType() == null)
        {
            SecRules.setAssociationType("SecRuleScheme-SecRules");
            SecRules.setIsPredAssoc(false); //set predefined state to false
            SecRules.setParent(this); //set this object as the parent
            SecRules.setProperties("110*10"); //set the properties for the association
            SecRules.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks this object changed and adds it to the change list,
        // including 0 and a null list. The given state is then copied onto the list when one
        // exists.
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this); //Adds element to the change list
        }
        if (SecRules != null)
        {
            SecRules.setState(state);
        }
    }


}
