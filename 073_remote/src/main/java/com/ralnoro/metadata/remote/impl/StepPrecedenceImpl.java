/*
 * Models a step-precedence metadata object whose own data is two association lists, Predecessors
 * and Successors, added to the attributes and associations it inherits from SecondaryTypeImpl.
 * Generic callers read and write the object through string-keyed maps. Attributes travel through
 * getAttrs, setAttrs, getUpdatedAttrs and getAttrsStates, and associations are routed by name to
 * the typed getters and setters. Each of the two lists stays null until it is loaded from the
 * server through getAssociatedObjects, created empty locally, or assigned by a setter, and each of
 * those paths stamps the same association type, parent and property string on it. The setters mark
 * this object changed and add it to the change list, and resetStates clears those marks again.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.StepPrecedence;

import java.rmi.RemoteException;
import java.util.Map;

public class StepPrecedenceImpl extends SecondaryTypeImpl implements StepPrecedence
{
	/**
	 * Null means the predecessor list has not yet been loaded, created or assigned. The getters
	 * test for null to decide whether to fetch or create the list, and getPopulatedAssocs leaves
	 * it out while it is null.
	 */
	protected AssociationList Predecessors = null;
                           /**
                            * Plays the same role for successors and is handled exactly like
                            * Predecessors by every method here, under the association type
                            * "SuccessorDependencies-Successors".
                            */
                           protected AssociationList Successors = null;

    /**
     * Does no setup of its own. Both lists start null and are filled lazily by the getters or by
     * the setters.
     */
    public StepPrecedenceImpl() throws RemoteException
    {
	super();
    }

     /**
      * This type adds no required objects of its own, so all of the work is the parent's.
      */
     public void initializeRequiredObjects() throws RemoteException
     {
        super.initializeRequiredObjects();
     }

     /**
      * As with the required objects, nothing is added here and the parent does everything.
      */
     public void initializePredObjects() throws RemoteException
     {
        super.initializePredObjects();
     }

    /**
     * Resets the parent's states first and then resets each list with resetState(1, true). A null
     * list is skipped because nothing has been loaded into it, so resetting never triggers a
     * server fetch.
     */
    public void resetStates() throws RemoteException    {
	super.resetStates();


	if(Predecessors != null)
	{
		Predecessors.resetState(1, true);
	}

	if(Successors != null)
	{
		Successors.resetState(1, true);
	}

	// Runs last, so the object's own state is 0 after the call whatever super.resetStates() left
	// it at.
	setState(0);

 }

    /**
     * Builds a snapshot of all eight scalar attributes keyed by attribute name, whatever their
     * state, in a map obtained from MapPool.getMap(). UsageVersion is a double and goes in as its
     * string form, so 1.0 becomes "1.0". The other values go in as stored, null included.
     */
    public Map<String,String> getAttrs() throws RemoteException    {
        Map<String,String> attribute_map = MapPool.getMap();

                attribute_map.put("Name", m_strName);
                attribute_map.put("Desc", m_strDesc);
                attribute_map.put("Id", m_strFQID);
                attribute_map.put("MetadataCreated", m_strMetadataCreated);
                attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
                attribute_map.put("LockedBy", LockedBy);
                attribute_map.put("ChangeState", ChangeState);
                attribute_map.put("UsageVersion", Double.toString(UsageVersion));
                return attribute_map;
    }

    /**
     * Applies each attribute present in attrMap through its own setter, passing both the value and
     * the state carried by the MdObjectAttribute. A key missing from the map leaves that attribute
     * untouched, so a partial map updates only what it names. The keys are the same eight that
     * getAttrs produces. The single local is reused for every key and is cleared before each
     * lookup.
     */
    public void setAttrs(Map<String, com.ralnoro.metadata.remote.MdObjectAttribute> attrMap) throws RemoteException    {
        com.ralnoro.metadata.remote.MdObjectAttribute name = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("Name");
        if(name != null) {
            this.setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        name = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("Desc");
        if(name != null) {
            this.setDesc(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        name = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("Id");
        if(name != null) {
            this.setId(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        name = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("MetadataCreated");
        if(name != null) {
            this.setMetadataCreated(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        name = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("MetadataUpdated");
        if(name != null) {
            this.setMetadataUpdated(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        name = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("LockedBy");
        if(name != null) {
            this.setLockedBy(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        name = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("ChangeState");
        if(name != null) {
            this.setChangeState(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        name = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("UsageVersion");
        if(name != null) {
            this.setUsageVersion(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
    }

    /**
     * Returns only the attributes whose state equals 1, the value the setters below use to mark a
     * change. For example, after only the description is edited, the map holds just "Desc". Id,
     * MetadataCreated and MetadataUpdated are never included, whatever their state.
     */
    public Map<String,String> getUpdatedAttrs() throws RemoteException    {
        Map<String,String> attribute_map = MapPool.getMap();

                if(m_strNameState   == 1) {
                    attribute_map.put("Name", m_strName);
                }
                if(m_strDescState   == 1) {
                    attribute_map.put("Desc", m_strDesc);
                }
                if(LockedByState   == 1) {
                    attribute_map.put("LockedBy", LockedBy);
                }
                if(ChangeStateState   == 1) {
                    attribute_map.put("ChangeState", ChangeState);
                }
                if(UsageVersionState   == 1) {
                    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
                }
                return attribute_map;
    }

    /**
     * Reports the state of each attribute under the same keys as getAttrs, with each state
     * converted through Converter.toInteger.
     */
    public Map<String,Integer> getAttrsStates() throws RemoteException    {
	Map<String,Integer> attribute_map = MapPool.getMap();

                attribute_map.put("Name", Converter.toInteger(m_strNameState));
                attribute_map.put("Desc", Converter.toInteger(m_strDescState));
                // Id has no state field here, so it is always reported as the fixed value 2, while
                // every other key echoes its stored state.
                attribute_map.put("Id", Converter.toInteger(2));
                attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
                attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
                attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
                attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
                attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
                return attribute_map;
    }

    /**
     * Returns every association, both the inherited ones and the two held here, keyed by
     * association name. Each field is put as it stands, null included, and no list is fetched.
     * Three keys are singular although their fields are plural: TSObjectNamespace, UsingPrototype
     * and PrimaryPropertyGroup. These singular forms are the names that setMdObjectAssociation and
     * getMdObjectAssociation accept.
     */
    public Map<String,AssociationList> getAssocs() throws RemoteException    {
	Map<String,AssociationList> association_map = MapPool.getMap();

                association_map.put("Changes",
                                    
                                    Changes);

                association_map.put("CustomAssociations",
                                    
                                    CustomAssociations);

                association_map.put("Keywords",
                                    
                                    Keywords);

                association_map.put("Notes",
                                    
                                    Notes);

                association_map.put("Prompts",
                                    
                                    Prompts);

                association_map.put("ReferencedObjects",
                                    
                                    ReferencedObjects);

                association_map.put("TargetTransformations",
                                    
                                    TargetTransformations);

                // The key is singular while the field is plural. getAssocsWA files the same list
                // under the plural key "TSObjectNamespaces".
                association_map.put("TSObjectNamespace",
                                    
                                    TSObjectNamespaces);

                association_map.put("UsingPrototype",
                                    
                                    UsingPrototypes);

                association_map.put("AccessControls",
                                    
                                    AccessControls);

                association_map.put("Documents",
                                    
                                    Documents);

                association_map.put("Extensions",
                                    
                                    Extensions);

                association_map.put("ExternalIdentities",
                                    
                                    ExternalIdentities);

                association_map.put("Groups",
                                    
                                    Groups);

                association_map.put("Implementors",
                                    
                                    Implementors);

                association_map.put("LocalizedAttributes",
                                    
                                    LocalizedAttributes);

                association_map.put("Predecessors",
                                    
                                    Predecessors);

                association_map.put("PrimaryPropertyGroup",
                                    
                                    PrimaryPropertyGroups);

                association_map.put("Properties",
                                    
                                    Properties);

                association_map.put("PropertySets",
                                    
                                    PropertySets);

                association_map.put("ResponsibleParties",
                                    
                                    ResponsibleParties);

                association_map.put("SourceTransformations",
                                    
                                    SourceTransformations);

                association_map.put("SpecSourceTransformations",
                                    
                                    SpecSourceTransformations);

                association_map.put("SpecTargetTransformations",
                                    
                                    SpecTargetTransformations);

                association_map.put("Successors",
                                    
                                    Successors);

                association_map.put("Timestamps",
                                    
                                    Timestamps);

                association_map.put("Trees",
                                    
                                    Trees);

                association_map.put("UsedByPrototypes",
                                    
                                    UsedByPrototypes);

                association_map.put("Variables",
                                    
                                    Variables);

                return association_map;
    }

    /**
     * Uses the same keys as getAssocs but includes only non-null lists, so a step whose lists were
     * never touched yields an empty map. Nothing is fetched here, and a list that has not been
     * loaded is simply absent rather than mapped to null.
     */
    public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException    {
	Map<String,AssociationList> association_map = MapPool.getMap();

        		if(Changes != null)
        		{
                                        association_map.put("Changes",
    
                                        Changes);
        		}
          
        		if(CustomAssociations != null)
        		{
                                        association_map.put("CustomAssociations",
    
                                        CustomAssociations);
        		}
          
        		if(Keywords != null)
        		{
                                        association_map.put("Keywords",
    
                                        Keywords);
        		}
          
        		if(Notes != null)
        		{
                                        association_map.put("Notes",
    
                                        Notes);
        		}
          
        		if(Prompts != null)
        		{
                                        association_map.put("Prompts",
    
                                        Prompts);
        		}
          
        		if(ReferencedObjects != null)
        		{
                                        association_map.put("ReferencedObjects",
    
                                        ReferencedObjects);
        		}
          
        		if(TargetTransformations != null)
        		{
                                        association_map.put("TargetTransformations",
    
                                        TargetTransformations);
        		}
          
        		if(TSObjectNamespaces != null)
        		{
                                        association_map.put("TSObjectNamespace",
    
                                        TSObjectNamespaces);
        		}
          
        		if(UsingPrototypes != null)
        		{
                                        association_map.put("UsingPrototype",
    
                                        UsingPrototypes);
        		}
          
        		if(AccessControls != null)
        		{
                                        association_map.put("AccessControls",
    
                                        AccessControls);
        		}
          
        		if(Documents != null)
        		{
                                        association_map.put("Documents",
    
                                        Documents);
        		}
          
        		if(Extensions != null)
        		{
                                        association_map.put("Extensions",
    
                                        Extensions);
        		}
          
        		if(ExternalIdentities != null)
        		{
                                        association_map.put("ExternalIdentities",
    
                                        ExternalIdentities);
        		}
          
        		if(Groups != null)
        		{
                                        association_map.put("Groups",
    
                                        Groups);
        		}
          
        		if(Implementors != null)
        		{
                                        association_map.put("Implementors",
    
                                        Implementors);
        		}
          
        		if(LocalizedAttributes != null)
        		{
                                        association_map.put("LocalizedAttributes",
    
                                        LocalizedAttributes);
        		}
          
        		// Predecessors appears here only after a getter or setter in this class has given
        		// the field a value.
        		if(Predecessors != null)
        		{
                                        association_map.put("Predecessors",
    
                                        Predecessors);
        		}
          
        		if(PrimaryPropertyGroups != null)
        		{
                                        association_map.put("PrimaryPropertyGroup",
    
                                        PrimaryPropertyGroups);
        		}
          
        		if(Properties != null)
        		{
                                        association_map.put("Properties",
    
                                        Properties);
        		}
          
        		if(PropertySets != null)
        		{
                                        association_map.put("PropertySets",
    
                                        PropertySets);
        		}
          
        		if(ResponsibleParties != null)
        		{
                                        association_map.put("ResponsibleParties",
    
                                        ResponsibleParties);
        		}
          
        		if(SourceTransformations != null)
        		{
                                        association_map.put("SourceTransformations",
    
                                        SourceTransformations);
        		}
          
        		if(SpecSourceTransformations != null)
        		{
                                        association_map.put("SpecSourceTransformations",
    
                                        SpecSourceTransformations);
        		}
          
        		if(SpecTargetTransformations != null)
        		{
                                        association_map.put("SpecTargetTransformations",
    
                                        SpecTargetTransformations);
        		}
          
        		if(Successors != null)
        		{
                                        association_map.put("Successors",
    
                                        Successors);
        		}
          
        		if(Timestamps != null)
        		{
                                        association_map.put("Timestamps",
    
                                        Timestamps);
        		}
          
        		if(Trees != null)
        		{
                                        association_map.put("Trees",
    
                                        Trees);
        		}
          
        		if(UsedByPrototypes != null)
        		{
                                        association_map.put("UsedByPrototypes",
    
                                        UsedByPrototypes);
        		}
          
        		if(Variables != null)
        		{
                                        association_map.put("Variables",
    
                                        Variables);
        		}
          
                return association_map;
    }

    /**
     * Routes an incoming list to the typed setter named by the list's own association name, so the
     * list decides where it goes. Matching uses String.equals, which is exact and case-sensitive,
     * and the first match returns at once, so at most one setter runs. The plural
     * "TSObjectNamespaces" that getAssocsWA writes does not match here and falls through to the
     * error message.
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException    {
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

	// Goes through the one-argument setter, so whether this object is marked changed depends on
	// the state the incoming list already carries.
	if(associationName.equals("Predecessors"))
	{	
		setPredecessors(inList);	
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

	if(associationName.equals("Successors"))
	{	
		setSuccessors(inList);	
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
	}

	    // default to logging errors when no associationName is found
	    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Looks up a list by the same names setMdObjectAssociation accepts and returns it through the
     * getter with fGoToServer set to false, so this path never forces a refetch. For Predecessors
     * and Successors, a missing list is created empty locally, and an existing list is returned as
     * is without the delta merge done by the no-argument getters.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException , MdException   {
	if(associationName.equals("Changes"))
	{
		return getChanges(false);
	}
	if(associationName.equals("CustomAssociations"))
	{
		return getCustomAssociations(false);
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
	if(associationName.equals("Predecessors"))
	{
		return getPredecessors(false);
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
	if(associationName.equals("Successors"))
	{
		return getSuccessors(false);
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
	}
	// default to logging errors when no associationName is found
	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	// Reached only when no name matched and the error has been printed, so callers passing an
	// unknown name receive null instead of an exception.
	return null;
    }

   /**
    * Holds the same lists as getAssocs, null ones included, but keyed by field name. The three
    * lists that getAssocs files under singular keys appear here as TSObjectNamespaces,
    * UsingPrototypes and PrimaryPropertyGroups. Those three keys are not recognised by
    * getMdObjectAssociation or setMdObjectAssociation, which expect the singular forms.
    */
   public Map<String,AssociationList> getAssocsWA() throws RemoteException {
	Map<String,AssociationList> association_map = MapPool.getMap();

                association_map.put("Changes",
                                    
                                    Changes);

                association_map.put("CustomAssociations",
                                    
                                    CustomAssociations);

                association_map.put("Keywords",
                                    
                                    Keywords);

                association_map.put("Notes",
                                    
                                    Notes);

                association_map.put("Prompts",
                                    
                                    Prompts);

                association_map.put("ReferencedObjects",
                                    
                                    ReferencedObjects);

                association_map.put("TargetTransformations",
                                    
                                    TargetTransformations);

                // This key is plural, unlike the singular "TSObjectNamespace" used by getAssocs
                // and by both dispatch methods.
                association_map.put("TSObjectNamespaces",
                                    
                                    TSObjectNamespaces);

                association_map.put("UsingPrototypes",
                                    
                                    UsingPrototypes);

                association_map.put("AccessControls",
                                    
                                    AccessControls);

                association_map.put("Documents",
                                    
                                    Documents);

                association_map.put("Extensions",
                                    
                                    Extensions);
		association_map.put("ExternalIdentities",
							ExternalIdentities);
                association_map.put("Groups",
                                    
                                    Groups);
		association_map.put("Implementors",
							Implementors);
		association_map.put("LocalizedAttributes",
							LocalizedAttributes);
                association_map.put("Predecessors",
                                    
                                    Predecessors);

                association_map.put("PrimaryPropertyGroups",
                                    
                                    PrimaryPropertyGroups);

                association_map.put("Properties",
                                    
                                    Properties);

                association_map.put("PropertySets",
                                    
                                    PropertySets);

                association_map.put("ResponsibleParties",
                                    
                                    ResponsibleParties);
                association_map.put("SourceTransformations",
                                    
                                    SourceTransformations);

                association_map.put("SpecSourceTransformations",
                                    
                                    SpecSourceTransformations);
                association_map.put("SpecTargetTransformations",
                                    
                                    SpecTargetTransformations);

                association_map.put("Successors",
                                    
                                    Successors);

                association_map.put("Timestamps",
                                    
                                    Timestamps);

                association_map.put("Trees",
                                    
                                    Trees);

                association_map.put("UsedByPrototypes",
                                    
                                    UsedByPrototypes);

                association_map.put("Variables",
                                    
                                    Variables);

                return association_map;
    }

       //
        // Association Getters
        //
        public AssociationList getPredecessors() throws RemoteException, MdException    {
		// Loads the list from the server on first use. Later calls return the cached list unless
		// it reports isGoToServerForAssoc(). In that case a fresh server copy is merged into the
		// local list rather than replacing it, so local additions and recorded deletions survive.
		if(Predecessors == null)
		{
                        Predecessors = getAssociatedObjects("PredecessorDependencies-Predecessors", "Predecessors", false, "0*0*00",  this);
		} else { // check for use delta
				if(Predecessors.isGoToServerForAssoc())
				{
					// Holds on to the local list, which may contain unsaved additions and a record
					// of deleted items, while the field points at the fresh server copy during the
					// merge.
					AssociationList tempList = Predecessors;
					Predecessors =  getAssociatedObjects("PredecessorDependencies-Predecessors", "Predecessors",false,"0*0*00",this);

					// Walks the server list backwards and inserts each kept object at position 0.
					// Server objects therefore end up at the front in server order, followed by
					// local objects the server lacks. Example: local is [A, X], server is [A, B,
					// C], and C's FQID is in the local deleted items. C is skipped, B gives [B, A,
					// X], and A is moved to give [A, B, X].
					for(int i=Predecessors.size()-1;i>=0;i--)
					{
							CMetadata lObject = (CMetadata)Predecessors.get(i);

							if (tempList.contains(lObject))
							{
								// Removing and then reinserting moves an object the local list
								// already holds to the front, so it keeps a single copy instead of
								// gaining a duplicate.
								tempList.removeElement(lObject,false);
								tempList.insertElementAt(lObject,0,false);
							}
							else
							{
								// An object the server still returns but that was deleted locally
								// stays out, so a pending deletion is not undone. A null
								// deleted-items record means nothing was deleted, and every new
								// server object is then added.
								if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
								{
									tempList.insertElementAt(lObject,0,false);
								}
							}

					}

						 // The field goes back to the merged local list. The server copy served
						 // only as a source for the merge and is dropped here.
						 Predecessors = tempList;
						 Predecessors.resetState(32);
				 }
		}

		// Fills in the type, parent and property string only on a list that has no type yet, so a
		// list already set up keeps its settings. Every Predecessors path in this class uses the
		// same type and property string, "PredecessorDependencies-Predecessors" and "0*0*00".
		if(     Predecessors != null && Predecessors.getAssociationType() == null )
                {
                        Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
                        Predecessors.setIsPredAssoc(false);
                        Predecessors.setParent(this);
			    Predecessors.setProperties("0*0*00");
                }

		return Predecessors;

    }

    /**
     * Applies the same load-or-merge logic as getPredecessors() to the successor list.
     */
    public AssociationList getSuccessors() throws RemoteException, MdException    {
		if(Successors == null)
		{
                        Successors = getAssociatedObjects("SuccessorDependencies-Successors", "Successors", false, "0*0*00",  this);
		} else { // check for use delta
				if(Successors.isGoToServerForAssoc())
				{
					AssociationList tempList = Successors;
					Successors =  getAssociatedObjects("SuccessorDependencies-Successors", "Successors",false,"0*0*00",this);

					for(int i=Successors.size()-1;i>=0;i--)
					{
							CMetadata lObject = (CMetadata)Successors.get(i);

							if (tempList.contains(lObject))
							{
								tempList.removeElement(lObject,false);
								tempList.insertElementAt(lObject,0,false);
							}
							else
							{
								// A successor deleted locally stays deleted even if the server
								// still returns it. New server successors are put ahead of
								// local-only ones, in server order.
								if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
								{
									tempList.insertElementAt(lObject,0,false);
								}
							}

					}

						 Successors = tempList;
						 Successors.resetState(32);
				 }
		}

		if(     Successors != null && Successors.getAssociationType() == null )
                {
                        Successors.setAssociationType("SuccessorDependencies-Successors");
                        Successors.setIsPredAssoc(false);
                        Successors.setParent(this);
			    Successors.setProperties("0*0*00");
                }

		return Successors;

    }

        /**
         * With fGoToServer true, the list is always refetched and replaces the field outright,
         * discarding unsaved local changes instead of merging them as getPredecessors() does. With
         * false, nothing is fetched, and a missing list is created empty so the result is never
         * null.
         */
        public AssociationList getPredecessors(boolean fGoToServer) throws RemoteException, MdException    {
		if(fGoToServer)
		{
                        Predecessors = getAssociatedObjects("PredecessorDependencies-Predecessors", "Predecessors", false, "0*0*00",  this);
		}
                else if(Predecessors == null)
                {

                        // Built with the same arguments as the server fetch, so the empty list is
                        // set up exactly like a loaded one and needs no further stamping below.
                        Predecessors = new AssociationList("PredecessorDependencies-Predecessors", "Predecessors", false, "0*0*00",  this);
                }

		if(     Predecessors != null && Predecessors.getAssociationType() == null )
                {
                        Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
                        Predecessors.setIsPredAssoc(false);
                        Predecessors.setParent(this);
			Predecessors.setProperties("0*0*00");
                }

		return Predecessors;

    }

        /**
         * Makes the same choice between a forced refetch and a local empty list as
         * getPredecessors(boolean), applied to successors.
         */
        public AssociationList getSuccessors(boolean fGoToServer) throws RemoteException, MdException    {
		if(fGoToServer)
		{
                        Successors = getAssociatedObjects("SuccessorDependencies-Successors", "Successors", false, "0*0*00",  this);
		}
                else if(Successors == null)
                {

                        Successors = new AssociationList("SuccessorDependencies-Successors", "Successors", false, "0*0*00",  this);
                }

		if(     Successors != null && Successors.getAssociationType() == null )
                {
                        Successors.setAssociationType("SuccessorDependencies-Successors");
                        Successors.setIsPredAssoc(false);
                        Successors.setParent(this);
			Successors.setProperties("0*0*00");
                }

		return Successors;

    }


        /**
         * Replaces the list. If the new list has no type yet, it is set up and
         * updateOppositeSideAssn() is called. A list that already has a type is taken as is, with
         * no opposite-side update. A null list only clears the field and marks nothing.
         */
        public void setPredecessors(AssociationList list) throws RemoteException    {
                Predecessors = list;
		if(Predecessors != null)
		{
			if(     Predecessors.getAssociationType() == null )
			{
					Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
					Predecessors.setIsPredAssoc(false);
					Predecessors.setParent(this);
                                       Predecessors.setProperties("0*0*00");
                                       Predecessors.updateOppositeSideAssn();
			}

			// mark changed state
			if((Predecessors.getState() & 0x01) <= 0 && Predecessors.getState() != 0)
			{
			  // Marks the object only when the list's state is non-zero with the low bit clear.
			  // State 32 gives 32 & 1 = 0 and marks this object changed. State 1 or 33 has the bit
			  // set and state 0 is excluded, so neither of those marks it.
			  setState(1);
			  // Registers this object, not the list, in the change list once its own state has
			  // become 1.
			  addElementToChangeList(this);
			}
		}
    }

/**
 * Takes the list's state from the caller, and the decision to mark uses that parameter rather than
 * the list. Any state other than 1, including 0, marks this object changed, and this happens even
 * when the list is null.
 */
public void setPredecessors(AssociationList list , int state) throws RemoteException
{
        Predecessors = list;

        if(     Predecessors != null && Predecessors.getAssociationType() == null )
        {
                Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
                Predecessors.setIsPredAssoc(false);
                Predecessors.setParent(this);
               Predecessors.setProperties("0*0*00");
               Predecessors.updateOppositeSideAssn();
        }

        // mark changed state
        if(state != 0x01)
        {
          setState(1);
          addElementToChangeList(this);
        }

        // The caller's state is applied to the list last, after the setup above, and only when
        // there is a list to hold it.
        if (Predecessors != null)
        {
          Predecessors.setState(state);
        }
}

/**
 * Follows the same rules as setPredecessors(AssociationList) for the successor list, including the
 * opposite-side update only for a list without a type.
 */
public void setSuccessors(AssociationList list) throws RemoteException    {
                Successors = list;
		if(Successors != null)
		{
			if(     Successors.getAssociationType() == null )
			{
					Successors.setAssociationType("SuccessorDependencies-Successors");
					Successors.setIsPredAssoc(false);
					Successors.setParent(this);
                                       Successors.setProperties("0*0*00");
                                       Successors.updateOppositeSideAssn();
			}

			// mark changed state
			if((Successors.getState() & 0x01) <= 0 && Successors.getState() != 0)
			{
			  // Uses the same marking rule as for predecessors: a non-zero list state with bit
			  // 0x01 clear, such as 32, marks this object changed.
			  setState(1);
			  addElementToChangeList(this);
			}
		}
	}

/**
 * Follows the same rules as setPredecessors(AssociationList, int). Any state parameter other than
 * 1 marks this object changed, whether or not a list is given.
 */
public void setSuccessors(AssociationList list , int state) throws RemoteException
{
        Successors = list;

        if(     Successors != null && Successors.getAssociationType() == null )
        {
                Successors.setAssociationType("SuccessorDependencies-Successors");
                Successors.setIsPredAssoc(false);
                Successors.setParent(this);
               Successors.setProperties("0*0*00");
               Successors.updateOppositeSideAssn();
        }

        // mark changed state
        if(state != 0x01)
        {
          setState(1);
          addElementToChangeList(this);
        }

        // The marking above has already happened regardless of the list, so a null list changes
        // only the field and this object's state.
        if (Successors != null)
        {
          Successors.setState(state);
        }
}



}
