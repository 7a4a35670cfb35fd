/*
 * Holds the Number and PhoneType text attributes and the Persons association list on top of what
 * SecondaryTypeImpl supplies, and moves them in and out of name-keyed maps. Each attribute keeps a
 * value and an int state. The setters that use state 1 mark the object itself with setState(1) and
 * addElementToChangeList. getUpdatedAttrs reports only attributes whose state is exactly 1, and
 * resetStates turns every nonzero state into 2. getAttrs, getAttrsStates and the association
 * getters export to maps taken from MapPool, while setAttrs and setMdObjectAssociation read values
 * back by the same names. Persons is loaded lazily through getAssociatedObjects under the type
 * "PhoneNumbers-Persons", and any list that has no association type yet gets its type, parent and
 * properties stamped when it passes through a Persons getter or setter.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Phone;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 *  <p>Description: 
This class represents the Phone in the
metadata model.
</p>
 */
@Deprecated
public class PhoneImpl
    extends SecondaryTypeImpl
    implements Phone {

    /**
     * Value of Number, empty until set or loaded; its change status lives in NumberState rather
     * than in the value.
     */
    protected String Number = "";
    /**
     * 0 until a setter or setAttrs assigns a state; getUpdatedAttrs and resetStates both act on
     * this number.
     */
    protected int    NumberState = 0;
    /**
     * 200 is only handed out by getNumberMaxLength; neither setNumber overload compares the
     * value's length against it.
     */
    protected final int NumberMaxLength = 200;

    /**
     * Value of PhoneType, tracked through PhoneTypeState the same way as Number.
     */
    protected String PhoneType = "";
    protected int    PhoneTypeState = 0;
    /**
     * 32 is only returned by getPhoneTypeMaxLength; the setters store longer strings unchanged.
     */
    protected final int PhoneTypeMaxLength = 32;

    /**
     * Stays null until getPersons, setPersons or setMdObjectAssociation assigns it;
     * getPopulatedAssocs and resetStates skip it while null.
     */
    protected AssociationList Persons; //PhoneNumbers-Persons

    //default constructor
    public PhoneImpl() {
    }

    //initialization methods
    /**
     * Initialize required objects if any.
     */
    public void initializeRequiredObjects() {
         // Delegates only to the superclass, because this class adds no required objects of its
         // own.
         super.initializeRequiredObjects();
    }

/**
 * Initialize the predicated objects if any
 */
    public void initializePredObjects() {
        // Delegates only to the superclass, because this class adds no predicated objects of its
        // own.
        super.initializePredObjects();
    }

    /**
     * Clears the pending-change markers on the attributes, the Persons list and the object, after
     * the superclass has reset the inherited ones.
     */
    public void resetStates() {
        super.resetStates();

        // A state of 0 is left alone, so an attribute that was never set stays distinct; any other
        // state, 1 included, drops to 2, which getUpdatedAttrs ignores. For example, after
        // setNumber("x") NumberState is 1, and after this call it is 2.
        if (NumberState != 0) {
            setNumberState(2);
        }
        if (PhoneTypeState != 0) {
            setPhoneTypeState(2);
        }
        // An unloaded Persons list has nothing to reset, hence the null check; a loaded list is
        // reset with the arguments 1 and true.
        if (Persons != null) {
            Persons.resetState(1, true);
        }
        // Runs after the superclass call, so the object's own state ends at 0 whatever that call
        // set.
        setState(0);

    }


    /**
     *  This method retrieves the attributes and values and stuffs them into a
     *  hash map.
     * 
     *  @return 
     * Map - hash map of Attr/Value pairs
     */
    public Map<String, String> getAttrs() {
		// The map comes from MapPool.getMap() rather than being built here; instance() is called
		// first and its result is not used.
		MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // Every inherited and local attribute is written whatever its state, so the map always
        // carries all ten keys.
        attribute_map.put("Name", (m_strName));
        attribute_map.put("Desc", (m_strDesc));
        attribute_map.put("Id", (m_strFQID));
        attribute_map.put("MetadataCreated", (m_strMetadataCreated));
        attribute_map.put("MetadataUpdated", (m_strMetadataUpdated));
        attribute_map.put("LockedBy", (LockedBy));
        attribute_map.put("ChangeState", (ChangeState));
        // UsageVersion is the only attribute that is not text, so it is turned into a string; 2.0
        // becomes "2.0".
        attribute_map.put("UsageVersion", (Double.toString(UsageVersion)));

        // Reads the field directly instead of calling getNumber, so populateAttributes is not
        // called while building this map.
        attribute_map.put("Number", (Number));
 
        attribute_map.put("PhoneType", (PhoneType));
 
        return attribute_map;
    }

	/**
     *  Sets the Attributes and Values using the supplied map.<br>
     *  Note:  The map has the attr name as the key and the 
     * MdObjectAttribute containing
     *  the value and state as the value<br><br>
	 @param attrMap the attribute map
	*/
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

		//This part is for all the attributes 
        // whose value can be set.
		MdObjectAttribute name = attrMap.get("Name");
		// Each key is optional; a missing key leaves that attribute's value and state unchanged.
		// The two-argument setters receive the supplied state, so the map decides whether each
		// attribute counts as changed.
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		// Clears the local reference before the next lookup; the object fields are not affected.
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
        MdObjectAttribute id = attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(),
									ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
								UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
	
        // Goes through setNumber(value, state), so an odd state such as 1 or 3 also marks the
        // whole object changed, while 0 or 2 only stores the value and state.
        MdObjectAttribute NumberAttr = attrMap.get("Number");
		if (NumberAttr != null) {
			setNumber(NumberAttr.getAttributeValue(), NumberAttr.getAttributeState());
		}
		NumberAttr = null;

        // Same path as Number: setPhoneType(value, state) marks the object changed only when the
        // state's lowest bit is set.
        MdObjectAttribute PhoneTypeAttr = attrMap.get("PhoneType");
		if (PhoneTypeAttr != null) {
			setPhoneType(PhoneTypeAttr.getAttributeValue(), PhoneTypeAttr.getAttributeState());
		}
		PhoneTypeAttr = null;

	}	
 

    /**
     *  Get the updated Attrs and its values
     * 
     *  @return 
     * Map - hash map of Attr/Value pairs
     */
    public Map<String, String> getUpdatedAttrs() {
        // Builds a map from the pool containing only attributes whose state equals 1, so after
        // resetStates it holds no local attributes until a setter runs again.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // The test is equality with 1, not the odd-bit test the two-argument setters use. A state
        // of 3 therefore marks the object changed in setNumber but leaves Number out of this map.
        if (m_strNameState == 1) {
            attribute_map.put("Name", (m_strName));
        }
        if (m_strDescState == 1) {
            attribute_map.put("Desc", (m_strDesc));
        }
        if (LockedByState == 1) {
            attribute_map.put("LockedBy", (LockedBy));
        }
        if (ChangeStateState == 1) {
            attribute_map.put("ChangeState", (ChangeState));
        }
        // Id, MetadataCreated and MetadataUpdated have no branch here, so they never appear among
        // the updated attributes.
        if (UsageVersionState == 1) {
            attribute_map.put("UsageVersion", (Double.toString(UsageVersion)));
        }

        // Number is included only while NumberState is exactly 1, which setNumber(String) always
        // sets.
        if (NumberState == 1) {
            attribute_map.put("Number", (Number));
        }

        if (PhoneTypeState == 1) {
            attribute_map.put("PhoneType", (PhoneType));
        }

        return attribute_map;
    }

    /**
     *  This method retrieves the attributes and states and stuffs them into a
     *  hash map.
     * 
     *  @return 
     * Map - hash map of Attr/State pairs
     */
    public Map<String, Integer> getAttrsStates() {
        // Pairs each attribute name with its state, boxed through Converter.toInteger, using the
        // same keys as getAttrs.
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
                                                                           
        // Id is always reported with the fixed state 2 instead of a stored state field.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));

        // The state is copied as it is, so callers see 0, 1, 2 or any other value that was passed
        // to setNumberState.
        attribute_map.put("Number", Converter.toInteger(NumberState));
 
        attribute_map.put("PhoneType", Converter.toInteger(PhoneTypeState));
 
        return attribute_map;
    }

    /**
     * This method retrieves the associations and values and stuffs them into a
     * hash map.
     * 
     * @return Map - hash map of assoc_name/AssociationList pairs
     */
    public Map<String, AssociationList> getAssocs() {
        // Puts all 28 association lists, null ones included, so a caller can tell a missing list
        // from an absent key.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        association_map.put("Changes", (Changes));
        association_map.put("CustomAssociations", (CustomAssociations));
        association_map.put("Keywords", (Keywords));
        association_map.put("Notes", (Notes));
        association_map.put("Prompts", (Prompts));
        association_map.put("ReferencedObjects", (ReferencedObjects));
        association_map.put("TargetTransformations", (TargetTransformations));
        // The keys here are "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup", in
        // the singular form that setMdObjectAssociation and getMdObjectAssociation match, even
        // though the fields are plural.
        association_map.put("TSObjectNamespace", (TSObjectNamespaces));
        association_map.put("UsingPrototype", (UsingPrototypes));
        association_map.put("AccessControls", (AccessControls));
        association_map.put("Documents", (Documents));
        association_map.put("Extensions", (Extensions));
        association_map.put("ExternalIdentities", (ExternalIdentities));
        association_map.put("Groups", (Groups));
        association_map.put("Implementors", (Implementors));
        association_map.put("LocalizedAttributes", (LocalizedAttributes));
        // Persons is the only association declared in this class; the other 27 lists are inherited
        // fields.
        association_map.put("Persons", (Persons));
        association_map.put("PrimaryPropertyGroup", (PrimaryPropertyGroups));
        association_map.put("Properties", (Properties));
        association_map.put("PropertySets", (PropertySets));
        association_map.put("ResponsibleParties", (ResponsibleParties));
        association_map.put("SourceTransformations", (SourceTransformations));
        association_map.put("SpecSourceTransformations", (SpecSourceTransformations));
        association_map.put("SpecTargetTransformations", (SpecTargetTransformations));
        association_map.put("Timestamps", (Timestamps));
        association_map.put("Trees", (Trees));
        association_map.put("UsedByPrototypes", (UsedByPrototypes));
        association_map.put("Variables", (Variables));


        return association_map;
    }


    /**
     * This method retrieves the populated associations and values and stuffs them into a
     * hash map.
     * 
     * @return Map - hash map of assoc_name/AssociationList pairs
     */
    public Map<String, AssociationList> getPopulatedAssocs() {
        // Same keys as getAssocs, but each list is added only when it is non-null; a loaded list
        // with no elements is still included.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        if (Changes != null) {
            association_map.put("Changes", (Changes));
        }
        if (CustomAssociations != null) {
            association_map.put("CustomAssociations", (CustomAssociations));
        }
        if (Keywords != null) {
            association_map.put("Keywords", (Keywords));
        }
        if (Notes != null) {
            association_map.put("Notes", (Notes));
        }
        if (Prompts != null) {
            association_map.put("Prompts", (Prompts));
        }
        if (ReferencedObjects != null) {
            association_map.put("ReferencedObjects", (ReferencedObjects));
        }
        if (TargetTransformations != null) {
            association_map.put("TargetTransformations", (TargetTransformations));
        }
        if (TSObjectNamespaces != null) {
            association_map.put("TSObjectNamespace", (TSObjectNamespaces));
        }
        if (UsingPrototypes != null) {
        	association_map.put("UsingPrototype", (UsingPrototypes));
        }
        if (AccessControls != null) {
        	association_map.put("AccessControls", (AccessControls));
        }
        if (Documents != null) {
        	association_map.put("Documents", (Documents));
        }
        if (Extensions != null) {
        	association_map.put("Extensions", (Extensions));
        }
        if (ExternalIdentities != null) {
        	association_map.put("ExternalIdentities", (ExternalIdentities));
        }
        if (Groups != null) {
        	association_map.put("Groups", (Groups));
        }
        if (Implementors != null) {
        	association_map.put("Implementors", (Implementors));
        }
        if (LocalizedAttributes != null) {
        	association_map.put("LocalizedAttributes", (LocalizedAttributes));
        }
        // Persons appears here only after a getter, a setter or setMdObjectAssociation has
        // assigned it.
        if (Persons != null) {
        	association_map.put("Persons", (Persons));
        }
        if (PrimaryPropertyGroups != null) {
        	association_map.put("PrimaryPropertyGroup", (PrimaryPropertyGroups));
        }
        if (Properties != null) {
        	association_map.put("Properties", (Properties));
        }
        if (PropertySets != null) {
        	association_map.put("PropertySets", (PropertySets));
        }
        if (ResponsibleParties != null) {
        	association_map.put("ResponsibleParties", (ResponsibleParties));
        }
        if (SourceTransformations != null) {
        	association_map.put("SourceTransformations", (SourceTransformations));
        }
        if (SpecSourceTransformations != null) {
        	association_map.put("SpecSourceTransformations", (SpecSourceTransformations));
        }
        if (SpecTargetTransformations != null) {
        	association_map.put("SpecTargetTransformations", (SpecTargetTransformations));
        }
        if (Timestamps != null) {
        	association_map.put("Timestamps", (Timestamps));
        }
        if (Trees != null) {
        	association_map.put("Trees", (Trees));
        }
        if (UsedByPrototypes != null) {
        	association_map.put("UsedByPrototypes", (UsedByPrototypes));
        }
        if (Variables != null) {
        	association_map.put("Variables", (Variables));
        }


        return association_map;
    }


	/**
     * Set the supplied association to the current object.
     * 
     * @param inList the association list to set
     */
    public void setMdObjectAssociation(AssociationList inList) {
        // A null inList, or a list whose name is null, throws NullPointerException on this line or
        // at the first equals call.
        String associationName = inList.getAssociationName();
		
		
		// The names are compared exactly and case-sensitively, and the first matching branch calls
		// its setter and returns.
		if (associationName.equals("Changes")) {
			setChanges(inList);
			return;
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
			return;
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
			return;
		} else if (associationName.equals("Prompts")) {
			setPrompts(inList);
			return;
		} else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
			return;
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		} else if (associationName.equals("TSObjectNamespace")) {
			// Accepts the singular name "TSObjectNamespace", matching getAssocs; the plural key
			// used by getAssocsWA reaches the error path below.
			setTSObjectNamespaces(inList);
			return;
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
			return;
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
			return;
		} else if (associationName.equals("Documents")) {
			setDocuments(inList);
			return;
		} else if (associationName.equals("Extensions")) {
			setExtensions(inList);
			return;
		} else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
			return;
		} else if (associationName.equals("Groups")) {
			setGroups(inList);
			return;
		} else if (associationName.equals("Implementors")) {
			setImplementors(inList);
			return;
		} else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
			return;
		} else if (associationName.equals("Persons")) {
			// Goes through setPersons(list), so the list gets its type, parent and properties
			// stamped and may mark this object changed.
			setPersons(inList);
			return;
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
			return;
		} else if (associationName.equals("Properties")) {
			setProperties(inList);
			return;
		} else if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
			return;
		} else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
			return;
		} else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
			return;
		} else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
			return;
		} else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
			return;
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		} else if (associationName.equals("Trees")) {
			setTrees(inList);
			return;
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
			return;
		} else if (associationName.equals("Variables")) {
			setVariables(inList);
			return;
		}

	// An unknown name is only printed through Util.printOutputln; the list is dropped and no
	// exception is thrown.
	Util.printOutputln("ERROR:  No association Found for Name: " + associationName);	
	}

    /**
     * Retrieve the specified association without going to the server.
     * 
     * @param associationName of the association
     * @return association list
     */
    public AssociationList getMdObjectAssociation(String associationName) 
	        throws MdException {

		// Each branch calls the getter overload that takes a boolean and passes false, so this
		// lookup never asks for a server fetch.
		if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		} else if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (associationName.equals("Documents")) {
			return getDocuments(false);
		} else if (associationName.equals("Extensions")) {
			return getExtensions(false);
		} else if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (associationName.equals("Groups")) {
			return getGroups(false);
		} else if (associationName.equals("Implementors")) {
			return getImplementors(false);
		} else if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (associationName.equals("Persons")) {
			// getPersons(false) creates an empty AssociationList when none exists, so "Persons"
			// never yields null here.
			return getPersons(false);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties")) {
			return getProperties(false);
		} else if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (associationName.equals("Trees")) {
			return getTrees(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		}


	// An unknown name prints an error and returns null, so callers must check the result before
	// using it.
	Util.printOutputln("ERROR:  No association Found for Name: " + associationName);	
	return null;
    }


    /**
     * This method retrieves the associations and lists and stuffs them into a
     * hash map.
     * 
     * @return Map - hash map of assoc_name/AssociationList pairs
     */
    public Map<String, AssociationList> getAssocsWA() {
        // Holds the same 28 lists as getAssocs, but the three keys TSObjectNamespaces,
        // UsingPrototypes and PrimaryPropertyGroups are plural. Those keys are not matched by
        // setMdObjectAssociation or getMdObjectAssociation.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        association_map.put("Changes", (Changes));
        association_map.put("CustomAssociations", (CustomAssociations));
        association_map.put("Keywords", (Keywords));
        association_map.put("Notes", (Notes));
        association_map.put("Prompts", (Prompts));
        association_map.put("ReferencedObjects", (ReferencedObjects));
        association_map.put("TargetTransformations", (TargetTransformations));
        // Uses the plural key "TSObjectNamespaces", unlike the singular key used in getAssocs.
        association_map.put("TSObjectNamespaces", (TSObjectNamespaces));
        association_map.put("UsingPrototypes", (UsingPrototypes));
        association_map.put("AccessControls", (AccessControls));
        association_map.put("Documents", (Documents));
        association_map.put("Extensions", (Extensions));
        association_map.put("ExternalIdentities", (ExternalIdentities));
        association_map.put("Groups", (Groups));
        association_map.put("Implementors", (Implementors));
        association_map.put("LocalizedAttributes", (LocalizedAttributes));
        association_map.put("Persons", (Persons));
        association_map.put("PrimaryPropertyGroups", (PrimaryPropertyGroups));
        association_map.put("Properties", (Properties));
        association_map.put("PropertySets", (PropertySets));
        association_map.put("ResponsibleParties", (ResponsibleParties));
        association_map.put("SourceTransformations", (SourceTransformations));
        association_map.put("SpecSourceTransformations", (SpecSourceTransformations));
        association_map.put("SpecTargetTransformations", (SpecTargetTransformations));
        association_map.put("Timestamps", (Timestamps));
        association_map.put("Trees", (Trees));
        association_map.put("UsedByPrototypes", (UsedByPrototypes));
        association_map.put("Variables", (Variables));


        return association_map;
    }


	//Attribute Get Set methods

    /** 
     * Returns the value for the attribute Number
     * 
     * 
     * @return value for the attribute Number
     * 
     */
	public String getNumber() {
		// Hands the current state to populateAttributes before reading the field, so whatever that
		// call does with the state happens first; getAttrs skips this step.
		populateAttributes (NumberState);

		return Number;
	}

	/** 
     * Returns the state for the attribute Number
     * 
     * 
     * @return state for the attribute Number
     * 
     */
	public int getNumberState() {
		// Returns the raw state without calling populateAttributes.
		return NumberState;
	}

	/** 
     * Returns the max length for the attribute Number
     * 
     * 
     * @return int max length for the attribute Number
     * 
     */
	public int getNumberMaxLength() {
		// Always 200, taken from the final field.
		return NumberMaxLength;
	}

	/** 
     * Returns the value for the attribute PhoneType
     * 
     * 
     * @return value for the attribute PhoneType
     * 
     */
	public String getPhoneType() {
		populateAttributes (PhoneTypeState);

		return PhoneType;
	}

	/** 
     * Returns the state for the attribute PhoneType
     * 
     * 
     * @return state for the attribute PhoneType
     * 
     */
	public int getPhoneTypeState() {
		return PhoneTypeState;
	}

	/** 
     * Returns the max length for the attribute PhoneType
     * 
     * 
     * @return int max length for the attribute PhoneType
     * 
     */
	public int getPhoneTypeMaxLength() {
		return PhoneTypeMaxLength;
	}


	/** 
     * Sets the value for the attribute Number
     * 
     * 
     * 
     */
	public void setNumber(String inNumber) {
		// The value is stored without any null or length check against NumberMaxLength.
		Number = inNumber;
		// Forcing the state to 1 is what makes getUpdatedAttrs include Number until resetStates
		// turns it into 2.
		setNumberState(1);

        // update state of the Item
        setState(1);
        // The object is passed to addElementToChangeList on every call; how repeated additions are
        // handled depends on that method.
        addElementToChangeList(this);
	}

	/** 
     * Sets the value and the state for the attribute Number
     * 
     * 
     * 
     */
	public void setNumber(String inNumber, int state) {
		// The value is stored whatever the state, even 0.
		Number = inNumber;
		setNumberState(state);
		// Only the lowest bit is tested: states 1 and 3 mark the object changed, while 0 and 2
		// only record the state. This lets setAttrs load values without flagging them.
		if ((state & 1) > 0) {
			setState(1);
            addElementToChangeList(this);
        }
	}

	/** 
     * Sets the State for the attribute Number
     * 
     * 
     * 
     */
	public void setNumberState(int state) {
		// Changes only the attribute's state; the object's state and the change list are left
		// alone.
		NumberState = state;
	}

	/** 
     * Sets the value for the attribute PhoneType
     * 
     * 
     * 
     */
	public void setPhoneType(String inPhoneType) {
		// Stored without a length check against PhoneTypeMaxLength (32) and without a null check.
		PhoneType = inPhoneType;
		// State 1 puts PhoneType into the getUpdatedAttrs map.
		setPhoneTypeState(1);

        // update state of the Item
        setState(1);
        addElementToChangeList(this);
	}

	/** 
     * Sets the value and the state for the attribute PhoneType
     * 
     * 
     * 
     */
	public void setPhoneType(String inPhoneType, int state) {
		// Same rule as setNumber(String, int): the value is always stored, and the object is
		// marked changed only when the state's lowest bit is set.
		PhoneType = inPhoneType;
		setPhoneTypeState(state);
		// For example, setAttrs passing state 2 keeps the object unmarked, while state 1 adds it
		// to the change list.
		if ((state & 1) > 0) {
			setState(1);
            addElementToChangeList(this);
        }
	}

	/** 
     * Sets the State for the attribute PhoneType
     * 
     * 
     * 
     */
	public void setPhoneTypeState(int state) {
		// Changes only the attribute's state, with no effect on the object's state or the change
		// list.
		PhoneTypeState = state;
	}


    /** 
     * Returns the association list for the Association Persons
     * 
     * 
     * @return association list for the Association Persons
     * 
     */
   public AssociationList getPersons () 
   throws MdException {

      // The first call loads the list through getAssociatedObjects; if a list exists and
      // isGoToServerForAssoc() is false, the cached list is returned without a fetch.
      if (Persons == null) {
         Persons = getAssociatedObjects("PhoneNumbers-Persons", "Persons", false, "0*0*00", this);
      } else if (Persons.isGoToServerForAssoc() == true) {
          // Get the current list.
          AssociationList tempList = Persons;

          // Get the updated or new list.
          Persons  = getAssociatedObjects("PhoneNumbers-Persons", "Persons", false, "0*0*00", this);      

          // Walks the fresh list from last to first and inserts each element at index 0 of the old
          // list, so fresh elements end up at the front in fetched order. With fresh [A, B] and
          // old [B, X]: B moves to the front, giving [B, X], then A is inserted, giving [A, B, X];
          // X, which exists only locally, stays at the end.
          for (int i= Persons.size() - 1; i>= 0; i--) {
              CMetadata lObject = (CMetadata)Persons.get(i);

               // An element already in the old list is moved to the front instead of being added a
               // second time.
               if (tempList.contains(lObject) == true){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
               } else {
                   // A fetched element is added only if its FQID is not among the old list's
                   // deleted items, so a refetch does not bring back locally removed entries; a
                   // null deleted-items list counts as empty.
                   if ((tempList.getDeletedItems() == null) ||
                      (tempList.getDeletedItems().contains(lObject.getFQID()) == false))                
                    tempList.insertElementAt(lObject, 0, false);  
              }             
          }     
          // The old list object is kept as Persons, so other holders of that reference see the
          // merged contents.
          Persons = tempList;
          // The merged list is reset with state 32 after the merge.
          Persons.resetState(32);
      }

      // Stamping happens only while the association type is null, so a list that already has a
      // type keeps its parent and properties.
      if((Persons != null) && (Persons.getAssociationType() == null)) {
          Persons.setAssociationType("PhoneNumbers-Persons");
          Persons.setIsPredAssoc(false);
          Persons.setParent(this);
          Persons.setProperties("0*0*00");
      }	    


      return Persons;
   }

	/**
    * Returns the association list for the Association Persons. 
    * The fGoToServer flag is used to force a retrieval from the server.
    
    * @param fGoToServer "true" to retrieve the association from the server.
    * @return   association list for the Association Persons
    *
    */
    public AssociationList getPersons(boolean fGoToServer) 
    throws MdException {
       
        // With true, the list is always replaced by a fresh fetch with no merge, so the previous
        // list's contents are no longer reachable through Persons.
        if (fGoToServer == true) {
            Persons = getAssociatedObjects("PhoneNumbers-Persons", "Persons", false, "0*0*00", this);	
        } else {         
             if (Persons == null) {
                  // With false and no list, an empty list is built with the same type and
                  // properties, so this path always returns a non-null list.
                  Persons = new AssociationList("PhoneNumbers-Persons", "Persons", false, "0*0*00", this);
             }
        }

        // The null check covers the fetch path, whose result depends on getAssociatedObjects.
        if((Persons != null) && (Persons.getAssociationType() == null)) {
          Persons.setAssociationType("PhoneNumbers-Persons");
          Persons.setIsPredAssoc(false);
            Persons.setParent(this);
          Persons.setProperties("0*0*00");
        }

        return Persons;
    }


   /** 
     * Sets the association list for the Association Persons
     * 
     * @param   list   the association list to be set
     * 
     */
   public void setPersons (AssociationList list) {

       // Null is accepted and simply clears the association; in that case the object state is left
       // untouched.
       Persons = list;

        if (Persons != null) {
            if (Persons.getAssociationType() == null) {
                Persons.setAssociationType("PhoneNumbers-Persons");
                Persons.setIsPredAssoc(false);
                Persons.setParent(this);
                Persons.setProperties("0*0*00");
                // updateOppositeSideAssn runs only for a list that arrived without an association
                // type, right after it is stamped.
                Persons.updateOppositeSideAssn();
            }          

            // Marks the object changed when the list's state is nonzero and even. For example,
            // states 2 and 32 mark it, while 0, 1 and 3 do not.
            if (((Persons.getState() & 1) <= 0) &&
                   (Persons.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
   }

   /** 
     * Sets the association list and the state for the Association Persons
     * 
     * 
     * @param   list   the association list to be set
     * @param   state  the state of the association list
     */
   public void setPersons (AssociationList list, int state) {

      // Unlike the one-argument setter, this version decides on marking the object from the state
      // argument rather than from the list's own state.
      Persons = list;
   
        // A list without a type is stamped and linked to the opposite side, just as in
        // setPersons(list).
        if ((Persons != null) && (Persons.getAssociationType() == null)) {
            Persons.setAssociationType("PhoneNumbers-Persons");
            Persons.setIsPredAssoc(false);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
            Persons.updateOppositeSideAssn();
        }


        if (state != 1)  {
            setState(1);
            addElementToChangeList(this);
        }

        if (Persons != null) {
            // The state is applied to the list after the object has been marked, and only if a
            // list was given.
            Persons.setState(state);
        }
   }

}
