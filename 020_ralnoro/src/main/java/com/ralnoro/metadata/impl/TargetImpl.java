/*
 * Represents one metadata object of type Target on top of SecondaryTypeImpl: a single string
 * attribute, Event, plus four association lists of its own (FitStatistics, OwningAnalyticColumns,
 * TextualInformationObjects, Models), alongside many lists inherited from the superclass. Each
 * value carries an integer state, where 1 marks a client-side change. Setters raise that state,
 * mark the whole object with setState(1) and register it through addElementToChangeList.
 * resetStates turns a set Event state into 2 and puts the object back to 0. Generic code reaches
 * the object through name-keyed maps and string dispatchers, which forward to the typed getters
 * and setters further down. Those getters load lists lazily through getAssociatedObjects and, when
 * a list asks for a refresh, merge the fresh server list into the local one.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AnalyticColumn;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Target;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The inherited fields used in the association maps, such as Changes, Keywords or
 * TSObjectNamespaces, come from SecondaryTypeImpl. The typed getters and setters in this class
 * cover only the four lists declared here.
 */
@Deprecated
public class TargetImpl extends SecondaryTypeImpl implements Target
{

    // Attributes
    protected String Event = "";
    /**
     * Event state is 0 until touched and 1 after setEvent(String). resetStates rewrites any
     * non-zero value to 2. getUpdatedAttrs emits Event only while this is exactly 1.
     */
    protected int EventState = 0;
    /**
     * A constant, so getEventMaxLength returns 32 for every Target.
     */
    protected final int EventMaxLength = 32;




    // List Declaration for Association Lists
    protected AssociationList FitStatistics;
    /**
     * The association lists declared here stay null until a getter or setter creates them.
     * getPopulatedAssocs and resetStates treat null as never loaded and skip the list.
     */
    protected AssociationList OwningAnalyticColumns;
    protected AssociationList TextualInformationObjects;
    /**
     * Models is the only list in this class created with isPredAssoc false, and it is the one left
     * out of initializePredObjects.
     */
    protected AssociationList Models;
    


