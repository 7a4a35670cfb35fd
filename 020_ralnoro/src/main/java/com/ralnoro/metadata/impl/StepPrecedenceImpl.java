/*
 * Implements a metadata object type that adds two association lists, Predecessors and Successors,
 * to the attributes and associations it inherits from SecondaryTypeImpl. getAttrs, setAttrs,
 * getUpdatedAttrs and getAttrsStates move the scalar attributes to and from string-keyed maps
 * taken from MapPool. getAssocs, getPopulatedAssocs, getAssocsWA, setMdObjectAssociation and
 * getMdObjectAssociation translate association names into fields and back. The Predecessors and
 * Successors getters either fetch a list through getAssociatedObjects, merging it into a stale
 * local list, or create an empty one. The setters give a list its association type, parent and
 * property string, and mark this object changed through setState(1) and addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.StepPrecedence;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 *  A StepPrecedence object defines dependency relationships between
 *  a pair of transformations
 * Implementation Class For StepPrecedence Object in the SAS Metadata Repository
 * <BR>  StepPrecedenceImpl inherits SecondaryTypeImpl
 * 		 and implements StepPrecedence.
 */
@Deprecated
public class StepPrecedenceImpl extends SecondaryTypeImpl
  implements StepPrecedence{

  /**   The set of StepPrecedence objects that represent the step
   *   precedence dependencies of which a given TransformationStep is the successor.
   **/
  protected AssociationList Predecessors;

  /**   The set of StepPrecedence objects that represent the step
   *   precedence dependencies of which a given TransformationStep is the predecessor.
   **/
  protected AssociationList Successors;

  /**
   * Delegates wholly to the superclass; this type adds no required objects of its own.
   */
  public void initializeRequiredObjects(){
    super.initializeRequiredObjects();
  }
  /**
   * Delegates wholly to the superclass; neither list declared here is set up by this call.
   */
  public void initializePredObjects(){
    super.initializePredObjects();
  }
  /**
   * Resets the inherited state first, then the two lists declared here, and finally sets this
   * object's own state to 0, which clears the value 1 that the setters below use to mark it
   * changed.
   */
  public void resetStates(){
    super.resetStates();

    // The lists are created lazily by the getters and setters, so a list that was never fetched or
    // assigned is still null and is skipped rather than reset.
    if (Predecessors != null){
      Predecessors.resetState(1,true);
    }
    if (Successors != null){
      Successors.resetState(1,true);
    }
    setState(0);
  }
  /**
   * Builds the full attribute map: all eight keys are always put, even when the field holds null,
   * so callers see every attribute name; UsageVersion is the only non-string field and goes
   * through Double.toString, e.g. 1000000.0 becomes "1000000.0".
   */
  public Map<String, String> getAttrs()  {
      // MapPool.instance() is called before MapPool.getMap(), the same order every map-building
      // method in this class keeps.
      MapPool.instance();
      Map<String, String> attribute_map = MapPool.getMap();

/*	  Name */ 	attribute_map.put("Name",m_strName);
/*	  Desc */ 	attribute_map.put("Desc",m_strDesc);
/*	  Id */ 	attribute_map.put("Id",m_strFQID);
/*	  MetadataCreated */ 	attribute_map.put("MetadataCreated",m_strMetadataCreated);
/*	  MetadataUpdated */ 	attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
/*    LockedBy    */        attribute_map.put("LockedBy",LockedBy);
/*     ChangeState */        attribute_map.put("ChangeState",ChangeState);
/*     UsageVersion */       attribute_map.put("UsageVersion",Double.toString(UsageVersion));

	return attribute_map;
  }
  public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

      // Copies up to eight known attributes from the map into this object, passing each one's
      // value and state to the matching setter; a key that is absent leaves its field unchanged,
      // and keys other than these eight are ignored.
      MdObjectAttribute nameAttr = attrMap.get("Name");

            if (nameAttr != null)
                setName(nameAttr.getAttributeValue(), nameAttr.getAttributeState());

                nameAttr = null;

                // Desc is handled exactly like Name: looked up, applied only if present, and the
                // setter receives the attribute's own state rather than a fixed one.
                MdObjectAttribute descAttr = attrMap.get("Desc");

                    if (descAttr != null)
                        setDesc(descAttr.getAttributeValue(), descAttr.getAttributeState());

                        descAttr = null;

                        // Id is applied through setId with its incoming state, although
                        // getAttrsStates later reports Id with a fixed state instead of that one.
                        MdObjectAttribute idAttr = attrMap.get("Id");

                            if (idAttr != null)
                                setId(idAttr.getAttributeValue(), idAttr.getAttributeState());

                                idAttr = null;

                                MdObjectAttribute metadataCreatedAttr = attrMap.get("MetadataCreated");

                                    if (metadataCreatedAttr != null)
                                        setMetadataCreated(metadataCreatedAttr.getAttributeValue(), metadataCreatedAttr.getAttributeState());

                                        metadataCreatedAttr = null;

                                        MdObjectAttribute metadataUpdatedAttr = attrMap.get("MetadataUpdated");

                                            if (metadataUpdatedAttr != null)
                                                setMetadataUpdated(metadataUpdatedAttr.getAttributeValue(), metadataUpdatedAttr.getAttributeState());

                                                metadataUpdatedAttr = null;

                                                // LockedBy and ChangeState follow the same
                                                // lookup-then-set pattern, each with its own state
                                                // from the map.
                                                MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");

                                                    if (LockedByAttr != null)
                                                        setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());

                                                        LockedByAttr = null;

                                                        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");

                                                            if (ChangeStateAttr != null)
                                                                setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());

                                                                ChangeStateAttr = null;

                                                                // UsageVersion arrives as the attribute's string
                                                                // value and is handed on unchanged; getAttrs turns
                                                                // the numeric field back into a string with
                                                                // Double.toString.
                                                                MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");

                                                                    if (UsageVersionAttr != null)
                                                                        setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());

                                                                        UsageVersionAttr = null;

    }
    /**
     * Returns only attributes whose state is exactly 1. Only five of them can appear at all (Name,
     * Desc, LockedBy, ChangeState, UsageVersion), so Id, MetadataCreated and MetadataUpdated are
     * never included. Example: with only m_strDescState equal to 1, the map holds the single entry
     * "Desc". If no state is 1, the map is empty.
     */
    public Map<String, String> getUpdatedAttrs()   {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

          //  Attributes in the changed state are added to the attribute_map
            if  ( (m_strNameState == 1 ))
            /* Name */    attribute_map.put("Name", m_strName);
            // A state of 2, or any value other than 1, does not count as changed here, so such an
            // attribute is left out.
            if  ( (m_strDescState == 1 ))
            /* Desc */ attribute_map.put("Desc", m_strDesc);
            if  ( (LockedByState == 1 ))
                /*  LockedBy    */        attribute_map.put("LockedBy",LockedBy);
            if  ( (ChangeStateState == 1 ))
                /*     ChangeState */        attribute_map.put("ChangeState",ChangeState);
            if  ( (UsageVersionState == 1 ))
                /*     UsageVersion */       attribute_map.put("UsageVersion",Double.toString(UsageVersion));

            return attribute_map;

    }
    /**
     * Reports every attribute's state under the same eight keys as getAttrs, boxed through
     * Converter.toInteger.
     */
    public  Map<String, Integer> getAttrsStates()   {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

      //  All attributes are added to the attribute_map with their state
          attribute_map.put("Name",Converter.toInteger(m_strNameState));
          attribute_map.put("Desc",Converter.toInteger(m_strDescState));
          // Id always reports state 2, whatever state setId was given, unlike the other seven,
          // which report their stored state fields.
          attribute_map.put("Id",Converter.toInteger(2));
          attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
          attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
          attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
          attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
          attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));

          return attribute_map;
  }
  /**
   * Maps every association name to its field, including fields that are still null, so a caller
   * can't tell an empty association from one that was never loaded. Three keys are singular while
   * their fields are plural (TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup); these
   * spellings are the ones setMdObjectAssociation and getMdObjectAssociation accept.
   */
  public Map<String, AssociationList> getAssocs() {
      MapPool.instance();
      Map<String, AssociationList> association_map = MapPool.getMap();

/* AssociationMembers */
	  association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        // Predecessors and Successors are the only fields declared in this class; every other
        // association field used here is inherited.
        association_map.put("Predecessors", Predecessors);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Successors", Successors);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
  }

  /**
   * Uses the same keys as getAssocs but leaves out every association whose field is null. Example:
   * if only Keywords and Successors have been created, the map has exactly those two entries,
   * whereas getAssocs would return all 29 keys.
   */
  public Map<String, AssociationList> getPopulatedAssocs() {
      MapPool.instance();
      Map<String, AssociationList> association_map = MapPool.getMap();

  	 if (Changes != null){
          association_map.put("Changes", Changes);
        }

	 if (CustomAssociations != null){
          association_map.put("CustomAssociations", CustomAssociations);
        }

	 if (Keywords != null){
          association_map.put("Keywords", Keywords);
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
          association_map.put("TargetTransformations", TargetTransformations);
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

	 // Predecessors becomes non-null once any getter or setter for it has run, because
	 // getPredecessors(false) creates an empty list instead of leaving null.
	 if (Predecessors != null){
          association_map.put("Predecessors", Predecessors);
        }

	 if (PrimaryPropertyGroups != null){
          association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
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
          association_map.put("SourceTransformations", SourceTransformations);
        }

	 if (SpecSourceTransformations != null){
          association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }

	 if (SpecTargetTransformations != null){
          association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }

	 if (Successors != null){
          association_map.put("Successors", Successors);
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
     * Routes a list to its setter by the association name the list carries, compared
     * case-sensitively in a chain of equals checks; the first match sets the field and returns. A
     * null inList throws NullPointerException at getAssociationName before any check.
     */
    public void setMdObjectAssociation(AssociationList inList){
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

	// The list's name must be the singular TSObjectNamespace; the plural key used by getAssocsWA
	// matches nothing here and would reach the error line below.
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

	// Goes to the one-argument setPredecessors, which marks this object changed only when the
	// list's state is nonzero and lacks the 1 bit.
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

	// Goes to the one-argument setSuccessors, which applies the same state test as
	// setPredecessors.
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

	// Reached only when no name matched: nothing is thrown, the list is not stored anywhere, and
	// the caller gets no signal apart from this printed line.
	Util.printOutputln("ERROR: " + " No association Found for Name: "+ associationName);
    }

    /**
     * Looks up an association by the same names that setMdObjectAssociation accepts, always
     * calling the getter with false, so the server is never contacted here. An unknown name prints
     * an error and returns null, so callers must check for null.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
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

	// getPredecessors(false) returns the existing list or creates an empty one, so this name never
	// yields null even when nothing has been loaded.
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

	// Like Predecessors, Successors comes back as the existing list or a new empty one, never a
	// freshly fetched one.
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

	// Falls through here only for unmatched names; the null return is the caller's only signal
	// that the name was not recognised.
	Util.printOutputln("ERROR: " + " No association Found for Name: "+ associationName);
	return null;
    }
    /**
     * Same content as getAssocs, nulls included, but three keys use plural spellings
     * (TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups) that setMdObjectAssociation and
     * getMdObjectAssociation do not recognise, so keys from this map can't all be passed back to
     * them.
     */
    public  Map<String, AssociationList> getAssocsWA()  { //WA stands for In Working Area
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

  	 	 association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Predecessors", Predecessors);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Successors", Successors);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;

    }
    /**
     * There are three paths. A null field is filled from the server. An existing list that reports
     * isGoToServerForAssoc is refetched and merged into the old list. Any other existing list is
     * returned unchanged. Whatever list results gets its type, parent and properties set if it has
     * no association type yet.
     */
    public AssociationList getPredecessors()
              throws MdException {
        if (Predecessors == null) { //not retrieved
      Predecessors = this.getAssociatedObjects("PredecessorDependencies-Predecessors",
                                                 "Predecessors", false,
                                                 "0*0*00", this);
    } else if (Predecessors.isGoToServerForAssoc()){ //retrieved and stale
    // The old list is kept because it holds local additions and the record of deleted items; the
    // fresh list only contributes what the server now returns.
    AssociationList tempList = Predecessors;
      Predecessors = this.getAssociatedObjects("PredecessorDependencies-Predecessors",
                                                 "Predecessors", false,
                                                 "0*0*00", this);

      CMetadata lObject;
      // Walks the fresh list from last to first and puts each item at index 0, so server items end
      // up at the front in server order. Example: server returns [A,B] and the old list is [B,C].
      // At i=1, B is already present, so it is moved to the front, giving [B,C]. At i=0, A is new
      // and not deleted, giving [A,B,C], with the local-only C kept at the end.
      for (int i = Predecessors.size() - 1; i >= 0; i--) {
        lObject = (CMetadata) Predecessors.get(i);
        if (tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject, 0,false);
        } else {
            // A server item whose FQID is among the old list's deleted items is not re-added, so a
            // removal made locally is not undone by the refetch.
            if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                tempList.insertElementAt(lObject, 0, false);
        }
      }
      // The field points back to the merged old list, so references to it held elsewhere stay
      // valid after the refresh.
      Predecessors = tempList;

      Predecessors.resetState(32);


      }
      //Predecessors set before assoc type, parent & props
      if (Predecessors != null && Predecessors.getAssociationType()==null)  {
      // Gives the list its association type, parent and property string only when the type is
      // unset, so a list already set up is not touched again on later calls.
      Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
      Predecessors.setIsPredAssoc(false);
      Predecessors.setParent(this);
      Predecessors.setProperties("0*0*00");
      }

    return Predecessors;
  }

  /**
   * Follows the same three paths and the same merge as getPredecessors, using the
   * SuccessorDependencies-Successors type instead.
   */
  public AssociationList getSuccessors()
              throws MdException {
        if (Successors == null) { //not retrieved
      Successors = this.getAssociatedObjects("SuccessorDependencies-Successors",
                                                 "Successors", false,
                                                 "0*0*00", this);
    } else if (Successors.isGoToServerForAssoc()){ //retrieved and stale
    AssociationList tempList = Successors;
      Successors = this.getAssociatedObjects("SuccessorDependencies-Successors",
                                                 "Successors", false,
                                                 "0*0*00", this);

      CMetadata lObject;
      // Same reverse walk as in getPredecessors: items inserted at index 0 keep the server's order
      // at the front, ahead of local-only items.
      for (int i = Successors.size() - 1; i >= 0; i--) {
        lObject = (CMetadata) Successors.get(i);
        if (tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject, 0,false);
        } else {
            // Successors whose FQID the old list records as deleted stay out of the merged list.
            if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                tempList.insertElementAt(lObject, 0, false);
        }
      }
      Successors = tempList;

      Successors.resetState(32);


      }
      //Successors set before assoc type, parent & props
      if (Successors != null && Successors.getAssociationType()==null)  {
      Successors.setAssociationType("SuccessorDependencies-Successors");
      Successors.setIsPredAssoc(false);
      Successors.setParent(this);
      Successors.setProperties("0*0*00");
      }

    return Successors;
  }
   /**
    * With true, the field is always replaced by the server result with no merge, so unsaved local
    * changes in the previous list are dropped, unlike the no-argument getter. With false, the
    * server is never contacted: an existing list is returned, or an empty one is built from the
    * same type, name, flag and property arguments.
    */
   public AssociationList getPredecessors(boolean fGoToServer)throws MdException {
      if (fGoToServer){
        Predecessors = this.getAssociatedObjects("PredecessorDependencies-Predecessors",
                                                   "Predecessors", false,
                                                   "0*0*00", this);
      }else if (Predecessors == null){
        Predecessors = new AssociationList("PredecessorDependencies-Predecessors","Predecessors", false,"0*0*00",this);
      }
      // Needed mainly for the server path, since the list built in the false branch is constructed
      // from the same association type.
      if (Predecessors != null && Predecessors.getAssociationType()==null){
        Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
        Predecessors.setIsPredAssoc(false);
        Predecessors.setParent(this);
        Predecessors.setProperties("0*0*00");
      }
      return Predecessors;
    }
  /**
   * Same true/false behaviour as getPredecessors(boolean): true replaces Successors without
   * merging, false returns or creates a local list.
   */
  public AssociationList getSuccessors(boolean fGoToServer)throws MdException {
      if (fGoToServer){
        Successors = this.getAssociatedObjects("SuccessorDependencies-Successors",
                                                   "Successors", false,
                                                   "0*0*00", this);
      }else if (Successors == null){
        Successors = new AssociationList("SuccessorDependencies-Successors","Successors", false,"0*0*00",this);
      }
      if (Successors != null && Successors.getAssociationType()==null){
        Successors.setAssociationType("SuccessorDependencies-Successors");
        Successors.setIsPredAssoc(false);
        Successors.setParent(this);
        Successors.setProperties("0*0*00");
      }
      return Successors;
    }
  /**     Set the list of associated objects-  Predecessors
   * @param list = listed objects are the Predecessors objects **/
   public void setPredecessors(AssociationList list){
     // The field is replaced first, even with null; a null list simply clears the association and
     // never marks this object changed.
     Predecessors = list;
     if (Predecessors != null ){
       // updateOppositeSideAssn runs only for a list that arrives without an association type,
       // together with the rest of its setup.
       if (Predecessors.getAssociationType()==null){
         Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
         Predecessors.setIsPredAssoc(false);
         Predecessors.setParent(this);
         Predecessors.setProperties("0*0*00");
         Predecessors.updateOppositeSideAssn();
       }
       // Example states: 2 gives 2 & 1 = 0, and 2 is nonzero, so this object is marked changed and
       // added to its own change list; 1 or 3 has the 1 bit and is skipped; 0 is skipped as well.
       if (((Predecessors.getState() & 1)<=0) && Predecessors.getState()!=0){
         //mark this object changed unless the list is flagged changed or has state 0
          this.setState(1);
          this.addElementToChangeList(this);
       }
     }
    }

     /**
      * Uses the opposite test from the one-argument setter: this object is marked changed whenever
      * the given state is not 1, e.g. state 0 marks it while state 1 does not. The list's own
      * state is then overwritten with the argument.
      */
     public void setPredecessors(AssociationList list, int state){
     Predecessors = list;
     if (Predecessors != null && Predecessors.getAssociationType()==null)  {
        Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
        Predecessors.setIsPredAssoc(false);
        Predecessors.setParent(this);
        Predecessors.setProperties("0*0*00");
        Predecessors.updateOppositeSideAssn();
      }
      // This check ignores the list, so passing null with any state other than 1 still marks this
      // object changed.
      if (state != 1 )  {
          //mark this object as changed
          this.setState(1);
          this.addElementToChangeList(this);
      }
      if (Predecessors != null){
        // Runs after the change marking, so the list ends up holding exactly the state the caller
        // passed.
        Predecessors.setState(state);
      }
    }
   public void setSuccessors(AssociationList list){
     // Mirrors setPredecessors: null clears the field without marking a change, and an untyped
     // list gets the SuccessorDependencies-Successors setup and updateOppositeSideAssn.
     Successors = list;
     if (Successors != null ){
       if (Successors.getAssociationType()==null){
         Successors.setAssociationType("SuccessorDependencies-Successors");
         Successors.setIsPredAssoc(false);
         Successors.setParent(this);
         Successors.setProperties("0*0*00");
         Successors.updateOppositeSideAssn();
       }
       // Same state test as in setPredecessors: for example, state 2 marks this object changed,
       // while states 0, 1 and 3 do not.
       if (((Successors.getState() & 1)<=0) && Successors.getState()!=0){
         //mark this object changed unless the list is flagged changed or has state 0
          this.setState(1);
          this.addElementToChangeList(this);
       }
     }
    }

     /**
      * Mirrors the two-argument setPredecessors: any state other than 1 marks this object changed,
      * and a non-null list then takes the given state.
      */
     public void setSuccessors(AssociationList list, int state){
     Successors = list;
     if (Successors != null && Successors.getAssociationType()==null)  {
        Successors.setAssociationType("SuccessorDependencies-Successors");
        Successors.setIsPredAssoc(false);
        Successors.setParent(this);
        Successors.setProperties("0*0*00");
        Successors.updateOppositeSideAssn();
      }
      if (state != 1 )  {
          //mark this object as changed
          this.setState(1);
          this.addElementToChangeList(this);
      }
      // The null check matters because the field may have just been set to null, and the state can
      // only be stored on an existing list.
      if (Successors != null){
        Successors.setState(state);
      }
    }
}
