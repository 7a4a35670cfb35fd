/*
 * Represents a remote metadata object of the Select kind. It adds two integer flags,
 * IsParseAllowed and IsSubstitutionAllowed, and four owned clause lists (group-by, having,
 * order-by, where) on top of the classifier-map model. Callers reach attributes and associations
 * either through typed getters and setters or through string-keyed maps; getAttrs, setAttrs,
 * setMdObjectAssociation and getMdObjectAssociation translate those names into the typed calls.
 * The setters record edits by writing a state value, calling setState(1) and adding the object to
 * the change list; getUpdatedAttrs reports state-1 attributes and resetStates clears the marks.
 * Clause lists load lazily through getAssociatedObjects and, when a list asks for a refresh, merge
 * with their local contents.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.GroupByClause;
import com.ralnoro.metadata.remote.HavingClause;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OrderByClause;
import com.ralnoro.metadata.remote.Select;
import com.ralnoro.metadata.remote.WhereClause;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the Select-specific attributes and clause associations to ClassifierMapImpl. Associations
 * such as Notes, Steps or Trees are not declared in this class: they are only routed here by name,
 * and their fields and typed accessors are reached as inherited members.
 */
public class SelectImpl extends ClassifierMapImpl implements Select {

  //Attributes
  protected int IsParseAllowed = 0; 
  /**
   * Change state of IsParseAllowed. It is 0 until a setter runs, 1 after a one-argument setter,
   * and whatever the two-argument setters pass in. getUpdatedAttrs reports the flag only when this
   * is exactly 1, and resetStates turns any nonzero value into 2.
   */
  protected int IsParseAllowedState = 0; 
  /**
   * Value of the substitution flag, held as an int and written out through Converter.toString. The
   * string setters store 0 for null or empty text and otherwise parse it with Integer.parseInt.
   */
  protected int IsSubstitutionAllowed = 0; 
  /**
   * Change state for IsSubstitutionAllowed, handled exactly like IsParseAllowedState by
   * resetStates, getUpdatedAttrs and getAttrsStates.
   */
  protected int IsSubstitutionAllowedState = 0; 
  
  //Pred Associations
  protected AssociationList GroupByForSelects = null; 
  /**
   * Owned having-clause list. Like the other three clause fields, it stays null until a getter
   * fetches or creates it or a setter assigns it. A null field is skipped by resetStates and left
   * out of getPopulatedAssocs, but getAssocs and getAssocsWA still return it as a null value.
   */
  protected AssociationList HavingForSelects = null; 
  /**
   * Order-by list. Whenever it is stamped, it is paired with the association type
   * OwningSelect-OrderByForSelect and the properties string 110110.
   */
  protected AssociationList OrderByForSelects = null; 
  /**
   * Where-clause list. getWhereForSelect only ever returns its element at index 0, so any further
   * elements are reachable only through the list getters.
   */
  protected AssociationList WhereForSelects = null; 
  
  /**
   * Does no work beyond the implicit superclass constructor. The clause lists start as null and
   * are filled lazily.
   */
  public SelectImpl() throws RemoteException{}
  
  /**
   * Only delegates to the superclass: Select creates no required objects of its own here. The
   * clause lists are built on demand by their getters instead.
   */
  public void initializeRequiredObjects() throws RemoteException  {
    
    super.initializeRequiredObjects();
  
  
  
    }
  
  /**
   * Pure delegation as well. None of the four clause lists is created at this point, so they
   * remain null until first accessed or assigned.
   */
  public void initializePredObjects() throws RemoteException  {
    super.initializePredObjects();
  
    }
  

  // reset attribute, association and object states
  public void resetStates() throws RemoteException {
    // The superclass states are reset first, then the Select-specific ones. The object's own state
    // is forced to 0 as the final step, so that is the last value written regardless of what the
    // earlier resets did.
    super.resetStates();
    
    // Only attribute states that were ever set (nonzero) become 2; untouched ones stay at 0. For
    // example, after setIsParseAllowed(5) the state moves from 1 to 2 here, which also removes the
    // flag from getUpdatedAttrs until it is set again.
    if (IsParseAllowedState != 0)
      setIsParseAllowedState(2);
    // Same rule for the substitution flag: 0 stays 0, and 1 or any other nonzero value becomes 2,
    // written through the state setter, which does not re-mark the object.
    if (IsSubstitutionAllowedState != 0)
      setIsSubstitutionAllowedState(2);
    // Lists never loaded or assigned are null and are skipped. Each loaded clause list gets
    // resetState(1, true) from AssociationList, with the same arguments for all four.
    if (GroupByForSelects != null)
      GroupByForSelects.resetState(1,true);
    if (HavingForSelects != null)
      HavingForSelects.resetState(1,true);
    if (OrderByForSelects != null)
      OrderByForSelects.resetState(1,true);
    if (WhereForSelects != null)
      WhereForSelects.resetState(1,true);
      
    // Clears the object-level flag that every value setter in this class raises with setState(1),
    // so the object starts clean after this call.
    setState(0);
  }


  /**
   * Builds a string view of every attribute with no state filter. Values are read straight from
   * the fields, so the populateAttributes step that the typed getters perform does not run here.
   */
  public Map<String, String>	getAttrs()  throws RemoteException {
      // The map comes from MapPool rather than a constructor call, so callers receive whatever
      // instance the pool supplies and fill it through put.
      Map<String, String> attribute_map = MapPool.getMap();
      attribute_map.put("Name",m_strName);
      attribute_map.put("Desc",m_strDesc);
      attribute_map.put("Id",m_strFQID);
      attribute_map.put("MetadataCreated",m_strMetadataCreated);
      attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
      attribute_map.put("LockedBy",LockedBy);
      attribute_map.put("ChangeState",ChangeState);
      // UsageVersion is the only double and goes through Double.toString, so 1.0 becomes "1.0".
      // The int and flag fields use Converter.toString instead.
      attribute_map.put("UsageVersion",Double.toString(UsageVersion));
      attribute_map.put("PublicType",PublicType);
      attribute_map.put("IsHidden",Converter.toString(IsHidden));
      attribute_map.put("IsActive",Converter.toString(IsActive));
      attribute_map.put("TransformRole",TransformRole);
      attribute_map.put("IsUserDefined",Converter.toString(IsUserDefined));
      // The two Select flags are appended last, with the same keys that setAttrs reads and
      // getAttrsStates reports.
      attribute_map.put("IsParseAllowed",Converter.toString(IsParseAllowed));
      attribute_map.put("IsSubstitutionAllowed",Converter.toString(IsSubstitutionAllowed));
      
      
      return attribute_map;	
  }

  /**
   * Applies only the keys present in attrMap, each through the two-argument setter so the incoming
   * attribute state is kept alongside the value. Absent keys leave their fields untouched, and
   * keys not listed here are ignored without error.
   */
  public void setAttrs(Map<String, MdObjectAttribute> attrMap)  throws RemoteException {
	// MdObjectAttribute carries both value and state, so one map lookup supplies both arguments of
	// each setter call.
	MdObjectAttribute name1 = attrMap.get("Name");
	if(name1!=null)
	  setName(name1.getAttributeValue(),name1.getAttributeState());
	name1 = null;
	MdObjectAttribute desc = attrMap.get("Desc");
	if(desc!=null)
	  setDesc(desc.getAttributeValue(),desc.getAttributeState());
	desc = null;
	MdObjectAttribute id = attrMap.get("Id");
	if(id!=null)
	  setId(id.getAttributeValue(),id.getAttributeState());
	id = null;
	MdObjectAttribute created = attrMap.get("MetadataCreated");
	if(created!=null)
	  setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
	created = null;
	MdObjectAttribute updated = attrMap.get("MetadataUpdated");
	if(updated!=null)
	  setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
	updated = null;
	// LockedBy and ChangeState are inherited fields, set through the same value-plus-state route
	// as Name and Desc above.
	MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
	if(LockedByAttr!=null)
	  setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
	LockedByAttr = null;
	MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
	if(ChangeStateAttr!=null)
	  setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
	ChangeStateAttr = null;
	MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
	if(UsageVersionAttr!=null)
	  setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
	UsageVersionAttr = null;
	MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
	if(PublicTypeAttr!=null)
	  setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
	PublicTypeAttr = null;
	MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
	if(IsHiddenAttr!=null)
	  setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
	IsHiddenAttr = null;
	MdObjectAttribute IsActiveAttr = attrMap.get("IsActive");
	if(IsActiveAttr!=null)
	  setIsActive(IsActiveAttr.getAttributeValue(),IsActiveAttr.getAttributeState());
	IsActiveAttr = null;
	MdObjectAttribute TransformRoleAttr = attrMap.get("TransformRole");
	if(TransformRoleAttr!=null)
	  setTransformRole(TransformRoleAttr.getAttributeValue(),TransformRoleAttr.getAttributeState());
	TransformRoleAttr = null;
	MdObjectAttribute IsUserDefinedAttr = attrMap.get("IsUserDefined");
	if(IsUserDefinedAttr!=null)
	  setIsUserDefined(IsUserDefinedAttr.getAttributeValue(),IsUserDefinedAttr.getAttributeState());
	IsUserDefinedAttr = null;
	// Goes to the string setter with state. "1" stores 1, and null or empty text stores 0.
	// Non-numeric text makes Integer.parseInt throw NumberFormatException before the state is
	// written, which aborts the rest of setAttrs.
	MdObjectAttribute IsParseAllowedAttr = attrMap.get("IsParseAllowed");
	if(IsParseAllowedAttr!=null)
	  setIsParseAllowed(IsParseAllowedAttr.getAttributeValue(),IsParseAllowedAttr.getAttributeState());
	IsParseAllowedAttr = null;
	// Same parsing as IsParseAllowed. With an incoming state of 2, the value is stored without
	// marking the object changed, because only states with bit 1 set do that.
	MdObjectAttribute IsSubstitutionAllowedAttr = attrMap.get("IsSubstitutionAllowed");
	if(IsSubstitutionAllowedAttr!=null)
	  setIsSubstitutionAllowed(IsSubstitutionAllowedAttr.getAttributeValue(),IsSubstitutionAllowedAttr.getAttributeState());
	IsSubstitutionAllowedAttr = null;
	
  }



