package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ContentLocation;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.UnitofTime;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 *  <p>Class UnitofTimeImpl encapsulates the implementation of a UnitofTime</p>
 *
 *<br><b>Overview:</b><br>
 * <table cellpadding="2" cellspacing="2" border="0"
 *  style="font-size: 100%; text-align: left; width: 100%; font-family: Helvetica;">
 *  <tbody>
 *    <tr><td style="vertical-align: top; background-color: rgb(204, 204, 255);"> Class Name: </td>
 *        <td style="vertical-align: top; background-color: rgb(204, 204, 255);"> Stereotype: </td>
 *        <td style="vertical-align: top; background-color: rgb(204, 204, 255);"> Documentation: </td>
 *    </tr>
 *  <tr> <td></td>
 *       <td></td>
 *       <td></td></tr>
 *  <tr> <td> UnitofTime </td>
 *        <td></td>
 *        <td>This class represents a relative unit of time.
 *        </td>
 *      </tr>
 *
 * <tr><td></td><td>&#42;   </td><td>AssociatedContentLocation</td><td>[0..n] ContentLocation</td>
 * <td>Role:</td><td>[UnitofTime]</td><td>A pointer to associated content locations</td></tr>
 *  </tbody></table>
 *<br>
 *<b> Attributes:</b><br>
 *<table cellpadding="2" cellspacing="2" border="0"
 *  style="font-size: 100%; text-align: left; width: 100%; font-family: Helvetica;">
 *  <tbody>
 *    <tr style="background-color: rgb(204, 204, 255);"> <td style="vertical-align: top;">
 *          Attribute:
 *        </td>
 *        <td style="vertical-align: top;">
 *           Type:
 *        </td>
 *        <td style="vertical-align: top;">
 *           Multiplicity:
 *        </td>
 *        <td style="vertical-align: top;">
 *           Initial Value:
 *        </td>
 *        <td style="vertical-align: top;">
 *          Documentation:
 *        </td>
 *      </tr>
 *  <tr>  <td></td><td></td><td></td><td></td><td></td></tr>
 *  <tr>  <td>- UnitofTimeRole </td> <td>String</td><td> 1</td><td></td><td>Indicates whether this unit of time is important as a calendar parameter.  For example, some units of time are not important to a calendar, such as when they are indications to exclude a calendar.  Some units of time are important to a calendar, such as when they are indications to include the specific calendar.</td></tr>
 *  <tr>  <td>- Unit </td> <td>String</td><td> 1</td><td> </td><td>The specific unit of the unit of time for which attributes are being supplied.</td></tr>
 *  <tr>  <td>- NumberofUnits </td> <td>int</td><td> 1</td><td> </td><td>The number of specified units of time.</td></tr>
 *  </tbody></table><br>
 *
 * <br>
 */
