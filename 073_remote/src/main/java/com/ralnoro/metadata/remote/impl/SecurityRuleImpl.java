/*
 * Implements a security-rule metadata object with two string attributes, Rule and Type, each
 * paired with an integer state, plus one predefined association list of rule schemes, on top of
 * the attributes and associations kept by SecondaryTypeImpl. Attribute setters store the value and
 * state. A plain setter, or a state with its low bit set, marks the object changed and adds it to
 * the change list, while getUpdatedAttrs reports only attributes whose state is exactly 1.
 * Associations are reached by name through a pair of dispatchers. The scheme list is loaded
 * lazily, refreshed from the server by merging it into the local list, and tagged with its
 * association type, parent and properties when it lacks a type.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SecurityRule;
import com.ralnoro.metadata.remote.SecurityRuleScheme;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This is the implementation of the SecurityRule interface.
 * 
 * <p>
 * This class provides accessors for the Rule and Type attributes and for the
 * SecRuleSchemes association.
 * 
 * @see SecurityRule
 */
public class SecurityRuleImpl extends SecondaryTypeImpl implements SecurityRule
{
     /* protected fields */

     protected String	Rule = "";

     /**
      * State of the Rule attribute. It starts at 0, setRule(String) makes it 1, resetStates turns
      * any nonzero value into 2, and setRule(String,int) stores whatever it is given.
      */
     protected int	RuleState = 0;

     /**
      * Fixed bound of 200 for Rule, exposed through getRuleMaxLength; setRule stores its input as
      * given.
      */
     protected final int   RuleMaxLength = 200;

     protected String	Type = "";

     /**
      * State of the Type attribute, following the same values and transitions as RuleState.
      */
     protected int	TypeState = 0;

     /**
      * Fixed bound of 40 for Type, exposed through getTypeMaxLength.
      */
     protected final int   TypeMaxLength = 40;

     /**
      * Shared rule-scheme association list. It stays null until a getter loads it or a setter
      * assigns it, so every direct use of the field in this class checks for null or creates the
      * list first.
      */
     protected AssociationList SecRuleSchemes;




     
     /* public methods */

     public SecurityRuleImpl() throws RemoteException
     {
	  super();
     }

     @Override
     public void initializeRequiredObjects() throws RemoteException
     {
	  super.initializeRequiredObjects();
	  // Adds SecRuleSchemes to the required-object names after the superclass has added its own
	  // entries.
	  requiredObjects.add("SecRuleSchemes");
     }

     @Override
     public void initializePredObjects() throws RemoteException
     {
	  super.initializePredObjects();
	  // Registers SecRuleSchemes as a predefined association, matching the true predefined flag
	  // that every fetch and constructor call below passes for this list.
	  predObjects.add("SecRuleSchemes");
     }

     @Override
     public void resetStates() throws RemoteException
     {
	  // The superclass reset runs first, so the setState(0) at the end leaves this object's own
	  // state at 0 whatever the superclass set.
	  super.resetStates(); 
	  // Any touched attribute, including one at state 1, drops to 2 and so leaves getUpdatedAttrs;
	  // an attribute that was never set stays at 0.
	  if (RuleState != 0)
	       setRuleState(2); 
	  if (TypeState != 0)
	       setTypeState(2); 
	  // The list is created lazily, so the reset is skipped when it was never loaded or assigned.
	  if (this.SecRuleSchemes != null)
	       (this.SecRuleSchemes).resetState(1, true); 
	  setState(0); 
     }
	


     /**
      * Gets all the attributes from the object and returns a map
      * of attribute names and values.
      * 
      * To get only the attributes that have been set, use the
      * getUpdatedAttrs() method.
      */

     @Override
     public Map<String, String> getAttrs() throws RemoteException
     {
	  // Every attribute is written whatever its state, so all ten keys are present; Id is taken
	  // from the fully qualified id field.
	  Map<String, String> attribute_map = MapPool.getMap();

	  attribute_map.put("Name", this.m_strName);
	  attribute_map.put("Desc", this.m_strDesc);
	  attribute_map.put("Id", this.m_strFQID);
	  attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
	  attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
	  attribute_map.put("LockedBy", this.LockedBy);
	  attribute_map.put("ChangeState", this.ChangeState);
	  // UsageVersion is a double and is stored as text, e.g. 1.5 becomes "1.5".
	  attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
	  attribute_map.put("Rule", this.Rule);
	  attribute_map.put("Type", this.Type);

	  return attribute_map;


     }