  /**
   * Reports only attributes whose state is exactly 1, the value the one-argument setters write. A
   * state of 3 from a two-argument setter marks the object changed but does not appear here. Id,
   * MetadataCreated and MetadataUpdated are not checked at all, so they never show up in this map.
   */
  public Map<String, String>	getUpdatedAttrs()  throws RemoteException  {
      Map<String, String> attribute_map = MapPool.getMap();

      // Name and Desc are read from their m_str fields and tested through their matching
      // m_str…State fields.
      if(m_strNameState==1)
        attribute_map.put("Name",m_strName);
      if(m_strDescState==1)
        attribute_map.put("Desc",m_strDesc);

      if(LockedByState==1)
        attribute_map.put("LockedBy",LockedBy);
      if(ChangeStateState==1)
        attribute_map.put("ChangeState",ChangeState);
      if(UsageVersionState==1)
        attribute_map.put("UsageVersion",Double.toString(UsageVersion));
      if(PublicTypeState==1)
        attribute_map.put("PublicType",PublicType);
      if(IsHiddenState==1)
        attribute_map.put("IsHidden",Converter.toString(IsHidden));
      if(IsActiveState==1)
        attribute_map.put("IsActive",Converter.toString(IsActive));
      if(TransformRoleState==1)
        attribute_map.put("TransformRole",TransformRole);
      if(IsUserDefinedState==1)
        attribute_map.put("IsUserDefined",Converter.toString(IsUserDefined));
      // After resetStates the Select flags sit at state 2, so they drop out of this map until a
      // setter writes 1 again.
      if(IsParseAllowedState==1)
        attribute_map.put("IsParseAllowed",Converter.toString(IsParseAllowed));
      if(IsSubstitutionAllowedState==1)
        attribute_map.put("IsSubstitutionAllowed",Converter.toString(IsSubstitutionAllowed));

      
      
      return attribute_map;	
  }

