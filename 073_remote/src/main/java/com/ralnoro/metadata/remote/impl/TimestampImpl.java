package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Timestamp;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * <p>
 * Implementation for remote class <code>Timestamp</code>.
 **/
public class TimestampImpl extends SecondaryTypeImpl implements Timestamp
{
	protected double DateandTime = 0.0;
	protected int DateandTimeState = 0;
	protected String TimeZone = "";
	protected int TimeZoneState = 0;
	protected final int TimeZoneMaxLength = 8;
	protected String TimestampRole = "";
	protected int TimestampRoleState = 0;
	protected final int TimestampRoleMaxLength = 16;
	protected AssociationList Objects;

	/** default constructor for TimestampImpl. **/
	public TimestampImpl() throws RemoteException
	{
		super();
	} 


	/**
	 * This method will populate the required objects information...that is, it
	 * will set up all the complex reference type attributes/associations so 
	 * that they are known within the java environment.  This is a recursive 
	 * call which will also perform the required objects information for the
	 * super classes the implementation extends.  
	 */
	public void initializeRequiredObjects ( ) throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * This method will populate the predetremined objects information...that is, 
	 * it will add to the predetermined objects vector so that the 
	 * updateAssociations method will service the correct inherited objects within 
	 * this classes tree.  This is a recursive call which will also perform the 
	 * predetermined objects information for the super classes this object 
	 * extends.  
	 */
	public void initializePredObjects ( ) throws RemoteException
	{
		super.initializePredObjects();
		// Registers Objects as a predetermined association, which matches the true predetermined
		// flag set on every Objects list below.
		predObjects.add("Objects");
	}

	/**
	 * This method will reset the state of all properties...that is, it will set 
	 * all attribute 
	 * states to unload with no value and all association states to unpopulated.  This
	 *  is a recursive call which will also perform the reset for the super classes 
	 * this class extends.  
	 */
	public void resetStates() throws RemoteException 
	{
		super.resetStates();
		// Only attributes that have a nonzero state are moved to state 2; attributes with state 0
		// keep state 0.
		if ( DateandTimeState != 0 )
		{
			setDateandTimeState(2);
		}

		if ( TimeZoneState != 0 )
		{
			setTimeZoneState(2);
		}

		if ( TimestampRoleState != 0 )
		{
			setTimestampRoleState(2);
		}
		// The Objects list is reset only when it has been created; a null list stays null.
		if ( Objects != null )
		{
			Objects.resetState(1, true);
		}
		// The object's own state is cleared last, after the super class and each attribute have
		// been reset.
		setState(0); // still need to clear updstate even if we dont have any attributes

	}

	/**
	 * This method will return a map (String,Strings) of all of the attributes for 
	 * this object.  The key is the attribute name and the value is the attribute 
	 * string value.  This is a recursive call which will also return the attributes
	 *  for the super class(es) the implementation extends.  
	 * @return Map
	 * @throws RemoteException
	 */
	public Map<String,String> getAttrs() throws RemoteException
	{
		// The map comes from MapPool rather than a new HashMap; callers receive the pooled
		// instance.
		Map<String,String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// Id is written from m_strFQID, the fully qualified id field, under the key Id.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Double values are sent as text using Double.toString, so 0.0 becomes "0.0" and very
		// large or small values use exponent form.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("DateandTime", Double.toString(DateandTime));
 
		attribute_map.put("TimeZone", TimeZone);
 
		attribute_map.put("TimestampRole", TimestampRole);

		return attribute_map;
	}

