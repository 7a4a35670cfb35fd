/*
 * Stores four integer attributes (Width, Height, IsColor, BitDepth), each with its own state code,
 * and two association lists (DeployedDevices, ContentTypes) on top of the inherited attributes and
 * lists, and exposes all of them through name-keyed maps for generic callers. The one-argument
 * setters always mark the object changed and add it to the change list, while the state-taking
 * setters do so only when the state has bit 1 set; getUpdatedAttrs later lists attributes whose
 * state is exactly 1. resetStates turns nonzero states into 2, so those attributes drop out of the
 * update map. Lists are stored and fetched by association name, and the no-argument list getters
 * load from getAssociatedObjects on first use and merge fresh server items into the local list
 * when it asks for a refresh.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DeviceType;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Attributes and lists not declared here, such as m_strName, LockedBy, Changes or Variables, are
 * inherited. This class adds four integer attributes and two lists, and overrides the map and
 * dispatch methods so they cover them alongside the inherited ones.
 */
@Deprecated
public class DeviceTypeImpl extends PrimaryTypeImpl
implements DeviceType
{

    /**
     * Each attribute is paired with a state field, and both start at 0. getUpdatedAttrs treats a
     * state of 1 as changed, the setters test bit 1 of the state, and resetStates turns any
     * nonzero state into 2 while leaving 0 as it is.
     */
    protected int Width = 0;
    protected int WidthState = 0;
    protected int Height = 0;
    protected int HeightState = 0;
    protected int IsColor = 0;
    protected int IsColorState = 0;
    protected int BitDepth = 0;
    protected int BitDepthState = 0;
    /**
     * Stays null until getDeployedDevices loads it, getDeployedDevices(false) creates it empty, or
     * a setter assigns it. It is the one list here flagged with setIsPredAssoc(true), which
     * matches its entry in initializePredObjects.
     */
    protected com.ralnoro.metadata.AssociationList	DeployedDevices;
    /**
     * Follows the same lifecycle as DeployedDevices, but it is tagged with the
     * DeviceDescriptors-ContentTypes association type and is not flagged as a pred association.
     */
    protected com.ralnoro.metadata.AssociationList	ContentTypes;

    /**
     * Adds no required objects of its own and only delegates to the inherited setup.
     */
    @Override
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects()
    {
        // The inherited entries are added first, then DeployedDevices, the same list the getters
        // and setters flag with setIsPredAssoc(true). ContentTypes is left out, matching its false
        // flag.
        super.initializePredObjects();
        predObjects.add("DeployedDevices");
    }

    /**
     * The inherited parts are reset first. Each nonzero attribute state then becomes 2 and a 0
     * stays 0, so an attribute never set still reads as unset. Loaded lists are reset next, and
     * the object's own state is set to 0 last. Example: WidthState 1 becomes 2, so getUpdatedAttrs
     * no longer lists Width.
     */
    @Override
    public void resetStates()
    {
        super.resetStates();
        // The state-only setter is used here, so the downgrade does not mark the object changed or
        // add it to the change list.
        if(WidthState != 0)
        {
            setWidthState(2);
        }
        if(HeightState != 0)
        {
            setHeightState(2);
        }
        if(IsColorState != 0)
        {
            setIsColorState(2);
        }
        if(BitDepthState != 0)
        {
            setBitDepthState(2);
        }
        // A list still null was never loaded or assigned, so it is skipped rather than created
        // here.
        if(DeployedDevices != null)
        	DeployedDevices.resetState(1,true);
        if(ContentTypes != null)
        	ContentTypes.resetState(1,true);
        setState(0);
    }

    /**
     * Reads the fields directly rather than through getWidth and the other getters, so
     * populateAttributes is not called. Every key is always present, Id comes from m_strFQID, and
     * numbers are turned into text by Converter or Double.toString.
     */
    @Override
	public Map<String,String> getAttrs()
    {
        // The return value of instance() is not kept; getMap() is then called statically to get
        // the map that is filled and returned.
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();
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
        attribute_map.put("Width",Converter.toString(Width));
        attribute_map.put("Height",Converter.toString(Height));
        attribute_map.put("IsColor",Converter.toString(IsColor));
        attribute_map.put("BitDepth",Converter.toString(BitDepth));
        return attribute_map;
    }

    /**
     * Applies only the keys present in attrMap, so an absent key leaves that attribute and its
     * state untouched. Each value is passed with its own state, so for the four attributes
     * declared here, only a state with bit 1 set marks the object changed. If a setter throws, the
     * attributes after it in this sequence are not applied.
     */
    @Override
	public void setAttrs(Map<String,MdObjectAttribute> attrMap)
    {
        MdObjectAttribute name = attrMap.get("Name");
        if(name != null)
        {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if(desc != null)
        {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if(id != null)
        {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if(created != null)
        {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if(updated != null)
        {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if(LockedByAttr != null)
                setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if(ChangeStateAttr != null)
                setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if(UsageVersionAttr != null)
                setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if(PublicTypeAttr != null)
                setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if(IsHiddenAttr != null)
                setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;
        // From here on the four attributes declared in this class are applied, in the order Width,
        // Height, IsColor, BitDepth.
        MdObjectAttribute WidthAttr = attrMap.get("Width");
        if(WidthAttr != null)
                setWidth(WidthAttr.getAttributeValue(), WidthAttr.getAttributeState());
        WidthAttr = null;
        MdObjectAttribute HeightAttr = attrMap.get("Height");
        if(HeightAttr != null)
                setHeight(HeightAttr.getAttributeValue(), HeightAttr.getAttributeState());
        HeightAttr = null;
        MdObjectAttribute IsColorAttr = attrMap.get("IsColor");
        if(IsColorAttr != null)
                setIsColor(IsColorAttr.getAttributeValue(), IsColorAttr.getAttributeState());
        IsColorAttr = null;
        MdObjectAttribute BitDepthAttr = attrMap.get("BitDepth");
        if(BitDepthAttr != null)
                setBitDepth(BitDepthAttr.getAttributeValue(), BitDepthAttr.getAttributeState());
        BitDepthAttr = null;
    }

    /**
     * Lists only attributes whose state is exactly 1, and never includes Id, MetadataCreated or
     * MetadataUpdated. The setters test bit 1 instead, so a state of 3 marks the object changed
     * but its attribute does not appear here. A state of 2, as left by resetStates, is also left
     * out.
     */
    @Override
	public Map<String,String> getUpdatedAttrs()
    {
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();
        if(m_strNameState == 1)
        {
            attribute_map.put("Name",m_strName);
        }
        if(m_strDescState == 1)
        {
            attribute_map.put("Desc",m_strDesc);
        }
        if(LockedByState == 1)
        {
            attribute_map.put("LockedBy",LockedBy);
        }
        if(ChangeStateState == 1)
        {
            attribute_map.put("ChangeState",ChangeState);
        }
        if(UsageVersionState == 1)
        {
            attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        }
        if(PublicTypeState == 1)
        {
            attribute_map.put("PublicType",PublicType);
        }
        if(IsHiddenState == 1)
        {
            attribute_map.put("IsHidden",Converter.toString(IsHidden));
        }
        if(WidthState == 1)
        {
            attribute_map.put("Width",Converter.toString(Width));
        }
        if(HeightState == 1)
        {
            attribute_map.put("Height",Converter.toString(Height));
        }
        if(IsColorState == 1)
        {
            attribute_map.put("IsColor",Converter.toString(IsColor));
        }
        if(BitDepthState == 1)
        {
            attribute_map.put("BitDepth",Converter.toString(BitDepth));
        }
        return attribute_map;
    }

    /**
     * Returns every attribute's state under the same keys as getAttrs. Id is reported as the
     * constant 2, the value resetStates assigns, rather than read from a field.
     */
    @Override
	public Map<String,Integer> getAttrsStates()
    {
        MapPool.instance();
        Map<String,Integer> attribute_map = MapPool.getMap();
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
        attribute_map.put("Width",Converter.toInteger(WidthState));
        attribute_map.put("Height",Converter.toInteger(HeightState));
        attribute_map.put("IsColor",Converter.toInteger(IsColorState));
        attribute_map.put("BitDepth",Converter.toInteger(BitDepthState));
        return attribute_map;
    }

    /**
     * Puts every list field, including ones still null, so callers get the full set of names even
     * for lists never loaded. The keys TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup
     * are singular though their fields are plural; these are the names setMdObjectAssociation and
     * getMdObjectAssociation accept.
     */
    @Override
	public Map<String, AssociationList> getAssocs()
    {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("DeployedDevices",DeployedDevices);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("TargetTransformations",TargetTransformations);
        association_map.put("TSObjectNamespace",TSObjectNamespaces);
        association_map.put("UsingPrototype",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("ContentTypes",ContentTypes);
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
     * Uses the same keys as getAssocs, but a null list is left out entirely, so the map holds only
     * lists that have been loaded, created or assigned.
     */
    @Override
	public Map<String,AssociationList> getPopulatedAssocs()
    {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();
        if(Changes != null)
        {
            association_map.put("Changes",Changes);
        }
        if(CustomAssociations != null)
        {
            association_map.put("CustomAssociations",CustomAssociations);
        }
        if(DeployedDevices != null)
        {
            association_map.put("DeployedDevices",DeployedDevices);
        }
        if(FavoritesContainers != null)
        {
            association_map.put("FavoritesContainers",FavoritesContainers);
        }
        if(Keywords != null)
        {
            association_map.put("Keywords",Keywords);
        }
        if(Notes != null)
        {
            association_map.put("Notes",Notes);
        }
        if(Prompts != null)
        {
            association_map.put("Prompts",Prompts);
        }
        if(ReferencedObjects != null)
        {
            association_map.put("ReferencedObjects",ReferencedObjects);
        }
        if(TargetTransformations != null)
        {
            association_map.put("TargetTransformations",TargetTransformations);
        }
        if(TSObjectNamespaces != null)
        {
            association_map.put("TSObjectNamespace",TSObjectNamespaces);
        }
        if(UsingPrototypes != null)
        {
            association_map.put("UsingPrototype",UsingPrototypes);
        }
        if(AccessControls != null)
        {
            association_map.put("AccessControls",AccessControls);
        }
        if(ContentTypes != null)
        {
            association_map.put("ContentTypes",ContentTypes);
        }
        if(Documents != null)
        {
            association_map.put("Documents",Documents);
        }
        if(Extensions != null)
        {
            association_map.put("Extensions",Extensions);
        }
        if(ExternalIdentities != null)
        {
            association_map.put("ExternalIdentities",ExternalIdentities);
        }
        if(Groups != null)
        {
            association_map.put("Groups",Groups);
        }
        if(Implementors != null)
        {
            association_map.put("Implementors",Implementors);
        }
        if(LocalizedAttributes != null)
        {
            association_map.put("LocalizedAttributes",LocalizedAttributes);
        }
        if(PrimaryPropertyGroups != null)
        {
            association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        }
        if(Properties != null)
        {
            association_map.put("Properties",Properties);
        }
        if(PropertySets != null)
        {
            association_map.put("PropertySets",PropertySets);
        }
        if(ResponsibleParties != null)
        {
            association_map.put("ResponsibleParties",ResponsibleParties);
        }
        if(SourceTransformations != null)
        {
            association_map.put("SourceTransformations",SourceTransformations);
        }
        if(SpecSourceTransformations != null)
        {
            association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        }
        if(SpecTargetTransformations != null)
        {
            association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        }
        if(Timestamps != null)
        {
            association_map.put("Timestamps",Timestamps);
        }
        if(Trees != null)
        {
            association_map.put("Trees",Trees);
        }
        if(UsedByPrototypes != null)
        {
            association_map.put("UsedByPrototypes",UsedByPrototypes);
        }
        if(Variables != null)
        {
            association_map.put("Variables",Variables);
        }
        return association_map;
    }

    /**
     * Routes a list to the setter for its association name, using the same singular keys as
     * getAssocs. The one-argument setters are used, so the list's own state decides whether this
     * object is marked changed. A null inList, or a null name from it, throws NullPointerException
     * before any list is stored.
     */
    @Override
	public void setMdObjectAssociation(AssociationList inList)
    {
        String associationName = inList.getAssociationName();
        if(associationName.equals("Changes"))
        {
            setChanges(inList);
            return;
        }
        if(associationName.equals("CustomAssociations"))
        {
            setCustomAssociations(inList);
            return;
        }
        if(associationName.equals("DeployedDevices"))
        {
            setDeployedDevices(inList);
            return;
        }
        if(associationName.equals("FavoritesContainers"))
        {
            setFavoritesContainers(inList);
            return;
        }
        if(associationName.equals("Keywords"))
        {
            setKeywords(inList);
            return;
        }
        if(associationName.equals("Notes"))
        {
            setNotes(inList);
            return;
        }
        if(associationName.equals("Prompts"))
        {
            setPrompts(inList);
            return;
        }
        if(associationName.equals("ReferencedObjects"))
        {
            setReferencedObjects(inList);
            return;
        }
        if(associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(inList);
            return;
        }
        if(associationName.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(inList);
            return;
        }
        if(associationName.equals("UsingPrototype"))
        {
            setUsingPrototypes(inList);
            return;
        }
        if(associationName.equals("AccessControls"))
        {
            setAccessControls(inList);
            return;
        }
        if(associationName.equals("ContentTypes"))
        {
            setContentTypes(inList);
            return;
        }
        if(associationName.equals("Documents"))
        {
            setDocuments(inList);
            return;
        }
        if(associationName.equals("Extensions"))
        {
            setExtensions(inList);
            return;
        }
        if(associationName.equals("ExternalIdentities"))
        {
            setExternalIdentities(inList);
            return;
        }
        if(associationName.equals("Groups"))
        {
            setGroups(inList);
            return;
        }
        if(associationName.equals("Implementors"))
        {
            setImplementors(inList);
            return;
        }
        if(associationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(inList);
            return;
        }
        if(associationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if(associationName.equals("Properties"))
        {
            setProperties(inList);
            return;
        }
        if(associationName.equals("PropertySets"))
        {
            setPropertySets(inList);
            return;
        }
        if(associationName.equals("ResponsibleParties"))
        {
            setResponsibleParties(inList);
            return;
        }
        if(associationName.equals("SourceTransformations"))
        {
            setSourceTransformations(inList);
            return;
        }
        if(associationName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(inList);
            return;
        }
        if(associationName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(inList);
            return;
        }
        if(associationName.equals("Timestamps"))
        {
            setTimestamps(inList);
            return;
        }
        if(associationName.equals("Trees"))
        {
            setTrees(inList);
            return;
        }
        if(associationName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(inList);
            return;
        }
        if(associationName.equals("Variables"))
        {
            setVariables(inList);
            return;
        } else
        {
            // On this path the list is not stored anywhere and no exception reaches the caller;
            // the name is only printed.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
            return;
        }
    }

    /**
     * Accepts the same names as setMdObjectAssociation and calls each getter with false, so no
     * server fetch happens here. For the two lists declared in this class, a missing list is
     * created empty and locally. An unknown name prints an error and returns null.
     */
    @Override
	public AssociationList getMdObjectAssociation(String associationName)
    throws MdException {
        if(associationName.equals("Changes"))
        {
            return getChanges(false);
        }
        if(associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
        if(associationName.equals("DeployedDevices"))
        {
            return getDeployedDevices(false);
        }
        if(associationName.equals("FavoritesContainers"))
        {
            return getFavoritesContainers(false);
        }
        if(associationName.equals("Keywords"))
        {
            return getKeywords(false);
        }
        if(associationName.equals("Notes"))
        {
            return getNotes(false);
        }
        if(associationName.equals("Prompts"))
        {
            return getPrompts(false);
        }
        if(associationName.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }
        if(associationName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        if(associationName.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }
        if(associationName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }
        if(associationName.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        if(associationName.equals("ContentTypes"))
        {
            return getContentTypes(false);
        }
        if(associationName.equals("Documents"))
        {
            return getDocuments(false);
        }
        if(associationName.equals("Extensions"))
        {
            return getExtensions(false);
        }
        if(associationName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        if(associationName.equals("Groups"))
        {
            return getGroups(false);
        }
        if(associationName.equals("Implementors"))
        {
            return getImplementors(false);
        }
        if(associationName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        if(associationName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
        if(associationName.equals("Properties"))
        {
            return getProperties(false);
        }
        if(associationName.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        if(associationName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
        if(associationName.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
        if(associationName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        if(associationName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        if(associationName.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        if(associationName.equals("Trees"))
        {
            return getTrees(false);
        }
        if(associationName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        if(associationName.equals("Variables"))
        {
            return getVariables(false);
        } else
        {
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
            return null;
        }
    }

    /**
     * Holds the same lists as getAssocs, but three keys follow the field names instead:
     * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. setMdObjectAssociation and
     * getMdObjectAssociation do not accept these three spellings and print the unknown-name error
     * for them.
     */
    @Override
	public Map<String,AssociationList> getAssocsWA()
    {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("DeployedDevices",DeployedDevices);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("TargetTransformations",TargetTransformations);
        association_map.put("TSObjectNamespaces",TSObjectNamespaces);
        association_map.put("UsingPrototypes",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("ContentTypes",ContentTypes);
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
	 * Passes this attribute's state to the inherited populateAttributes before reading the field,
	 * and returns whatever Width holds once that call returns.
	 */
	public int getWidth()
    {
        populateAttributes(WidthState);
        return Width;
    }

	public int getWidthState()
    {
        return WidthState;
    }

	public int getHeight()
    {
        populateAttributes(HeightState);
        return Height;
    }

	public int getHeightState()
    {
        return HeightState;
    }

	public int getIsColor()
    {
        populateAttributes(IsColorState);
        return IsColor;
    }

	public int getIsColorState()
    {
        return IsColorState;
    }

	public int getBitDepth()
    {
        populateAttributes(BitDepthState);
        return BitDepth;
    }

	public int getBitDepthState()
    {
        return BitDepthState;
    }

	/**
	 * Assigns with no range check, forces the state to 1, and always marks the object and adds it
	 * to the change list, unlike the state-taking form.
	 */
	public void setWidth(int inWidth)
    {
        Width = inWidth;
        setWidthState(1);
        setState(1);
        addElementToChangeList(this);
    }

	/**
	 * Stores the value and the given state as they are, and marks and queues the object only when
	 * the state has bit 1 set. Example: state 3 gives 3 & 1 = 1, so the object is marked; state 2
	 * gives 0, so only the value and state change.
	 */
	public void setWidth(int inWidth, int state)
    {
        Width = inWidth;
        setWidthState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

	/**
	 * Null or empty text stores 0, and other text goes through Integer.parseInt. Text such as " "
	 * (length 1) or "12px" throws NumberFormatException before the state or change list is
	 * touched, so Width and WidthState keep their previous values.
	 */
	public void setWidth(String inWidth)
    {
        if(inWidth != null && inWidth.length() > 0)
        {
            Width = Integer.parseInt(inWidth);
        } else
        {
            Width = 0;
        }
        setWidthState(1);
        setState(1);
        addElementToChangeList(this);
    }

	/**
	 * Combines the text parsing of setWidth(String) with the state rule of setWidth(int, int):
	 * null and "" become 0 under the given state, and a parse failure leaves both field and state
	 * unchanged.
	 */
	public void setWidth(String inWidth, int state)
    {
        if(inWidth != null && inWidth.length() > 0)
        {
            Width = Integer.parseInt(inWidth);
        } else
        {
            Width = 0;
        }
        setWidthState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

	/**
	 * Changes only the state; the value, the object's state and the change list are untouched,
	 * which is how resetStates downgrades a state without marking the object.
	 */
	public void setWidthState(int state)
    {
        WidthState = state;
    }

	/**
	 * The Height setters follow the same rules as the Width ones: the one-argument forms always
	 * mark with state 1, and the state-taking forms mark only when bit 1 is set.
	 */
	public void setHeight(int inHeight)
    {
        Height = inHeight;
        setHeightState(1);
        setState(1);
        addElementToChangeList(this);
    }

	public void setHeight(int inHeight, int state)
    {
        Height = inHeight;
        setHeightState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

	/**
	 * Null or empty text stores 0, and text that Integer.parseInt rejects throws before
	 * HeightState changes.
	 */
	public void setHeight(String inHeight)
    {
        if(inHeight != null && inHeight.length() > 0)
        {
            Height = Integer.parseInt(inHeight);
        } else
        {
            Height = 0;
        }
        setHeightState(1);
        setState(1);
        addElementToChangeList(this);
    }

	/**
	 * Example: ("480", 1) stores 480 and marks the object, ("", 2) stores 0 with state 2 without
	 * marking it.
	 */
	public void setHeight(String inHeight, int state)
    {
        if(inHeight != null && inHeight.length() > 0)
        {
            Height = Integer.parseInt(inHeight);
        } else
        {
            Height = 0;
        }
        setHeightState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

	public void setHeightState(int state)
    {
        HeightState = state;
    }

	/**
	 * IsColor is kept as a plain int with no check, so values such as 2 or -1 are stored
	 * unchanged.
	 */
	public void setIsColor(int inIsColor)
    {
        IsColor = inIsColor;
        setIsColorState(1);
        setState(1);
        addElementToChangeList(this);
    }

	public void setIsColor(int inIsColor, int state)
    {
        IsColor = inIsColor;
        setIsColorState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

	/**
	 * Parsing follows setWidth(String): "1" stores 1, null or "" stores 0, and text such as "true"
	 * throws NumberFormatException before IsColorState changes.
	 */
	public void setIsColor(String inIsColor)
    {
        if(inIsColor != null && inIsColor.length() > 0)
        {
            IsColor = Integer.parseInt(inIsColor);
        } else
        {
            IsColor = 0;
        }
        setIsColorState(1);
        setState(1);
        addElementToChangeList(this);
    }

	public void setIsColor(String inIsColor, int state)
    {
        if(inIsColor != null && inIsColor.length() > 0)
        {
            IsColor = Integer.parseInt(inIsColor);
        } else
        {
            IsColor = 0;
        }
        setIsColorState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

	/**
	 * Plays the same role as setWidthState: it sets the state only, with no change tracking.
	 */
	public void setIsColorState(int state)
    {
        IsColorState = state;
    }

	/**
	 * Accepts any int, including 0 or negatives, and nothing here ties it to IsColor.
	 */
	public void setBitDepth(int inBitDepth)
    {
        BitDepth = inBitDepth;
        setBitDepthState(1);
        setState(1);
        addElementToChangeList(this);
    }

	public void setBitDepth(int inBitDepth, int state)
    {
        BitDepth = inBitDepth;
        setBitDepthState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

	public void setBitDepth(String inBitDepth)
    {
        if(inBitDepth != null && inBitDepth.length() > 0)
        {
            BitDepth = Integer.parseInt(inBitDepth);
        } else
        {
            BitDepth = 0;
        }
        setBitDepthState(1);
        setState(1);
        addElementToChangeList(this);
    }

	/**
	 * Example: ("24", 2) stores 24 with state 2 and, since 2 & 1 is 0, leaves the object's state
	 * and change list alone; ("24", 1) stores the same value and marks the object.
	 */
	public void setBitDepth(String inBitDepth, int state)
    {
        if(inBitDepth != null && inBitDepth.length() > 0)
        {
            BitDepth = Integer.parseInt(inBitDepth);
        } else
        {
            BitDepth = 0;
        }
        setBitDepthState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

	public void setBitDepthState(int state)
    {
        BitDepthState = state;
    }

    /**
     * Loads on first use through getAssociatedObjects. Later calls return the cached list unless
     * it reports isGoToServerForAssoc, in which case fresh server items are merged into the
     * existing local list object, which is kept so items only held locally remain. MdException
     * from the load passes to the caller.
     */
    public com.ralnoro.metadata.AssociationList getDeployedDevices()
    throws MdException
    {
        if(DeployedDevices == null)
        {
        	DeployedDevices = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "DeployedDevices", true, "0*0100", this);
        } else
	         if(DeployedDevices.isGoToServerForAssoc())
	         {
	             // The existing list is held in tempList while the field briefly points at the
	             // fresh result. The field is set back to tempList after the merge, so callers
	             // keep the same list object.
	             com.ralnoro.metadata.AssociationList tempList = DeployedDevices;
	             DeployedDevices = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "DeployedDevices", true, "0*0100", this);
	             // Walks the fresh items from last to first and inserts each at index 0, so they
	             // end up at the front in server order, ahead of items only the local list has.
	             // Example: with fresh [A, B] and local [B, X], B is moved to the front giving [B,
	             // X], then A is inserted giving [A, B, X].
	             for(int i = DeployedDevices.size() - 1; i >= 0; --i)
	             {
	                 CMetadata lObject = (CMetadata)DeployedDevices.get(i);
	                 // A fresh item the local list already contains is moved, not duplicated. One
	                 // whose FQID is among the local list's deleted items is not re-added, so a
	                 // local removal is kept.
	                 if(tempList.contains(lObject))
	                 {
	                     tempList.removeElement(lObject, false);
	                     tempList.insertElementAt(lObject, 0, false);
	                 } else
	                 if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	                     tempList.insertElementAt(lObject, 0, false);
	             }

	             DeployedDevices = tempList;
	             DeployedDevices.resetState(32);
	         }
        // Gives a list with no association type this association's type, pred flag, parent and
        // properties; a list already tagged is left as it is.
        if( DeployedDevices != null && DeployedDevices.getAssociationType() == null)
        {
        	DeployedDevices.setAssociationType("DeployedDevices-AssociatedDeviceType");
        	DeployedDevices.setIsPredAssoc(true);
        	DeployedDevices.setParent(this);
        	DeployedDevices.setProperties("0*0100");
        }
        return DeployedDevices;
    }

    /**
     * Works like getDeployedDevices() for the DeviceDescriptors-ContentTypes association, with the
     * pred flag false and its own properties string.
     */
    public com.ralnoro.metadata.AssociationList getContentTypes()
    throws MdException
    {
        if(ContentTypes == null)
        {
        	ContentTypes = getAssociatedObjects("DeviceDescriptors-ContentTypes", "ContentTypes", false, "0*0*00", this);
        } else
	         if(ContentTypes.isGoToServerForAssoc())
	         {
	             com.ralnoro.metadata.AssociationList tempList = ContentTypes;
	             ContentTypes = getAssociatedObjects("DeviceDescriptors-ContentTypes", "ContentTypes", false, "0*0*00", this);
	             // Uses the same merge as DeployedDevices: fresh items go to the front in server
	             // order, items already held are moved rather than copied, and items in the local
	             // deleted list are skipped.
	             for(int i = ContentTypes.size() - 1; i >= 0; --i)
	             {
	                 CMetadata lObject = (CMetadata)ContentTypes.get(i);
	                 if(tempList.contains(lObject))
	                 {
	                     tempList.removeElement(lObject, false);
	                     tempList.insertElementAt(lObject, 0, false);
	                 } else
	                 if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
	                     tempList.insertElementAt(lObject, 0, false);
	             }

	             ContentTypes = tempList;
	             ContentTypes.resetState(32);
	         }
        if( ContentTypes != null && ContentTypes.getAssociationType() == null)
        {
        	ContentTypes.setAssociationType("DeviceDescriptors-ContentTypes");
        	ContentTypes.setIsPredAssoc(false);
        	ContentTypes.setParent(this);
        	ContentTypes.setProperties("0*0*00");
        }
        return ContentTypes;
    }

    /**
     * With fGoToServer true, the list is always fetched again and replaces the field, dropping the
     * previous local list without the merge done by getDeployedDevices(). With false, a null field
     * gets a new empty list, and an existing one is returned unchanged.
     */
    public com.ralnoro.metadata.AssociationList getDeployedDevices(boolean fGoToServer)
    throws MdException {
        if(fGoToServer)
        {
        	DeployedDevices = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "DeployedDevices", true, "0*0100", this);
        } else
        if( DeployedDevices == null)
        {
        	// Builds the list locally with the same type, pred flag, properties and parent as a
        	// server load, so no getAssociatedObjects call happens on this path.
        	DeployedDevices = new com.ralnoro.metadata.AssociationList("DeployedDevices-AssociatedDeviceType", "DeployedDevices", true, "0*0100", this);
        }
        if( DeployedDevices != null && DeployedDevices.getAssociationType() == null)
        {
        	DeployedDevices.setAssociationType("DeployedDevices-AssociatedDeviceType");
        	DeployedDevices.setIsPredAssoc(true);
        	DeployedDevices.setParent(this);
        	DeployedDevices.setProperties("0*0100");
        }
        return DeployedDevices;
    }

    /**
     * Follows the same rules as getDeployedDevices(boolean), here for ContentTypes.
     */
    public com.ralnoro.metadata.AssociationList getContentTypes(boolean fGoToServer)
    throws MdException {
        if(fGoToServer)
        {
        	ContentTypes = getAssociatedObjects("DeviceDescriptors-ContentTypes", "ContentTypes", false, "0*0*00", this);
        } else
        if( ContentTypes == null)
        {
        	ContentTypes = new com.ralnoro.metadata.AssociationList("DeviceDescriptors-ContentTypes", "ContentTypes", false, "0*0*00", this);
        }
        if( ContentTypes != null && ContentTypes.getAssociationType() == null)
        {
        	ContentTypes.setAssociationType("DeviceDescriptors-ContentTypes");
        	ContentTypes.setIsPredAssoc(false);
        	ContentTypes.setParent(this);
        	ContentTypes.setProperties("0*0*00");
        }
        return ContentTypes;
    }

    /**
     * A null list just clears the field. An untagged list is tagged and updateOppositeSideAssn is
     * called, which happens only when the type was null, so setting an already tagged list again
     * does not repeat it.
     */
    public void setDeployedDevices(com.ralnoro.metadata.AssociationList list)
    {
    	DeployedDevices = list;
        if(  DeployedDevices != null)
        {
        	if(DeployedDevices.getAssociationType() == null)
	        {
	        	DeployedDevices.setAssociationType("DeployedDevices-AssociatedDeviceType");
	        	DeployedDevices.setIsPredAssoc(true);
	        	DeployedDevices.setParent(this);
	        	DeployedDevices.setProperties("0*0100");
	        	DeployedDevices.updateOppositeSideAssn();
        	}
            // Marks the object only when the list's state is nonzero with bit 1 clear: state 2
            // marks it, while 0, 1 and 3 do not.
            if((DeployedDevices.getState() & 1) <= 0 && DeployedDevices.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Unlike the one-argument form, any state other than 1 marks the object, including 0, and it
     * does so even when list is null. The state reaches the list only after the object is marked.
     * Example: state 2 marks the object and sets the list to 2; state 1 only sets the list to 1.
     */
    public void setDeployedDevices(com.ralnoro.metadata.AssociationList list, int state)
    {
    	DeployedDevices = list;
        if( DeployedDevices != null && DeployedDevices.getAssociationType() == null)
        {
        	DeployedDevices.setAssociationType("DeployedDevices-AssociatedDeviceType");
        	DeployedDevices.setIsPredAssoc(true);
        	DeployedDevices.setParent(this);
        	DeployedDevices.setProperties("0*0100");
        	DeployedDevices.updateOppositeSideAssn();
        }
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if( DeployedDevices != null)
        	DeployedDevices.setState(state);
    }

    /**
     * Follows the same rules as setDeployedDevices(list), here for ContentTypes: state 2 marks the
     * object, while 0, 1 and 3 do not.
     */
    public void setContentTypes(com.ralnoro.metadata.AssociationList list)
    {
    	ContentTypes = list;
        if(  ContentTypes != null)
        {
        	if(ContentTypes.getAssociationType() == null)
	        {
	        	ContentTypes.setAssociationType("DeviceDescriptors-ContentTypes");
	        	ContentTypes.setIsPredAssoc(false);
	        	ContentTypes.setParent(this);
	        	ContentTypes.setProperties("0*0*00");
	        	ContentTypes.updateOppositeSideAssn();
        	}
            if((ContentTypes.getState() & 1) <= 0 && ContentTypes.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Follows the same rules as setDeployedDevices(list, state): any state but 1 marks the object,
     * even with a null list, and the list receives the state afterwards.
     */
    public void setContentTypes(com.ralnoro.metadata.AssociationList list, int state)
    {
    	ContentTypes = list;
        if( ContentTypes != null && ContentTypes.getAssociationType() == null)
        {
        	ContentTypes.setAssociationType("DeviceDescriptors-ContentTypes");
        	ContentTypes.setIsPredAssoc(false);
        	ContentTypes.setParent(this);
        	ContentTypes.setProperties("0*0*00");
        	ContentTypes.updateOppositeSideAssn();
        }
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if( ContentTypes != null)
        	ContentTypes.setState(state);
    }

}