  /**
   * Maps each attribute name to its state as an Integer, using the same keys as getAttrs, so the
   * two maps can be read side by side.
   */
  public Map<String, Integer>	getAttrsStates() throws RemoteException  {
      Map<String, Integer> attribute_map = MapPool.getMap();

      attribute_map.put("Name",Converter.toInteger(m_strNameState));
      attribute_map.put("Desc",Converter.toInteger(m_strDescState));
      // Id is always reported as state 2, whatever any field holds, so it never carries the value
      // 1 in this map.
      attribute_map.put("Id",Converter.toInteger(2));
      attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
      attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
      attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
      attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
      attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
      attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
      attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));
      attribute_map.put("IsActive",Converter.toInteger(IsActiveState));
      attribute_map.put("TransformRole",Converter.toInteger(TransformRoleState));
      attribute_map.put("IsUserDefined",Converter.toInteger(IsUserDefinedState));
      attribute_map.put("IsParseAllowed",Converter.toInteger(IsParseAllowedState));
      attribute_map.put("IsSubstitutionAllowed",Converter.toInteger(IsSubstitutionAllowedState));

      
      
      return attribute_map;	
  }


  /**
   * Returns every association list under its association name, null values included, so a caller
   * must check each entry. getPopulatedAssocs is the filtered variant.
   */
  public Map<String, AssociationList> getAssocs()  throws RemoteException  {
      Map<String, AssociationList> association_map = MapPool.getMap();
      
  	   // Keys are association names, which for some entries differ from the field name. The
  	   // AssociatedRowSelectors field goes under AssociatedRowSelector, and SourceCodes under
  	   // SourceCode. These are the names setMdObjectAssociation and getMdObjectAssociation accept.
  	   association_map.put("AssociatedRowSelector",AssociatedRowSelectors);
	   association_map.put("Changes",Changes);
	   association_map.put("ClassifierSources",ClassifierSources);
	   association_map.put("ComputeLocations",ComputeLocations);
	   association_map.put("ConditionActionSets",ConditionActionSets);
	   association_map.put("CustomAssociations",CustomAssociations);
	   association_map.put("DeployedComponents",DeployedComponents);
	   association_map.put("FavoritesContainers",FavoritesContainers);
	   association_map.put("FeatureMaps",FeatureMaps);
	   association_map.put("Keywords",Keywords);
	   association_map.put("Notes",Notes);
	   association_map.put("Prompts",Prompts);
	   association_map.put("ReferencedObjects",ReferencedObjects);
	   association_map.put("SourceCode",SourceCodes);
	   association_map.put("SourceSpecifications",SourceSpecifications);
	   association_map.put("TargetSpecifications",TargetSpecifications);
	   association_map.put("TargetTransformations",TargetTransformations);
	   association_map.put("TransformationSources",TransformationSources);
	   association_map.put("TSObjectNamespace",TSObjectNamespaces);
	   association_map.put("UsingPrototype",UsingPrototypes);
	   association_map.put("AccessControls",AccessControls);
	   association_map.put("AssociatedPrompt",AssociatedPrompts);
	   association_map.put("ClassifierTargets",ClassifierTargets);
	   association_map.put("Customizers",Customizers);
	   association_map.put("Documents",Documents);
	   association_map.put("Extensions",Extensions);
	   association_map.put("ExternalIdentities",ExternalIdentities);
	   // The four clause fields are read directly, so a list not yet loaded appears as a null
	   // value here rather than triggering a fetch.
	   association_map.put("GroupByForSelect",GroupByForSelects);
	   association_map.put("Groups",Groups);
	   association_map.put("HavingForSelect",HavingForSelects);
	   association_map.put("Implementors",Implementors);
	   association_map.put("LocalizedAttributes",LocalizedAttributes);
	   association_map.put("OrderByForSelect",OrderByForSelects);
	   association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
	   association_map.put("Properties",Properties);
	   association_map.put("PropertySets",PropertySets);
	   association_map.put("ResponsibleParties",ResponsibleParties);
	   association_map.put("SourceTransformations",SourceTransformations);
	   association_map.put("SpecSourceTransformations",SpecSourceTransformations);
	   association_map.put("SpecTargetTransformations",SpecTargetTransformations);
	   association_map.put("Steps",Steps);
	   association_map.put("SubstitutionVariables",SubstitutionVariables);
	   association_map.put("Timestamps",Timestamps);
	   association_map.put("TransformationTargets",TransformationTargets);
	   association_map.put("Trees",Trees);
	   association_map.put("TriggeredEvents",TriggeredEvents);
	   association_map.put("TriggeringEvents",TriggeringEvents);
	   association_map.put("UsedByPrototypes",UsedByPrototypes);
	   association_map.put("Variables",Variables);
	   association_map.put("WhereForSelect",WhereForSelects);

      
      
      return association_map;	
  }

  /**
   * Same keys as getAssocs, but only for non-null fields. The result therefore holds exactly the
   * associations that have been loaded, created or assigned on this object.
   */
  public Map<String, AssociationList>	getPopulatedAssocs() throws RemoteException  {
      Map<String, AssociationList> association_map = MapPool.getMap();

  	   // Each test is a plain null check, so an empty but non-null list still counts as populated
  	   // and is included.
  	   if(AssociatedRowSelectors!=null)
  	     association_map.put("AssociatedRowSelector",AssociatedRowSelectors);
	   if(Changes!=null)
	     association_map.put("Changes",Changes);
	   if(ClassifierSources!=null)
	     association_map.put("ClassifierSources",ClassifierSources);
	   if(ComputeLocations!=null)
	     association_map.put("ComputeLocations",ComputeLocations);
	   if(ConditionActionSets!=null)
	     association_map.put("ConditionActionSets",ConditionActionSets);
	   if(CustomAssociations!=null)
	     association_map.put("CustomAssociations",CustomAssociations);
	   if(DeployedComponents!=null)
	     association_map.put("DeployedComponents",DeployedComponents);
	   if(FavoritesContainers!=null)
	     association_map.put("FavoritesContainers",FavoritesContainers);
	   if(FeatureMaps!=null)
	     association_map.put("FeatureMaps",FeatureMaps);
	   if(Keywords!=null)
	     association_map.put("Keywords",Keywords);
	   if(Notes!=null)
	     association_map.put("Notes",Notes);
	   if(Prompts!=null)
	     association_map.put("Prompts",Prompts);
	   if(ReferencedObjects!=null)
	     association_map.put("ReferencedObjects",ReferencedObjects);
	   if(SourceCodes!=null)
	     association_map.put("SourceCode",SourceCodes);
	   if(SourceSpecifications!=null)
	     association_map.put("SourceSpecifications",SourceSpecifications);
	   if(TargetSpecifications!=null)
	     association_map.put("TargetSpecifications",TargetSpecifications);
	   if(TargetTransformations!=null)
	     association_map.put("TargetTransformations",TargetTransformations);
	   if(TransformationSources!=null)
	     association_map.put("TransformationSources",TransformationSources);
	   if(TSObjectNamespaces!=null)
	     association_map.put("TSObjectNamespace",TSObjectNamespaces);
	   if(UsingPrototypes!=null)
	     association_map.put("UsingPrototype",UsingPrototypes);
	   if(AccessControls!=null)
	     association_map.put("AccessControls",AccessControls);
	   if(AssociatedPrompts!=null)
	     association_map.put("AssociatedPrompt",AssociatedPrompts);
	   if(ClassifierTargets!=null)
	     association_map.put("ClassifierTargets",ClassifierTargets);
	   if(Customizers!=null)
	     association_map.put("Customizers",Customizers);
	   if(Documents!=null)
	     association_map.put("Documents",Documents);
	   if(Extensions!=null)
	     association_map.put("Extensions",Extensions);
	   if(ExternalIdentities!=null)
	     association_map.put("ExternalIdentities",ExternalIdentities);
	   if(GroupByForSelects!=null)
	     association_map.put("GroupByForSelect",GroupByForSelects);
	   if(Groups!=null)
	     association_map.put("Groups",Groups);
	   if(HavingForSelects!=null)
	     association_map.put("HavingForSelect",HavingForSelects);
	   if(Implementors!=null)
	     association_map.put("Implementors",Implementors);
	   if(LocalizedAttributes!=null)
	     association_map.put("LocalizedAttributes",LocalizedAttributes);
	   if(OrderByForSelects!=null)
	     association_map.put("OrderByForSelect",OrderByForSelects);
	   if(PrimaryPropertyGroups!=null)
	     association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
	   if(Properties!=null)
	     association_map.put("Properties",Properties);
	   if(PropertySets!=null)
	     association_map.put("PropertySets",PropertySets);
	   if(ResponsibleParties!=null)
	     association_map.put("ResponsibleParties",ResponsibleParties);
	   if(SourceTransformations!=null)
	     association_map.put("SourceTransformations",SourceTransformations);
	   if(SpecSourceTransformations!=null)
	     association_map.put("SpecSourceTransformations",SpecSourceTransformations);
	   if(SpecTargetTransformations!=null)
	     association_map.put("SpecTargetTransformations",SpecTargetTransformations);
	   if(Steps!=null)
	     association_map.put("Steps",Steps);
	   if(SubstitutionVariables!=null)
	     association_map.put("SubstitutionVariables",SubstitutionVariables);
	   if(Timestamps!=null)
	     association_map.put("Timestamps",Timestamps);
	   if(TransformationTargets!=null)
	     association_map.put("TransformationTargets",TransformationTargets);
	   if(Trees!=null)
	     association_map.put("Trees",Trees);
	   if(TriggeredEvents!=null)
	     association_map.put("TriggeredEvents",TriggeredEvents);
	   if(TriggeringEvents!=null)
	     association_map.put("TriggeringEvents",TriggeringEvents);
	   if(UsedByPrototypes!=null)
	     association_map.put("UsedByPrototypes",UsedByPrototypes);
	   if(Variables!=null)
	     association_map.put("Variables",Variables);
	   if(WhereForSelects!=null)
	     association_map.put("WhereForSelect",WhereForSelects);
      
      
      return association_map;	
  }

  /**
   * Routes an incoming list to its typed setter by the list's own association name, returning
   * after the first match. Only the singular keys of getAssocs match, so a list named
   * AssociatedRowSelectors, as in getAssocsWA, falls through to the error branch.
   */
  public void setMdObjectAssociation(AssociationList inList)  throws RemoteException  {

          // A list whose getAssociationName returns null makes the first equals call throw
          // NullPointerException, since the name is the receiver of every comparison.
          String associationName = inList.getAssociationName();
          if (associationName.equals("AssociatedRowSelector")) 
			 {
		  setAssociatedRowSelectors(inList);
                         return;
			}
				else
                         if (associationName.equals("Changes")) 
			 {
		  setChanges(inList);
                         return;
			}
				else
                         if (associationName.equals("ClassifierSources")) 
			 {
		  setClassifierSources(inList);
                         return;
			}
				else
                         if (associationName.equals("ComputeLocations")) 
			 {
		  setComputeLocations(inList);
                         return;
			}
				else
                         if (associationName.equals("ConditionActionSets")) 
			 {
		  setConditionActionSets(inList);
                         return;
			}
				else
                         if (associationName.equals("CustomAssociations")) 
			 {
		  setCustomAssociations(inList);
                         return;
			}
				else
                         if (associationName.equals("DeployedComponents")) 
			 {
		  setDeployedComponents(inList);
                         return;
			}
				else
                         if (associationName.equals("FavoritesContainers")) 
			 {
		  setFavoritesContainers(inList);
                         return;
			}
				else
                         if (associationName.equals("FeatureMaps")) 
			 {
		  setFeatureMaps(inList);
                         return;
			}
				else
                         if (associationName.equals("Keywords")) 
			 {
		  setKeywords(inList);
                         return;
			}
				else
                         if (associationName.equals("Notes")) 
			 {
		  setNotes(inList);
                         return;
			}
				else
                         if (associationName.equals("Prompts")) 
			 {
		  setPrompts(inList);
                         return;
			}
				else
                         if (associationName.equals("ReferencedObjects")) 
			 {
		  setReferencedObjects(inList);
                         return;
			}
				else
                         if (associationName.equals("SourceCode")) 
			 {
		  setSourceCodes(inList);
                         return;
			}
				else
                         if (associationName.equals("SourceSpecifications")) 
			 {
		  setSourceSpecifications(inList);
                         return;
			}
				else
                         if (associationName.equals("TargetSpecifications")) 
			 {
		  setTargetSpecifications(inList);
                         return;
			}
				else
                         if (associationName.equals("TargetTransformations")) 
			 {
		  setTargetTransformations(inList);
                         return;
			}
				else
                         if (associationName.equals("TransformationSources")) 
			 {
		  setTransformationSources(inList);
                         return;
			}
				else
                         if (associationName.equals("TSObjectNamespace")) 
			 {
		  setTSObjectNamespaces(inList);
                         return;
			}
				else
                         if (associationName.equals("UsingPrototype")) 
			 {
		  setUsingPrototypes(inList);
                         return;
			}
				else
                         if (associationName.equals("AccessControls")) 
			 {
		  setAccessControls(inList);
                         return;
			}
				else
                         if (associationName.equals("AssociatedPrompt")) 
			 {
		  setAssociatedPrompts(inList);
                         return;
			}
				else
                         if (associationName.equals("ClassifierTargets")) 
			 {
		  setClassifierTargets(inList);
                         return;
			}
				else
                         if (associationName.equals("Customizers")) 
			 {
		  setCustomizers(inList);
                         return;
			}
				else
                         if (associationName.equals("Documents")) 
			 {
		  setDocuments(inList);
                         return;
			}
				else
                         if (associationName.equals("Extensions")) 
			 {
		  setExtensions(inList);
                         return;
			}
				else
                         if (associationName.equals("ExternalIdentities")) 
			 {
		  setExternalIdentities(inList);
                         return;
			}
				else
                         if (associationName.equals("GroupByForSelect")) 
			 {
		  // For the clause lists, the one-argument setter stamps the association type, parent and
		  // properties when they are missing. It marks this object changed only when the list
		  // state is nonzero with bit 1 clear.
		  setGroupByForSelects(inList);
                         return;
			}
				else
                         if (associationName.equals("Groups")) 
			 {
		  setGroups(inList);
                         return;
			}
				else
                         if (associationName.equals("HavingForSelect")) 
			 {
		  setHavingForSelects(inList);
                         return;
			}
				else
                         if (associationName.equals("Implementors")) 
			 {
		  setImplementors(inList);
                         return;
			}
				else
                         if (associationName.equals("LocalizedAttributes")) 
			 {
		  setLocalizedAttributes(inList);
                         return;
			}
				else
                         if (associationName.equals("OrderByForSelect")) 
			 {
		  setOrderByForSelects(inList);
                         return;
			}
				else
                         if (associationName.equals("PrimaryPropertyGroup")) 
			 {
		  setPrimaryPropertyGroups(inList);
                         return;
			}
				else
                         if (associationName.equals("Properties")) 
			 {
		  setProperties(inList);
                         return;
			}
				else
                         if (associationName.equals("PropertySets")) 
			 {
		  setPropertySets(inList);
                         return;
			}
				else
                         if (associationName.equals("ResponsibleParties")) 
			 {
		  setResponsibleParties(inList);
                         return;
			}
				else
                         if (associationName.equals("SourceTransformations")) 
			 {
		  setSourceTransformations(inList);
                         return;
			}
				else
                         if (associationName.equals("SpecSourceTransformations")) 
			 {
		  setSpecSourceTransformations(inList);
                         return;
			}
				else
                         if (associationName.equals("SpecTargetTransformations")) 
			 {
		  setSpecTargetTransformations(inList);
                         return;
			}
				else
                         if (associationName.equals("Steps")) 
			 {
		  setSteps(inList);
                         return;
			}
				else
                         if (associationName.equals("SubstitutionVariables")) 
			 {
		  setSubstitutionVariables(inList);
                         return;
			}
				else
                         if (associationName.equals("Timestamps")) 
			 {
		  setTimestamps(inList);
                         return;
			}
				else
                         if (associationName.equals("TransformationTargets")) 
			 {
		  setTransformationTargets(inList);
                         return;
			}
				else
                         if (associationName.equals("Trees")) 
			 {
		  setTrees(inList);
                         return;
			}
				else
                         if (associationName.equals("TriggeredEvents")) 
			 {
		  setTriggeredEvents(inList);
                         return;
			}
				else
                         if (associationName.equals("TriggeringEvents")) 
			 {
		  setTriggeringEvents(inList);
                         return;
			}
				else
                         if (associationName.equals("UsedByPrototypes")) 
			 {
		  setUsedByPrototypes(inList);
                         return;
			}
				else
                         if (associationName.equals("Variables")) 
			 {
		  setVariables(inList);
                         return;
			}
				else
                         if (associationName.equals("WhereForSelect")) 
			 {
		  setWhereForSelects(inList);
                         return;
			}
	else{
	  	  // An unknown name is only reported through the factory utility's output, and the list is
	  	  // not stored; no exception reaches the caller.
	  	  getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
	}
  }


  /**
   * Name lookup mirroring setMdObjectAssociation. Every branch passes false to the boolean getter;
   * for the four clause lists, that means no server call and a new empty local list when the field
   * is null.
   */
  public AssociationList getMdObjectAssociation(String associationName)  throws RemoteException, MdException  {

          if (associationName.equals("AssociatedRowSelector"))
			 {
                         return getAssociatedRowSelectors(false);
			}
				else
                         if (associationName.equals("Changes"))
			 {
                         return getChanges(false);
			}
				else
                         if (associationName.equals("ClassifierSources"))
			 {
                         return getClassifierSources(false);
			}
				else
                         if (associationName.equals("ComputeLocations"))
			 {
                         return getComputeLocations(false);
			}
				else
                         if (associationName.equals("ConditionActionSets"))
			 {
                         return getConditionActionSets(false);
			}
				else
                         if (associationName.equals("CustomAssociations"))
			 {
                         return getCustomAssociations(false);
			}
				else
                         if (associationName.equals("DeployedComponents"))
			 {
                         return getDeployedComponents(false);
			}
				else
                         if (associationName.equals("FavoritesContainers"))
			 {
                         return getFavoritesContainers(false);
			}
				else
                         if (associationName.equals("FeatureMaps"))
			 {
                         return getFeatureMaps(false);
			}
				else
                         if (associationName.equals("Keywords"))
			 {
                         return getKeywords(false);
			}
				else
                         if (associationName.equals("Notes"))
			 {
                         return getNotes(false);
			}
				else
                         if (associationName.equals("Prompts"))
			 {
                         return getPrompts(false);
			}
				else
                         if (associationName.equals("ReferencedObjects"))
			 {
                         return getReferencedObjects(false);
			}
				else
                         if (associationName.equals("SourceCode"))
			 {
                         return getSourceCodes(false);
			}
				else
                         if (associationName.equals("SourceSpecifications"))
			 {
                         return getSourceSpecifications(false);
			}
				else
                         if (associationName.equals("TargetSpecifications"))
			 {
                         return getTargetSpecifications(false);
			}
				else
                         if (associationName.equals("TargetTransformations"))
			 {
                         return getTargetTransformations(false);
			}
				else
                         if (associationName.equals("TransformationSources"))
			 {
                         return getTransformationSources(false);
			}
				else
                         if (associationName.equals("TSObjectNamespace"))
			 {
                         return getTSObjectNamespaces(false);
			}
				else
                         if (associationName.equals("UsingPrototype"))
			 {
                         return getUsingPrototypes(false);
			}
				else
                         if (associationName.equals("AccessControls"))
			 {
                         return getAccessControls(false);
			}
				else
                         if (associationName.equals("AssociatedPrompt"))
			 {
                         return getAssociatedPrompts(false);
			}
				else
                         if (associationName.equals("ClassifierTargets"))
			 {
                         return getClassifierTargets(false);
			}
				else
                         if (associationName.equals("Customizers"))
			 {
                         return getCustomizers(false);
			}
				else
                         if (associationName.equals("Documents"))
			 {
                         return getDocuments(false);
			}
				else
                         if (associationName.equals("Extensions"))
			 {
                         return getExtensions(false);
			}
				else
                         if (associationName.equals("ExternalIdentities"))
			 {
                         return getExternalIdentities(false);
			}
				else
                         if (associationName.equals("GroupByForSelect"))
			 {
                         // getGroupByForSelects(false) builds an empty list when the field is
                         // null, so this branch returns a list rather than null.
                         return getGroupByForSelects(false);
			}
				else
                         if (associationName.equals("Groups"))
			 {
                         return getGroups(false);
			}
				else
                         if (associationName.equals("HavingForSelect"))
			 {
                         return getHavingForSelects(false);
			}
				else
                         if (associationName.equals("Implementors"))
			 {
                         return getImplementors(false);
			}
				else
                         if (associationName.equals("LocalizedAttributes"))
			 {
                         return getLocalizedAttributes(false);
			}
				else
                         if (associationName.equals("OrderByForSelect"))
			 {
                         return getOrderByForSelects(false);
			}
				else
                         if (associationName.equals("PrimaryPropertyGroup"))
			 {
                         return getPrimaryPropertyGroups(false);
			}
				else
                         if (associationName.equals("Properties"))
			 {
                         return getProperties(false);
			}
				else
                         if (associationName.equals("PropertySets"))
			 {
                         return getPropertySets(false);
			}
				else
                         if (associationName.equals("ResponsibleParties"))
			 {
                         return getResponsibleParties(false);
			}
				else
                         if (associationName.equals("SourceTransformations"))
			 {
                         return getSourceTransformations(false);
			}
				else
                         if (associationName.equals("SpecSourceTransformations"))
			 {
                         return getSpecSourceTransformations(false);
			}
				else
                         if (associationName.equals("SpecTargetTransformations"))
			 {
                         return getSpecTargetTransformations(false);
			}
				else
                         if (associationName.equals("Steps"))
			 {
                         return getSteps(false);
			}
				else
                         if (associationName.equals("SubstitutionVariables"))
			 {
                         return getSubstitutionVariables(false);
			}
				else
                         if (associationName.equals("Timestamps"))
			 {
                         return getTimestamps(false);
			}
				else
                         if (associationName.equals("TransformationTargets"))
			 {
                         return getTransformationTargets(false);
			}
				else
                         if (associationName.equals("Trees"))
			 {
                         return getTrees(false);
			}
				else
                         if (associationName.equals("TriggeredEvents"))
			 {
                         return getTriggeredEvents(false);
			}
				else
                         if (associationName.equals("TriggeringEvents"))
			 {
                         return getTriggeringEvents(false);
			}
				else
                         if (associationName.equals("UsedByPrototypes"))
			 {
                         return getUsedByPrototypes(false);
			}
				else
                         if (associationName.equals("Variables"))
			 {
                         return getVariables(false);
			}
				else
                         if (associationName.equals("WhereForSelect"))
			 {
                         return getWhereForSelects(false);
			}
	else{
	  	  // Unknown names print an error and return null, so callers must null-check the result
	  	  // even though only RemoteException and MdException are declared.
	  	  getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
            return null;
	}
  }

  
  
