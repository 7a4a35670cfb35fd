/*
 * Stores one password metadata object: a Password string and a Type string, each with an integer
 * state, plus four association lists kept on top of the lists inherited from SecondaryTypeImpl.
 * The one-argument setters always flag the whole object with setState(1) and add it to the change
 * list. The two-argument setters do so only when the given state has its low bit set.
 * getUpdatedAttrs then reports just the attributes whose state is exactly 1, and resetStates moves
 * every touched state to 2 afterwards. The association getters load lists lazily through
 * getAssociatedObjects, and can merge a fresh server copy into the cached list. Before returning a
 * list they stamp it with its association type, parent and property string, and the string-keyed
 * methods getAssocs, setMdObjectAssociation and getMdObjectAssociation route by name to these same
 * accessors.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PhysicalTable;
import com.ralnoro.metadata.SASPassword;
import com.ralnoro.metadata.TSNamespace;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class SASPasswordImpl extends SecondaryTypeImpl implements SASPassword {		

	/**
	 * Current Password value, returned by getPassword and written by both setPassword overloads;
	 * it starts as an empty string, not null.
	 */
	protected String Password = "";
	/**
	 * State of Password: 0 until a setter runs, 1 after setPassword(String), or whatever value the
	 * two-argument setter passes in. resetStates turns any nonzero value into 2, which takes
	 * Password out of getUpdatedAttrs because that method tests for exactly 1.
	 */
	protected int    PasswordState = 0;
	/**
	 * Length limit reported by getPasswordMaxLength; the setters in this class store values
	 * without comparing against it.
	 */
	protected final int    PasswordMaxLength =  128;
	protected String Type = "";
	protected int    TypeState = 0;
	/**
	 * Length limit for Type, reported by getTypeMaxLength; like the Password limit, the setters
	 * here store the value as given.
	 */
	protected final int    TypeMaxLength =  6;
	// Associations
	protected AssociationList ProtectedConnections;
	/**
	 * Like ProtectedConnections, these lists stay null until a getter or setter assigns them.
	 * While null, getPopulatedAssocs leaves them out and resetStates skips them.
	 */
	protected AssociationList ProtectedPassthrus;
	protected AssociationList ProtectedTables;
	protected AssociationList TSAssociatedNamespaces;

	/**
	 * Only delegates to the superclass; none of this class's four association lists is created
	 * here, so they stay null until first accessed.
	 */
	@Override
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Only delegates to the superclass. Every list this class owns is stamped with
	 * setIsPredAssoc(false), so there is nothing extra to set up here.
	 */
	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
	}

	/**
	 * Clears pending-change markers after a save or load. Each attribute state that is nonzero
	 * becomes 2: Password set through setPassword moves from 1 to 2, while an untouched Type stays
	 * 0. Each non-null owned list is reset with resetState(1, true), and the object's own state is
	 * set to 0 last, after the superclass has done its part.
	 */
	@Override
	public void resetStates() {
		super.resetStates();
		if ( PasswordState != 0 )
			setPasswordState(2);
		if ( TypeState != 0 )
			setTypeState(2);
		if ( ProtectedConnections != null  )
			ProtectedConnections.resetState(1,true);
		if ( ProtectedPassthrus != null  )
			ProtectedPassthrus.resetState(1,true);
		if ( ProtectedTables != null  )
			ProtectedTables.resetState(1,true);
		if ( TSAssociatedNamespaces != null  )
			TSAssociatedNamespaces.resetState(1,true);
		setState(0);
	}
	
	/**
	 * Returns every attribute, whatever its state, as strings in a map taken from MapPool. Id
	 * comes from m_strFQID, and UsageVersion is rendered with Double.toString, so 1.0 becomes
	 * "1.0". Callers that only want changed values use getUpdatedAttrs.
	 */
	@Override
	public Map<String, String> getAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name",m_strName);
		attribute_map.put("Desc",m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		attribute_map.put("Password",Password);
		attribute_map.put("Type",Type);
		return attribute_map;
	}
	
	/**
	 * Copies each known key found in attrMap into the object through its two-argument setter,
	 * passing the attribute's own state along. Keys that are absent leave their fields unchanged,
	 * and unknown keys are ignored. Whether Password or Type marks the object as changed depends
	 * on the low bit of the state supplied: 2 loads quietly, while 1 or 3 flags the object.
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		MdObjectAttribute name = attrMap.get("Name");
		if ( name != null )
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if ( desc != null )
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if ( id != null )
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if ( created != null )
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if ( updated != null )
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if ( LockedByAttr != null )
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if ( ChangeStateAttr != null )
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if ( UsageVersionAttr != null )
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PasswordAttr = attrMap.get("Password");
		if ( PasswordAttr != null )
			setPassword(PasswordAttr.getAttributeValue(), PasswordAttr.getAttributeState());
		PasswordAttr = null;
		MdObjectAttribute TypeAttr = attrMap.get("Type");
		if ( TypeAttr != null )
			setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
		TypeAttr = null;
	}
	
	/**
	 * Builds the change set by testing each state for equality with 1, not for the low bit, so a
	 * Password stored with state 3 flags the object but is not listed here. Id, MetadataCreated
	 * and MetadataUpdated are never included.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		if ( m_strNameState == 1 )
			attribute_map.put("Name", m_strName);
		if ( m_strDescState == 1 )
			attribute_map.put("Desc", m_strDesc);
		if ( LockedByState == 1 ){
			attribute_map.put("LockedBy", LockedBy);
		}
		if ( ChangeStateState == 1 ){
			attribute_map.put("ChangeState", ChangeState);
		}
		if ( UsageVersionState == 1 ){
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if ( PasswordState == 1 )
			attribute_map.put("Password", Password);
		if ( TypeState == 1 )
			attribute_map.put("Type", Type);
		return attribute_map;
	}
	
	/**
	 * Reports the state of each attribute, boxed through Converter.toInteger. Id is always
	 * reported as 2, whatever state the inherited id setter recorded.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		attribute_map.put("Password",Converter.toInteger(PasswordState));
		attribute_map.put("Type",Converter.toInteger(TypeState));
		return attribute_map;
	}

	/**
	 * Maps association names to their lists, including null entries for lists never loaded.
	 * Several keys are singular (TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup,
	 * ProtectedTable, TSAssociatedNamespace), matching the names accepted by
	 * setMdObjectAssociation and getMdObjectAssociation.
	 */
	@Override
	public Map<String, AssociationList>  getAssocs(){
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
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
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ProtectedConnections",ProtectedConnections);
		association_map.put("ProtectedPassthrus",ProtectedPassthrus);
		association_map.put("ProtectedTable",ProtectedTables);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("TSAssociatedNamespace",TSAssociatedNamespaces);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
		return association_map;
	}

	/**
	 * Same keys as getAssocs, but only lists that are non-null are added, so the map shows which
	 * associations have been loaded or assigned so far.
	 */
	@Override
	public Map<String, AssociationList>  getPopulatedAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if ( Changes != null )
			association_map.put("Changes",Changes);
		if ( CustomAssociations != null )
			association_map.put("CustomAssociations",CustomAssociations);
		if ( Keywords != null )
			association_map.put("Keywords",Keywords);
		if ( Notes != null )
			association_map.put("Notes",Notes);
		if ( Prompts != null )
			association_map.put("Prompts",Prompts);
		if ( ReferencedObjects != null )
			association_map.put("ReferencedObjects",ReferencedObjects);
		if ( TargetTransformations != null )
			association_map.put("TargetTransformations",TargetTransformations);
		if ( TSObjectNamespaces != null )
			association_map.put("TSObjectNamespace",TSObjectNamespaces);
		if ( UsingPrototypes != null )
			association_map.put("UsingPrototype",UsingPrototypes);
		if ( AccessControls != null )
			association_map.put("AccessControls",AccessControls);
		if ( Documents != null )
			association_map.put("Documents",Documents);
		if ( Extensions != null )
			association_map.put("Extensions",Extensions);
		if ( ExternalIdentities != null )
			association_map.put("ExternalIdentities",ExternalIdentities);
		if ( Groups != null )
			association_map.put("Groups",Groups);
		if ( Implementors != null )
			association_map.put("Implementors",Implementors);
		if ( LocalizedAttributes != null )
			association_map.put("LocalizedAttributes",LocalizedAttributes);
		if ( PrimaryPropertyGroups != null )
			association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		if ( Properties != null )
			association_map.put("Properties",Properties);
		if ( PropertySets != null )
			association_map.put("PropertySets",PropertySets);
		if ( ProtectedConnections != null )
			association_map.put("ProtectedConnections",ProtectedConnections);
		if ( ProtectedPassthrus != null )
			association_map.put("ProtectedPassthrus",ProtectedPassthrus);
		if ( ProtectedTables != null )
			association_map.put("ProtectedTable",ProtectedTables);
		if ( ResponsibleParties != null )
			association_map.put("ResponsibleParties",ResponsibleParties);
		if ( SourceTransformations != null )
			association_map.put("SourceTransformations",SourceTransformations);
		if ( SpecSourceTransformations != null )
			association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		if ( SpecTargetTransformations != null )
			association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		if ( Timestamps != null )
			association_map.put("Timestamps",Timestamps);
		if ( Trees != null )
			association_map.put("Trees",Trees);
		if ( TSAssociatedNamespaces != null )
			association_map.put("TSAssociatedNamespace",TSAssociatedNamespaces);
		if ( UsedByPrototypes != null )
			association_map.put("UsedByPrototypes",UsedByPrototypes);
		if ( Variables != null )
			association_map.put("Variables",Variables);
		return association_map;
	}
	
	/**
	 * Routes a list to its one-argument setter by the name the list carries, so the name must
	 * match a key used by getAssocs. An unknown name prints an error and changes nothing. If
	 * getAssociationName returned null, the first equals call would throw NullPointerException.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) {
		String associationName = inList.getAssociationName();
		if ( associationName.equals("Changes") ){
			setChanges(inList);
			return;
		} else if ( associationName.equals("CustomAssociations") ){
			setCustomAssociations(inList);
			return;
		} else if ( associationName.equals("Keywords") ){
			setKeywords(inList);
			return;
		} else if ( associationName.equals("Notes") ){
			setNotes(inList);
			return;
		} else if ( associationName.equals("Prompts") ){
			setPrompts(inList);
			return;
		} else if ( associationName.equals("ReferencedObjects") ){
			setReferencedObjects(inList);
			return;
		} else if ( associationName.equals("TargetTransformations") ){
			setTargetTransformations(inList);
			return;
		} else if ( associationName.equals("TSObjectNamespace") ){
			setTSObjectNamespaces(inList);
			return;
		} else if ( associationName.equals("UsingPrototype") ){
			setUsingPrototypes(inList);
			return;
		} else if ( associationName.equals("AccessControls") ){
			setAccessControls(inList);
			return;
		} else if ( associationName.equals("Documents") ){
			setDocuments(inList);
			return;
		} else if ( associationName.equals("Extensions") ){
			setExtensions(inList);
			return;
		} else if ( associationName.equals("ExternalIdentities") ){
			setExternalIdentities(inList);
			return;
		} else if ( associationName.equals("Groups") ){
			setGroups(inList);
			return;
		} else if ( associationName.equals("Implementors") ){
			setImplementors(inList);
			return;
		} else if ( associationName.equals("LocalizedAttributes") ){
			setLocalizedAttributes(inList);
			return;
		} else if ( associationName.equals("PrimaryPropertyGroup") ){
			setPrimaryPropertyGroups(inList);
			return;
		} else if ( associationName.equals("Properties") ){
			setProperties(inList);
			return;
		} else if ( associationName.equals("PropertySets") ){
			setPropertySets(inList);
			return;
		} else if ( associationName.equals("ProtectedConnections") ){
			setProtectedConnections(inList);
			return;
		} else if ( associationName.equals("ProtectedPassthrus") ){
			setProtectedPassthrus(inList);
			return;
		} else if ( associationName.equals("ProtectedTable") ){
			setProtectedTables(inList);
			return;
		} else if ( associationName.equals("ResponsibleParties") ){
			setResponsibleParties(inList);
			return;
		} else if ( associationName.equals("SourceTransformations") ){
			setSourceTransformations(inList);
			return;
		} else if ( associationName.equals("SpecSourceTransformations") ){
			setSpecSourceTransformations(inList);
			return;
		} else if ( associationName.equals("SpecTargetTransformations") ){
			setSpecTargetTransformations(inList);
			return;
		} else if ( associationName.equals("Timestamps") ){
			setTimestamps(inList);
			return;
		} else if ( associationName.equals("Trees") ){
			setTrees(inList);
			return;
		} else if ( associationName.equals("TSAssociatedNamespace") ){
			setTSAssociatedNamespaces(inList);
			return;
		} else if ( associationName.equals("UsedByPrototypes") ){
			setUsedByPrototypes(inList);
			return;
		} else if ( associationName.equals("Variables") ){
			setVariables(inList);
			return;
		} else Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
	}
	
	/**
	 * Resolves a name to its list by calling the boolean getter with false, so this path never
	 * contacts the server. For the four lists owned here, a null field is replaced with a new
	 * empty list rather than returned as null. Only an unknown name prints an error and yields
	 * null.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		if ( associationName.equals("Changes") ){
			return getChanges(false);
		} else if ( associationName.equals("CustomAssociations") ){
			return getCustomAssociations(false);
		} else if ( associationName.equals("Keywords") ){
			return getKeywords(false);
		} else if ( associationName.equals("Notes") ){
			return getNotes(false);
		} else if ( associationName.equals("Prompts") ){
			return getPrompts(false);
		} else if ( associationName.equals("ReferencedObjects") ){
			return getReferencedObjects(false);
		} else if ( associationName.equals("TargetTransformations") ){
			return getTargetTransformations(false);
		} else if ( associationName.equals("TSObjectNamespace") ){
			return getTSObjectNamespaces(false);
		} else if ( associationName.equals("UsingPrototype") ){
			return getUsingPrototypes(false);
		} else if ( associationName.equals("AccessControls") ){
			return getAccessControls(false);
		} else if ( associationName.equals("Documents") ){
			return getDocuments(false);
		} else if ( associationName.equals("Extensions") ){
			return getExtensions(false);
		} else if ( associationName.equals("ExternalIdentities") ){
			return getExternalIdentities(false);
		} else if ( associationName.equals("Groups") ){
			return getGroups(false);
		} else if ( associationName.equals("Implementors") ){
			return getImplementors(false);
		} else if ( associationName.equals("LocalizedAttributes") ){
			return getLocalizedAttributes(false);
		} else if ( associationName.equals("PrimaryPropertyGroup") ){
			return getPrimaryPropertyGroups(false);
		} else if ( associationName.equals("Properties") ){
			return getProperties(false);
		} else if ( associationName.equals("PropertySets") ){
			return getPropertySets(false);
		} else if ( associationName.equals("ProtectedConnections") ){
			return getProtectedConnections(false);
		} else if ( associationName.equals("ProtectedPassthrus") ){
			return getProtectedPassthrus(false);
		} else if ( associationName.equals("ProtectedTable") ){
			return getProtectedTables(false);
		} else if ( associationName.equals("ResponsibleParties") ){
			return getResponsibleParties(false);
		} else if ( associationName.equals("SourceTransformations") ){
			return getSourceTransformations(false);
		} else if ( associationName.equals("SpecSourceTransformations") ){
			return getSpecSourceTransformations(false);
		} else if ( associationName.equals("SpecTargetTransformations") ){
			return getSpecTargetTransformations(false);
		} else if ( associationName.equals("Timestamps") ){
			return getTimestamps(false);
		} else if ( associationName.equals("Trees") ){
			return getTrees(false);
		} else if ( associationName.equals("TSAssociatedNamespace") ){
			return getTSAssociatedNamespaces(false);
		} else if ( associationName.equals("UsedByPrototypes") ){
			return getUsedByPrototypes(false);
		} else if ( associationName.equals("Variables") ){
			return getVariables(false);
		} else Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
		return null;
	}
	
	/**
	 * Same lists as getAssocs, but keyed by field name: TSObjectNamespaces, UsingPrototypes,
	 * PrimaryPropertyGroups, ProtectedTables and TSAssociatedNamespaces. Those five keys are
	 * plural here, so they differ from the names that setMdObjectAssociation recognises.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA(){
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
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
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ProtectedConnections",ProtectedConnections);
		association_map.put("ProtectedPassthrus",ProtectedPassthrus);
		association_map.put("ProtectedTables",ProtectedTables);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("TSAssociatedNamespaces",TSAssociatedNamespaces);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
		return association_map;
	}
//Access Password
	
	public String getPassword(){
		// populateAttributes receives this attribute's state before the field is read; whatever
		// Password holds after that call is returned.
		populateAttributes(PasswordState);
		return Password;
	}
	
	/**
	 * Raw state value, with no population step, unlike getPassword.
	 */
	public int getPasswordState(){
		return PasswordState;
	}
	
	public int getPasswordMaxLength(){
		return PasswordMaxLength;
	}
	
	public String getType(){
		// Same pattern as getPassword: populateAttributes is called with TypeState first, then the
		// field is returned.
		populateAttributes(TypeState);
		return Type;
	}
	
	public int getTypeState(){
		return TypeState;
	}
	
	public int getTypeMaxLength(){
		return TypeMaxLength;
	}
	
	/**
	 * Direct user edit: the state is forced to 1 so getUpdatedAttrs reports the value, and the
	 * object joins the change list whatever state Password had before.
	 */
	public void setPassword(String inPassword){
		Password = inPassword;
		setPasswordState(1);
// Update change flags
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Loader-style setter used by setAttrs. The value and state are always stored, but the object
	 * is flagged only for odd states. For example, state 2 stores silently, while state 1 or 3
	 * calls setState(1) and adds the object to the change list.
	 */
	public void setPassword(String inPassword, int state){
		Password = inPassword;
		setPasswordState(state);
// Update change flags
		if ( (state & 1) > 0 ){
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Stores the state only; it neither flags the object nor touches the change list, which is why
	 * resetStates can call it without re-marking the object.
	 */
	public void setPasswordState(int state){
		PasswordState = state;
	}
	
	/**
	 * Same behaviour as setPassword(String): the state is forced to 1 and the object is always
	 * flagged and queued.
	 */
	public void setType(String inType){
		Type = inType;
		setTypeState(1);
// Update change flags
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Mirrors setPassword(String, int): an odd state flags and queues the object, and an even
	 * state only records the value and its state.
	 */
	public void setType(String inType, int state){
		Type = inType;
		setTypeState(state);
// Update change flags
		if ( (state & 1) > 0 ){
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Stores the state without flagging the object, so resetStates can use it safely.
	 */
	public void setTypeState(int state){
		TypeState = state;
	}
	
	
//Access ProtectedConnections
	public AssociationList getProtectedConnections() throws MdException { 
		// A null field means nothing has been loaded, so the list is fetched fresh. An existing
		// list is kept and refreshed only when it reports isGoToServerForAssoc.
		if ( ProtectedConnections == null ){  
			ProtectedConnections = getAssociatedObjects("SAPW-ProtectedConnections", "ProtectedConnections", false, "010*00", this);
		}  else if ( ProtectedConnections.isGoToServerForAssoc()){
			// The cached list is kept as the result, so callers holding a reference to it see the
			// merge, and local additions and removals survive the refresh.
			AssociationList tempList = ProtectedConnections;
			ProtectedConnections = getAssociatedObjects("SAPW-ProtectedConnections", "ProtectedConnections", false, "010*00", this);
			// Walking the server list backwards and inserting each entry at index 0 leaves the
			// server entries at the front in server order. For example, cached [C, A] and server
			// [A, B] first give [B, C, A] after B, then [A, B, C] after A is moved, with the
			// local-only C last.
			for(int i = ProtectedConnections.size() - 1; i >= 0; i--){
				CMetadata lObject = (CMetadata)ProtectedConnections.get(i);
				if ( tempList.contains(lObject) ){  // move locally cached object to first
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false); 
				}  else if ( ((tempList.getDeletedItems() == null ) ||  !(tempList.getDeletedItems().contains(lObject.getFQID())))){ 
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged cached list replaces the fresh server list in the field, then
			// resetState(32) is applied to it.
			ProtectedConnections = tempList;
			ProtectedConnections.resetState(32);
		}  
		
		// Any list whose association type is still null is stamped with its type, non-predecessor
		// flag, this object as parent and its property string, so lists from every path end up
		// labelled the same way.
		if (ProtectedConnections != null){
			if (ProtectedConnections.getAssociationType() == null){
				ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
				ProtectedConnections.setIsPredAssoc(false);
				ProtectedConnections.setParent(this);
				ProtectedConnections.setProperties("010*00");
			}
		}
		return ProtectedConnections;
}
	
//Access ProtectedPassthrus
	public AssociationList getProtectedPassthrus() throws MdException { 
		// Same load-or-merge logic as getProtectedConnections, using the
		// PassthruPassword-ProtectedPassthrus association type and the same property string.
		if ( ProtectedPassthrus == null ){  
			ProtectedPassthrus = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false, "010*00", this);
		}  else if ( ProtectedPassthrus.isGoToServerForAssoc()){
			AssociationList tempList = ProtectedPassthrus;
			ProtectedPassthrus = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false, "010*00", this);
			for(int i = ProtectedPassthrus.size() - 1; i >= 0; i--){
				CMetadata lObject = (CMetadata)ProtectedPassthrus.get(i);
				if ( tempList.contains(lObject) ){  // move locally cached object to first
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false); 
				}  else if ( ((tempList.getDeletedItems() == null ) ||  !(tempList.getDeletedItems().contains(lObject.getFQID())))){ 
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			ProtectedPassthrus = tempList;
			ProtectedPassthrus.resetState(32);
		}  
		
		if (ProtectedPassthrus != null){
			if (ProtectedPassthrus.getAssociationType() == null){
				ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
				ProtectedPassthrus.setIsPredAssoc(false);
				ProtectedPassthrus.setParent(this);
				ProtectedPassthrus.setProperties("010*00");
			}
		}
		return ProtectedPassthrus;
}
	
//Access ProtectedTables
	public AssociationList getProtectedTables() throws MdException { 
		// Same load-or-merge logic as getProtectedConnections, but with the
		// SASPasswords-ProtectedTable type, the ProtectedTable association name and a different
		// property string.
		if ( ProtectedTables == null ){  
			ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
		}  else if ( ProtectedTables.isGoToServerForAssoc()){
			AssociationList tempList = ProtectedTables;
			ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
			for(int i = ProtectedTables.size() - 1; i >= 0; i--){
				CMetadata lObject = (CMetadata)ProtectedTables.get(i);
				if ( tempList.contains(lObject) ){  // move locally cached object to first
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false); 
				}  else if ( ((tempList.getDeletedItems() == null ) ||  !(tempList.getDeletedItems().contains(lObject.getFQID())))){ 
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			ProtectedTables = tempList;
			ProtectedTables.resetState(32);
		}  
		
		if (ProtectedTables != null){
			if (ProtectedTables.getAssociationType() == null){
				ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
				ProtectedTables.setIsPredAssoc(false);
				ProtectedTables.setParent(this);
				ProtectedTables.setProperties("0*0100");
			}
		}
		return ProtectedTables;
	}
	
	/**
	 * Single-valued view of the ProtectedTables list: it runs the same load-or-merge steps as
	 * getProtectedTables, then returns only the first element.
	 */
	public PhysicalTable getProtectedTable() throws MdException { 
		if ( ProtectedTables == null ){  
			ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
		}  else if ( ProtectedTables.isGoToServerForAssoc()){
			AssociationList tempList = ProtectedTables;
			ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
			for(int i = ProtectedTables.size() - 1; i >= 0; i--){
				CMetadata lObject = (CMetadata)ProtectedTables.get(i);
				if ( tempList.contains(lObject) ){  // move locally cached object to first
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false); 
				}  else if ( ((tempList.getDeletedItems() == null ) ||  !(tempList.getDeletedItems().contains(lObject.getFQID())))){ 
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			ProtectedTables = tempList;
			ProtectedTables.resetState(32);
		}  
		
		if (ProtectedTables != null){
			if (ProtectedTables.getAssociationType() == null){
				ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
				ProtectedTables.setIsPredAssoc(false);
				ProtectedTables.setParent(this);
				ProtectedTables.setProperties("0*0100");
			}
		}
		// An empty list yields null; otherwise only index 0 is returned, cast to PhysicalTable,
		// and any further entries are ignored.
		if (ProtectedTables.size() == 0 ){
			return null;
		} else return (PhysicalTable)ProtectedTables.get(0);
	}

//Access TSAssociatedNamespaces
	public AssociationList getTSAssociatedNamespaces() throws MdException { 
		// Same load-or-merge logic as getProtectedConnections, using the
		// TSAccessKeys-TSAssociatedNamespace type and the TSAssociatedNamespace name.
		if ( TSAssociatedNamespaces == null ){  
			TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
		}  else if ( TSAssociatedNamespaces.isGoToServerForAssoc()){
			AssociationList tempList = TSAssociatedNamespaces;
			TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
			for(int i = TSAssociatedNamespaces.size() - 1; i >= 0; i--){
				CMetadata lObject = (CMetadata)TSAssociatedNamespaces.get(i);
				if ( tempList.contains(lObject) ){  // move locally cached object to first
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false); 
				}  else if ( ((tempList.getDeletedItems() == null ) ||  !(tempList.getDeletedItems().contains(lObject.getFQID())))){ 
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			TSAssociatedNamespaces = tempList;
			TSAssociatedNamespaces.resetState(32);
		}  
		
		if (TSAssociatedNamespaces != null){
			if (TSAssociatedNamespaces.getAssociationType() == null){
				TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
				TSAssociatedNamespaces.setIsPredAssoc(false);
				TSAssociatedNamespaces.setParent(this);
				TSAssociatedNamespaces.setProperties("0*0100");
			}
		}
		return TSAssociatedNamespaces;
	}
	
	/**
	 * Single-valued view of the TSAssociatedNamespaces list: it repeats the load-or-merge steps of
	 * getTSAssociatedNamespaces.
	 */
	public TSNamespace getTSAssociatedNamespace() throws MdException { 
		if ( TSAssociatedNamespaces == null ){  
			TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
		}  else if ( TSAssociatedNamespaces.isGoToServerForAssoc()){
			AssociationList tempList = TSAssociatedNamespaces;
			TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
			for(int i = TSAssociatedNamespaces.size() - 1; i >= 0; i--){
				CMetadata lObject = (CMetadata)TSAssociatedNamespaces.get(i);
				if ( tempList.contains(lObject) ){  // move locally cached object to first
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false); 
				}  else if ( ((tempList.getDeletedItems() == null ) ||  !(tempList.getDeletedItems().contains(lObject.getFQID())))){ 
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			TSAssociatedNamespaces = tempList;
			TSAssociatedNamespaces.resetState(32);
		}  
		
		if (TSAssociatedNamespaces != null){
			if (TSAssociatedNamespaces.getAssociationType() == null){
				TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
				TSAssociatedNamespaces.setIsPredAssoc(false);
				TSAssociatedNamespaces.setParent(this);
				TSAssociatedNamespaces.setProperties("0*0100");
			}
		}
		// Returns null for an empty list, otherwise the first element cast to TSNamespace.
		if (TSAssociatedNamespaces.size() == 0 ){
			return null;
		} else return (TSNamespace)TSAssociatedNamespaces.get(0);
	}

	/**
	 * With true, the list is always replaced by a fresh fetch and nothing is merged, so local
	 * edits held only in the old list object are no longer in the field. With false, the server is
	 * not contacted and a missing list becomes an empty one.
	 */
	public AssociationList getProtectedConnections(boolean fGoToServer) throws MdException { 
		if ( fGoToServer ){ 
			ProtectedConnections = getAssociatedObjects("SAPW-ProtectedConnections", "ProtectedConnections", false, "010*00", this);
		} else if ( ProtectedConnections == null ){  
			// Built directly with the same type, name, flag, property string and parent that
			// getAssociatedObjects receives, so later calls treat it like a loaded list.
			ProtectedConnections = new AssociationList("SAPW-ProtectedConnections", "ProtectedConnections", false, "010*00", this);
		}  
		if (ProtectedConnections != null){
			if (ProtectedConnections.getAssociationType() == null){
				ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
				ProtectedConnections.setIsPredAssoc(false);
				ProtectedConnections.setParent(this);
				ProtectedConnections.setProperties("010*00");
			}
		}
		return ProtectedConnections;
	}

	/**
	 * Same true/false behaviour as getProtectedConnections(boolean), applied to
	 * ProtectedPassthrus.
	 */
	public AssociationList getProtectedPassthrus(boolean fGoToServer) throws MdException { 
		if ( fGoToServer ){ 
			ProtectedPassthrus = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false, "010*00", this);
		} else if ( ProtectedPassthrus == null ){  
			ProtectedPassthrus = new AssociationList("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false, "010*00", this);
		}  
		if (ProtectedPassthrus != null){
			if (ProtectedPassthrus.getAssociationType() == null){
				ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
				ProtectedPassthrus.setIsPredAssoc(false);
				ProtectedPassthrus.setParent(this);
				ProtectedPassthrus.setProperties("010*00");
			}
		}
		return ProtectedPassthrus;
	}

	/**
	 * Same true/false behaviour as getProtectedConnections(boolean), applied to ProtectedTables.
	 */
	public AssociationList getProtectedTables(boolean fGoToServer) throws MdException { 
		if ( fGoToServer ){ 
			ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
		} else if ( ProtectedTables == null ){  
			ProtectedTables = new AssociationList("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
		}  
		if (ProtectedTables != null){
			if (ProtectedTables.getAssociationType() == null){
				ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
				ProtectedTables.setIsPredAssoc(false);
				ProtectedTables.setParent(this);
				ProtectedTables.setProperties("0*0100");
			}
		}
		return ProtectedTables;
	}

	/**
	 * Same true/false behaviour as getProtectedConnections(boolean), applied to
	 * TSAssociatedNamespaces; getMdObjectAssociation reaches it with false.
	 */
	public AssociationList getTSAssociatedNamespaces(boolean fGoToServer) throws MdException { 
		if ( fGoToServer ){ 
			TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
		} else if ( TSAssociatedNamespaces == null ){  
			TSAssociatedNamespaces = new AssociationList("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
		}  
		if (TSAssociatedNamespaces != null){
			if (TSAssociatedNamespaces.getAssociationType() == null){
				TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
				TSAssociatedNamespaces.setIsPredAssoc(false);
				TSAssociatedNamespaces.setParent(this);
				TSAssociatedNamespaces.setProperties("0*0100");
			}
		}
		return TSAssociatedNamespaces;
	}

	/**
	 * Replaces the list wholesale; a null argument clears the field and marks nothing.
	 * updateOppositeSideAssn runs only when the list arrives without an association type, together
	 * with the stamping.
	 */
	public void setProtectedConnections(AssociationList list) { 
		ProtectedConnections = list;
		if ( ProtectedConnections != null ){
			if ( ProtectedConnections.getAssociationType() == null ){
				ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
				ProtectedConnections.setIsPredAssoc(false);
				ProtectedConnections.setParent(this);
				ProtectedConnections.setProperties("010*00");
				ProtectedConnections.updateOppositeSideAssn();
			}
			// The object is flagged only when the list state is nonzero and even. For example,
			// state 2 flags and queues the object, while 0, 1 or 3 leave it alone; the empty
			// branch is the no-op case.
			if (((ProtectedConnections.getState() & 1) > 0) || (ProtectedConnections.getState() == 0 )){
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Unlike the one-argument form, this marks the object changed for every state except exactly
	 * 1: state 1 leaves it as is, while 0, 2 or 3 call setState(1) and queue it.
	 */
	public void setProtectedConnections(AssociationList list, int state) { 
		ProtectedConnections = list;
		if ( ProtectedConnections != null && ProtectedConnections.getAssociationType() == null){
			ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
			ProtectedConnections.setIsPredAssoc(false);
			ProtectedConnections.setParent(this);
			ProtectedConnections.setProperties("010*00");
			ProtectedConnections.updateOppositeSideAssn();
		}
		// This check runs even when list is null, so passing null with any state other than 1
		// still flags the object.
		if ( ! (state == 1) ){
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is copied onto the list last, after any stamping above, so it is the
		// last state set on the list here.
		if ( ProtectedConnections != null )
			ProtectedConnections.setState(state);
	}
	
	/**
	 * Same replacement and flagging rules as setProtectedConnections(AssociationList), applied to
	 * ProtectedPassthrus.
	 */
	public void setProtectedPassthrus(AssociationList list) { 
		ProtectedPassthrus = list;
		if ( ProtectedPassthrus != null ){
			if ( ProtectedPassthrus.getAssociationType() == null ){
				ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
				ProtectedPassthrus.setIsPredAssoc(false);
				ProtectedPassthrus.setParent(this);
				ProtectedPassthrus.setProperties("010*00");
				ProtectedPassthrus.updateOppositeSideAssn();
			}
			if (((ProtectedPassthrus.getState() & 1) > 0) || (ProtectedPassthrus.getState() == 0 )){
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Same rules as setProtectedConnections(AssociationList, int): the object is flagged for any
	 * state other than 1, and then the list receives that state.
	 */
	public void setProtectedPassthrus(AssociationList list, int state) { 
		ProtectedPassthrus = list;
		if ( ProtectedPassthrus != null && ProtectedPassthrus.getAssociationType() == null){
			ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
			ProtectedPassthrus.setIsPredAssoc(false);
			ProtectedPassthrus.setParent(this);
			ProtectedPassthrus.setProperties("010*00");
			ProtectedPassthrus.updateOppositeSideAssn();
		}
		if ( ! (state == 1) ){
			setState(1);
			addElementToChangeList(this);
		}
		if ( ProtectedPassthrus != null )
			ProtectedPassthrus.setState(state);
	}
	
	/**
	 * Same replacement and flagging rules as setProtectedConnections(AssociationList), applied to
	 * ProtectedTables.
	 */
	public void setProtectedTables(AssociationList list) { 
		ProtectedTables = list;
		if ( ProtectedTables != null ){
			if ( ProtectedTables.getAssociationType() == null ){
				ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
				ProtectedTables.setIsPredAssoc(false);
				ProtectedTables.setParent(this);
				ProtectedTables.setProperties("0*0100");
				ProtectedTables.updateOppositeSideAssn();
			}
			if (((ProtectedTables.getState() & 1) > 0) || (ProtectedTables.getState() == 0 )){
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Same rules as setProtectedConnections(AssociationList, int), applied to ProtectedTables.
	 */
	public void setProtectedTables(AssociationList list, int state) { 
		ProtectedTables = list;
		if ( ProtectedTables != null && ProtectedTables.getAssociationType() == null){
			ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
			ProtectedTables.setIsPredAssoc(false);
			ProtectedTables.setParent(this);
			ProtectedTables.setProperties("0*0100");
			ProtectedTables.updateOppositeSideAssn();
		}
		if ( ! (state == 1) ){
			setState(1);
			addElementToChangeList(this);
		}
		if ( ProtectedTables != null )
			ProtectedTables.setState(state);
	}
	
	/**
	 * Treats ProtectedTables as holding one table: it creates the list on first use, places
	 * inObject at index 0, syncs the opposite side and always flags and queues the object.
	 */
	public void setProtectedTable(PhysicalTable inObject) {
		if (ProtectedTables == null)
			ProtectedTables=new AssociationList("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
    	// When the list holds exactly one element it is removed before set(0, ...) stores the new
    	// object; with any other size the list is passed to set(0, ...) as it stands.
    	if (ProtectedTables.size() == 1) ProtectedTables.removeElementAt(0);
    	ProtectedTables.set(0,inObject);
    	// Runs on every call, unlike the list setters, which call updateOppositeSideAssn only when
    	// first stamping an unlabelled list.
    	ProtectedTables.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Same replacement and flagging rules as setProtectedConnections(AssociationList), applied to
	 * TSAssociatedNamespaces.
	 */
	public void setTSAssociatedNamespaces(AssociationList list) { 
		TSAssociatedNamespaces = list;
		if ( TSAssociatedNamespaces != null ){
			if ( TSAssociatedNamespaces.getAssociationType() == null ){
				TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
				TSAssociatedNamespaces.setIsPredAssoc(false);
				TSAssociatedNamespaces.setParent(this);
				TSAssociatedNamespaces.setProperties("0*0100");
				TSAssociatedNamespaces.updateOppositeSideAssn();
			}
			if (((TSAssociatedNamespaces.getState() & 1) > 0) || (TSAssociatedNamespaces.getState() == 0 )){
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Same rules as setProtectedConnections(AssociationList, int), applied to
	 * TSAssociatedNamespaces.
	 */
	public void setTSAssociatedNamespaces(AssociationList list, int state) { 
		TSAssociatedNamespaces = list;
		if ( TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null){
			TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
			TSAssociatedNamespaces.setIsPredAssoc(false);
			TSAssociatedNamespaces.setParent(this);
			TSAssociatedNamespaces.setProperties("0*0100");
			TSAssociatedNamespaces.updateOppositeSideAssn();
		}
		if ( ! (state == 1) ){
			setState(1);
			addElementToChangeList(this);
		}
		if ( TSAssociatedNamespaces != null )
			TSAssociatedNamespaces.setState(state);
	}
	
	/**
	 * Single-valued setter mirroring setProtectedTable: it creates the list if needed, puts
	 * inObject at index 0, syncs the opposite side and always flags the object as changed.
	 */
	public void setTSAssociatedNamespace(TSNamespace inObject) {
		if (TSAssociatedNamespaces == null)
			TSAssociatedNamespaces=new AssociationList("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
    	// As in setProtectedTable, an existing single entry is removed before set(0, ...) stores
    	// the new namespace.
    	if (TSAssociatedNamespaces.size() == 1) TSAssociatedNamespaces.removeElementAt(0);
    	TSAssociatedNamespaces.set(0,inObject);
    	TSAssociatedNamespaces.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	
}
