package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.ServiceType;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Java class for ServiceType object
 * Tightly integrated to SecondaryTypeImpl which is the immediate parent class.
 * It has ServiceType specific attributes, meta attributes, operations and associations.
 */
public class ServiceTypeImpl extends SecondaryTypeImpl implements ServiceType {

    /**
     * Attribute states start at 0, which resetStates leaves alone, while nonzero states are reset
     * to 2.
     */
    protected String InterfaceName="", ClassIdentifier="";
    protected int InterfaceNameState=0, ClassIdentifierState=0;
    /**
     * The setters here store values without checking them against these limits. The limits are
     * only reported through the MaxLength getters.
     */
    protected final int InterfaceNameMaxLength=256, ClassIdentifierMaxLength=256;
    /**
     * The list is null until an accessor or setter assigns it.
     */
    protected AssociationList DeployedComponents;

    /**
     * ServiceTypeImpl Constructor  
     */
    public ServiceTypeImpl() throws RemoteException {
        super();
    }

    /**
     * Method to initialize required objects
     * @param none
     * @return void
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Method to initialize pred objects
     * @param none
     * @return void
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }
    
    /**
     * Method to reset the search information and instance states 
	 * @param none
	 * @return void
     */ 
    public void resetStates() throws RemoteException {
    	super.resetStates();

        // Attributes with a nonzero state become 2, which getAttrsStates also reports for Id.
        // Attributes still at 0 stay at 0, so values never read are not treated as known.
        if (this.InterfaceNameState != 0)
            setInterfaceNameState(2);
        if (this.ClassIdentifierState != 0)
            setClassIdentifierState(2);
        // The association list is reset only when it has been created. A list that was never
        // loaded stays null.
        if (this.DeployedComponents != null)
            this.DeployedComponents.resetState(1, true);
        // The object state is cleared after its parts, so the instance ends up unmodified.
        setState(0);
    }
    
	/**
	 * Method to get all attributes and values of this metadata object 
	 * @param none
	 * @return Map with attribute names as key and corresponding value as values
	 */ 
	public Map<String, String> getAttrs() throws RemoteException {
        // The map comes from MapPool rather than being created here.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        // UsageVersion is the only numeric attribute and is converted with Double.toString. For
        // example, 2.5 becomes "2.5".
        attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        attribute_map.put("InterfaceName", this.InterfaceName);
        attribute_map.put("ClassIdentifier", this.ClassIdentifier);
        return attribute_map;
    }