     @Override
     public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
     {

	  // Each key is applied only when present in the input map, and keys not listed here are
	  // ignored. Value and state both go to the two-argument setter, so that setter decides
	  // whether the object is marked changed.
	  MdObjectAttribute name = attrMap.get("Name"); 
	  if (name != null)
               setName(name.getAttributeValue(), name.getAttributeState());
	  name = null;

	  MdObjectAttribute desc = attrMap.get("Desc"); 
	  if (desc != null)
               setDesc(desc.getAttributeValue(), desc.getAttributeState());
	  desc = null;

	  MdObjectAttribute id = attrMap.get("Id"); 
	  if (id != null)
               setId(id.getAttributeValue(), id.getAttributeState());
	  id = null;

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

	MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");

	if (UsageVersionAttr != null)
             setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());

	UsageVersionAttr = null;

	// Rule and Type use setRule and setType with a state. For example, state 3 has its low bit set
	// and marks the object changed, while state 2 only stores the value and the state.
	MdObjectAttribute RuleAttr = attrMap.get("Rule");

	if (RuleAttr != null)
             setRule(RuleAttr.getAttributeValue(), RuleAttr.getAttributeState());

	RuleAttr = null;

	MdObjectAttribute TypeAttr = attrMap.get("Type");

	if (TypeAttr != null)
             setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());

	TypeAttr = null;

     }
     
     /**
      * Gets only the updated attributes from the object and returns a map
      * containing only the attributes that have been set. You use this object
      * when you are saving stuff to the backend. 
      * 
      * Basically what you get is a map of attribute names and values. 
      */

     @Override
     public Map<String, String> getUpdatedAttrs() throws RemoteException
     {
	  // An attribute qualifies only when its state equals 1, so one at 2 after resetStates, or at
	  // 0 when never set, is left out. Id and the two metadata timestamps are never included.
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

	  if (this.RuleState == 1)
              attribute_map.put("Rule", this.Rule);

	  if (this.TypeState == 1)
              attribute_map.put("Type", this.Type);

 	  return attribute_map;
     }


    @Override
    public Map<String, Integer> getAttrsStates() throws RemoteException
    {
        // Id always reports state 2 as a constant. Every other entry mirrors its stored state
        // field, boxed through Converter.toInteger.
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        attribute_map.put("Rule", Converter.toInteger(this.RuleState));
        attribute_map.put("Type", Converter.toInteger(this.TypeState));
        return attribute_map;
    }

     /**
      * Gets all the associations of the object, keyed by association name.
      */

     @Override
     public Map<String, AssociationList> getAssocs() throws RemoteException
     {
	  // Keys are association names, and four of them are singular although their fields are
	  // plural: SecRuleScheme, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup. These
	  // are the same keys the two dispatchers below compare against. Values are the raw fields, so
	  // an association that was never loaded maps to null and nothing is fetched.
	  Map<String, AssociationList> association_map = MapPool.getMap();
	  association_map.put("Changes", Changes);
	  association_map.put("CustomAssociations", CustomAssociations);
	  association_map.put("Keywords", Keywords);
	  association_map.put("Notes", Notes);
	  association_map.put("Prompts", Prompts);
	  association_map.put("ReferencedObjects", ReferencedObjects);
	  association_map.put("SecRuleScheme", SecRuleSchemes);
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
	  association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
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
	 * This is same as the getAssocs method except that this method only
	 * returns the populated associations and not all the associations.
	 */
     @Override
     public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
     {
	  // Uses the same keys as getAssocs but leaves out null fields. For example, if only
	  // SecRuleSchemes and Notes were ever loaded, the map has exactly those two entries.
	  Map<String, AssociationList> association_map = MapPool.getMap();
          if (this.Changes != null)
	       association_map.put("Changes", Changes);
	  if (this.CustomAssociations != null)
	       association_map.put("CustomAssociations", CustomAssociations);
	  if (this.Keywords != null)
	       association_map.put("Keywords", Keywords);
	  if (this.Notes != null)
	       association_map.put("Notes", Notes);
	  if (this.Prompts != null)
	       association_map.put("Prompts", Prompts);
	  if (this.ReferencedObjects != null)
	       association_map.put("ReferencedObjects", ReferencedObjects);
	  if (this.SecRuleSchemes != null)
	       association_map.put("SecRuleScheme", SecRuleSchemes);
	  if (this.TargetTransformations != null)
	       association_map.put("TargetTransformations", TargetTransformations);
	  if (this.TSObjectNamespaces != null)
	       association_map.put("TSObjectNamespace", TSObjectNamespaces);
	  if (this.UsingPrototypes != null)
	       association_map.put("UsingPrototype", UsingPrototypes);
	  if (this.AccessControls != null)
	       association_map.put("AccessControls", AccessControls);
	  if (this.Documents != null)
	       association_map.put("Documents", Documents);
	  if (this.Extensions != null)
	       association_map.put("Extensions", Extensions);
	  if (this.ExternalIdentities != null)
	       association_map.put("ExternalIdentities", ExternalIdentities);
	  if (this.Groups != null)
	       association_map.put("Groups", Groups);
	  if (this.Implementors != null)
	       association_map.put("Implementors", Implementors);
	  if (this.LocalizedAttributes != null)
	       association_map.put("LocalizedAttributes", LocalizedAttributes);
	  if (this.PrimaryPropertyGroups != null)
	       association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	  if (this.Properties != null)
	       association_map.put("Properties", Properties);
	  if (this.PropertySets != null)
	       association_map.put("PropertySets", PropertySets);
	  if (this.ResponsibleParties != null)
	       association_map.put("ResponsibleParties", ResponsibleParties);
	  if (this.SourceTransformations != null)
	       association_map.put("SourceTransformations", SourceTransformations);
	  if (this.SpecSourceTransformations != null)
	       association_map.put("SpecSourceTransformations", SpecSourceTransformations);
	  if (this.SpecTargetTransformations != null)
	       association_map.put("SpecTargetTransformations", SpecTargetTransformations);
	  if (this.Timestamps != null)
	       association_map.put("Timestamps", Timestamps);
	  if (this.Trees != null)
	       association_map.put("Trees", Trees);
	  if (this.UsedByPrototypes != null)
	       association_map.put("UsedByPrototypes", UsedByPrototypes);
	  if (this.Variables != null)
	       association_map.put("Variables", Variables);
	  return association_map;
     }

     /**
      * This generic method sets the association based on the name of the association list.
      */

     @Override
     public void setMdObjectAssociation(AssociationList inList) throws RemoteException
     {
	  // Dispatches on the list's own association name, compared case-sensitively with the
	  // singular-style keys of getAssocs, and returns after the first match.
	  String associationName = inList.getAssociationName();
	  if (associationName.equals("Changes"))
	  {
	       setChanges(inList);
	       return;
	  }
	  if (associationName.equals("CustomAssociations"))
	  {
	       setCustomAssociations(inList);
	       return;
	  }
	  if (associationName.equals("Keywords"))
	  {
	       setKeywords(inList);
	       return;
	  }
	  if (associationName.equals("Notes"))
	  {
	       setNotes(inList);
	       return;
	  }
	  if (associationName.equals("Prompts"))
	  {
	       setPrompts(inList);
	       return;
	  }
	  if (associationName.equals("ReferencedObjects"))
	  {
	       setReferencedObjects(inList);
	       return;
	  }
	  // The scheme list goes through setSecRuleSchemes(AssociationList), which tags an untagged
	  // list and may mark this object changed depending on the list's state.
	  if (associationName.equals("SecRuleScheme"))
	  {
	       setSecRuleSchemes(inList);
	       return;
	  }
	  if (associationName.equals("TargetTransformations"))
	  {
	       setTargetTransformations(inList);
	       return;
	  }
	  if (associationName.equals("TSObjectNamespace"))
	  {
	       setTSObjectNamespaces(inList);
	       return;
	  }
	  if (associationName.equals("UsingPrototype"))
	  {
	       setUsingPrototypes(inList);
	       return;
	  }
	  if (associationName.equals("AccessControls"))
	  {
	       setAccessControls(inList);
	       return;
	  }
	  if (associationName.equals("Documents"))
	  {
	       setDocuments(inList);
	       return;
	  }
	  if (associationName.equals("Extensions"))
	  {
	       setExtensions(inList);
	       return;
	  }
	  if (associationName.equals("ExternalIdentities"))
	  {
	       setExternalIdentities(inList);
	       return;
	  }
	  if (associationName.equals("Groups"))
	  {
	       setGroups(inList);
	       return;
	  }
	  if (associationName.equals("Implementors"))
	  {
	       setImplementors(inList);
	       return;
	  }
	  if (associationName.equals("LocalizedAttributes"))
	  {
	       setLocalizedAttributes(inList);
	       return;
	  }
	  if (associationName.equals("PrimaryPropertyGroup"))
	  {
	       setPrimaryPropertyGroups(inList);
	       return;
	  }
	  if (associationName.equals("Properties"))
	  {
	       setProperties(inList);
	       return;
	  }
	  if (associationName.equals("PropertySets"))
	  {
	       setPropertySets(inList);
	       return;
	  }
	  if (associationName.equals("ResponsibleParties"))
	  {
	       setResponsibleParties(inList);
	       return;
	  }
	  if (associationName.equals("SourceTransformations"))
	  {
	       setSourceTransformations(inList);
	       return;
	  }
	  if (associationName.equals("SpecSourceTransformations"))
	  {
	       setSpecSourceTransformations(inList);
	       return;
	  }
	  if (associationName.equals("SpecTargetTransformations"))
	  {
	       setSpecTargetTransformations(inList);
	       return;
	  }
	  if (associationName.equals("Timestamps"))
	  {
	       setTimestamps(inList);
	       return;
	  }
	  if (associationName.equals("Trees"))
	  {
	       setTrees(inList);
	       return;
	  }
	  if (associationName.equals("UsedByPrototypes"))
	  {
	       setUsedByPrototypes(inList);
	       return;
	  }
	  if (associationName.equals("Variables"))
	  {
	       setVariables(inList);
	       return;
	  }
	  else
	  {
	       // An unknown name is only printed through the object store's utility. No association is
	       // set and no exception is thrown.
	       this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " +  associationName);
	       return;
	  }
     }

     /*
      * this returns just the specified association
      **/

     @Override
     public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
     {
	  // Each branch calls the matching getter with false, so a lookup reads the cached list
	  // instead of going to the server.
	  if (associationName.equals("Changes"))
	  {
	       return getChanges(false);
	  }
	  if (associationName.equals("CustomAssociations"))
	  {
	       return getCustomAssociations(false);
	  }
	  if (associationName.equals("Keywords"))
	  {
	       return getKeywords(false);
	  }
	  if (associationName.equals("Notes"))
	  {
	       return getNotes(false);
	  }
	  if (associationName.equals("Prompts"))
	  {
	       return getPrompts(false);
	  }
	  if (associationName.equals("ReferencedObjects"))
	  {
	       return getReferencedObjects(false);
	  }
	  // For the scheme list, false means a missing list comes back as a new empty list rather than
	  // null.
	  if (associationName.equals("SecRuleScheme"))
	  {
	       return getSecRuleSchemes(false);
	  }
	  if (associationName.equals("TargetTransformations"))
	  {
	       return getTargetTransformations(false);
	  }
	  if (associationName.equals("TSObjectNamespace"))
	  {
	       return getTSObjectNamespaces(false);
	  }
	  if (associationName.equals("UsingPrototype"))
	  {
	       return getUsingPrototypes(false);
	  }
	  if (associationName.equals("AccessControls"))
	  {
	       return getAccessControls(false);
	  }
	  if (associationName.equals("Documents"))
	  {
	       return getDocuments(false);
	  }
	  if (associationName.equals("Extensions"))
	  {
	       return getExtensions(false);
	  }
	  if (associationName.equals("ExternalIdentities"))
	  {
	       return getExternalIdentities(false);
	  }
	  if (associationName.equals("Groups"))
	  {
	       return getGroups(false);
	  }
	  if (associationName.equals("Implementors"))
	  {
	       return getImplementors(false);
	  }
	  if (associationName.equals("LocalizedAttributes"))
	  {
	       return getLocalizedAttributes(false);
	  }
	  if (associationName.equals("PrimaryPropertyGroup"))
	  {
	       return getPrimaryPropertyGroups(false);
	  }
	  if (associationName.equals("Properties"))
	  {
	       return getProperties(false);
	  }
	  if (associationName.equals("PropertySets"))
	  {
	       return getPropertySets(false);
	  }
	  if (associationName.equals("ResponsibleParties"))
	  {
	       return getResponsibleParties(false);
	  }
	  if (associationName.equals("SourceTransformations"))
	  {
	       return getSourceTransformations(false);
	  }
	  if (associationName.equals("SpecSourceTransformations"))
	  {
	       return getSpecSourceTransformations(false);
	  }
	  if (associationName.equals("SpecTargetTransformations"))
	  {
	       return getSpecTargetTransformations(false);
	  }
	  if (associationName.equals("Timestamps"))
	  {
	       return getTimestamps(false);
	  }
	  if (associationName.equals("Trees"))
	  {
	       return getTrees(false);
	  }
	  if (associationName.equals("UsedByPrototypes"))
	  {
	       return getUsedByPrototypes(false);
	  }
	  if (associationName.equals("Variables"))
	  {
	       return getVariables(false);
	  }
	  else
	  {
	       // An unknown name is printed and answered with null instead of an exception.
	       this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " +  associationName);
	       return null;
	  }
     }
     /**
      * Gets all the associations irrespective of the associations were populated or not,
      * keyed by the plural association field names.
      */

     @Override
     public Map<String, AssociationList> getAssocsWA() throws RemoteException
     {
	  // Holds the same values as getAssocs but is keyed by the plural field names, e.g.
	  // SecRuleSchemes instead of SecRuleScheme, so these keys differ from those the dispatchers
	  // accept.
	  Map<String, AssociationList> association_map = MapPool.getMap();
	  association_map.put("Changes", Changes);
	  association_map.put("CustomAssociations", CustomAssociations);
	  association_map.put("Keywords", Keywords);
	  association_map.put("Notes", Notes);
	  association_map.put("Prompts", Prompts);
	  association_map.put("ReferencedObjects", ReferencedObjects);
	  association_map.put("SecRuleSchemes", SecRuleSchemes);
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

     public String getRule() throws RemoteException 
     {
	  // The current state is passed to populateAttributes before the field is read, so the
	  // returned value is whatever Rule holds after that call.
	  populateAttributes(this.RuleState);
	  return this.Rule;      
     }

     public int getRuleState() throws RemoteException 
     {
	  return this.RuleState;      
     }

     public int getRuleMaxLength() throws RemoteException
     {
	  return this.RuleMaxLength;
     }


     public String getType() throws RemoteException 
     {
	  populateAttributes(this.TypeState);
	  return this.Type;      
     }

     public int getTypeState() throws RemoteException 
     {
	  return this.TypeState;      
     }

     public int getTypeMaxLength() throws RemoteException
     {
	  return this.TypeMaxLength;
     }


     /**
      * An unconditional local edit. State 1 puts Rule into getUpdatedAttrs, and the object is
      * marked changed and queued.
      */
     public void setRule(String inRule) throws RemoteException 
     {
	  this.Rule = inRule;	
	  setRuleState(1);
	  setState(1);
	  addElementToChangeList(this);
     }

     /**
      * Stores the value and state as given. Only a state with its low bit set, such as 1 or 3,
      * marks the object changed and queues it; a state of 0 or 2 leaves the object's own state
      * alone.
      */
     public void setRule(String inRule, int state) throws RemoteException
     {
	  this.Rule = inRule;
	  setRuleState(state);
	  if ((state & 1) > 0)
          {
	      setState(1);
	      addElementToChangeList(this);
	  }  
     }

     /**
      * Changes only the stored state, without marking the object or queuing it.
      */
     public void setRuleState(int state) throws RemoteException 
     {
	  this.RuleState = state;    
     }


     /**
      * Mirrors setRule(String): Type gets state 1, and the object is marked changed and queued.
      */
     public void setType(String inType) throws RemoteException 
     {
	  this.Type = inType;	
	  setTypeState(1);
	  setState(1);
	  addElementToChangeList(this);
     }

     /**
      * Mirrors setRule(String,int). For example, state 2 stores the value quietly, while state 1
      * marks the object and queues it.
      */
     public void setType(String inType, int state) throws RemoteException
     {
	  this.Type = inType;
	  setTypeState(state);
	  if ((state & 1) > 0)
          {
	      setState(1);
	      addElementToChangeList(this);
	  }  
     }

     /**
      * Changes only the stored state, with no change-list side effects.
      */
     public void setTypeState(int state) throws RemoteException 
     {
	  this.TypeState = state;    
     }



     /*
      * Get the associated SecRuleSchemes
      */ 
     public AssociationList getSecRuleSchemes() throws RemoteException, MdException 
     {

	// The first call fetches the list from the server. Later calls go back to the server only when
	// the cached list reports isGoToServerForAssoc.
	if ((this.SecRuleSchemes == null))
        {
            // the boolean parameter indicates that this is a predefined association
            this.SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme",true, "110*10", this); 
	    
	}
	else if ( (this.SecRuleSchemes).isGoToServerForAssoc() )
        {
		 // Keeps the local list because its deleted-items record and local order are needed for
		 // the merge below.
		 AssociationList tempList = SecRuleSchemes; 
		 this.SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme",true, "110*10", this); 
		  
		 // merge the server list into the local list, skipping locally deleted items
		 for(int i=SecRuleSchemes.size()-1 ;i>=0 ; i--)
                 {  
			// Walking the server list backwards and inserting each item at index 0 puts server
			// items first, in server order. For example, server [A,B] with local [B,C] gives [B,C]
			// after B is moved, then [A,B,C].
			CMetadata lObject = (CMetadata)SecRuleSchemes.get(i);
			
			
			// An item already present locally is moved to the front instead of being added a
			// second time.
			if(tempList.contains(lObject))
		    	{				
		   		tempList.removeElement(lObject,false);
		   		tempList.insertElementAt(lObject,0,false);		   		
			}
		   	else	
			{	
				// A server item whose FQID appears in the local deleted-items record is skipped,
				// so a local removal survives the refresh.
				if( !(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) ) )
				{
					tempList.insertElementAt(lObject,0,false);
				}
			}	
		 }
 
		 // The field ends up holding the merged local list object, not the server list, and
		 // resetState(32) is applied to that list.
		 SecRuleSchemes = tempList; 
                 SecRuleSchemes.resetState(32);
	
	}
	// A list that has no association type is tagged with the same type, predefined flag, parent
	// and properties the fetch uses.
	if(this.SecRuleSchemes.getAssociationType() == null)
        {
		this.SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
		this.SecRuleSchemes.setIsPredAssoc(true);
		this.SecRuleSchemes.setParent(this);
		this.SecRuleSchemes.setProperties("110*10");
	}
        
	return this.SecRuleSchemes;
    }




    /*
    * Get one SecurityRuleScheme object
    */
  
    public SecurityRuleScheme getSecRuleScheme() throws RemoteException, MdException
    {
	// Loads or refreshes the list with the same fetch-and-merge steps as getSecRuleSchemes().
	if (this.SecRuleSchemes == null)
        {
            // the boolean parameter indicates that this is a predefined association
            this.SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme",true, "110*10", this); 
	    
	}
	else if ( (this.SecRuleSchemes).isGoToServerForAssoc() )
        {
		 AssociationList tempList = SecRuleSchemes; 
		 this.SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme",true, "110*10", this); 
		  
		 for(int i=SecRuleSchemes.size()-1 ;i>=0 ; i--)
                 {  
			CMetadata lObject = (CMetadata)SecRuleSchemes.get(i);
			
			
			if(tempList.contains(lObject))
		    	{
		   		tempList.removeElement(lObject,false);
		   		tempList.insertElementAt(lObject,0,false);
			}
		   	else	
			{	
				if( !(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()) ) )
				{
					tempList.insertElementAt(lObject,0,false);
				}
			}	
		 }
 
		 SecRuleSchemes = tempList; 
                 SecRuleSchemes.resetState(32);
	}

	if (this.SecRuleSchemes != null)
        {
	       if(this.SecRuleSchemes.getAssociationType() == null)
               {
		     this.SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
		     this.SecRuleSchemes.setIsPredAssoc(true);
		     this.SecRuleSchemes.setParent(this);
		     this.SecRuleSchemes.setProperties("110*10");
	       }
	}
	
        // Returns the first element or null for an empty list. For example, a list [S1,S2] returns
        // S1.
        if (SecRuleSchemes.size()==0)
	    return null;
	else
	    return (SecurityRuleScheme)this.SecRuleSchemes.get(0);



    }  



    /*
    * Goes to the server only when fGoToServer is true; otherwise returns the
    * cached list, creating an empty one if none exists.
    */

    public AssociationList getSecRuleSchemes(boolean fGoToServer) throws RemoteException, MdException
    {
    	// True always refetches and replaces the field outright, without the merge the no-argument
    	// getter does.
    	if (fGoToServer)
        {
    		this.SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules","SecRuleScheme",true,"110*10",this);
    	}
        else if (this.SecRuleSchemes == null)
        {
			// False never contacts the server; a missing list becomes a new empty list built with
			// the same type settings.
			this.SecRuleSchemes = new AssociationList("SecRuleScheme-SecRules","SecRuleScheme", true, "110*10",this);
		
		}

	if (this.SecRuleSchemes != null)
        {
	       if(this.SecRuleSchemes.getAssociationType() == null)
               {
			    this.SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
			    this.SecRuleSchemes.setIsPredAssoc(true);
			    this.SecRuleSchemes.setParent(this);
		     	    this.SecRuleSchemes.setProperties("110*10");
		
	       }

	}


	return this.SecRuleSchemes;
    } 
    
	
     public void setSecRuleSchemes(AssociationList list) throws RemoteException 
     {
	  // A null list clears the association without marking the object changed.
	  this.SecRuleSchemes = list;
	  if (this.SecRuleSchemes != null)
          {
	       if(this.SecRuleSchemes.getAssociationType() == null)
               {
		     this.SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
		     this.SecRuleSchemes.setIsPredAssoc(true);
		     this.SecRuleSchemes.setParent(this);
		     this.SecRuleSchemes.setProperties("110*10");
		     // Only an untagged list is tagged and has updateOppositeSideAssn called; a list that
		     // already has a type is stored as it is.
		     this.SecRuleSchemes.updateOppositeSideAssn();
	       }
	       // The object is marked changed only when the list's state is nonzero with its low bit
	       // clear. For example, state 2 marks it, while state 0, 1 or 3 does not.
	       if (((this.SecRuleSchemes).getState() & 1) <= 0)
               {
	      				if(this.SecRuleSchemes.getState() != 0)
	      				{
						setState(1);
		        			addElementToChangeList(this);
	      				}
			}
		}	
     }

     public void setSecRuleSchemes(AssociationList list, int state) throws RemoteException 
     {
	  // Tags an untagged list and updates the opposite side, as the one-argument setter does.
	  this.SecRuleSchemes = list;
	  if (this.SecRuleSchemes != null)
          {
	       if(this.SecRuleSchemes.getAssociationType() == null)
               {
		     this.SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
		     this.SecRuleSchemes.setIsPredAssoc(true);
		     this.SecRuleSchemes.setParent(this);
		     this.SecRuleSchemes.setProperties("110*10");
		     this.SecRuleSchemes.updateOppositeSideAssn();
	       }
          }

	  // Any state other than 1 marks this object changed and queues it. With state 1, the only
	  // effect is that the list records its state.
	  if (state != 1)
          {
	       setState(1);
	  
	       addElementToChangeList(this);
	       if (this.SecRuleSchemes != null)
		    this.SecRuleSchemes.setState(state);
	
	  }

	  // On every path with a non-null list, the list's state ends equal to the given state.
	  if (this.SecRuleSchemes != null)
             this.SecRuleSchemes.setState(state);  

     }

    /*
    * Creates the list if needed, replaces its single entry with the input object
    */  
    public void setSecRuleScheme (SecurityRuleScheme inObject) throws RemoteException
    {

	// Creates an empty, already tagged list when none exists, so the scheme has a list to go into.
	if (this.SecRuleSchemes == null)
	{
		this.SecRuleSchemes= new AssociationList("SecRuleScheme-SecRules","SecRuleScheme", true, "110*10" ,this);
	}
	// A one-element list is emptied first, so that set(0, ...) leaves the association holding only
	// the new scheme.
	if (this.SecRuleSchemes.size() == 1)
		this.SecRuleSchemes.removeElementAt(0);
	this.SecRuleSchemes.set(0, inObject);

	// After the replacement, the opposite side is updated and this object is marked changed and
	// queued, whatever state the list had before.
	this.SecRuleSchemes.updateOppositeSideAssn();

	setState(1);
        addElementToChangeList(this);
    }


}