@Deprecated
public class UnitofTimeImpl extends SecondaryTypeImpl
    implements UnitofTime
{
    protected String UnitofTimeRole = "";
    protected int UnitofTimeRoleState = 0;
    protected final int UnitofTimeRoleMaxLength = 32;
    protected String Unit = "";
    protected int UnitState = 0;
    protected final int UnitMaxLength = 32;
    protected int NumberofUnits = 0;
    protected int NumberofUnitsState = 0;
    protected AssociationList AssociatedContentLocations;

    /**
     * <p>UnitofTimeImpl constructor</p>.
     *
     */
    public UnitofTimeImpl ()
    {
        super();
    }

    /**
     * <p>initializeRequiredObjects creates all Required Objects for this Class</p>.
     *
     */
    @Override
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    /**
     * <p>initializePredObjects creates all Predefined Objects/Associations for this Class</p>.
     *
     */
    @Override
    public void initializePredObjects()
    {
        super.initializePredObjects();
        // Recording the association name here lets the base class treat AssociatedContentLocations
        // as predefined for this type.
        predObjects.add("AssociatedContentLocations");
    }

    /**
     * <p>resetStates resets states of class to inital state</p>.
     *
     */
    @Override
    public void resetStates()
    {
        // An attribute that was ever set (nonzero state) is moved to state 2, while 0 stays 0.
        // getUpdatedAttrs() sends only state 1, so after this reset nothing is reported as updated
        // until a setter runs again.
        super.resetStates();
        if(UnitofTimeRoleState != 0)
        {
            setUnitofTimeRoleState(2);
        }
        if(UnitState != 0)
        {
            setUnitState(2);
        }
        if(NumberofUnitsState != 0)
        {
            setNumberofUnitsState(2);
        }
        if(AssociatedContentLocations != null)
        {
            // The association list is reset with state 1 and true, and the object's own state goes
            // back to 0 last, after all parts have been reset.
            AssociatedContentLocations.resetState(1, true);
        }
        setState(0);
    }

    /**
     * <p>getAttrs returns CMetadata attributes</p>.
     *
     * @return Map of attributes
     */
    @Override
    public Map<String, String> getAttrs()
    {
        // Maps come from the shared MapPool instead of being newly allocated. instance() is called
        // first so the pool exists before getMap().
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc",m_strDesc );
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy",LockedBy);
        attribute_map.put("ChangeState",ChangeState);
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("UnitofTimeRole", UnitofTimeRole);
        attribute_map.put("Unit", Unit);
        // NumberofUnits is sent as text through Converter, so the value 0 is written as well.
        attribute_map.put("NumberofUnits", Converter.toString(NumberofUnits));

        return attribute_map;
    }

    /**
     * <p>setAttrs sets CMetadata attributes</p>.
     *
     * @param attrMap - set of attributes
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap )
    {
        // Each attribute is applied only when present in the map, together with its incoming
        // state. Absent keys leave the current value and state unchanged. The state given decides
        // whether the object is marked as changed.
        MdObjectAttribute nameAttr = attrMap.get("Name");
        if (nameAttr!=null)
        {
            setName(nameAttr.getAttributeValue(), nameAttr.getAttributeState());
        }

        nameAttr = null;
        MdObjectAttribute descAttr =attrMap.get("Desc");
        if (descAttr!=null)
        {
            setDesc(descAttr.getAttributeValue(), descAttr.getAttributeState());
        }

        descAttr= null;
        MdObjectAttribute idAttr = attrMap.get("Id");
        if(idAttr != null)
        {
            setId(idAttr.getAttributeValue(), idAttr.getAttributeState());
        }

        idAttr= null;
        MdObjectAttribute createdAttr = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if(createdAttr != null)
        {
            setMetadataCreated(createdAttr.getAttributeValue(), createdAttr.getAttributeState());
        }

        createdAttr= null;
        MdObjectAttribute updatedAttr = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if(updatedAttr != null)
        {
            setMetadataUpdated(updatedAttr.getAttributeValue(), updatedAttr.getAttributeState());
        }

        updatedAttr= null;
        MdObjectAttribute lockedByAttr= (MdObjectAttribute)attrMap.get("LockedBy");
        if(lockedByAttr != null)
        {
              setLockedBy(lockedByAttr.getAttributeValue(), lockedByAttr.getAttributeState());
        }

        lockedByAttr= null;
        MdObjectAttribute changeStateAttr= (MdObjectAttribute)attrMap.get("ChangeState");
        if(changeStateAttr != null)
        {
            setChangeState(changeStateAttr.getAttributeValue(), changeStateAttr.getAttributeState());
        }
        changeStateAttr= null;

        MdObjectAttribute usageVersionAttr= (MdObjectAttribute)attrMap.get("UsageVersion");
        if(usageVersionAttr != null)
        {
            setUsageVersion(usageVersionAttr.getAttributeValue(), usageVersionAttr.getAttributeState());
        }

        usageVersionAttr= null;
        MdObjectAttribute unitofTimeRoleAttr = (MdObjectAttribute)attrMap.get("UnitofTimeRole");
        if(unitofTimeRoleAttr != null)
        {
            setUnitofTimeRole(unitofTimeRoleAttr.getAttributeValue(), unitofTimeRoleAttr.getAttributeState());
        }

        unitofTimeRoleAttr =null;
        MdObjectAttribute unitAttr = (MdObjectAttribute)attrMap.get("Unit");
        if(unitAttr != null)
        {
            setUnit(unitAttr.getAttributeValue(), unitAttr.getAttributeState());
        }

        unitAttr =null;
        MdObjectAttribute numberofUnitsAttr = (MdObjectAttribute)attrMap.get("NumberofUnits");
        if(numberofUnitsAttr != null)
        {
            setNumberofUnits(numberofUnitsAttr.getAttributeValue(), numberofUnitsAttr.getAttributeState());
        }
        numberofUnitsAttr =null;

    }

    /**
     * <p>getUpdatedAttrs returns only updated CMetadata attributes</p>.
     *
     * @return Map of updated attributes
     */
    @Override
    public Map<String, String> getUpdatedAttrs()
    {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // Only attributes whose state is exactly 1 are included. Attributes in state 2 (loaded or
        // reset) are left out.
        if(m_strNameState == 1)
            attribute_map.put("Name", m_strName);

        if(m_strDescState == 1)
            attribute_map.put("Desc",m_strDesc);

        if(LockedByState == 1)
            attribute_map.put("LockedBy",LockedBy );

        if(ChangeStateState == 1)
            attribute_map.put("ChangeState",ChangeState);

        if(UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));

        if(UnitofTimeRoleState == 1)
        {
            attribute_map.put("UnitofTimeRole", UnitofTimeRole);
        }

        if(UnitState == 1)
        {
            attribute_map.put("Unit", Unit);
        }

        if(NumberofUnitsState == 1)
        {
            attribute_map.put("NumberofUnits", Converter.toString(NumberofUnits));
        }

        return attribute_map;
    }

    /**
     * <p>getAttrsStates returns CMetadata attributes' states</p>.
     *
     * @return Map of attributes' states
     */
    @Override
    public Map<String, Integer> getAttrsStates()
    {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports state 2, whatever its actual state, so it is never treated as locally
        // modified.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("UnitofTimeRole", Converter.toInteger(UnitofTimeRoleState));
        attribute_map.put("Unit", Converter.toInteger(UnitState));
        attribute_map.put("NumberofUnits", Converter.toInteger(NumberofUnitsState));

        return attribute_map;
    }

    /**
     * <p>getAssocs returns CMetadata associations</p>.
     *
     * @return Map of associations
     */
    @Override
    public Map<String, AssociationList> getAssocs()
    {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        // In this map the keys are the singular association names such as
        // "AssociatedContentLocation" and "TSObjectNamespace". getAssocsWA() uses the plural field
        // names instead, so the two maps cannot be used interchangeably.
        association_map.put("AssociatedContentLocation",AssociatedContentLocations);
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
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
        association_map.put("Implementors",Implementors );
        association_map.put("LocalizedAttributes",LocalizedAttributes );
        association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups );
        association_map.put("Properties",Properties );
        association_map.put("PropertySets",PropertySets );
        association_map.put("ResponsibleParties",ResponsibleParties );
        association_map.put("SourceTransformations",SourceTransformations );
        association_map.put("SpecSourceTransformations",SpecSourceTransformations );
        association_map.put("SpecTargetTransformations",SpecTargetTransformations );
        association_map.put("Timestamps",Timestamps );
        association_map.put("Trees",Trees );
        association_map.put("UsedByPrototypes",UsedByPrototypes );
        association_map.put("Variables",Variables );

        return association_map;
    }

    /**
     * <p>getPopulatedAssocs returns only populated CMetadata associations</p>.
     *
     * @return Map of populated associations
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs()
    {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Lists never fetched or created are null and are left out. An empty list that exists is
        // still included.
        if(AssociatedContentLocations != null)
        {
            association_map.put("AssociatedContentLocation",AssociatedContentLocations);
        }
        if(Changes != null)
        {
            association_map.put("Changes",Changes);
        }
        if(CustomAssociations != null)
        {
            association_map.put("CustomAssociations",CustomAssociations);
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
            association_map.put("Implementors",Implementors );
        }
        if(LocalizedAttributes != null)
        {
            association_map.put("LocalizedAttributes",LocalizedAttributes );
        }
        if(PrimaryPropertyGroups != null)
        {
            association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups );
        }
        if(Properties != null)
        {
            association_map.put("Properties",Properties );
        }
        if(PropertySets != null)
        {
            association_map.put("PropertySets",PropertySets );
        }
        if(ResponsibleParties != null)
        {
            association_map.put("ResponsibleParties",ResponsibleParties );
        }
        if(SourceTransformations != null)
        {
            association_map.put("SourceTransformations",SourceTransformations );
        }
        if(SpecSourceTransformations != null)
        {
            association_map.put("SpecSourceTransformations",SpecSourceTransformations );
        }
        if(SpecTargetTransformations != null)
        {
            association_map.put("SpecTargetTransformations",SpecTargetTransformations );
        }
        if(Timestamps != null)
        {
            association_map.put("Timestamps",Timestamps );
        }
        if(Trees != null)
        {
            association_map.put("Trees",Trees );
        }
        if(UsedByPrototypes != null)
        {
            association_map.put("UsedByPrototypes",UsedByPrototypes );
        }
        if(Variables != null)
        {
            association_map.put("Variables",Variables );
        }

        return association_map;


    }

    /**
     * <p>setMdObjectAssociation sets an association based on its name.</p>
     * @param inList any association list data that needs to be set
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList)
    {
        // The list's own association name chooses the setter, using the same singular keys as
        // getAssocs(). An unknown name only prints an error and drops the list. A null name throws
        // NullPointerException.
        String associationName = inList.getAssociationName();
        if (associationName.equals("AssociatedContentLocation"))
        {
            setAssociatedContentLocations(inList);
        }
        else if (associationName.equals("Changes"))
        {
            setChanges(inList);
        }
        else if (associationName.equals("CustomAssociations"))
        {
            setCustomAssociations(inList);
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
        else if (associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(inList);
        }
        else if (associationName.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(inList);
        }
        else if (associationName.equals("UsingPrototype"))
        {
            setUsingPrototypes(inList);
        }
        else if (associationName.equals("AccessControls"))
        {
            setAccessControls(inList);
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
        else
        {
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }

    }

    /**
     * <p>getMdObjectAssociation returns an association based on its name.</p>
     * @param associationName the name of the association that needs to be returned
     * @return AssociationList of the given association
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
        // Each branch passes false, so a missing list is created empty locally instead of being
        // fetched from the server. An unknown name prints an error and returns null.
        if (associationName.equals("AssociatedContentLocation"))
        {
            return getAssociatedContentLocations(false);
        }

        else if (associationName.equals("Changes"))
        {
            return getChanges(false);
        }

        else if (associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }

        else if (associationName.equals("Keywords"))
        {
            return getKeywords(false);
        }

        else if (associationName.equals("Notes"))
        {
            return getNotes(false);
        }

        else if (associationName.equals("Prompts"))
        {
            return getPrompts(false);
        }

        else if (associationName.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }

        else if (associationName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }

        else if (associationName.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }

        else if (associationName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }

        else if (associationName.equals("AccessControls"))
        {
            return getAccessControls(false);
        }

        else if (associationName.equals("Documents"))
        {
            return getDocuments(false);
        }

        else if (associationName.equals("Extensions"))
        {
            return getExtensions(false);
        }

        else if (associationName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }

        else if (associationName.equals("Groups"))
        {
            return getGroups(false);
        }

        else if (associationName.equals("Implementors"))
        {
            return getImplementors(false);
        }

        else if (associationName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }

        else if (associationName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }

        else if (associationName.equals("Properties"))
        {
            return getProperties(false);
        }

        else if (associationName.equals("PropertySets"))
        {
            return getPropertySets(false);
        }

        else if (associationName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }

        else if (associationName.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }

        else if (associationName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }

        else if (associationName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }

        else if (associationName.equals("Timestamps"))
        {
            return getTimestamps(false);
        }

        else if (associationName.equals("Trees"))
        {
            return getTrees(false);
        }

        else if (associationName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }

        else if (associationName.equals("Variables"))
        {
            return getVariables(false);
        }

        else
        {
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
            return null;
        }
    }

    /**
     * <p>getAssocsWA returns CMetadata associations with Actual Associations</p>
     *
     * @return Map of associations with actual associations
     */
    @Override
    public Map<String, AssociationList> getAssocsWA()
    {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        // These keys are the field names, which are plural. Compare the singular association names
        // used in getAssocs().
        association_map.put("AssociatedContentLocations",AssociatedContentLocations);
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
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
        association_map.put("Implementors",Implementors );
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * <p>getUnitofTimeRole returns Attribute UnitofTimeRole.</p>
     * @return Attribute UnitofTimeRole
     */
    public String getUnitofTimeRole()
    {
        // populateAttributes is given this attribute's state so that the base class can load
        // values before they are returned. The same pattern is used in getUnit() and
        // getNumberofUnits().
        populateAttributes(UnitofTimeRoleState);
        return UnitofTimeRole;
    }
    /**
     * <p>getUnitofTimeRoleState returns State of Attribute UnitofTimeRole.</p>
     * @return State of Attribute UnitofTimeRole
     */
    public int getUnitofTimeRoleState()
    {
        return UnitofTimeRoleState;
    }
    /**
     * <p>getUnitofTimeRoleMaxLength returns MaxLength of Attribute UnitofTimeRole.</p>
     * @return MaxLength of Attribute UnitofTimeRole
     */
    public int getUnitofTimeRoleMaxLength()
    {
        return UnitofTimeRoleMaxLength;
    }
    /**
     * <p>getUnit returns Attribute Unit.</p>
     * @return Attribute Unit
     */
    public String getUnit()
    {
        populateAttributes(UnitState);
        return Unit;
    }
    /**
     * <p>getUnitState returns State of Attribute Unit.</p>
     * @return State of Attribute Unit
     */
    public int getUnitState()
    {
        return UnitState;
    }
    /**
     * <p>getUnitMaxLength returns MaxLength of Attribute Unit.</p>
     * @return MaxLength of Attribute Unit
     */
    public int getUnitMaxLength()
    {
        return UnitMaxLength;
    }
    /**
     * <p>getNumberofUnits returns Attribute NumberofUnits.</p>
     * @return Attribute NumberofUnits
     */
    public int getNumberofUnits()
    {
        populateAttributes(NumberofUnitsState);
        return NumberofUnits;
    }
    /**
     * <p>getNumberofUnitsState returns State of Attribute NumberofUnits.</p>
     * @return State of Attribute NumberofUnits
     */
    public int getNumberofUnitsState()
    {
        return NumberofUnitsState;
    }

    /**
     * <p>setUnitofTimeRole sets Attribute UnitofTimeRole.
     * The state is updated accordingly.</p>
     * @param inUnitofTimeRole value of Attribute UnitofTimeRole
     */
    public void setUnitofTimeRole(String inUnitofTimeRole)
    {
        this.UnitofTimeRole = inUnitofTimeRole;
        setUnitofTimeRoleState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * <p>setUnitofTimeRole sets Attribute UnitofTimeRole.
     * The state is updated accordingly.</p>
     * @param inUnitofTimeRole value of Attribute UnitofTimeRole
     * @param state state of UnitofTimeRole
     */
    public void setUnitofTimeRole(String inUnitofTimeRole, int state)
    {
        this.UnitofTimeRole = inUnitofTimeRole;
        setUnitofTimeRoleState(state);
        // Bit 1 of state means "modified". Only then is the whole object flagged with setState(1)
        // and queued on the change list. States such as 0 or 2 store the value silently, which is
        // how values loaded from the server arrive through setAttrs().
        if((state&1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * <p>setUnitofTimeRoleState sets State of Attribute UnitofTimeRole</p>
     * @param state value of State of Attribute UnitofTimeRole
     */
    public void setUnitofTimeRoleState(int state)
    {
        this.UnitofTimeRoleState = state;
    }
    /**
     * <p>setUnit sets Attribute Unit.
     * The state is updated accordingly.</p>
     * @param inUnit value of Attribute Unit
     */
    public void setUnit(String inUnit)
    {
        this.Unit = inUnit;
        setUnitState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * <p>setUnit sets Attribute Unit.
     * The state is updated accordingly.</p>
     * @param inUnit value of Attribute Unit
     * @param state state of Unit
     */
    public void setUnit(String inUnit, int state)
    {
        this.Unit = inUnit;
        setUnitState(state);
        if((state&1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * <p>setUnitState sets State of Attribute Unit</p>
     * @param state value of State of Attribute Unit
     */
    public void setUnitState(int state)
    {
        this.UnitState = state;
    }
    /**
     * <p>setNumberofUnits sets Attribute NumberofUnits.
     * The state is updated accordingly.</p>
     * @param inNumberofUnits value of Attribute NumberofUnits
     */
    public void setNumberofUnits(int inNumberofUnits)
    {
        this.NumberofUnits = inNumberofUnits;
        setNumberofUnitsState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * <p>setNumberofUnits sets Attribute NumberofUnits.
     * The state is updated accordingly.</p>
     * @param inNumberofUnits value of Attribute NumberofUnits
     * @param state state of NumberofUnits
     */
    public void setNumberofUnits(int inNumberofUnits, int state)
    {
        this.NumberofUnits = inNumberofUnits;
        setNumberofUnitsState(state);
        if((state&1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * <p>setNumberofUnits sets Attribute NumberofUnits.
     * The state is updated accordingly.</p>
     * @param inNumberofUnits value of Attribute NumberofUnits
     */
    public void setNumberofUnits(String inNumberofUnits)
    {
        // A null or empty string stores 0. Any other non-numeric text makes Integer.parseInt throw
        // NumberFormatException before the state is touched, so the old state is kept.
        if(inNumberofUnits != null && inNumberofUnits.length() > 0)
        {
            this.NumberofUnits = Integer.parseInt(inNumberofUnits);
        }
        else
            this.NumberofUnits = 0;

        setNumberofUnitsState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * <p>setNumberofUnits sets Attribute NumberofUnits.
     * The state is updated accordingly.</p>
     * @param inNumberofUnits value of Attribute NumberofUnits
     * @param state state of NumberofUnits
     */
    public void setNumberofUnits(String inNumberofUnits, int state)
    {
        // The parsing rules are the same as in the single-argument overload: null or empty gives
        // 0, and bad text throws before the state is changed.
        if(inNumberofUnits != null && inNumberofUnits.length() > 0)
        {
            this.NumberofUnits = Integer.parseInt(inNumberofUnits);
        }
        else
            this.NumberofUnits = 0;

        setNumberofUnitsState(state);
        if((state&1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }

    }
    /**
     * <p>setNumberofUnitsState sets State of Attribute NumberofUnits</p>
     * @param state value of State of Attribute NumberofUnits
     */
    public void setNumberofUnitsState(int state)
    {
        this.NumberofUnitsState = state;
    }
    /**
     * <p>getAssociatedContentLocations returns AssociatedContentLocations Association List.</p>
     * @return
     * AssociatedContentLocations that expresses the UnitofTime-AssociatedContentLocation relationship
     * @MRole [UnitofTimes]
     * @MName AssociatedContentLocation
     * @MID AssociatedContentLocation-UnitofTimes
     * @MDestType ContentLocation
     * @MRequired true
     */
    public AssociationList getAssociatedContentLocations() throws MdException
    {
        // The first access fetches the list from the server. Later calls fetch again only when the
        // list is flagged for a server refresh.
        if(AssociatedContentLocations == null)
            AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00",this);
        else
         if(AssociatedContentLocations.isGoToServerForAssoc())
         {
             // Server refresh merge: the list already held locally is kept as the result, and each
             // object fetched from the server is moved or inserted at index 0. The loop walks the
             // fetched list from its last index down to 0, so after all inserts the fetched
             // objects sit at the front in server order, followed by any local-only entries. For
             // example, a fetched list [A, B] merged into a local list [C, B] becomes [A, B, C].
             AssociationList tempList = AssociatedContentLocations;
             AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
             for(int i=AssociatedContentLocations.size()-1;i>=0;i--)
             {
                 CMetadata lObject = (CMetadata)AssociatedContentLocations.get(i);
                 if (tempList.contains(lObject))
                 {
                     tempList.removeElement(lObject,false);
                     tempList.insertElementAt(lObject, 0,false);
                 }
                 else
                 {
                   // A fetched object whose FQID is among this list's deleted items is not
                   // re-added. This keeps a local removal that has not yet been saved from being
                   // undone by the refresh. A null deleted-items collection means nothing was
                   // removed, so every new object is inserted.
                   if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                          tempList.insertElementAt(lObject, 0,false);
                 }
             }
             AssociatedContentLocations = tempList;
             // State bit 32 marks the list as needing a server fetch. Clearing it here means the
             // next call uses the merged local list instead of refetching.
             AssociatedContentLocations.resetState(32);//reset GoToServerFlag to false
          }
        // The type, predefined flag, parent and properties are filled in only when the type is
        // missing. This way a list from any source ends up tied to this object with the same
        // identifiers as used elsewhere.
        if(AssociatedContentLocations.getAssociationType() == null)
        {
            AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
            AssociatedContentLocations.setIsPredAssoc(true);
            AssociatedContentLocations.setParent(this);
            AssociatedContentLocations.setProperties("010*00");
        }
        return AssociatedContentLocations;
    }

    /**
     * <p>getAssociatedContentLocation returns The associated ContentLocation</p>.
     * @return
     * The associated ContentLocation, or null if there is none
     * @MNavigable true
     * @MRole [UnitofTime]
     * @MName AssociatedContentLocation
     * @MID AssociatedContentLocation-UnitofTimes
     * @multiplicity [0..1]
     */
    public ContentLocation getAssociatedContentLocation() throws MdException
    {
    if(AssociatedContentLocations == null)
        AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00",this);
    else
      if(AssociatedContentLocations.isGoToServerForAssoc())
      {
          // This is the same merge as in getAssociatedContentLocations(). Any change to the
          // ordering or to the deleted-items check has to be made in both places, or the
          // single-object and list getters will disagree.
          AssociationList tempList = AssociatedContentLocations;
          AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
          for(int i=AssociatedContentLocations.size()-1;i>=0;i--)
          {
              CMetadata lObject = (CMetadata)AssociatedContentLocations.get(i);
              if (tempList.contains(lObject))
              {
                  tempList.removeElement(lObject,false);
                  tempList.insertElementAt(lObject, 0,false);
              }
              else
              {
                    if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                          tempList.insertElementAt(lObject, 0,false);
              }
          }
          AssociatedContentLocations = tempList;
          AssociatedContentLocations.resetState(32);//reset GoToServerFlag to false
      }

    if(AssociatedContentLocations != null && AssociatedContentLocations.getAssociationType() == null)
    {
        AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
        AssociatedContentLocations.setIsPredAssoc(true);
        AssociatedContentLocations.setParent(this);
        AssociatedContentLocations.setProperties("010*00");
    }
    // This dereferences the list without a null check, unlike the check just above it. It returns
    // the first element as the single ContentLocation, or null when the list is empty.
    if(AssociatedContentLocations.size() == 0)
        return null;
    else
        return (ContentLocation)AssociatedContentLocations.get(0);
    }

    /**
     * <p>getAssociatedContentLocations returns AssociatedContentLocations Association List.</p>
     * @param fGoToServer
     *        if forced to go to server, then call this method with true, else if used to get the local
     *        Association, then call this method with false
     * @return
     * AssociatedContentLocations that expresses the UnitofTime-AssociatedContentLocation relationship
     * @MRole [UnitofTimes]
     * @MName AssociatedContentLocation
     * @MID AssociatedContentLocation-UnitofTimes
     * @MDestType ContentLocation
     * @MRequired true
     */
    public AssociationList getAssociatedContentLocations(boolean fGoToServer) throws MdException
    {
        // With true, the server copy replaces the local list outright, with no merge, so unsaved
        // local additions and removals are discarded. With false, an empty local list is created
        // only when none exists yet.
        if(fGoToServer)
        {
            AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
        }
        else if(AssociatedContentLocations == null)
           AssociatedContentLocations = new AssociationList("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);

        if(AssociatedContentLocations != null && AssociatedContentLocations.getAssociationType() == null)
        {
            AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
            AssociatedContentLocations.setIsPredAssoc(true);
            AssociatedContentLocations.setParent(this);
            AssociatedContentLocations.setProperties("010*00");
        }

        return AssociatedContentLocations;
    }

    /**
     * <p>setAssociatedContentLocations sets AssociatedContentLocations Association.
     * The state is updated accordingly.</p>
     * @param list value of AssociatedContentLocations Association
     */
    public void setAssociatedContentLocations(AssociationList list)
    {
        this.AssociatedContentLocations = list;

        if(this.AssociatedContentLocations != null)
        {
            if(this.AssociatedContentLocations.getAssociationType() == null)
            {
                AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
                AssociatedContentLocations.setIsPredAssoc(true);
                AssociatedContentLocations.setParent(this);
                AssociatedContentLocations.setProperties("010*00");
                // updateOppositeSideAssn runs only when the list has no type yet, which is the
                // first time it is bound to this object. A list that already has a type is stored
                // without that call.
                AssociatedContentLocations.updateOppositeSideAssn();
            }
            int state = this.AssociatedContentLocations.getState();
            // The owner is marked changed only when the incoming list has a nonzero state whose
            // bit 1 is clear. For example, state 2 or 32 marks the owner as changed, while state 0
            // or 1 leaves it untouched.
            if( (state & 1) <= 0 && state != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * <p>setAssociatedContentLocations sets AssociatedContentLocations Association.
     * The state is updated accordingly.</p>
     * @param list value of AssociatedContentLocations Association
     * @param state state of AssociatedContentLocations Association
     */
    public void setAssociatedContentLocations(AssociationList list, int state)
    {
        this.AssociatedContentLocations = list;
        if(AssociatedContentLocations != null && AssociatedContentLocations.getAssociationType() == null)
        {
            AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
            AssociatedContentLocations.setIsPredAssoc(true);
            AssociatedContentLocations.setParent(this);
            AssociatedContentLocations.setProperties("010*00");
            AssociatedContentLocations.updateOppositeSideAssn();
        }
        // This test is the reverse of the bit tests used elsewhere: any state other than exactly
        // 1, including 0, marks the object changed. The list then takes the given state, and only
        // when the list is non-null.
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(AssociatedContentLocations != null)
            AssociatedContentLocations.setState(state);
    }
    /**
     * <p>setAssociatedContentLocation sets Object for AssociatedContentLocation Association.
     * The state is updated accordingly.</p>
     * @param inObject The associated ContentLocation
     */
    public void setAssociatedContentLocation(ContentLocation inObject)
    {
        if(AssociatedContentLocations == null)
            AssociatedContentLocations = new AssociationList("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00",this);

        // When the list holds exactly one element, that element is removed before writing index 0.
        // That element is the one this [0..1] association already holds.
        if(AssociatedContentLocations.size() == 1)
            AssociatedContentLocations.removeElementAt(0);
        // AssociationList.set(0, ...) is used on a list that can be empty here, so its own
        // handling of an empty list decides whether the object is added.
        AssociatedContentLocations.set(0, inObject);
        AssociatedContentLocations.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);

    }

}