    /**
	 * Method to set all attributes and values for this object 
	 * @param map Map containing attribute name and MdObjectAttribute Object as value
	 * @return void
	 */ 
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        // Each attribute is applied only when its key is present. Missing keys leave the current
        // value and state unchanged. The two-argument setters carry the incoming state, so only
        // states with bit 1 set flag the object.
        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
        if (name != null)
            setName(name.getAttributeValue(), name.getAttributeState());
        name = null;
        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
        if (desc != null)
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
        if (id != null)
            setId(id.getAttributeValue(), id.getAttributeState());
        id = null;
        MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if (created != null)
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;
        MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if (updated != null)
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated = null;
        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
        if (LockedByAttr != null)
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;
        // Attributes of this class are applied after the inherited ones, using the same
        // two-argument setters.
        MdObjectAttribute InterfaceNameAttr = (MdObjectAttribute) attrMap.get("InterfaceName");
        if (InterfaceNameAttr != null)
            setInterfaceName(InterfaceNameAttr.getAttributeValue(), InterfaceNameAttr.getAttributeState());
        InterfaceNameAttr = null;
        MdObjectAttribute ClassIdentifierAttr = (MdObjectAttribute) attrMap.get("ClassIdentifier");
        if (ClassIdentifierAttr != null)
            setClassIdentifier(ClassIdentifierAttr.getAttributeValue(), ClassIdentifierAttr.getAttributeState());
        ClassIdentifierAttr = null;
    }
    
	/**
	 * Method to get all attributes and values which has state as updated or created for this object 
	 * @param none
	 * @return Map with attribute names as key and corresponding value as values
	 */ 
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        // Only attributes whose state is exactly 1 are returned. Id, MetadataCreated and
        // MetadataUpdated are never included.
        Map<String, String> attribute_map = MapPool.getMap();
        if (this.m_strNameState == 1)
            attribute_map.put("Name", this.m_strName);
        if (this.m_strDescState == 1)
            attribute_map.put("Desc", this.m_strDesc);
        if (this.LockedByState == 1)
            attribute_map.put("LockedBy", this.LockedBy);
        if (this.ChangeStateState == 1)
            attribute_map.put("ChangeState", this.ChangeState);
        if (this.UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        if (this.InterfaceNameState == 1)
            attribute_map.put("InterfaceName", this.InterfaceName);
        if (this.ClassIdentifierState == 1)
            attribute_map.put("ClassIdentifier", this.ClassIdentifier);
        return attribute_map;
    }

	/**
	 * Method to get all attributes and there states for this object 
	 * @param none
	 * @return Map with attribute names as key and corresponding state as Integer objects as values
	 */ 
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id is always reported with state 2, whatever has been assigned to it.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        attribute_map.put("InterfaceName", Converter.toInteger(this.InterfaceNameState));
        attribute_map.put("ClassIdentifier", Converter.toInteger(this.ClassIdentifierState));
        return attribute_map;
    }

	/**
	 * Method to get all associations along with there 'AssociationList' objects for this object 
	 * @param none
	 * @return Map with association names as key and corresponding 'AssociationList' objects as values
	 */ 
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
        // Every association is listed, including those still null, so callers can see the full set
        // of names.
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        // This map uses the singular keys TSObjectNamespace, UsingPrototype and
        // PrimaryPropertyGroup, which are the names that setMdObjectAssociation and
        // getMdObjectAssociation accept.
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("DeployedComponents", this.DeployedComponents);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);
        return association_map;
    }

	/**
	 * Method to get populated associations along with there 'AssociationList' objects for this object 
	 * @param none
	 * @return Map with association names as key and corresponding 'AssociationList' objects as values
	 */ 
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
        // Only associations already created are included. Nothing is loaded from the server here.
        if (this.Changes != null)
            association_map.put("Changes", this.Changes);
        if (this.CustomAssociations != null)
            association_map.put("CustomAssociations", this.CustomAssociations);
        if (this.Keywords != null)
            association_map.put("Keywords", this.Keywords);
        if (this.Notes != null)
            association_map.put("Notes", this.Notes);
        if (this.Prompts != null)
            association_map.put("Prompts", this.Prompts);
        if (this.ReferencedObjects != null)
            association_map.put("ReferencedObjects", this.ReferencedObjects);
        if (this.TargetTransformations != null)
            association_map.put("TargetTransformations", this.TargetTransformations);
        if (this.TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        if (this.UsingPrototypes != null)
            association_map.put("UsingPrototype", this.UsingPrototypes);
        if (this.AccessControls != null)
            association_map.put("AccessControls", this.AccessControls);
        if (this.DeployedComponents != null)
            association_map.put("DeployedComponents", this.DeployedComponents);
        if (this.Documents != null)
            association_map.put("Documents", this.Documents);
        if (this.Extensions != null)
            association_map.put("Extensions", this.Extensions);
        if (this.ExternalIdentities != null)
            association_map.put("ExternalIdentities", this.ExternalIdentities);
        if (this.Groups != null)
            association_map.put("Groups", this.Groups);
        if (this.Implementors != null)
            association_map.put("Implementors", this.Implementors);
        if (this.LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        if (this.PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        if (this.Properties != null)
            association_map.put("Properties", this.Properties);
        if (this.PropertySets != null)
            association_map.put("PropertySets", this.PropertySets);
        if (this.ResponsibleParties != null)
            association_map.put("ResponsibleParties", this.ResponsibleParties);
        if (this.SourceTransformations != null)
            association_map.put("SourceTransformations", this.SourceTransformations);
        if (this.SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        if (this.SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        if (this.Timestamps != null)
            association_map.put("Timestamps", this.Timestamps);
        if (this.Trees != null)
            association_map.put("Trees", this.Trees);
        if (this.UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        if (this.Variables != null)
            association_map.put("Variables", this.Variables);
        return association_map;
    }

    /**
     * Method to set AssociationList to appropriate field of this object after matching the name of this associatationList
     * @param inList
     * @return void 
     */  
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // Dispatch uses the list's own association name. An unmatched name prints a message and
        // assigns nothing. A null name fails with NullPointerException when equals is called on
        // it.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes"))
            setChanges(inList);
        else if (associationName.equals("CustomAssociations"))
            setCustomAssociations(inList);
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
        else if (associationName.equals("UsingPrototype"))
            setUsingPrototypes(inList);
        else if (associationName.equals("AccessControls"))
            setAccessControls(inList);
        else if (associationName.equals("DeployedComponents"))
            setDeployedComponents(inList);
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
        else if (associationName.equals("SourceTransformations"))
            setSourceTransformations(inList);
        else if (associationName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(inList);
        else if (associationName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(inList);
        else if (associationName.equals("Timestamps"))
            setTimestamps(inList);
        else if (associationName.equals("Trees"))
            setTrees(inList);
        else if (associationName.equals("UsedByPrototypes"))
            setUsedByPrototypes(inList);
        else if (associationName.equals("Variables"))
            setVariables(inList);
        else
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

	/**
	 * Method to get association 'AssociationList' object for a specific associationName without populating associationList 
	 * @param associationName
	 * @return 'AssociationList' object
     * @throws MdException 
	 */ 
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        // Every branch passes false, so no lookup goes to the server. A missing list is created
        // empty rather than fetched.
        if (associationName.equals("Changes"))
            return getChanges(false);
        else if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        else if (associationName.equals("Keywords"))
            return getKeywords(false);
        else if (associationName.equals("Notes"))
            return getNotes(false);
        else if (associationName.equals("Prompts"))
            return getPrompts(false);
        else if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        else if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        else if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        else if (associationName.equals("DeployedComponents"))
            return getDeployedComponents(false);
        else if (associationName.equals("Documents"))
            return getDocuments(false);
        else if (associationName.equals("Extensions"))
            return getExtensions(false);
        else if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (associationName.equals("Groups"))
            return getGroups(false);
        else if (associationName.equals("Implementors"))
            return getImplementors(false);
        else if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if (associationName.equals("Properties"))
            return getProperties(false);
        else if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        else if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (associationName.equals("Timestamps"))
            return getTimestamps(false);
        else if (associationName.equals("Trees"))
            return getTrees(false);
        else if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (associationName.equals("Variables"))
            return getVariables(false);
        else
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

        // Reached only for an unknown name, after the message is printed. Callers get null.
        return null;
    }

    /**
     * Method to get all associationsList with value along with there 'AssociationList' objects for this object
     * @param none
     * @return Map with association names as key and corresponding 'AssociationList' objects as values
     */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        // This map uses plural keys such as TSObjectNamespaces and PrimaryPropertyGroups, which
        // differ from the keys in getAssocs.
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("DeployedComponents", this.DeployedComponents);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);
        return association_map;
    }
    
	/**
	 * Method to get the InterfaceName attribute value for this object.
	 * @param none
	 * @return String Value of attribute InterfaceName
	 */
    public String getInterfaceName() throws RemoteException {
    	// The current state is passed to populateAttributes, so a read can trigger loading the
    	// attributes before the field is returned.
    	populateAttributes(this.InterfaceNameState);
        return this.InterfaceName;
    }

	/**
	 * Method to get the State of InterfaceName attribute for this object
	 * @param none
	 * @return int
	 */
    public int getInterfaceNameState() throws RemoteException {
        return this.InterfaceNameState;
    }

	/**
	 * Method to get the maximum length for the InterfaceName attribute
	 * @param none
	 * @return int
	 */
    public int getInterfaceNameMaxLength() throws RemoteException {
        return this.InterfaceNameMaxLength;
    }
    
	/**
	 * Method to get the ClassIdentifier attribute value for this object.
	 * @param none
	 * @return String Value of attribute ClassIdentifier
	 */
    public String getClassIdentifier() throws RemoteException {
    	// Same lazy population as getInterfaceName, based on the ClassIdentifier state.
    	populateAttributes(this.ClassIdentifierState);
        return this.ClassIdentifier;
    }

	/**
	 * Method to get the State of ClassIdentifier attribute for this object
	 * @param none
	 * @return int
	 */
    public int getClassIdentifierState() throws RemoteException {
        return this.ClassIdentifierState;
    }

	/**
	 * Method to get the maximum length for the ClassIdentifier attribute
	 * @param none
	 * @return int
	 */
    public int getClassIdentifierMaxLength() throws RemoteException {
        return this.ClassIdentifierMaxLength;
    }

	/**
	 * Method to set the value for this attribute.Also set its state to modified and add this object to ChangeList
	 * @param a String input for Value of attribute InterfaceName
	 * @return void
	 */
    public void setInterfaceName(String inInterfaceName) throws RemoteException {
        this.InterfaceName=inInterfaceName;
    	// The one-argument setter always sets state 1. It marks both the attribute and the object
    	// as modified, whatever value is passed.
    	setInterfaceNameState(1);
        setState(1);
        addElementToChangeList(this);
    }
    
    /**
	 * Method to set the value for this attribute and state of attribute in CMetadata Interface.  
	 * Also manage State and ChangeList.
	 * @param inInterfaceName String name, int state
	 * @return void
	 */ 
    public void setInterfaceName(String inInterfaceName, int state) throws RemoteException {
        this.InterfaceName=inInterfaceName;
        setInterfaceNameState(state);
        
        // Only the low bit of state is tested. Any state with bit 1 set marks the whole object
        // modified and puts it in the change list. States such as 0 or 2 only store the value.
        if (( state & 1) > 0){
        	setState(1);
            addElementToChangeList(this);
        }
    }

	/**
	 * Method to set the state for the InterfaceName attribute.
	 * @param int
	 * @return void
	 */	
    public void setInterfaceNameState(int state) throws RemoteException {
        this.InterfaceNameState=state;
    }

	/**
	 * Method to set the value for this attribute.Also set its state to modified and add this object to ChangeList 
	 * @param a String input for Value of attribute ClassIdentifier
	 * @return void
	 */
    public void setClassIdentifier(String inClassIdentifier) throws RemoteException {
        // As with InterfaceName, the one-argument setter always marks the attribute and the object
        // as modified.
        this.ClassIdentifier=inClassIdentifier;
    	setClassIdentifierState(1);
        setState(1);
        addElementToChangeList(this);
    }
    
    /**
	 * Method to set the value for this attribute and state of attribute in CMetadata Interface.  
	 * Also manage State and ChangeList.
	 * @param inClassIdentifier String name, int state 
	 * @return void
	 */
    public void setClassIdentifier(String inClassIdentifier, int state) throws RemoteException {
        this.ClassIdentifier=inClassIdentifier;
        setClassIdentifierState(state);
        
        // Same rule as for InterfaceName: the object is flagged modified and added to the change
        // list only when bit 1 of state is set.
        if (( state & 1) > 0) {
        	setState(1);
            addElementToChangeList(this);
        }
    }

	/**
	 * Method to set the state for the ClassIdentifier attribute.
	 * @param int
	 * @return void
	 */	
    public void setClassIdentifierState(int state) throws RemoteException {
        this.ClassIdentifierState=state;
    }   

	/**
	 * Method to get this object contained associations
	 * @param none
	 * @return AssociationList object 
	 * @see getAssociatedObjects(...) 
	 */
    public AssociationList getDeployedComponents() throws RemoteException, MdException {
        // On first access, read the association from the server. Later calls go back to the server
        // only when the list asks for it through isGoToServerForAssoc.
        if (DeployedComponents == null)
            DeployedComponents = getAssociatedObjects("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
    	else {
    		if(DeployedComponents.isGoToServerForAssoc()){
				// Keep the local list so that its pending edits and deleted items can be merged
				// into the list just read from the server.
				AssociationList tempList = DeployedComponents;
				DeployedComponents = getAssociatedObjects("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
				// Walk the fresh server list from the end and insert each object at index 0. This
				// keeps the server order at the front of the merged list. For example, server
				// items A,B,C are handled as C, then B, then A, and end up first as A,B,C. Objects
				// that exist only in the local list stay behind them.
				for (int i=DeployedComponents.size()-1; i>=0; i--) {
					CMetadata lObject = (CMetadata)DeployedComponents.get(i);
					// An object already held locally is moved rather than copied, so the merged
					// list never contains it twice. The local instance is the one kept, not the
					// server instance.
					if (tempList.contains(lObject)) { 
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else {
						// A server object is not put back when its FQID is among the items deleted
						// locally. This stops an unsaved local removal from being undone by the
						// refresh.
						if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
							tempList.insertElementAt(lObject, 0, false);
					}
				}
				// The merged local list replaces the server list as the field value, so references
				// that callers already hold stay valid.
				DeployedComponents = tempList;
				//Reset the state of the merged list
				DeployedComponents.resetState(32);
    		  }
    	}
        // Fill in the association type, parent and properties only when the type is still null. A
        // list that is already configured keeps its own settings. The same check appears in every
        // accessor, so a list obtained by any route is set up the same way.
        if (DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
        	DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
        	DeployedComponents.setIsPredAssoc(false);
        	DeployedComponents.setParent(this);
        	DeployedComponents.setProperties("0*0*00");
        }
        return DeployedComponents;
    }

	/**
	 * Method to get AssociationList object for this object.
	 * @param boolean fGoToServer 
	 * @return AssociationList object 
	 * @see getAssociatedObjects(...) 
	 */
    public AssociationList getDeployedComponents(boolean fGoToServer) throws RemoteException, MdException {        
    	// With fGoToServer false, nothing is fetched. A missing list is replaced by a new, empty
    	// AssociationList, so this overload never returns null because of a missing field.
    	if (fGoToServer)
       		DeployedComponents = getAssociatedObjects("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
    	else if (DeployedComponents == null)
   			DeployedComponents = new AssociationList("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
        if (DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
        	DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
        	DeployedComponents.setIsPredAssoc(false);
        	DeployedComponents.setParent(this);
        	DeployedComponents.setProperties("0*0*00");
        }
        return DeployedComponents;
    }

	/**
	 * Method to set AssociationList object for this object.Also set its state to modified and add this object to ChangeList 
	 * @param a AssociationList input for DeployedComponents
	 * @return void
	 */
    public void setDeployedComponents(AssociationList list) throws RemoteException {
        DeployedComponents = list;
        if (DeployedComponents != null) {
        	// Setup and updateOppositeSideAssn run only for a list that has no association type
        	// yet. A list that is already typed is assigned as it is.
        	if (DeployedComponents.getAssociationType() == null) {
        		DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
        		DeployedComponents.setIsPredAssoc(false);
        		DeployedComponents.setParent(this);
        		DeployedComponents.setProperties("0*0*00");
        		DeployedComponents.updateOppositeSideAssn();
           	}
        	// Make the ObjectMetadata Modified if the status is not Unmodified
	        if ((DeployedComponents.getState()&1) <= 0 && DeployedComponents.getState() != 0) {
	            setState(1);
	            addElementToChangeList(this);
	        }
        }
    }

    /**
     * Method to set AssociationList object and state for this object.  
	 * Also manage State and ChangeList. 
	 * @param AssociationList list, int state
	 * @return void
	 */ 
    public void setDeployedComponents(AssociationList list, int state) throws RemoteException {
    	DeployedComponents = list;
    	if (DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
    		DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
    		DeployedComponents.setIsPredAssoc(false);
        	DeployedComponents.setParent(this);
        	DeployedComponents.setProperties("0*0*00");
        	DeployedComponents.updateOppositeSideAssn();
    	}
    	// Make the ObjectMetadata Modified if the status is not Unmodified
    	if (state != 1) {
			setState(1);
			addElementToChangeList(this);
        }
    	// A null list is stored as it is, and no state is pushed to it.
    	if (DeployedComponents != null)
    		DeployedComponents.setState(state);
    }
}