	/**
	 * This method will set a Map (String,MdObjectAttribute) of attributes.  The key
	 *  is the attribute name and the value is the 
	 * MdObjectAttribute object.  This map should already be populated with the 
	 * MdObjectAttribute objects for this object - so a typical behavior is to 
	 * populate a new map (using MapPool) and pass this map into this method.
	 * <p>Important!  - This is intended for use by the internal 
	 * connection classes to this client jar.</p> 
	 * @param attrMap the attributes keyed by attribute name
	 * @throws RemoteException
	 */
	public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException
	{ 
		// Each attribute is applied only when present in the map, so a partial map leaves the
		// other attributes as they were. Values and states go through the two-argument setters, so
		// an attribute change is queued only when its state has the low bit set.
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if ( name != null )
		{
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		 

		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if ( desc != null )
		{
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		 

		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if ( id != null )
		{
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		 

		MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if ( created != null )
		{
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		 

		MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if ( updated != null )
		{
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		 

		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if ( LockedByAttr != null )
		{
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		 

		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if ( ChangeStateAttr != null )
		{
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		 

		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
		if ( UsageVersionAttr != null )
		{
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;

		MdObjectAttribute DateandTimeAttr= (MdObjectAttribute) attrMap.get("DateandTime");
		if ( DateandTimeAttr != null )
		{
			// DateandTime arrives as a string and is parsed, so null or empty text stores 0.
			setDateandTime(DateandTimeAttr.getAttributeValue(), DateandTimeAttr.getAttributeState());
		}
		DateandTimeAttr = null;
 

		MdObjectAttribute TimeZoneAttr= (MdObjectAttribute) attrMap.get("TimeZone");
		if ( TimeZoneAttr != null )
		{
			setTimeZone(TimeZoneAttr.getAttributeValue(), TimeZoneAttr.getAttributeState());
		}
		TimeZoneAttr = null;
 

		MdObjectAttribute TimestampRoleAttr= (MdObjectAttribute) attrMap.get("TimestampRole");
		if ( TimestampRoleAttr != null )
		{
			setTimestampRole(TimestampRoleAttr.getAttributeValue(), TimestampRoleAttr.getAttributeState());
		}
		TimestampRoleAttr = null;
 
	}

	/**
	 * This method will return the updated only attributes in a Map (String,Strings). The 
	 * key is the attribute name and the value is the attribute string value.  This is a 
	 * recursive call which will also return the updated only attributes for the super class(es) 
	 * this implementation extends.  
	 * @return Map
	 * @throws RemoteException
	 */
	public Map<String,String> getUpdatedAttrs() throws RemoteException
	{
		Map<String,String> attribute_map = MapPool.getMap();
		// Only attributes with state exactly 1 are returned; Id, MetadataCreated and
		// MetadataUpdated are never included here.
		if ( m_strNameState == 1 )
		{
			attribute_map.put("Name", m_strName);
		}
		if ( m_strDescState == 1 )
		{
			attribute_map.put("Desc", m_strDesc);
		}
		if ( LockedByState == 1 )
		{
			attribute_map.put("LockedBy", LockedBy);
		}
		if ( ChangeStateState == 1 )
		{
			attribute_map.put("ChangeState", ChangeState);
		}
		if ( UsageVersionState == 1 )
		{
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if ( DateandTimeState == 1 )
		{
			attribute_map.put("DateandTime", Double.toString(DateandTime));
		}
		if ( TimeZoneState == 1 )
		{
			attribute_map.put("TimeZone", TimeZone);
		}
		if ( TimestampRoleState == 1 )
		{
			attribute_map.put("TimestampRole", TimestampRole);
		}
		return attribute_map;
	}

	/**
	 * This method will return a Map (String,Integer) of the attribute states.  The key
	 *  is the attributes name and the value is the attribute state.  This is a 
	 * recursive call which will also return the attribute states for the super class(es) 
	 * this implementation extends.  
	 * @return Map
	 * @throws RemoteException
	 */
	public Map<String,Integer> getAttrsStates() throws RemoteException
	{
		Map<String,Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2 whatever the id field holds.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("DateandTime", Converter.toInteger(DateandTimeState));
		attribute_map.put("TimeZone", Converter.toInteger(TimeZoneState));
		attribute_map.put("TimestampRole", Converter.toInteger(TimestampRoleState));
		return attribute_map;
	}

	/**
	 * This method will return a Map (String,AssociationList) of all of the 
	 * associations for this object.  The key is the association name and the value is
	 * the Association List.  This is a recursive call which will also return the 
	 * associations for the super class(es) this implementation extends.  
	 * <p><B>Warning</B> - the resulting map/lists returned from here could have 
	 * null values - meaning they are not populated/loaded.  Therefore, this is NOT
	 * recommend for use outside the adapter code.</p>  
	 * @return Map
	 * @throws RemoteException
	 */
	public Map<String,AssociationList> getAssocs() throws RemoteException
	{
		Map<String,AssociationList> association_map = MapPool.getMap();
		// Every association key is put even when its list is null, so callers must check each
		// value before use.
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Objects", Objects);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		// This map uses the singular keys TSObjectNamespace, UsingPrototype and
		// PrimaryPropertyGroup, the same names setMdObjectAssociation and getMdObjectAssociation
		// match; getAssocsWA uses the plural forms for these three.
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
	 * This method will return a Map (String,AssociationList) of the populated 
	 * associations for this object.  The key is the association name and the value 
	 * is the Association List.  This is a recursive call which will also return the 
	 * populated associations for the super class(es) this implementation extends.  
	 * @return Map
	 * @throws RemoteException
	 */
	public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException
	{
		Map<String,AssociationList> association_map = MapPool.getMap();
		// Unlike getAssocs, null lists are left out, so every value in this map is non-null.
		if ( Changes != null )
		{
			association_map.put("Changes", Changes);
		}
		if ( CustomAssociations != null )
		{
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if ( Keywords != null )
		{
			association_map.put("Keywords", Keywords);
		}
		if ( Notes != null )
		{
			association_map.put("Notes", Notes);
		}
		if ( Objects != null )
		{
			association_map.put("Objects", Objects);
		}
		if ( Prompts != null )
		{
			association_map.put("Prompts", Prompts);
		}
		if ( ReferencedObjects != null )
		{
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if ( TargetTransformations != null )
		{
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if ( TSObjectNamespaces != null )
		{
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if ( UsingPrototypes != null )
		{
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if ( AccessControls != null )
		{
			association_map.put("AccessControls", AccessControls);
		}
		if ( Documents != null )
		{
			association_map.put("Documents", Documents);
		}
		if ( Extensions != null )
		{
			association_map.put("Extensions", Extensions);
		}
		if ( ExternalIdentities != null )
		{
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if ( Groups != null )
		{
			association_map.put("Groups", Groups);
		}
		if ( Implementors != null )
		{
			association_map.put("Implementors", Implementors);
		}
		if ( LocalizedAttributes != null )
		{
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if ( PrimaryPropertyGroups != null )
		{
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if ( Properties != null )
		{
			association_map.put("Properties", Properties);
		}
		if ( PropertySets != null )
		{
			association_map.put("PropertySets", PropertySets);
		}
		if ( ResponsibleParties != null )
		{
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if ( SourceTransformations != null )
		{
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if ( SpecSourceTransformations != null )
		{
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if ( SpecTargetTransformations != null )
		{
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if ( Timestamps != null )
		{
			association_map.put("Timestamps", Timestamps);
		}
		if ( Trees != null )
		{
			association_map.put("Trees", Trees);
		}
		if ( UsedByPrototypes != null )
		{
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if ( Variables != null )
		{
			association_map.put("Variables", Variables);
		}
		return association_map;
	}

	/**
	 * This method will set the association for this Object 
	 * with a Java name.  If another Object List with the same name is already 
	 * set/found, it will be overwritten.  
	 * <p>Important!  - This is intended for use by the internal 
	 * connection classes to this client jar.</p>
	 * @return void
	 * @throws RemoteException
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// The association name is compared exactly and case-sensitively. A null association name
		// throws NullPointerException, and an unknown name prints an error and changes nothing.
		String associationName = inList.getAssociationName();
		if ( associationName.equals("Changes" ) )
		{
			setChanges(inList);
			return;
		}
		if ( associationName.equals("CustomAssociations" ) )
		{
			setCustomAssociations(inList);
			return;
		}
		if ( associationName.equals("Keywords" ) )
		{
			setKeywords(inList);
			return;
		}
		if ( associationName.equals("Notes" ) )
		{
			setNotes(inList);
			return;
		}
		if ( associationName.equals("Objects" ) )
		{
			setObjects(inList);
			return;
		}
		if ( associationName.equals("Prompts" ) )
		{
			setPrompts(inList);
			return;
		}
		if ( associationName.equals("ReferencedObjects" ) )
		{
			setReferencedObjects(inList);
			return;
		}
		if ( associationName.equals("TargetTransformations" ) )
		{
			setTargetTransformations(inList);
			return;
		}
		if ( associationName.equals("TSObjectNamespace" ) )
		{
			setTSObjectNamespaces(inList);
			return;
		}
		if ( associationName.equals("UsingPrototype" ) )
		{
			setUsingPrototypes(inList);
			return;
		}
		if ( associationName.equals("AccessControls" ) )
		{
			setAccessControls(inList);
			return;
		}
		if ( associationName.equals("Documents" ) )
		{
			setDocuments(inList);
			return;
		}
		if ( associationName.equals("Extensions" ) )
		{
			setExtensions(inList);
			return;
		}
		if ( associationName.equals("ExternalIdentities" ) )
		{
			setExternalIdentities(inList);
			return;
		}
		if ( associationName.equals("Groups" ) )
		{
			setGroups(inList);
			return;
		}
		if ( associationName.equals("Implementors" ) )
		{
			setImplementors(inList);
			return;
		}
		if ( associationName.equals("LocalizedAttributes" ) )
		{
			setLocalizedAttributes(inList);
			return;
		}
		if ( associationName.equals("PrimaryPropertyGroup" ) )
		{
			setPrimaryPropertyGroups(inList);
			return;
		}
		if ( associationName.equals("Properties" ) )
		{
			setProperties(inList);
			return;
		}
		if ( associationName.equals("PropertySets" ) )
		{
			setPropertySets(inList);
			return;
		}
		if ( associationName.equals("ResponsibleParties" ) )
		{
			setResponsibleParties(inList);
			return;
		}
		if ( associationName.equals("SourceTransformations" ) )
		{
			setSourceTransformations(inList);
			return;
		}
		if ( associationName.equals("SpecSourceTransformations" ) )
		{
			setSpecSourceTransformations(inList);
			return;
		}
		if ( associationName.equals("SpecTargetTransformations" ) )
		{
			setSpecTargetTransformations(inList);
			return;
		}
		if ( associationName.equals("Timestamps" ) )
		{
			setTimestamps(inList);
			return;
		}
		if ( associationName.equals("Trees" ) )
		{
			setTrees(inList);
			return;
		}
		if ( associationName.equals("UsedByPrototypes" ) )
		{
			setUsedByPrototypes(inList);
			return;
		}
		if ( associationName.equals("Variables" ) )
		{
			setVariables(inList);
			return;
		}
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
	}

	/**
	 * This method will return an AssociationList for from the given name.  If no list is found an error is printed and null is returned.
	 * <p>Important!  - This is intended for use by the internal 
	 * connection classes to this client jar.</p>
	 * @return AssociationList
	 * @throws RemoteException, MdException
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		// Each lookup calls the getter with false, so no server round trip happens and a missing
		// list is created empty. Only an unknown name gives null, after an error message.
		if ( associationName.equals("Changes" ) )
		{
			return getChanges(false);
		}
		if ( associationName.equals("CustomAssociations" ) )
		{
			return getCustomAssociations(false);
		}
		if ( associationName.equals("Keywords" ) )
		{
			return getKeywords(false);
		}
		if ( associationName.equals("Notes" ) )
		{
			return getNotes(false);
		}
		if ( associationName.equals("Objects" ) )
		{
			return getObjects(false);
		}
		if ( associationName.equals("Prompts" ) )
		{
			return getPrompts(false);
		}
		if ( associationName.equals("ReferencedObjects" ) )
		{
			return getReferencedObjects(false);
		}
		if ( associationName.equals("TargetTransformations" ) )
		{
			return getTargetTransformations(false);
		}
		if ( associationName.equals("TSObjectNamespace" ) )
		{
			return getTSObjectNamespaces(false);
		}
		if ( associationName.equals("UsingPrototype" ) )
		{
			return getUsingPrototypes(false);
		}
		if ( associationName.equals("AccessControls" ) )
		{
			return getAccessControls(false);
		}
		if ( associationName.equals("Documents" ) )
		{
			return getDocuments(false);
		}
		if ( associationName.equals("Extensions" ) )
		{
			return getExtensions(false);
		}
		if ( associationName.equals("ExternalIdentities" ) )
		{
			return getExternalIdentities(false);
		}
		if ( associationName.equals("Groups" ) )
		{
			return getGroups(false);
		}
		if ( associationName.equals("Implementors" ) )
		{
			return getImplementors(false);
		}
		if ( associationName.equals("LocalizedAttributes" ) )
		{
			return getLocalizedAttributes(false);
		}
		if ( associationName.equals("PrimaryPropertyGroup" ) )
		{
			return getPrimaryPropertyGroups(false);
		}
		if ( associationName.equals("Properties" ) )
		{
			return getProperties(false);
		}
		if ( associationName.equals("PropertySets" ) )
		{
			return getPropertySets(false);
		}
		if ( associationName.equals("ResponsibleParties" ) )
		{
			return getResponsibleParties(false);
		}
		if ( associationName.equals("SourceTransformations" ) )
		{
			return getSourceTransformations(false);
		}
		if ( associationName.equals("SpecSourceTransformations" ) )
		{
			return getSpecSourceTransformations(false);
		}
		if ( associationName.equals("SpecTargetTransformations" ) )
		{
			return getSpecTargetTransformations(false);
		}
		if ( associationName.equals("Timestamps" ) )
		{
			return getTimestamps(false);
		}
		if ( associationName.equals("Trees" ) )
		{
			return getTrees(false);
		}
		if ( associationName.equals("UsedByPrototypes" ) )
		{
			return getUsedByPrototypes(false);
		}
		if ( associationName.equals("Variables" ) )
		{
			return getVariables(false);
		}
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
        return null;
	}

	/**
	 * This method will return a Map (String,Associations) of the 
	 * associations for this object, keyed by the plural association name.  
	 * The value is the Association List as currently held, which may be null.
	 * @return Map
	 * @throws RemoteException
	 */
	public Map<String,AssociationList> getAssocsWA() throws RemoteException
	{

		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Objects", Objects);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		// The keys here are the plural field-style names, which differ from getAssocs for three
		// associations, so keys from the two maps cannot be swapped.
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

 
	public double getDateandTime() throws RemoteException 
	{
		// The current state is passed to populateAttributes before the field is read, so the value
		// may be loaded on first access.
		populateAttributes(DateandTimeState);
		return DateandTime;
	}


	public int getDateandTimeState() throws RemoteException
	{
		return DateandTimeState;
	}

 
	public String getTimeZone() throws RemoteException 
	{
		populateAttributes(TimeZoneState);
		return TimeZone;
	}


	public int getTimeZoneState() throws RemoteException
	{
		return TimeZoneState;
	}

	public int getTimeZoneMaxLength() throws RemoteException 
	{
		// Returns the literal 8, the same value as TimeZoneMaxLength; both must be changed
		// together.
		return 8;
	}//end getTimeZoneMaxLength

 
	public String getTimestampRole() throws RemoteException 
	{
		populateAttributes(TimestampRoleState);
		return TimestampRole;
	}


	public int getTimestampRoleState() throws RemoteException
	{
		return TimestampRoleState;
	}

	public int getTimestampRoleMaxLength() throws RemoteException 
	{
		// Returns the literal 16, the same value as TimestampRoleMaxLength; both must be changed
		// together.
		return 16;
	}//end getTimestampRoleMaxLength

 

	public void setDateandTime(double inDateandTime) throws RemoteException
	{
		DateandTime = inDateandTime;
		setDateandTimeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * This is for sub stages - keep the state the same
	 * @param inDateandTime - the value
	 * @param state - the new state
	 * @return void
	 * @throws RemoteException
	 */
	public void setDateandTime(double inDateandTime, int state) throws RemoteException
	{
		DateandTime = inDateandTime;
		setDateandTimeState(state);
		// Only a state with the low bit set marks the object as changed and adds it to the change
		// list; other states, such as the 2 used by resetStates, update the value without queuing
		// a change.
		if ( (state & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Accepts values in double format and also as a String.  String will be converted to double
	 * @param inDateandTime - the String format of the value
	 * @return void
	 * @throws RemoteException
	 */
	public void setDateandTime(String inDateandTime) throws RemoteException
	{ 

		// Null and the empty string both store 0; any other text must parse as a double, otherwise
		// Double.parseDouble throws NumberFormatException before the state is touched.
		if ( inDateandTime != null && inDateandTime.length() > 0 ) 
		{
			DateandTime = Double.parseDouble(inDateandTime);
		}
		else
		{
			DateandTime = 0; 
		}
		// The string setter always marks the attribute and the object as changed, even when the
		// input was null or empty and 0 was stored.
		setDateandTimeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * This is for sub stages - keep the state the same
	 * @param inDateandTime - the value
	 * @param state - the new state
	 * @return void
	 * @throws RemoteException
	 */
	public void setDateandTime(String inDateandTime, int state) throws RemoteException
	{ 

		if ( inDateandTime != null && inDateandTime.length() > 0 ) 
		{
			DateandTime = Double.parseDouble(inDateandTime);
		}
		else
		{
			DateandTime = 0; 
		}
		setDateandTimeState(state);
		if ( (state & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}//end setDateandTime

	/**	
	 * This method will set the state for the attribute 
	 * @param  state  	The new state for the attribute
	 * @throws 					RemoteException
	 */
	public void setDateandTimeState(int state) throws RemoteException
	{
		DateandTimeState = state;
	}//end setDateandTimeState


 
	public void setTimeZone(String inTimeZone) throws RemoteException
	{
		// No length check is made against TimeZoneMaxLength here, and null is stored as given.
		TimeZone = inTimeZone;
		setTimeZoneState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * This is for sub stages - keep the state the same
	 * @param inTimeZone - the value
	 * @param state - the new state
	 * @return void
	 * @throws RemoteException
	 */
	public void setTimeZone(String inTimeZone, int state) throws RemoteException
	{
		TimeZone = inTimeZone;
		setTimeZoneState(state);
		if ( (state & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}//end setTimeZone


	/**	
	 * This method will set the state for the attribute 
	 * @param  state  	The new state for the attribute
	 * @throws 					RemoteException
	 */
	public void setTimeZoneState(int state) throws RemoteException
	{
		TimeZoneState = state;
	}//end setTimeZoneState


 
	public void setTimestampRole(String inTimestampRole) throws RemoteException
	{
		// No length check is made against TimestampRoleMaxLength here, and null is stored as
		// given.
		TimestampRole = inTimestampRole;
		setTimestampRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * This is for sub stages - keep the state the same
	 * @param inTimestampRole - the value
	 * @param state - the new state
	 * @return void
	 * @throws RemoteException
	 */
	public void setTimestampRole(String inTimestampRole, int state) throws RemoteException
	{
		TimestampRole = inTimestampRole;
		setTimestampRoleState(state);
		if ( (state & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}//end setTimestampRole


	/**	
	 * This method will set the state for the attribute 
	 * @param  state  	The new state for the attribute
	 * @throws 					RemoteException
	 */
	public void setTimestampRoleState(int state) throws RemoteException
	{
		TimestampRoleState = state;
	}//end setTimestampRoleState


 

	public AssociationList getObjects() throws RemoteException, MdException
	{
		if ( Objects == null )
		{
			// A first call with no list always goes to the server; later calls go again only when
			// the list asks for it.
			Objects = getAssociatedObjects("Objects-Timestamps","Objects",true,"0*0*00",this);
		}
		else if ( Objects.isGoToServerForAssoc() )
		{
			// Keeps the local list so that entries added on this side are not lost when the server
			// copy is fetched; the server copy is only used to put entries in order and to fill in
			// the ones missing locally.
			AssociationList tempList = Objects;
			Objects = getAssociatedObjects("Objects-Timestamps","Objects",true,"0*0*00",this);
			// Walks the fresh server list from its last element down to the first and inserts each
			// match at index 0, so the kept entries end up in the server's order. For example,
			// server order [A,B,C] gives inserts C, then B, then A, leaving A,B,C at the top of
			// the local list.
			for ( int i=Objects.size()-1; i >= 0; i-- )
			{
				CMetadata lObject = (CMetadata)Objects.get(i);
				if ( tempList.contains(lObject) )
				{
					//temp list has this object, so move to correct index (top of list) to match server.
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				}
				else if ( tempList.getDeletedItems() == null ||  ! tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					//this object is in server array, but not in temp list.  Add it to temp list at top.
					tempList.insertElementAt(lObject,0,false);
	
				}
			}
			// The merged local list replaces the server copy, so object identity for entries kept
			// locally is preserved for callers holding the old list.
			Objects = tempList;
			Objects.resetState(32);
		}
		// Lists that come from the server call or from a caller may have no association type; this
		// block stamps the same type, predetermined flag, parent and properties that the
		// constructor in getObjects(boolean) uses, so every path yields the same kind of list.
		if ( Objects != null && Objects.getAssociationType() == null )
		{
			Objects.setAssociationType("Objects-Timestamps");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}

		return Objects;
	}

	/**
	 * Goes to the server only when fGoToServer is true.
	 * Otherwise, if the association does not currently have a list then it creates a new list
	 * @return AssociationList
	 * @throws RemoteException
	 */
	public AssociationList getObjects(boolean fGoToServer) throws RemoteException, MdException
	{
		// With fGoToServer true the list is always fetched again and any local list is discarded
		// without a merge, unlike the no-argument getObjects.
		if ( fGoToServer )
		{
			Objects = getAssociatedObjects("Objects-Timestamps","Objects",true,"0*0*00",this);
		}
		else if ( Objects == null )
		{
			// Creates an empty local list rather than going to the server, so callers of
			// getMdObjectAssociation get a usable list and never null for this association.
			Objects = new AssociationList("Objects-Timestamps","Objects",true,"0*0*00",this);
		}
		if ( Objects != null && Objects.getAssociationType() == null )
		{
			Objects.setAssociationType("Objects-Timestamps");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}
		return Objects;
	}


	public void setObjects(AssociationList list) throws RemoteException
	{
		Objects = list;
		if ( Objects != null )
		{
			if ( Objects.getAssociationType() == null )
			{
				Objects.setAssociationType("Objects-Timestamps");
				Objects.setIsPredAssoc(true);
				Objects.setParent(this);
				Objects.setProperties("0*0*00");
				// The opposite side is updated only when this list is stamped here for the first
				// time; a list that already has a type is taken as it is.
				Objects.updateOppositeSideAssn();
			}
			// Marks this object as changed only when the list has a nonzero state whose low bit is
			// clear; a list whose state is 0 or has bit 1 set does not add this object to the
			// change list here.
			if ( (Objects.getState() & 1) <= 0  && Objects.getState() != 0 )
			{
				setState(1);
				addElementToChangeList(this);
			}
			
		}
	}
	public void setObjects(AssociationList list, int state) throws RemoteException
	{
		Objects = list;
		if ( Objects != null && Objects.getAssociationType() == null )
		{
			Objects.setAssociationType("Objects-Timestamps");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
			Objects.updateOppositeSideAssn();
		}
		// Any state other than exactly 1 marks this object as changed and puts it on the change
		// list, including state 0.
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		// The state is applied to the list after the stamping above, so it is not overwritten by
		// the setup calls.
		if (Objects != null)
		Objects.setState(state);
	}

 
}