    /**
     * Adds the owning analytic column association to the superclass's required entries. The entry
     * uses the plural field spelling, not the singular "OwningAnalyticColumn" key that the
     * association maps and dispatchers use.
     */
    @Override
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
        requiredObjects.add("OwningAnalyticColumns");

    }

    /**
     * Registers the three associations whose lists are always built with isPredAssoc true. Models,
     * built with false, is not added.
     */
    @Override
    public void initializePredObjects()
    {
        super.initializePredObjects();
        predObjects.add("FitStatistics");
        predObjects.add("OwningAnalyticColumns");
        predObjects.add("TextualInformationObjects");

    }


    /**
     * Runs super.resetStates first, then resets this class's own pieces. A touched Event state
     * becomes 2, each loaded list gets resetState(1, true), and setState(0) runs last for the
     * object itself.
     */
    @Override
    public void resetStates()
    {
        super.resetStates();
        // Only a non-zero state is rewritten, so an Event that was never set or loaded keeps 0.
        // For example, 1 becomes 2, and 2 stays 2.
        if (EventState != 0)
        	setEventState(2);


        // The null checks keep resetting from creating lists that were never loaded.
        if (FitStatistics != null)
            FitStatistics.resetState(1, true);

        if (OwningAnalyticColumns != null)
            OwningAnalyticColumns.resetState(1, true);

        if (TextualInformationObjects != null)
            TextualInformationObjects.resetState(1, true);

        if (Models != null)
            Models.resetState(1, true);
        setState(0);
    }

    /**
     * Builds a name-to-value map of every attribute, changed or not, in a map taken from MapPool.
     * The keys match the ones setAttrs reads and getAttrsStates reports.
     */
    @Override
    public Map<String, String> getAttrs()
    {
        // MapPool.instance() runs before MapPool.getMap(), the same order every map-building
        // method in this class follows.
        MapPool.instance();
        @SuppressWarnings("unchecked")		
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The Id key carries the fully qualified id held in m_strFQID.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double and is turned into text, so 1.0 becomes "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("Event", Event);




        return attribute_map;
    }



    /**
     * Copies each attribute found in attrMap through its two-argument setter, passing both value
     * and state. A key missing from the map leaves the current value untouched, so a partial map
     * updates only what it names.
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    {

        // Name, Desc, Id, the timestamps, LockedBy, ChangeState and UsageVersion go through
        // superclass setters. Only Event is handled by a setter in this class.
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
		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;

        // Going through setEvent(String, int) lets the incoming state decide whether the object is
        // marked changed. A state of 1 marks it; a state of 2 does not.
        MdObjectAttribute EventAttr = (MdObjectAttribute)attrMap.get("Event");
        if (EventAttr != null)
        	setEvent(EventAttr.getAttributeValue(), EventAttr.getAttributeState());
        EventAttr = null;




    }

    /**
     * Returns only attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated
     * are never added here, and an object with no state at 1 adds nothing to the map.
     */
    @Override
    public Map<String, String> getUpdatedAttrs()
    {
        MapPool.instance();
        @SuppressWarnings("unchecked")		
        Map<String, String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1)
            attribute_map.put("Name", m_strName);
        if (m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        // The test is equality with 1, not the low bit. So an Event state of 3 is left out here,
        // even though setEvent(String, int) marks the object changed for 3.
        if (EventState == 1)
            attribute_map.put("Event", Event);




        return attribute_map;
    }

    /**
     * Reports each attribute's state as an Integer, using the same keys as getAttrs.
     */
    @Override
    public Map<String, Integer> getAttrsStates()
    {
        MapPool.instance();
        @SuppressWarnings("unchecked")		
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports 2, whatever state the id setter received.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("Event", Converter.toInteger(EventState));




        return attribute_map;
    }

    /**
     * Maps every association name to its list field, whether loaded or not. Four keys are singular
     * (OwningAnalyticColumn, TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup). These are
     * the same names that setMdObjectAssociation and getMdObjectAssociation accept.
     */
    @Override
    public Map<String, AssociationList> getAssocs()
    {
        MapPool.instance();
        @SuppressWarnings("unchecked")		
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Fields are put without null checks, unlike getPopulatedAssocs, so a list never loaded is
        // handed over as null.
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FitStatistics", FitStatistics);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("OwningAnalyticColumn", OwningAnalyticColumns);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TextualInformationObjects", TextualInformationObjects);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Models", Models);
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
     * Uses the same keys as getAssocs but adds only lists already present. Nothing is loaded or
     * created, and a Target whose lists were never touched adds no entries.
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs()
    {
        MapPool.instance();
        @SuppressWarnings("unchecked")		
        Map<String, AssociationList> association_map = MapPool.getMap();
        // For this API only populate an association if it has already been
        // loaded.
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (FitStatistics != null)
            association_map.put("FitStatistics", FitStatistics);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);
        // The key is singular while the field is plural, as in getAssocs.
        if (OwningAnalyticColumns != null)
            association_map.put("OwningAnalyticColumn", OwningAnalyticColumns); 
        if (Prompts != null)
            association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if (TextualInformationObjects != null)
            association_map.put("TextualInformationObjects", TextualInformationObjects);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces); 
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes); 
        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
        if (Documents != null)
            association_map.put("Documents", Documents);
        if (Extensions != null)
            association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null)
            association_map.put("Groups", Groups);
        if (Implementors != null)
            association_map.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (Models != null)
            association_map.put("Models", Models);
        if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
            association_map.put("Properties", Properties);
        if (PropertySets != null)
            association_map.put("PropertySets", PropertySets);
        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (Timestamps != null)
            association_map.put("Timestamps", Timestamps);
        if (Trees != null)
            association_map.put("Trees", Trees);
        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null)
            association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Routes inList to the one-argument setter matching its association name, compared
     * case-sensitively with equals. The object is therefore marked changed only if the list's own
     * state calls for it. A null inList throws NullPointerException on the first call. An unknown
     * name prints an error and stores nothing.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList)
    {
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes"))
        {
            setChanges(inList);
        }
        else if (associationName.equals("CustomAssociations"))
        {
            setCustomAssociations(inList);
        }
        else if (associationName.equals("FitStatistics"))
        {
            setFitStatistics(inList);
        }
        else if (associationName.equals("Keywords"))
        {
            setKeywords(inList);
        }
        else if (associationName.equals("Notes"))
        {
            setNotes(inList);
        }
        else if (associationName.equals("OwningAnalyticColumn"))
        {
            // The singular name selects the plural list setter. The plural spelling
            // "OwningAnalyticColumns" matches no branch and falls through to the error message.
            setOwningAnalyticColumns(inList);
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
        else if (associationName.equals("TextualInformationObjects"))
        {
            setTextualInformationObjects(inList);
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
        else if (associationName.equals("Models"))
        {
            setModels(inList);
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
            // No exception is thrown, so the printed line is the caller's only sign that the name
            // matched nothing.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * Looks up a list by the same names as setMdObjectAssociation, always through the getX(false)
     * overloads. For the four lists declared here, that means no server call, and a missing list
     * is created empty rather than returned as null.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
        if (associationName.equals("Changes"))
        {
            return getChanges(false);
        }
        else if (associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
        else if (associationName.equals("FitStatistics"))
        {
            return getFitStatistics(false);
        }
        else if (associationName.equals("Keywords"))
        {
            return getKeywords(false);
        }
        else if (associationName.equals("Notes"))
        {
            return getNotes(false);
        }
        else if (associationName.equals("OwningAnalyticColumn"))
        {
            return getOwningAnalyticColumns(false);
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
        else if (associationName.equals("TextualInformationObjects"))
        {
            return getTextualInformationObjects(false);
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
        else if (associationName.equals("Models"))
        {
            return getModels(false);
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
            // An unknown name prints the message and then reaches the null return below.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }

        return null;
    }    

    /**
     * Works like getAssocs but is keyed by field names, so the four singular keys appear as
     * OwningAnalyticColumns, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. Lists
     * never loaded are included as null, as in getAssocs.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA()
    {
        MapPool.instance();
        @SuppressWarnings("unchecked")		
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FitStatistics", FitStatistics);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("OwningAnalyticColumns", OwningAnalyticColumns);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TextualInformationObjects", TextualInformationObjects);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Models", Models);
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
     * Calls populateAttributes with the current Event state before the field is read, so whatever
     * that call does with the state decides the value returned. The field starts as an empty
     * string.
     */
    public String getEvent()
    {


        populateAttributes(EventState);



        return Event;
    }
	
	public int getEventState() {
		return EventState;
	}

    public int getEventMaxLength()
    {


        return EventMaxLength;
    }
	
	/**
	 * Records a client-side change: the Event state becomes 1, the object state becomes 1, and the
	 * object joins the change list, every time it is called.
	 */
	public void setEvent(String inEvent) {
		Event = inEvent;
		setEventState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Stores the value with a caller-chosen state; setAttrs uses this overload. The object is
	 * marked changed only when the low bit is set: states 1 and 3 mark it, while 0 and 2 do not.
	 */
	public void setEvent(String inEvent, int state) {
		Event = inEvent;
		setEventState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Sets only the field. Unlike setEvent, it neither marks the object nor touches the change
	 * list, which is why resetStates can use it to clear a change.
	 */
	public void setEventState(int state) {
		this.EventState = state;
	}


	// List Definition for getFitStatistics method
    public AssociationList getFitStatistics() throws MdException
    {
	    // If list is null or goToServer is true, go get 
    	// the list from the server
	    if (FitStatistics == null)
	    {
	    	// The first call fetches the list with getAssociatedObjects. Later calls reuse the
	    	// held list unless isGoToServerForAssoc asks for a refresh.
	    	FitStatistics = getAssociatedObjects("FitStatistics-OwningTarget", "FitStatistics", true, "0*1101", this);
	    }
	    else if (FitStatistics.isGoToServerForAssoc())
	    {
	    	// Retrieve list of objects from server
	    	AssociationList tempList = FitStatistics;
	    	// The local list is kept in tempList so that client-side additions, ordering and
	    	// deletions survive the refresh. The field holds the server copy only while it is
	    	// walked.
	    	FitStatistics = getAssociatedObjects("FitStatistics-OwningTarget", "FitStatistics", true, "0*1101", this);

	    	// Add any new objects from server list to local list and move any existing objects to the top
	    	for (int i = FitStatistics.size()-1; i >= 0; i--)
	    	{
	    		// Walking the server list backwards and inserting each item at index 0 puts server
	    		// items first, in server order, followed by local-only items. For example, with
	    		// local [A, C] and server [A, B]: B is new, giving [B, A, C]. A is already known,
	    		// so it moves to the front, giving [A, B, C].
	    		CMetadata lObject = (CMetadata)FitStatistics.get(i);
				if (tempList.contains(lObject))
				{
					// Removing before reinserting keeps a known object from appearing twice in the
					// merged list.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					// Do not add any objects from the server that were deleted client side
					// otherwise they would end up back on our local list
					tempList.insertElementAt(lObject, 0, false);
				}
	    	}
			
	    	// Set new association list and reset its state
			FitStatistics = tempList;
	    	FitStatistics.resetState(32);
	    }
	    
		// Only a list with no association type yet is stamped with this association's type, pred
		// flag, parent and properties. A list that already has a type is returned as it is.
		if (FitStatistics != null && FitStatistics.getAssociationType() == null)
		{
			FitStatistics.setAssociationType("FitStatistics-OwningTarget");
			FitStatistics.setIsPredAssoc(true);
			FitStatistics.setParent(this);
			FitStatistics.setProperties("0*1101");
		}

    	return FitStatistics;
    }


    public AssociationList getOwningAnalyticColumns() throws MdException
    {
	    // If list is null or goToServer is true, go get 
    	// the list from the server
	    if (OwningAnalyticColumns == null)
	    {
	    	// Uses the same load-and-merge flow as getFitStatistics, for the owning analytic
	    	// column association, with its own type and properties strings.
	    	OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
	    }
	    else if (OwningAnalyticColumns.isGoToServerForAssoc())
	    {
	    	// Retrieve list of objects from server
	    	AssociationList tempList = OwningAnalyticColumns;
	    	OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);

	    	// Add any new objects from server list to local list and move any existing objects to the top
	    	for (int i = OwningAnalyticColumns.size()-1; i >= 0; i--)
	    	{
	    		CMetadata lObject = (CMetadata)OwningAnalyticColumns.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					// Do not add any objects from the server that were deleted client side
					// otherwise they would end up back on our local list
					tempList.insertElementAt(lObject, 0, false);
				}
	    	}
			
	    	// Set new association list and reset its state
			OwningAnalyticColumns = tempList;
	    	OwningAnalyticColumns.resetState(32);
	    }
	    
		if (OwningAnalyticColumns.getAssociationType() == null)
		{
			OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
			OwningAnalyticColumns.setIsPredAssoc(true);
			OwningAnalyticColumns.setParent(this);
			OwningAnalyticColumns.setProperties("110110");
		}

    	return OwningAnalyticColumns;
    }

    /**
     * Runs the same load-and-merge as getOwningAnalyticColumns, then treats the list as
     * single-valued by returning element 0 cast to AnalyticColumn.
     */
    public AnalyticColumn getOwningAnalyticColumn() throws MdException
    {
	    // If list is null or goToServer is true, go get 
    	// the list from the server
	    if (OwningAnalyticColumns == null)
	    {
	    	OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
	    }
	    else if (OwningAnalyticColumns.isGoToServerForAssoc())
	    {
	    	// Retrieve list of objects from server
	    	AssociationList tempList = OwningAnalyticColumns;
	    	OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);

	    	// Add any new objects from server list to local list and move any existing objects to the top
	    	for (int i = OwningAnalyticColumns.size()-1; i >= 0; i--)
	    	{
	    		CMetadata lObject = (CMetadata)OwningAnalyticColumns.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					// Do not add any objects from the server that were deleted client side
					// otherwise they would end up back on our local list
					tempList.insertElementAt(lObject, 0, false);
				}
	    	}
			
	    	// Set new association list and reset its state
			OwningAnalyticColumns = tempList;
	    	OwningAnalyticColumns.resetState(32);
	    }
	    
		if (OwningAnalyticColumns != null && OwningAnalyticColumns.getAssociationType() == null)
		{
			OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
			OwningAnalyticColumns.setIsPredAssoc(true);
			OwningAnalyticColumns.setParent(this);
			OwningAnalyticColumns.setProperties("110110");
		}

		// An empty list yields null. With more than one entry, only the first is returned.
		if (OwningAnalyticColumns.size() == 0)
    	{
    		return null;
    	}
    	else
    	{
	    	return (AnalyticColumn)OwningAnalyticColumns.get(0);
    	}
    }

    /**
     * Uses the load-and-merge flow of getFitStatistics, with the TextualInformationObjects-Targets
     * type and isPredAssoc true.
     */
    public AssociationList getTextualInformationObjects() throws MdException
    {
	    // If list is null or goToServer is true, go get 
    	// the list from the server
	    if (TextualInformationObjects == null)
	    {
	    	TextualInformationObjects = getAssociatedObjects("TextualInformationObjects-Targets", "TextualInformationObjects", true, "0*0*00", this);
	    }
	    else if (TextualInformationObjects.isGoToServerForAssoc())
	    {
	    	// Retrieve list of objects from server
	    	AssociationList tempList = TextualInformationObjects;
	    	TextualInformationObjects = getAssociatedObjects("TextualInformationObjects-Targets", "TextualInformationObjects", true, "0*0*00", this);

	    	// Add any new objects from server list to local list and move any existing objects to the top
	    	for (int i = TextualInformationObjects.size()-1; i >= 0; i--)
	    	{
	    		CMetadata lObject = (CMetadata)TextualInformationObjects.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					// Do not add any objects from the server that were deleted client side
					// otherwise they would end up back on our local list
					tempList.insertElementAt(lObject, 0, false);
				}
	    	}
			
	    	// Set new association list and reset its state
			TextualInformationObjects = tempList;
	    	TextualInformationObjects.resetState(32);
	    }
	    
		if (TextualInformationObjects != null && TextualInformationObjects.getAssociationType() == null)
		{
			TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
			TextualInformationObjects.setIsPredAssoc(true);
			TextualInformationObjects.setParent(this);
			TextualInformationObjects.setProperties("0*0*00");
		}

    	return TextualInformationObjects;
    }

    /**
     * Uses the same flow, but fetches and stamps the list with isPredAssoc false, consistent with
     * setModels and with Models being left out of initializePredObjects.
     */
    public AssociationList getModels() throws MdException
    {
	    // If list is null or goToServer is true, go get 
    	// the list from the server
	    if (Models == null)
	    {
	    	Models = getAssociatedObjects("Targets-Models", "Models", false, "0*0*00", this);
	    }
	    else if (Models.isGoToServerForAssoc())
	    {
	    	// Retrieve list of objects from server
	    	AssociationList tempList = Models;
	    	Models = getAssociatedObjects("Targets-Models", "Models", false, "0*0*00", this);

	    	// Add any new objects from server list to local list and move any existing objects to the top
	    	for (int i = Models.size()-1; i >= 0; i--)
	    	{
	    		CMetadata lObject = (CMetadata)Models.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					// Do not add any objects from the server that were deleted client side
					// otherwise they would end up back on our local list
					tempList.insertElementAt(lObject, 0, false);
				}
	    	}
			
	    	// Set new association list and reset its state
			Models = tempList;
	    	Models.resetState(32);
	    }
	    
		if (Models != null && Models.getAssociationType() == null)
		{
			Models.setAssociationType("Targets-Models");
			Models.setIsPredAssoc(false);
			Models.setParent(this);
			Models.setProperties("0*0*00");
		}

    	return Models;
    }

    /**
     * With fGoToServer true, the field is replaced wholesale by the server list with no merge, so
     * the old local list's unsaved additions and deletions are no longer held. With false, no
     * server call is made and a missing list is created empty, so the result is never null.
     */
    public AssociationList getFitStatistics(boolean fGoToServer) throws MdException
    {
	    // If goToServer is true, get the list from the server;
    	// otherwise create an empty list if there is none yet
    	if (fGoToServer)
    	{
	    	FitStatistics = getAssociatedObjects("FitStatistics-OwningTarget", "FitStatistics", true, "0*1101", this);
    	}
    	else if (FitStatistics == null)
    	{
    		FitStatistics = new AssociationList("FitStatistics-OwningTarget", "FitStatistics", true, "0*1101", this);
    	}


    	if (FitStatistics != null && FitStatistics.getAssociationType() == null)
    	{
			FitStatistics.setAssociationType("FitStatistics-OwningTarget");
			FitStatistics.setIsPredAssoc(true);
			FitStatistics.setParent(this);
			FitStatistics.setProperties("0*1101");
    	}

    	return  FitStatistics;
    }

    /**
     * Follows the same policy as getFitStatistics(boolean). getMdObjectAssociation relies on the
     * false path to get back a non-null list.
     */
    public AssociationList getOwningAnalyticColumns(boolean fGoToServer) throws MdException
    {
	    // If goToServer is true, get the list from the server;
    	// otherwise create an empty list if there is none yet
    	if (fGoToServer)
    	{
	    	OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
    	}
    	else if (OwningAnalyticColumns == null)
    	{
    		OwningAnalyticColumns = new AssociationList("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
    	}


    	if (OwningAnalyticColumns != null && OwningAnalyticColumns.getAssociationType() == null)
    	{
			OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
			OwningAnalyticColumns.setIsPredAssoc(true);
			OwningAnalyticColumns.setParent(this);
			OwningAnalyticColumns.setProperties("110110");
    	}

    	return  OwningAnalyticColumns;
    }

    /**
     * Follows the same policy as getFitStatistics(boolean), for the textual information list.
     */
    public AssociationList getTextualInformationObjects(boolean fGoToServer) throws MdException
    {
	    // If goToServer is true, get the list from the server;
    	// otherwise create an empty list if there is none yet
    	if (fGoToServer)
    	{
	    	TextualInformationObjects = getAssociatedObjects("TextualInformationObjects-Targets", "TextualInformationObjects", true, "0*0*00", this);
    	}
    	else if (TextualInformationObjects == null)
    	{
    		TextualInformationObjects = new AssociationList("TextualInformationObjects-Targets", "TextualInformationObjects", true, "0*0*00", this);
    	}


    	if (TextualInformationObjects != null && TextualInformationObjects.getAssociationType() == null)
    	{
			TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
			TextualInformationObjects.setIsPredAssoc(true);
			TextualInformationObjects.setParent(this);
			TextualInformationObjects.setProperties("0*0*00");
    	}

    	return  TextualInformationObjects;
    }

    /**
     * Follows the same policy, with isPredAssoc false both for the fetched list and for the empty
     * one.
     */
    public AssociationList getModels(boolean fGoToServer) throws MdException
    {
	    // If goToServer is true, get the list from the server;
    	// otherwise create an empty list if there is none yet
    	if (fGoToServer)
    	{
	    	Models = getAssociatedObjects("Targets-Models", "Models", false, "0*0*00", this);
    	}
    	else if (Models == null)
    	{
    		Models = new AssociationList("Targets-Models", "Models", false, "0*0*00", this);
    	}


    	if (Models != null && Models.getAssociationType() == null)
    	{
			Models.setAssociationType("Targets-Models");
			Models.setIsPredAssoc(false);
			Models.setParent(this);
			Models.setProperties("0*0*00");
    	}

    	return  Models;
    }



    /**
     * Keeps the given list by reference. An untyped list is stamped and linked through
     * updateOppositeSideAssn. The Target is marked changed only when the list state is non-zero
     * with the low bit clear: states 2 or 32 mark it, while 0, 1 or 3 do not.
     */
    public void setFitStatistics(AssociationList list)
	{
		
		FitStatistics = list;

		if (FitStatistics != null)
		{
			if (FitStatistics.getAssociationType() == null)
			{
				FitStatistics.setAssociationType("FitStatistics-OwningTarget");
				FitStatistics.setIsPredAssoc(true);
				FitStatistics.setParent(this);
				FitStatistics.setProperties("0*1101");
				// updateOppositeSideAssn runs only during this first stamping, so passing in a
				// list that already has a type skips it.
				FitStatistics.updateOppositeSideAssn();
			}

			if ((FitStatistics.getState() & 1) <= 0 && FitStatistics.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

	}
	/**
    * Sets the list to a new list with the given state.
    * @param  list  the new list
    * @param  state  the state to give the list
    */
	
	public void setFitStatistics(AssociationList list, int state)
	{
		
		// Unlike the one-argument form, this marks the object changed whenever state is anything
		// but 1, such as 0, 2 or 3. The list then takes the given state. A null list still marks
		// the object but receives no state.
		FitStatistics = list;

		if (FitStatistics != null && FitStatistics.getAssociationType() == null)
		{
			FitStatistics.setAssociationType("FitStatistics-OwningTarget");
			FitStatistics.setIsPredAssoc(true);
			FitStatistics.setParent(this);
			FitStatistics.setProperties("0*1101");
			FitStatistics.updateOppositeSideAssn();
		}

				
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
			
		}

		if (FitStatistics != null)
		{
			FitStatistics.setState(state);
		}
	}


    /**
     * Follows the same rules as setFitStatistics, for the owning analytic column list.
     */
    public void setOwningAnalyticColumns(AssociationList list)
	{
		
		OwningAnalyticColumns = list;

		if (OwningAnalyticColumns != null)
		{
			if (OwningAnalyticColumns.getAssociationType() == null)
			{
				OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
				OwningAnalyticColumns.setIsPredAssoc(true);
				OwningAnalyticColumns.setParent(this);
				OwningAnalyticColumns.setProperties("110110");
				OwningAnalyticColumns.updateOppositeSideAssn();
			}

			if ((OwningAnalyticColumns.getState() & 1) <= 0 && OwningAnalyticColumns.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

	}
	/**
    * Sets the list to a new list with the given state.
    * @param  list  the new list
    * @param  state  the state to give the list
    */
	
	public void setOwningAnalyticColumns(AssociationList list, int state)
	{
		
		// Handles state as setFitStatistics(list, state) does: any state other than 1 marks the
		// object, and the list then takes that state.
		OwningAnalyticColumns = list;

		if (OwningAnalyticColumns != null && OwningAnalyticColumns.getAssociationType() == null)
		{
			OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
			OwningAnalyticColumns.setIsPredAssoc(true);
			OwningAnalyticColumns.setParent(this);
			OwningAnalyticColumns.setProperties("110110");
			OwningAnalyticColumns.updateOppositeSideAssn();
		}

				
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
			
		}

		if (OwningAnalyticColumns != null)
		{
			OwningAnalyticColumns.setState(state);
		}
	}

	
  	/**
  	 * Treats the association as holding one column. The list is created if missing, a lone
  	 * existing entry is removed, and inObject is written to index 0. The object is then always
  	 * marked changed.
  	 */
  	public void setOwningAnalyticColumn(AnalyticColumn inObject){

  		if(OwningAnalyticColumns == null)
        {
            OwningAnalyticColumns = new AssociationList("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
        }
        // Only a size of exactly one triggers removal. With two or more entries, nothing is
        // removed before set writes index 0.
        if(OwningAnalyticColumns.size() == 1)
        {
            OwningAnalyticColumns.removeElementAt(0);
        }
        OwningAnalyticColumns.set(0, inObject);
  		// Opposite-side linking runs on every call here, whereas the list setters run it only when
  		// stamping an untyped list.
  		OwningAnalyticColumns.updateOppositeSideAssn();
		
		setState(1);
		addElementToChangeList(this);
		
  	}
    /**
     * Follows the same rules as setFitStatistics, for the textual information list.
     */
    public void setTextualInformationObjects(AssociationList list)
	{
		
		TextualInformationObjects = list;

		if (TextualInformationObjects != null)
		{
			if (TextualInformationObjects.getAssociationType() == null)
			{
				TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
				TextualInformationObjects.setIsPredAssoc(true);
				TextualInformationObjects.setParent(this);
				TextualInformationObjects.setProperties("0*0*00");
				TextualInformationObjects.updateOppositeSideAssn();
			}

			if ((TextualInformationObjects.getState() & 1) <= 0 && TextualInformationObjects.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

	}
	/**
    * Sets the list to a new list with the given state.
    * @param  list  the new list
    * @param  state  the state to give the list
    */
	
	public void setTextualInformationObjects(AssociationList list, int state)
	{
		
		// Handles state as the other two-argument setters do: any state other than 1 marks the
		// object.
		TextualInformationObjects = list;

		if (TextualInformationObjects != null && TextualInformationObjects.getAssociationType() == null)
		{
			TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
			TextualInformationObjects.setIsPredAssoc(true);
			TextualInformationObjects.setParent(this);
			TextualInformationObjects.setProperties("0*0*00");
			TextualInformationObjects.updateOppositeSideAssn();
		}

				
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
			
		}

		if (TextualInformationObjects != null)
		{
			TextualInformationObjects.setState(state);
		}
	}


    /**
     * Follows the same rules as setFitStatistics, except that a newly stamped list gets
     * isPredAssoc false, as in getModels.
     */
    public void setModels(AssociationList list)
	{
		
		Models = list;

		if (Models != null)
		{
			if (Models.getAssociationType() == null)
			{
				Models.setAssociationType("Targets-Models");
				Models.setIsPredAssoc(false);
				Models.setParent(this);
				Models.setProperties("0*0*00");
				Models.updateOppositeSideAssn();
			}

			if ((Models.getState() & 1) <= 0 && Models.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

	}
	/**
    * Sets the list to a new list with the given state.
    * @param  list  the new list
    * @param  state  the state to give the list
    */
	
	public void setModels(AssociationList list, int state)
	{
		
		// Handles state as the other two-argument setters do. When stamped, the list gets
		// isPredAssoc false.
		Models = list;

		if (Models != null && Models.getAssociationType() == null)
		{
			Models.setAssociationType("Targets-Models");
			Models.setIsPredAssoc(false);
			Models.setParent(this);
			Models.setProperties("0*0*00");
			Models.updateOppositeSideAssn();
		}

				
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
			
		}

		if (Models != null)
		{
			Models.setState(state);
		}
	}





}