/**
 * Variant of getAssocs keyed by field names. AssociatedRowSelectors, SourceCodes,
 * TSObjectNamespaces, UsingPrototypes, AssociatedPrompts, GroupByForSelects, HavingForSelects,
 * OrderByForSelects, PrimaryPropertyGroups and WhereForSelects keep their plural form here. Null
 * fields are included as they are.
 */
public Map<String, AssociationList> getAssocsWA() throws RemoteException
{
	Map<String, AssociationList> association_map = MapPool.getMap();
    
	   association_map.put("AssociatedRowSelectors",AssociatedRowSelectors);
	   association_map.put("Changes",Changes);
	   association_map.put("ClassifierSources",ClassifierSources);
	   association_map.put("ComputeLocations",ComputeLocations);
	   association_map.put("ConditionActionSets",ConditionActionSets);
	   association_map.put("CustomAssociations",CustomAssociations);
	   association_map.put("DeployedComponents",DeployedComponents);
	   association_map.put("FavoritesContainers",FavoritesContainers);
	   association_map.put("FeatureMaps",FeatureMaps);
	   association_map.put("Keywords",Keywords);
	   association_map.put("Notes",Notes);
	   association_map.put("Prompts",Prompts);
	   association_map.put("ReferencedObjects",ReferencedObjects);
	   association_map.put("SourceCodes",SourceCodes);
	   association_map.put("SourceSpecifications",SourceSpecifications);
	   association_map.put("TargetSpecifications",TargetSpecifications);
	   association_map.put("TargetTransformations",TargetTransformations);
	   association_map.put("TransformationSources",TransformationSources);
	   association_map.put("TSObjectNamespaces",TSObjectNamespaces);
	   association_map.put("UsingPrototypes",UsingPrototypes);
	   association_map.put("AccessControls",AccessControls);
	   association_map.put("AssociatedPrompts",AssociatedPrompts);
	   association_map.put("ClassifierTargets",ClassifierTargets);
	   association_map.put("Customizers",Customizers);
	   association_map.put("Documents",Documents);
	   association_map.put("Extensions",Extensions);
	   association_map.put("ExternalIdentities",ExternalIdentities);
	   // Clause lists appear under their plural keys, which match no branch of
	   // getMdObjectAssociation or setMdObjectAssociation, so these keys cannot be fed back into
	   // those methods.
	   association_map.put("GroupByForSelects",GroupByForSelects);
	   association_map.put("Groups",Groups);
	   association_map.put("HavingForSelects",HavingForSelects);
	   association_map.put("Implementors",Implementors);
	   association_map.put("LocalizedAttributes",LocalizedAttributes);
	   association_map.put("OrderByForSelects",OrderByForSelects);
	   association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
	   association_map.put("Properties",Properties);
	   association_map.put("PropertySets",PropertySets);
	   association_map.put("ResponsibleParties",ResponsibleParties);
	   association_map.put("SourceTransformations",SourceTransformations);
	   association_map.put("SpecSourceTransformations",SpecSourceTransformations);
	   association_map.put("SpecTargetTransformations",SpecTargetTransformations);
	   association_map.put("Steps",Steps);
	   association_map.put("SubstitutionVariables",SubstitutionVariables);
	   association_map.put("Timestamps",Timestamps);
	   association_map.put("TransformationTargets",TransformationTargets);
	   association_map.put("Trees",Trees);
	   association_map.put("TriggeredEvents",TriggeredEvents);
	   association_map.put("TriggeringEvents",TriggeringEvents);
	   association_map.put("UsedByPrototypes",UsedByPrototypes);
	   association_map.put("Variables",Variables);
	   association_map.put("WhereForSelects",WhereForSelects);

    return association_map;	
}

  
  //Custom Attribute Methods

  public int getIsParseAllowed() throws RemoteException {
              // The attribute's current state goes to the inherited populateAttributes before the
              // field is read. That step runs on every read through this getter, but not when the
              // value is collected by getAttrs or getUpdatedAttrs.
              populateAttributes(IsParseAllowedState);
       return IsParseAllowed;
   }
  public int getIsParseAllowedState() throws RemoteException {
        // Returns the raw state without calling populateAttributes, so the state can be inspected
        // without triggering that step.
        return IsParseAllowedState;
  }
  

  public int getIsSubstitutionAllowed() throws RemoteException {
              // Same read path as getIsParseAllowed, keyed on IsSubstitutionAllowedState.
              populateAttributes(IsSubstitutionAllowedState);
       return IsSubstitutionAllowed;
   }
  public int getIsSubstitutionAllowedState() throws RemoteException {
        // Raw state read with no populateAttributes call, matching getIsParseAllowedState.
        return IsSubstitutionAllowedState;
  }
  

  /**
   * Plain assignment path. The value is stored, its state becomes 1 so getUpdatedAttrs reports it,
   * and the object is flagged with setState(1) and queued through addElementToChangeList.
   */
  public void setIsParseAllowed( int inIsParseAllowed ) throws RemoteException {
    IsParseAllowed = inIsParseAllowed;
          setIsParseAllowedState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /**
   * State-carrying variant used by setAttrs callers. The object is flagged and queued only when
   * bit 1 of state is set: state 1 or 3 marks it, while 0 or 2 only stores the value and the
   * state.
   */
  public void setIsParseAllowed( int inIsParseAllowed, int state ) throws RemoteException {
    IsParseAllowed = inIsParseAllowed;
    setIsParseAllowedState(state);
    if((state&1)>0){
         setState(1);
    addElementToChangeList(this);
    }
  }
  
  /**
   * Text form of the setter. Null or empty text stores 0; otherwise Integer.parseInt decides, so
   * "7" stores 7. Text such as "yes" throws NumberFormatException before the field, the state or
   * the change list is touched.
   */
  public void setIsParseAllowed( String inIsParseAllowed ) throws RemoteException {
    if (inIsParseAllowed!= null && inIsParseAllowed.length() > 0)
    IsParseAllowed = Integer.parseInt(inIsParseAllowed);
                 else
                       IsParseAllowed = 0;
        setIsParseAllowedState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /**
   * Combines the text parsing of the previous overload with the bit-1 test of the int overload
   * that takes a state. An unparsable string throws before the state is written.
   */
  public void setIsParseAllowed( String inIsParseAllowed, int state ) throws RemoteException {
    if (inIsParseAllowed!= null && inIsParseAllowed.length() > 0)
    IsParseAllowed = Integer.parseInt(inIsParseAllowed);
                 else
                       IsParseAllowed = 0;
    setIsParseAllowedState(state);
    if((state&1)>0){
         setState(1);
    addElementToChangeList(this);
    }
  }
  /**
   * Writes only the state field. It neither flags the object nor touches the change list, which is
   * why resetStates can call it without re-marking the object.
   */
  public void setIsParseAllowedState(int state) throws RemoteException {
    IsParseAllowedState = state;
  }
  

  /**
   * Mirrors setIsParseAllowed(int) for the substitution flag: value stored, state 1, object
   * flagged and queued.
   */
  public void setIsSubstitutionAllowed( int inIsSubstitutionAllowed ) throws RemoteException {
    IsSubstitutionAllowed = inIsSubstitutionAllowed;
          setIsSubstitutionAllowedState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /**
   * Uses the same bit test as setIsParseAllowed(int, int): state 5 has bit 1 set and marks the
   * object, while state 4 does not.
   */
  public void setIsSubstitutionAllowed( int inIsSubstitutionAllowed, int state ) throws RemoteException {
    IsSubstitutionAllowed = inIsSubstitutionAllowed;
    setIsSubstitutionAllowedState(state);
    if((state&1)>0){
         setState(1);
    addElementToChangeList(this);
    }
  }
  
  /**
   * Same null-or-empty-to-0 rule and parse failure as the IsParseAllowed text setter, followed by
   * state 1 and the object mark.
   */
  public void setIsSubstitutionAllowed( String inIsSubstitutionAllowed ) throws RemoteException {
    if (inIsSubstitutionAllowed!= null && inIsSubstitutionAllowed.length() > 0)
    IsSubstitutionAllowed = Integer.parseInt(inIsSubstitutionAllowed);
                 else
                       IsSubstitutionAllowed = 0;
        setIsSubstitutionAllowedState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /**
   * Text parsing plus the bit-1 test. A state of 2 stores the parsed value silently, while 1 or 3
   * also queues the object.
   */
  public void setIsSubstitutionAllowed( String inIsSubstitutionAllowed, int state ) throws RemoteException {
    if (inIsSubstitutionAllowed!= null && inIsSubstitutionAllowed.length() > 0)
    IsSubstitutionAllowed = Integer.parseInt(inIsSubstitutionAllowed);
                 else
                       IsSubstitutionAllowed = 0;
    setIsSubstitutionAllowedState(state);
    if((state&1)>0){
         setState(1);
    addElementToChangeList(this);
    }
  }
  /**
   * Like setIsParseAllowedState, a bare field write with no change tracking.
   */
  public void setIsSubstitutionAllowedState(int state) throws RemoteException {
    IsSubstitutionAllowedState = state;
  }
  
  

  // Predefined Associations


    public AssociationList getGroupByForSelects() throws RemoteException, MdException {

        // First access loads the list from the server through getAssociatedObjects, using the
        // owning-select association type and properties 110110.
        if (GroupByForSelects == null) {
            GroupByForSelects = getAssociatedObjects( "OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
        }
        else if(GroupByForSelects.isGoToServerForAssoc()){
          // When the cached list asks for a refresh, the local copy is set aside and a fresh
          // server copy is fetched, so local edits can be merged into it rather than overwritten.
          AssociationList listFromServer = GroupByForSelects;
          GroupByForSelects = getAssociatedObjects( "OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
          // Walking the server list backwards while inserting at index 0 keeps the server order at
          // the head. Example: with server [A,B] and local [B,C], B is moved to the front giving
          // [B,C], then A is inserted giving [A,B,C].
          for (int i=GroupByForSelects.size()-1; i>=0; i--){
             CMetadata pobject = (CMetadata)GroupByForSelects.get(i);
              // Server objects already held locally are removed and reinserted at the front
              // instead of being added twice. A server object not held locally is added only if
              // its FQID is absent from the local deleted items, so a local deletion survives the
              // refresh.
              if (listFromServer.contains(pobject)) {
                 listFromServer.removeElement(pobject, false);
                 listFromServer.insertElementAt(pobject, 0, false);
              }else if(listFromServer.getDeletedItems() == null || !listFromServer.getDeletedItems().contains(pobject.getFQID()))
                listFromServer.insertElementAt(pobject, 0, false);
          }
          // The merged local list object, not the fresh server list, becomes the field, and
          // resetState(32) is applied to it.
          GroupByForSelects = listFromServer;   
          GroupByForSelects.resetState(32);
        }
        // A list without an association type is stamped with the type, the non-predefined flag,
        // this object as parent and properties 110110. The null test lets a null result from
        // getAssociatedObjects pass through unstamped.
        if(GroupByForSelects != null 
		&& GroupByForSelects.getAssociationType() == null) {
	  GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
          GroupByForSelects.setIsPredAssoc(false);
	  GroupByForSelects.setParent(this);
          GroupByForSelects.setProperties("110110");
        }
        // Returns the field itself, so changes made to the returned list are changes to this
        // object's association.
        return GroupByForSelects;
    }
  
  
	/**
	 * Single-clause accessor. It runs the same load-or-merge sequence as getGroupByForSelects(),
	 * then returns element 0 cast to GroupByClause, or null when the list is empty. Later elements
	 * are never returned.
	 */
	public GroupByClause getGroupByForSelect() throws RemoteException, MdException {
	  if (GroupByForSelects == null) {
            GroupByForSelects = getAssociatedObjects( "OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
        }
        else if(GroupByForSelects.isGoToServerForAssoc()){
          AssociationList listFromServer = GroupByForSelects;
          GroupByForSelects = getAssociatedObjects( "OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
          for (int i=GroupByForSelects.size()-1; i>=0; i--){
             CMetadata pobject = (CMetadata)GroupByForSelects.get(i);
              if (listFromServer.contains(pobject)) {
                 listFromServer.removeElement(pobject, false);
                 listFromServer.insertElementAt(pobject, 0, false);
              }else if(listFromServer.getDeletedItems() == null || !listFromServer.getDeletedItems().contains(pobject.getFQID()))
                listFromServer.insertElementAt(pobject, 0, false);
          }
          GroupByForSelects = listFromServer;   
          GroupByForSelects.resetState(32);
        }
        if(GroupByForSelects != null 
		&& GroupByForSelects.getAssociationType() == null) {
	  GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
          GroupByForSelects.setIsPredAssoc(false);
	  GroupByForSelects.setParent(this);
          GroupByForSelects.setProperties("110110");
        }
	  // An empty list yields null rather than an index error from get(0).
	  if(GroupByForSelects.size() == 0)
	    return null;
	  // The cast requires index 0 to hold a GroupByClause; any other object there raises
	  // ClassCastException.
	  return (GroupByClause) GroupByForSelects.get(0);
  }
  
  
  
    /**
     * Having-clause counterpart of getGroupByForSelects(): the same lazy load and the same refresh
     * merge, with association type OwningSelect-HavingForSelect.
     */
    public AssociationList getHavingForSelects() throws RemoteException, MdException {

        if (HavingForSelects == null) {
            HavingForSelects = getAssociatedObjects( "OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
        }
        else if(HavingForSelects.isGoToServerForAssoc()){
          AssociationList listFromServer = HavingForSelects;
          // Fresh server copy for the merge. The loop below puts its objects in front of the
          // local-only ones, skipping any whose FQID is in the local deleted items.
          HavingForSelects = getAssociatedObjects( "OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
          for (int i=HavingForSelects.size()-1; i>=0; i--){
             CMetadata pobject = (CMetadata)HavingForSelects.get(i);
              if (listFromServer.contains(pobject)) {
                 listFromServer.removeElement(pobject, false);
                 listFromServer.insertElementAt(pobject, 0, false);
              }else if(listFromServer.getDeletedItems() == null || !listFromServer.getDeletedItems().contains(pobject.getFQID()))
                listFromServer.insertElementAt(pobject, 0, false);
          }
          // The local list remains the field after merging and is given resetState(32), as for
          // group-by.
          HavingForSelects = listFromServer;   
          HavingForSelects.resetState(32);
        }
        if(HavingForSelects != null 
		&& HavingForSelects.getAssociationType() == null) {
	  HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
          HavingForSelects.setIsPredAssoc(false);
	  HavingForSelects.setParent(this);
          HavingForSelects.setProperties("110110");
        }
        return HavingForSelects;
    }
  
  
	/**
	 * Returns the first having clause after the load-or-merge step, or null for an empty list.
	 */
	public HavingClause getHavingForSelect() throws RemoteException, MdException {
	  if (HavingForSelects == null) {
            HavingForSelects = getAssociatedObjects( "OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
        }
        else if(HavingForSelects.isGoToServerForAssoc()){
          AssociationList listFromServer = HavingForSelects;
          HavingForSelects = getAssociatedObjects( "OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
          for (int i=HavingForSelects.size()-1; i>=0; i--){
             CMetadata pobject = (CMetadata)HavingForSelects.get(i);
              if (listFromServer.contains(pobject)) {
                 listFromServer.removeElement(pobject, false);
                 listFromServer.insertElementAt(pobject, 0, false);
              }else if(listFromServer.getDeletedItems() == null || !listFromServer.getDeletedItems().contains(pobject.getFQID()))
                listFromServer.insertElementAt(pobject, 0, false);
          }
          HavingForSelects = listFromServer;   
          HavingForSelects.resetState(32);
        }
        if(HavingForSelects != null 
		&& HavingForSelects.getAssociationType() == null) {
	  HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
          HavingForSelects.setIsPredAssoc(false);
	  HavingForSelects.setParent(this);
          HavingForSelects.setProperties("110110");
        }
	  if(HavingForSelects.size() == 0)
	    return null;
	  return (HavingClause) HavingForSelects.get(0);
  }
  
  
  
    /**
     * Order-by counterpart of the lazy load and merge. After a refresh, server objects come first
     * in server order, followed by the local-only objects.
     */
    public AssociationList getOrderByForSelects() throws RemoteException, MdException {

        if (OrderByForSelects == null) {
            OrderByForSelects = getAssociatedObjects( "OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
        }
        else if(OrderByForSelects.isGoToServerForAssoc()){
          AssociationList listFromServer = OrderByForSelects;
          OrderByForSelects = getAssociatedObjects( "OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
          // Example for this list: with server [X] and local [Y], where Y is not on the server, X
          // is inserted at 0, leaving [X,Y]. If X's FQID were in the local deleted items, the list
          // would stay [Y].
          for (int i=OrderByForSelects.size()-1; i>=0; i--){
             CMetadata pobject = (CMetadata)OrderByForSelects.get(i);
              if (listFromServer.contains(pobject)) {
                 listFromServer.removeElement(pobject, false);
                 listFromServer.insertElementAt(pobject, 0, false);
              }else if(listFromServer.getDeletedItems() == null || !listFromServer.getDeletedItems().contains(pobject.getFQID()))
                listFromServer.insertElementAt(pobject, 0, false);
          }
          OrderByForSelects = listFromServer;   
          OrderByForSelects.resetState(32);
        }
        if(OrderByForSelects != null 
		&& OrderByForSelects.getAssociationType() == null) {
	  OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
          OrderByForSelects.setIsPredAssoc(false);
	  OrderByForSelects.setParent(this);
          OrderByForSelects.setProperties("110110");
        }
        return OrderByForSelects;
    }
  
  
	/**
	 * Returns index 0 of the order-by list cast to OrderByClause, or null when the list is empty.
	 */
	public OrderByClause getOrderByForSelect() throws RemoteException, MdException {
	  if (OrderByForSelects == null) {
            OrderByForSelects = getAssociatedObjects( "OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
        }
        else if(OrderByForSelects.isGoToServerForAssoc()){
          AssociationList listFromServer = OrderByForSelects;
          OrderByForSelects = getAssociatedObjects( "OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
          for (int i=OrderByForSelects.size()-1; i>=0; i--){
             CMetadata pobject = (CMetadata)OrderByForSelects.get(i);
              if (listFromServer.contains(pobject)) {
                 listFromServer.removeElement(pobject, false);
                 listFromServer.insertElementAt(pobject, 0, false);
              }else if(listFromServer.getDeletedItems() == null || !listFromServer.getDeletedItems().contains(pobject.getFQID()))
                listFromServer.insertElementAt(pobject, 0, false);
          }
          OrderByForSelects = listFromServer;   
          OrderByForSelects.resetState(32);
        }
        if(OrderByForSelects != null 
		&& OrderByForSelects.getAssociationType() == null) {
	  OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
          OrderByForSelects.setIsPredAssoc(false);
	  OrderByForSelects.setParent(this);
          OrderByForSelects.setProperties("110110");
        }
	  if(OrderByForSelects.size() == 0)
	    return null;
	  return (OrderByClause) OrderByForSelects.get(0);
  }
  
  
  
    /**
     * Where-clause counterpart. The merge and stamping steps match the group-by version; only the
     * association type string differs.
     */
    public AssociationList getWhereForSelects() throws RemoteException, MdException {

        if (WhereForSelects == null) {
            WhereForSelects = getAssociatedObjects( "OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
        }
        else if(WhereForSelects.isGoToServerForAssoc()){
          AssociationList listFromServer = WhereForSelects;
          WhereForSelects = getAssociatedObjects( "OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
          // Reverse walk with front insertion, as in the other clause getters, so the server's
          // relative order is reproduced at the head of the local list.
          for (int i=WhereForSelects.size()-1; i>=0; i--){
             CMetadata pobject = (CMetadata)WhereForSelects.get(i);
              if (listFromServer.contains(pobject)) {
                 listFromServer.removeElement(pobject, false);
                 listFromServer.insertElementAt(pobject, 0, false);
              }else if(listFromServer.getDeletedItems() == null || !listFromServer.getDeletedItems().contains(pobject.getFQID()))
                listFromServer.insertElementAt(pobject, 0, false);
          }
          WhereForSelects = listFromServer;   
          WhereForSelects.resetState(32);
        }
        if(WhereForSelects != null 
		&& WhereForSelects.getAssociationType() == null) {
	  WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
          WhereForSelects.setIsPredAssoc(false);
	  WhereForSelects.setParent(this);
          WhereForSelects.setProperties("110110");
        }
        return WhereForSelects;
    }
  
  
	/**
	 * Returns the first where clause after load or merge, or null if the list is empty.
	 */
	public WhereClause getWhereForSelect() throws RemoteException, MdException {
	  if (WhereForSelects == null) {
            WhereForSelects = getAssociatedObjects( "OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
        }
        else if(WhereForSelects.isGoToServerForAssoc()){
          AssociationList listFromServer = WhereForSelects;
          WhereForSelects = getAssociatedObjects( "OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
          for (int i=WhereForSelects.size()-1; i>=0; i--){
             CMetadata pobject = (CMetadata)WhereForSelects.get(i);
              if (listFromServer.contains(pobject)) {
                 listFromServer.removeElement(pobject, false);
                 listFromServer.insertElementAt(pobject, 0, false);
              }else if(listFromServer.getDeletedItems() == null || !listFromServer.getDeletedItems().contains(pobject.getFQID()))
                listFromServer.insertElementAt(pobject, 0, false);
          }
          WhereForSelects = listFromServer;   
          WhereForSelects.resetState(32);
        }
        if(WhereForSelects != null 
		&& WhereForSelects.getAssociationType() == null) {
	  WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
          WhereForSelects.setIsPredAssoc(false);
	  WhereForSelects.setParent(this);
          WhereForSelects.setProperties("110110");
        }
	  if(WhereForSelects.size() == 0)
	    return null;
	  return (WhereClause) WhereForSelects.get(0);
  }
  
  
  

    /**
     * Explicit-control variant. true always replaces the field with a fresh server copy,
     * discarding local edits without the merge done by the no-argument getter. false never
     * contacts the server and creates an empty local list when none exists.
     */
    public AssociationList getGroupByForSelects(boolean fGoToServer) throws RemoteException, MdException {

        if (fGoToServer) {
            GroupByForSelects = getAssociatedObjects( "OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
        }
        else if (GroupByForSelects == null) {
            // The local list is given the same association type, flag, properties and parent in
            // its constructor as the server fetch receives, so both paths describe the association
            // identically.
            GroupByForSelects = new AssociationList( "OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
        }
        if(GroupByForSelects != null 
		&& GroupByForSelects.getAssociationType() == null) {
	  GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
          GroupByForSelects.setIsPredAssoc(false);
	  GroupByForSelects.setParent(this);
          GroupByForSelects.setProperties("110110");
        }
        return GroupByForSelects;
    }
  
    /**
     * Having version of the boolean getter; getMdObjectAssociation relies on its false path to
     * avoid a server call.
     */
    public AssociationList getHavingForSelects(boolean fGoToServer) throws RemoteException, MdException {

        if (fGoToServer) {
            HavingForSelects = getAssociatedObjects( "OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
        }
        else if (HavingForSelects == null) {
            HavingForSelects = new AssociationList( "OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
        }
        if(HavingForSelects != null 
		&& HavingForSelects.getAssociationType() == null) {
	  HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
          HavingForSelects.setIsPredAssoc(false);
	  HavingForSelects.setParent(this);
          HavingForSelects.setProperties("110110");
        }
        return HavingForSelects;
    }
  
    /**
     * Order-by version. With true, any local list, edited or not, is replaced; with false, the
     * cached list or a new empty one is returned.
     */
    public AssociationList getOrderByForSelects(boolean fGoToServer) throws RemoteException, MdException {

        if (fGoToServer) {
            OrderByForSelects = getAssociatedObjects( "OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
        }
        else if (OrderByForSelects == null) {
            OrderByForSelects = new AssociationList( "OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
        }
        if(OrderByForSelects != null 
		&& OrderByForSelects.getAssociationType() == null) {
	  OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
          OrderByForSelects.setIsPredAssoc(false);
	  OrderByForSelects.setParent(this);
          OrderByForSelects.setProperties("110110");
        }
        return OrderByForSelects;
    }
  
    /**
     * Where version of the same rule: true refetches unconditionally, false returns the cached
     * list or a new empty one.
     */
    public AssociationList getWhereForSelects(boolean fGoToServer) throws RemoteException, MdException {

        if (fGoToServer) {
            WhereForSelects = getAssociatedObjects( "OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
        }
        else if (WhereForSelects == null) {
            WhereForSelects = new AssociationList( "OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
        }
        if(WhereForSelects != null 
		&& WhereForSelects.getAssociationType() == null) {
	  WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
          WhereForSelects.setIsPredAssoc(false);
	  WhereForSelects.setParent(this);
          WhereForSelects.setProperties("110110");
        }
        return WhereForSelects;
    }
  
  

  /**
   * Assigns a whole group-by list. An unstamped list gets type, parent and properties and then
   * updateOppositeSideAssn; an already stamped list skips all of that, including the opposite-side
   * update. A null list simply clears the field.
   */
  public void setGroupByForSelects( AssociationList list ) throws RemoteException{
      GroupByForSelects = list;
	    if(GroupByForSelects != null){
		  if(GroupByForSelects.getAssociationType() == null){
		    GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
	        GroupByForSelects.setIsPredAssoc(false);
		    GroupByForSelects.setParent(this);
            GroupByForSelects.setProperties("110110");
            GroupByForSelects.updateOppositeSideAssn();
          }
        // The empty if-branch means there is no change mark when the list state is 0 or has bit 1
        // set; only other states flag the object. For example, state 2 or 32 marks it, while
        // states 0, 1 and 3 do not.
        if((GroupByForSelects.getState() &1) >0 || GroupByForSelects.getState() == 0){
		  }
		  else{
		   setState(1);
		   addElementToChangeList(this);
        }
	    }
  }


/**
 * State-carrying assignment: the object is marked changed for every state except exactly 1, and
 * the list receives the given state afterwards. For example, state 1 leaves the object unmarked,
 * while state 0 or 3 marks it.
 */
public void setGroupByForSelects(AssociationList list, int state) throws RemoteException {
	  GroupByForSelects = list;
	   if(GroupByForSelects != null
		  && GroupByForSelects.getAssociationType() == null){
        GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
	    GroupByForSelects.setIsPredAssoc(false);
        GroupByForSelects.setParent(this);
        GroupByForSelects.setProperties("110110");
        GroupByForSelects.updateOppositeSideAssn();
        }
    // This test does not look at the list, so a null list with a state other than 1 still clears
    // the field and marks the object.
    if(state != 1){
   	  setState(1);
  	  addElementToChangeList(this);
    }

   	if (GroupByForSelects != null)
      GroupByForSelects.setState(state);
 }


/**
 * Single-clause setter. It creates the list if absent, removes the only element when there is
 * exactly one, writes inObject at index 0, updates the opposite side and always marks the object
 * changed, whether or not the value differs.
 */
public void setGroupByForSelect(GroupByClause inObject) throws RemoteException {

    if (GroupByForSelects == null) {
      GroupByForSelects = new AssociationList( "OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
    }
    if (GroupByForSelects.size() == 1)
      GroupByForSelects.removeElementAt(0);
    GroupByForSelects.set(0,inObject);
    // updateOppositeSideAssn runs on every call here, whereas the list setters call it only while
    // stamping an unstamped list.
    GroupByForSelects.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
}



  /**
   * Having version of the whole-list assignment: stamp and update the opposite side only when the
   * type is missing, then apply the state test below.
   */
  public void setHavingForSelects( AssociationList list ) throws RemoteException{
      HavingForSelects = list;
	    if(HavingForSelects != null){
		  if(HavingForSelects.getAssociationType() == null){
		    HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
	        HavingForSelects.setIsPredAssoc(false);
		    HavingForSelects.setParent(this);
            HavingForSelects.setProperties("110110");
            HavingForSelects.updateOppositeSideAssn();
          }
        // Marks the object only for list states that are nonzero with bit 1 clear, as in
        // setGroupByForSelects.
        if((HavingForSelects.getState() &1) >0 || HavingForSelects.getState() == 0){
		  }
		  else{
		   setState(1);
		   addElementToChangeList(this);
        }
	    }
  }


/**
 * Having version with an explicit state: every state except 1 marks the object, and the list takes
 * the state last.
 */
public void setHavingForSelects(AssociationList list, int state) throws RemoteException {
	  HavingForSelects = list;
	   if(HavingForSelects != null
		  && HavingForSelects.getAssociationType() == null){
        HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
	    HavingForSelects.setIsPredAssoc(false);
        HavingForSelects.setParent(this);
        HavingForSelects.setProperties("110110");
        HavingForSelects.updateOppositeSideAssn();
        }
    if(state != 1){
   	  setState(1);
  	  addElementToChangeList(this);
    }

   	if (HavingForSelects != null)
      HavingForSelects.setState(state);
 }


/**
 * Replaces the single having clause at index 0 and always marks the object, creating the list
 * first when the field is null.
 */
public void setHavingForSelect(HavingClause inObject) throws RemoteException {

    if (HavingForSelects == null) {
      HavingForSelects = new AssociationList( "OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
    }
    if (HavingForSelects.size() == 1)
      HavingForSelects.removeElementAt(0);
    HavingForSelects.set(0,inObject);
    HavingForSelects.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
}



  /**
   * Order-by version of the whole-list assignment, with the same stamping condition and state
   * test.
   */
  public void setOrderByForSelects( AssociationList list ) throws RemoteException{
      OrderByForSelects = list;
	    if(OrderByForSelects != null){
		  if(OrderByForSelects.getAssociationType() == null){
		    OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
	        OrderByForSelects.setIsPredAssoc(false);
		    OrderByForSelects.setParent(this);
            OrderByForSelects.setProperties("110110");
            OrderByForSelects.updateOppositeSideAssn();
          }
        // An order-by list in state 0, 1 or 3 leaves the object unmarked; state 2 marks it.
        if((OrderByForSelects.getState() &1) >0 || OrderByForSelects.getState() == 0){
		  }
		  else{
		   setState(1);
		   addElementToChangeList(this);
        }
	    }
  }


/**
 * Order-by version with an explicit state. The object mark depends only on state != 1; the list's
 * own state is overwritten afterwards when the list is non-null.
 */
public void setOrderByForSelects(AssociationList list, int state) throws RemoteException {
	  OrderByForSelects = list;
	   if(OrderByForSelects != null
		  && OrderByForSelects.getAssociationType() == null){
        OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
	    OrderByForSelects.setIsPredAssoc(false);
        OrderByForSelects.setParent(this);
        OrderByForSelects.setProperties("110110");
        OrderByForSelects.updateOppositeSideAssn();
        }
    if(state != 1){
   	  setState(1);
  	  addElementToChangeList(this);
    }

   	if (OrderByForSelects != null)
      OrderByForSelects.setState(state);
 }


/**
 * Writes the single order-by clause at index 0 after dropping a sole existing element, then
 * updates the opposite side and marks the object.
 */
public void setOrderByForSelect(OrderByClause inObject) throws RemoteException {

    if (OrderByForSelects == null) {
      OrderByForSelects = new AssociationList( "OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
    }
    if (OrderByForSelects.size() == 1)
      OrderByForSelects.removeElementAt(0);
    OrderByForSelects.set(0,inObject);
    OrderByForSelects.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
}



  /**
   * Where version of the whole-list assignment. A list arriving already typed keeps its existing
   * parent and properties untouched.
   */
  public void setWhereForSelects( AssociationList list ) throws RemoteException{
      WhereForSelects = list;
	    if(WhereForSelects != null){
		  if(WhereForSelects.getAssociationType() == null){
		    WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
	        WhereForSelects.setIsPredAssoc(false);
		    WhereForSelects.setParent(this);
            WhereForSelects.setProperties("110110");
            WhereForSelects.updateOppositeSideAssn();
          }
        // Same rule as the other clause setters: no mark for state 0 or odd states, a mark
        // otherwise.
        if((WhereForSelects.getState() &1) >0 || WhereForSelects.getState() == 0){
		  }
		  else{
		   setState(1);
		   addElementToChangeList(this);
        }
	    }
  }


/**
 * Where version with an explicit state, marking the object for any state other than 1 before
 * applying the state to the list.
 */
public void setWhereForSelects(AssociationList list, int state) throws RemoteException {
	  WhereForSelects = list;
	   if(WhereForSelects != null
		  && WhereForSelects.getAssociationType() == null){
        WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
	    WhereForSelects.setIsPredAssoc(false);
        WhereForSelects.setParent(this);
        WhereForSelects.setProperties("110110");
        WhereForSelects.updateOppositeSideAssn();
        }
    if(state != 1){
   	  setState(1);
  	  addElementToChangeList(this);
    }

   	if (WhereForSelects != null)
      WhereForSelects.setState(state);
 }


/**
 * Single where-clause setter. The list is created on demand with the owning-select type and
 * properties 110110 before inObject is written.
 */
public void setWhereForSelect(WhereClause inObject) throws RemoteException {

    if (WhereForSelects == null) {
      WhereForSelects = new AssociationList( "OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
    }
    if (WhereForSelects.size() == 1)
      WhereForSelects.removeElementAt(0);
    // Writes inObject at index 0, after the preceding step has removed the element when the list
    // held exactly one.
    WhereForSelects.set(0,inObject);
    WhereForSelects.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
}


}
