/*
 * Deprecated implementation of the ExternalIdentity metadata type. It adds three string attributes
 * (Context, Identifier, ImportType), each with its own state flag, and an owning-object
 * association on top of the attributes and association lists inherited from SecondaryTypeImpl.
 * Data moves in and out through name-keyed maps: getAttrs, getUpdatedAttrs and getAttrsStates
 * build pooled maps from the fields, while setAttrs and setMdObjectAssociation write values back
 * by key. State 1 marks a value as locally changed, and the setters that apply it also set the
 * object's state to 1 and add it to the change list; resetStates later moves touched attributes to
 * state 2 and the object to 0. The owning-object list is loaded lazily through
 * getAssociatedObjects, and when it is flagged for refresh, the server contents are merged with
 * local edits instead of replacing them.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ExternalIdentity;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * An external identity is an identifier of an object that is maintained
 * outside of the Metadata Server.
 * 
 * @deprecated
 */
@Deprecated
public class ExternalIdentityImpl extends SecondaryTypeImpl implements
        ExternalIdentity {
    /**
     * Declares OwningObjects as required, in addition to whatever the superclass lists. The name
     * uses the plural form, which is the same spelling as the getAssocsWA key and not the singular
     * "OwningObject" used by getAssocs and setMdObjectAssociation.
     */
    @Override
    public void initializeRequiredObjects() {
        // Superclass entries are added first, so this subclass only appends to them.
        super.initializeRequiredObjects();
        requiredObjects.add("OwningObjects");
    }

    /**
     * Marks OwningObjects as a predecessor association, matching the true predecessor flag passed
     * wherever this class builds or configures the owning-object list.
     */
    @Override
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("OwningObjects");
    }

    /**
     * Returns the object to a settled state. Every attribute that has been touched (nonzero state)
     * drops to state 2, which lacks bit 1, so getUpdatedAttrs stops reporting it.
     */
    @Override
    public void resetStates() {
        super.resetStates();
        // Attributes still at 0 were never loaded or set and keep that value. For example,
        // ContextState 1 becomes 2, while ContextState 0 stays 0.
        if (ContextState != 0) {
            setContextState(2);
        }
        if (IdentifierState != 0) {
            setIdentifierState(2);
        }
        if (ImportTypeState != 0) {
            setImportTypeState(2);
        }

        // An unloaded owning-object list stays null and is not created here.
        if (OwningObjects != null) {
			OwningObjects.resetState(1, true);
		}
        // The object state is cleared last, after the superclass, every attribute and the
        // owning-object list have been reset.
        setState(0);
    }

    /**
     * Builds a full snapshot of every attribute as strings, whatever their state, in a map taken
     * from MapPool.
     */
    @Override
    public Map<String, String> getAttrs() {
    	// Called only for its side effect before the static getMap call; the returned instance is
    	// not kept.
    	MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The "Id" key carries the fully qualified id field.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is held as a double and emitted in Double.toString form, so 1.0 becomes
        // "1.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("Context", Context);
        attribute_map.put("Identifier", Identifier);
        attribute_map.put("ImportType", ImportType);
        return attribute_map;
    }

    /**
     * Inverse of getAttrs. For each known key present in attrMap, the two-argument setter receives
     * both the value and its state, so whether the object is marked changed depends on that state
     * rather than on the call itself. Missing keys leave the current value untouched, and keys not
     * listed here are ignored.
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // A null lookup skips the attribute and leaves its value and state unchanged.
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

        MdObjectAttribute created = (MdObjectAttribute) attrMap
                .get("MetadataCreated");
        if (created != null)
            setMetadataCreated(created.getAttributeValue(), created
                    .getAttributeState());
        created = null;

        MdObjectAttribute updated = (MdObjectAttribute) attrMap
                .get("MetadataUpdated");
        if (updated != null)
            setMetadataUpdated(updated.getAttributeValue(), updated
                    .getAttributeState());
        updated = null;

        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap
                .get("LockedBy");
        if (LockedByAttr != null)
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
                    .getAttributeState());
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap
                .get("ChangeState");
        if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(),
			                ChangeStateAttr.getAttributeState());
		}
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap
                .get("UsageVersion");
        if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
			                UsageVersionAttr.getAttributeState());
		}
        UsageVersionAttr = null;

        // Goes through setContext(String, int). A state with bit 1 set, such as 1 or 3, marks the
        // object changed and queues it; a state such as 2 only stores the value.
        MdObjectAttribute ContextAttr = (MdObjectAttribute) attrMap
        .get("Context");
        if (ContextAttr != null) {
        	setContext(ContextAttr.getAttributeValue(),
        			ContextAttr.getAttributeState());
        }
        ContextAttr = null;

        MdObjectAttribute IdentifierAttr = (MdObjectAttribute) attrMap
        .get("Identifier");
        if (IdentifierAttr != null) {
        	setIdentifier(IdentifierAttr.getAttributeValue(),
        			IdentifierAttr.getAttributeState());
        }
        IdentifierAttr = null;

        MdObjectAttribute ImportTypeAttr = (MdObjectAttribute) attrMap
        .get("ImportType");
        if (ImportTypeAttr != null) {
        	setImportType(ImportTypeAttr.getAttributeValue(),
        			ImportTypeAttr.getAttributeState());
        }
        ImportTypeAttr = null;
    }

    /**
     * Returns only attributes whose state is exactly 1; Id, MetadataCreated and MetadataUpdated
     * are never included. A state of 3 has bit 1 set but fails the == 1 test, so it is left out as
     * well.
     */
    @Override
    public Map<String, String> getUpdatedAttrs() {
    	MapPool.instance();
    	Map<String, String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1) {
			attribute_map.put("Name", m_strName);
		}
        if (m_strDescState == 1) {
			attribute_map.put("Desc", m_strDesc);
		}
        if (LockedByState == 1) {
			attribute_map.put("LockedBy", LockedBy);
		}
        if (ChangeStateState == 1) {
			attribute_map.put("ChangeState", ChangeState);
		}
        if (UsageVersionState == 1) {
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
        if (ContextState == 1) {
			attribute_map.put("Context", Context);
		}
        if (IdentifierState == 1) {
			attribute_map.put("Identifier", Identifier);
		}
        if (ImportTypeState == 1) {
			attribute_map.put("ImportType", ImportType);
		}
        return attribute_map;
    }

    /**
     * Reports each attribute's state under the same keys as getAttrs, boxed through
     * Converter.toInteger.
     */
    @Override
    public Map<String, Integer> getAttrsStates() {
    	MapPool.instance();
    	Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, regardless of anything else.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter
                .toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter
                .toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion",
                Converter.toInteger(UsageVersionState));

        attribute_map.put("Context", Converter.toInteger(ContextState));
        attribute_map.put("Identifier", Converter.toInteger(IdentifierState));
        attribute_map.put("ImportType", Converter.toInteger(ImportTypeState));
        return attribute_map;
    }

    /**
     * Lists every association field, including null ones for associations never loaded, under the
     * keys that setMdObjectAssociation and getMdObjectAssociation accept. Four keys are singular
     * (OwningObject, TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup) while their fields
     * are plural.
     */
    @Override
    public Map<String, AssociationList> getAssocs() {
    	MapPool.instance();
    	Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        // The singular key lets a round trip through setMdObjectAssociation reach
        // setOwningObjects.
        association_map.put("OwningObject", this.OwningObjects);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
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
     * Uses the same keys as getAssocs, but an association whose field is null is left out of the
     * map instead of being mapped to null. Callers therefore see only lists that have been loaded
     * or set.
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() {
    	MapPool.instance();
    	Map<String, AssociationList> association_map = MapPool.getMap();
        if(Changes != null) {
			association_map.put("Changes", this.Changes);
		}
        if(CustomAssociations != null) {
			association_map.put("CustomAssociations", this.CustomAssociations);
		}
        if(Keywords != null) {
			association_map.put("Keywords", this.Keywords);
		}
        if(Notes != null) {
			association_map.put("Notes", this.Notes);
		}
        if(OwningObjects != null) {
			association_map.put("OwningObject", this.OwningObjects);
		}
        if(Prompts != null) {
			association_map.put("Prompts", this.Prompts);
		}
        if(ReferencedObjects != null) {
			association_map.put("ReferencedObjects", this.ReferencedObjects);
		}
        if(TargetTransformations != null) {
			association_map.put("TargetTransformations", this.TargetTransformations);
		}
        if(TSObjectNamespaces != null) {
			association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		}
        if(UsingPrototypes != null) {
			association_map.put("UsingPrototype", UsingPrototypes);
		}
        if(AccessControls != null) {
			association_map.put("AccessControls", this.AccessControls);
		}
        if(Documents != null) {
			association_map.put("Documents", this.Documents);
		}
        if(Extensions != null) {
			association_map.put("Extensions", this.Extensions);
		}
        if(ExternalIdentities != null) {
			association_map.put("ExternalIdentities", this.ExternalIdentities);
		}
        if(Groups != null) {
			association_map.put("Groups", this.Groups);
		}
        if(Implementors != null) {
			association_map.put("Implementors", this.Implementors);
		}
        if(LocalizedAttributes != null) {
			association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		}
        if(PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		}
        if(Properties != null) {
			association_map.put("Properties", this.Properties);
		}
        if(PropertySets != null) {
			association_map.put("PropertySets", this.PropertySets);
		}
        if(ResponsibleParties != null) {
			association_map.put("ResponsibleParties", this.ResponsibleParties);
		}
        if(SourceTransformations != null) {
			association_map.put("SourceTransformations", this.SourceTransformations);
		}
        if(SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		}
        if(SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		}
        if(Timestamps != null) {
			association_map.put("Timestamps", this.Timestamps);
		}
        if(Trees != null) {
			association_map.put("Trees", this.Trees);
		}
        if(UsedByPrototypes != null) {
			association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		}
        if(Variables != null) {
			association_map.put("Variables", this.Variables);
		}
       return association_map;
   }

    
    /**
     * Routes an incoming list to the setter that matches its association name, using the same keys
     * as getAssocs. The name must be non-null, since equals is called on it. The one-argument
     * setters are used, so for OwningObject the list's own state decides whether this object is
     * queued as changed.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {
        String associationName = inList.getAssociationName();
        if(associationName.equals("Changes")) {
			this.setChanges(inList);
		} else if(associationName.equals("CustomAssociations")) {
			this.setCustomAssociations(inList);
		} else if(associationName.equals("Keywords")) {
			this.setKeywords(inList);
		} else if(associationName.equals("Notes")) {
			this.setNotes(inList);
		} else if(associationName.equals("OwningObject")) {
			this.setOwningObjects(inList);
		} else if(associationName.equals("Prompts")) {
			this.setPrompts(inList);
		} else if(associationName.equals("ReferencedObjects")) {
			this.setReferencedObjects(inList);
		} else if(associationName.equals("TargetTransformations")) {
			this.setTargetTransformations(inList);
		} else if(associationName.equals("TSObjectNamespace")) {
			this.setTSObjectNamespaces(inList);
		} else if(associationName.equals("UsingPrototype")) {
			this.setUsingPrototypes(inList);
		} else if(associationName.equals("AccessControls")) {
			this.setAccessControls(inList);
		} else if(associationName.equals("Documents")) {
			this.setDocuments(inList);
		} else if(associationName.equals("Extensions")) {
			this.setExtensions(inList);
		} else if(associationName.equals("ExternalIdentities")) {
			this.setExternalIdentities(inList);
		} else if(associationName.equals("Groups")) {
			this.setGroups(inList);
		} else if(associationName.equals("Implementors")) {
			this.setImplementors(inList);
		} else if(associationName.equals("LocalizedAttributes")) {
			this.setLocalizedAttributes(inList);
		} else if(associationName.equals("PrimaryPropertyGroup")) {
			this.setPrimaryPropertyGroups(inList);
		} else if(associationName.equals("Properties")) {
			this.setProperties(inList);
		} else if(associationName.equals("PropertySets")) {
			this.setPropertySets(inList);
		} else if(associationName.equals("ResponsibleParties")) {
			this.setResponsibleParties(inList);
		} else if(associationName.equals("SourceTransformations")) {
			this.setSourceTransformations(inList);
		} else if(associationName.equals("SpecSourceTransformations")) {
			this.setSpecSourceTransformations(inList);
		} else if(associationName.equals("SpecTargetTransformations")) {
			this.setSpecTargetTransformations(inList);
		} else if(associationName.equals("Timestamps")) {
			this.setTimestamps(inList);
		} else if(associationName.equals("Trees")) {
			this.setTrees(inList);
		} else if(associationName.equals("UsedByPrototypes")) {
			this.setUsedByPrototypes(inList);
		} else if(associationName.equals("Variables")) {
			this.setVariables(inList);
		} else {
			// An unrecognised name is only printed; the list is dropped and no exception is
			// raised.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
    }

    /**
     * Looks up an association by its getAssocs key and always passes false, so no server fetch is
     * forced. For OwningObject, this means an unloaded list is created empty rather than fetched.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if(associationName.equals("Changes")) {
			return this.getChanges(false);
		} else if(associationName.equals("CustomAssociations")) {
			return this.getCustomAssociations(false);
		} else if(associationName.equals("Keywords")) {
			return this.getKeywords(false);
		} else if(associationName.equals("Notes")) {
			return this.getNotes(false);
		} else if(associationName.equals("OwningObject")) {
			return this.getOwningObjects(false);
		} else if(associationName.equals("Prompts")) {
			return this.getPrompts(false);
		} else if(associationName.equals("ReferencedObjects")) {
			return this.getReferencedObjects(false);
		} else if(associationName.equals("TargetTransformations")) {
			return this.getTargetTransformations(false);
		} else if(associationName.equals("TSObjectNamespace")) {
			return this.getTSObjectNamespaces(false);
		} else if(associationName.equals("UsingPrototype")) {
			return this.getUsingPrototypes(false);
		} else if(associationName.equals("AccessControls")) {
			return this.getAccessControls(false);
		} else if(associationName.equals("Documents")) {
			return this.getDocuments(false);
		} else if(associationName.equals("Extensions")) {
			return this.getExtensions(false);
		} else if(associationName.equals("ExternalIdentities")) {
			return this.getExternalIdentities(false);
		} else if(associationName.equals("Groups")) {
			return this.getGroups(false);
		} else if(associationName.equals("Implementors")) {
			return this.getImplementors(false);
		} else if(associationName.equals("LocalizedAttributes")) {
			return this.getLocalizedAttributes(false);
		} else if(associationName.equals("PrimaryPropertyGroup")) {
			return this.getPrimaryPropertyGroups(false);
		} else if(associationName.equals("Properties")) {
			return this.getProperties(false);
		} else if(associationName.equals("PropertySets")) {
			return this.getPropertySets(false);
		} else if(associationName.equals("ResponsibleParties")) {
			return this.getResponsibleParties(false);
		} else if(associationName.equals("SourceTransformations")) {
			return this.getSourceTransformations(false);
		} else if(associationName.equals("SpecSourceTransformations")) {
			return this.getSpecSourceTransformations(false);
		} else if(associationName.equals("SpecTargetTransformations")) {
			return this.getSpecTargetTransformations(false);
		} else if(associationName.equals("Timestamps")) {
			return this.getTimestamps(false);
		} else if(associationName.equals("Trees")) {
			return this.getTrees(false);
		} else if(associationName.equals("UsedByPrototypes")) {
			return this.getUsedByPrototypes(false);
		} else if(associationName.equals("Variables")) {
			return this.getVariables(false);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
			// Unknown names yield null after printing, so callers must handle a null result.
			return null;
		}
    }

    /**
     * Holds the same lists as getAssocs, but keyed by the plural field-style names (OwningObjects,
     * TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups). These four keys are not
     * accepted by setMdObjectAssociation or getMdObjectAssociation.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA() {
    	MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        // The plural key matches the entries added to requiredObjects and predObjects.
        association_map.put("OwningObjects", this.OwningObjects);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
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

    // ATTRIBUTE- Context

    protected String Context = "";

    /**
     * State information for the <code>Context</code>
     */
    protected int ContextState = 0;

    /**
     * Enforced Max Length of the attribute <code>Context</code>
     */
    protected final int ContextMaxLength = 32;

    // ATTRIBUTE- Identifier

    protected String Identifier = "";

    /**
     * State information for the <code>Identifier</code>
     */
    protected int IdentifierState = 0;

    /**
     * Enforced Max Length of the attribute <code>Identifier</code>
     */
    protected final int IdentifierMaxLength = 128;

    // ATTRIBUTE- ImportType

    protected String ImportType = "";

    /**
     * State information for the <code>ImportType</code>
     */
    protected int ImportTypeState = 0;

    /**
     * Enforced Max Length of the attribute <code>ImportType</code>
     */
    protected final int ImportTypeMaxLength = 32;

    /**
     * Backing list for the owning object, shared by every owning-object getter and setter below;
     * null means not yet loaded or set. getOwningObjects() and getOwningObject() fetch it from the
     * server on first use, while getOwningObjects(false) and setOwningObject create an empty local
     * list instead.
     */
    protected AssociationList OwningObjects;

    /**
     * Gets the Context property of this Object.
     * 
     * @return This ExternalIdentity's Context as a String.
     * 
     */
    public String getContext() {
        // populateAttributes receives this attribute's state before the field is read.
        populateAttributes(ContextState);
        return this.Context;
    }

    /**
     * Gets the State information of Context.
     * 
     * @return The Context state.
     * 
     */
    public int getContextState() {
        return this.ContextState;
    }

    /**
     * Gets the enforced maximum length of Context.
     * 
     * @return The maximum length of Context.
     */
    public int getContextMaxLength() {
        // Returns a literal that has to stay equal to ContextMaxLength; the setters below do not
        // check lengths against either value.
        return 32;
    }

    /**
     * Gets the Identifier property of this Object.
     * 
     * @return This ExternalIdentity's Identifier as a String.
     * 
     */
    public String getIdentifier() {
        populateAttributes(IdentifierState);
        return this.Identifier;
    }

    /**
     * Gets the State information of Identifier.
     * 
     * @return The Identifier state.
     * 
     */
    public int getIdentifierState() {
        return this.IdentifierState;
    }

    /**
     * Gets the enforced maximum length of Identifier.
     * 
     * @return The maximum length of Identifier.
     */
    public int getIdentifierMaxLength() {
        // Literal that mirrors IdentifierMaxLength (128) and must change with it.
        return 128;
    }

    /**
     * Gets the ImportType property of this Object.
     * 
     * @return This ExternalIdentity's ImportType as a String.
     * 
     */
    public String getImportType() {
        populateAttributes(ImportTypeState);
        return this.ImportType;
    }

    /**
     * Gets the State information of ImportType.
     * 
     * @return The ImportType state.
     * 
     */
    public int getImportTypeState() {
        return this.ImportTypeState;
    }

    /**
     * Gets the enforced maximum length of ImportType.
     * 
     * @return The maximum length of ImportType.
     */
    public int getImportTypeMaxLength() {
        // Literal that mirrors ImportTypeMaxLength (32) and must change with it.
        return 32;
    }

    /**
     * Sets the Context for this External Identity to the inContext value.
     * Furthermore, this also marks the Context data member as added.
     * Calling this method has the effect of marking the ExternalIdentity
     * as needing an update.
     * 
     * @param inContext The new Context for this External Identity.
     * 
     */
    public void setContext(String inContext) {
        // Public path for callers: attribute state 1, object state 1 and queuing happen
        // unconditionally, even when the value is unchanged.
        this.Context = inContext;
        setContextState(1);  
        setState(1);
        addElementToChangeList(this);
    }
    
    /*
     * Sets the Context to the given value with the given state.
     * """IGNORE - Internal Use Only"""
     */
    public void setContext(String inContext, int state) {
        // Internal path used by setAttrs. For example, state 2 stores the value and state without
        // queuing, while state 1 or 3 (bit 1 set) also sets the object state to 1 and adds the
        // object to the change list.
        this.Context = inContext;
        setContextState(state);
        // Only bit 1 decides queuing; other bits are stored in the attribute state but trigger
        // nothing.
        if((state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    
    /*
     * Sets the Context State to the given value.
     * """IGNORE - Internal Use Only"""
     */
    public void setContextState(int state) {
        // Changes only the attribute's state and leaves the object state and change list alone.
        // This is how resetStates can demote attributes without queuing the object again.
        ContextState = state;
    }
    /**
     * Sets the Identifier for this External Identity to the inIdentifier value.
     * Furthermore, this also marks the Identifier data member as added.
     * Calling this method has the effect of marking the ExternalIdentity
     * as needing an update.
     * 
     * @param inIdentifier The new Identifier for this External Identity.
     * 
     */
    public void setIdentifier(String inIdentifier) {
        // Same pattern as setContext: attribute state 1, object state 1, then the object is queued
        // on the change list.
        this.Identifier = inIdentifier;
        setIdentifierState(1);  
        setState(1);
        addElementToChangeList(this);
    }
    
    /*
     * Sets the Identifier to the given value with the given state.
     * """IGNORE - Internal Use Only"""
     */
    public void setIdentifier(String inIdentifier, int state) {
        // Same bit-1 rule as setContext(String, int): state 2 is stored silently, and states with
        // bit 1 set queue the object.
        this.Identifier = inIdentifier;
        setIdentifierState(state);
        if((state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    
    /*
     * Sets the Identifier State to the given value.
     * """IGNORE - Internal Use Only"""
     */
    public void setIdentifierState(int state) {
        IdentifierState = state;
    }
    /**
     * Sets the ImportType for this External Identity to the inImportType value.
     * Furthermore, this also marks the ImportType data member as added.
     * Calling this method has the effect of marking the ExternalIdentity
     * as needing an update.
     * 
     * @param inImportType The new ImportType for this External Identity.
     * 
     */
    public void setImportType(String inImportType) {
        // Same pattern as setContext, applied to ImportType.
        this.ImportType = inImportType;
        setImportTypeState(1);  
        setState(1);
        addElementToChangeList(this);
    }
    
    /*
     * Sets the ImportType to the given value with the given state.
     * """IGNORE - Internal Use Only"""
     */
    public void setImportType(String inImportType, int state) {
        // Bit 1 of state decides queuing, as for the other two attributes.
        this.ImportType = inImportType;
        setImportTypeState(state);
        if((state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    
    /*
     * Sets the ImportType State to the given value.
     * """IGNORE - Internal Use Only"""
     */
    public void setImportTypeState(int state) {
        ImportTypeState = state;
    }
    /**
     * Returns the owning-object list and loads it on first use. When the list is flagged to go to
     * the server, a fresh copy is fetched and merged into the existing local list so local edits
     * survive. After the merge, the server's objects sit at the front in server order, followed by
     * local-only entries, and server objects the local list records as deleted are not added back.
     */
    public AssociationList getOwningObjects() throws MdException {    	
		if(this.OwningObjects == null) {
    		// The arguments give the association type, association name, predecessor flag and
    		// properties string; the same four values are reused everywhere this list is built or
    		// configured.
    		this.OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
    	} else if (this.OwningObjects.isGoToServerForAssoc()){
	    	//store existing local changes in temporary list	    			    	
	    	AssociationList tempList = this.OwningObjects;
	    	//replace local object with updated copy from server	    	
    		this.OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
	    	// Walking backwards and inserting each object at index 0 keeps the server order. For
	    	// example, with server [A,B] and local [B,C], i=1 moves B to the front giving [B,C],
	    	// then i=0 inserts A giving [A,B,C].
	    	for(int i = this.OwningObjects.size()-1; i >= 0; i--) {
	    		CMetadata lObject = (CMetadata)this.OwningObjects.get(i);
	    		// An object already present locally is moved, not duplicated. Otherwise a server
	    		// object is inserted only if the local list has no deleted-items set or that set
	    		// lacks its FQID, so a removal made locally is not undone by the refresh.
	    		if(tempList.contains(lObject)) {	    			
	    			//Note: Will need to address properties change in Association
	    			//update valid objects from local list	    			
	    			tempList.removeElement(lObject, false);
	    			tempList.insertElementAt(lObject, 0, false);
	    		} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {	    			
	    			//add objects from server not deleted on client
	    			tempList.insertElementAt(lObject, 0, false);  
	    		} 
	    	}	    	
	    	// The merged local list, not the fresh server copy, becomes the field, so pending
	    	// local changes stay attached to this object.
	    	this.OwningObjects = tempList;   
			// resetState(32) is applied to the merged list after every refresh.
			this.OwningObjects.resetState(32);
    	}
		// A list that arrives without an association type is configured here with the same four
		// values, so later calls see a fully set-up list.
		if(this.OwningObjects.getAssociationType() == null) {
    		this.OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
    		this.OwningObjects.setIsPredAssoc(true);
    		this.OwningObjects.setParent(this);
    		this.OwningObjects.setProperties("110*10");
    	}
    	return this.OwningObjects;
    }
    /**
     * Single-valued view of the same association. It loads and merges exactly as
     * getOwningObjects() does, then returns the first entry cast to Root, or null when the list is
     * empty.
     */
    public Root getOwningObject() throws MdException {
    	if(this.OwningObjects == null) {
    		this.OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
    	} else if (this.OwningObjects.isGoToServerForAssoc()){
	    	//store existing local changes in temporary list	    			    	
	    	AssociationList tempList = this.OwningObjects;
	    	//replace local object with updated copy from server	    	
    		this.OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
	    	// Same backward walk and front insertion as in getOwningObjects(), so index 0 holds
	    	// the server's first owner after a refresh.
	    	for(int i = this.OwningObjects.size()-1; i >= 0; i--) {
	    		CMetadata lObject = (CMetadata)this.OwningObjects.get(i);
	    		if(tempList.contains(lObject)) {	    			
	    			//NOTE: Will need to address properties change in Association
	    			//update valid objects from local list	    			
	    			tempList.removeElement(lObject, false);
	    			tempList.insertElementAt(lObject, 0, false);
	    		} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {	    			
	    			//add objects from server not deleted on client
	    			tempList.insertElementAt(lObject, 0, false);  
	    		} 
	    	}	    	
	    	this.OwningObjects = tempList;   
			this.OwningObjects.resetState(32);
    	}
    	if(this.OwningObjects != null && this.OwningObjects.getAssociationType() == null) {
    		this.OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
    		this.OwningObjects.setIsPredAssoc(true);
    		this.OwningObjects.setParent(this);
    		this.OwningObjects.setProperties("110*10");
    	}
    	// An empty list means no owner; when there are several entries, only the first is
    	// returned.
    	if(this.OwningObjects.size() == 0) {
			return null;
    	} else {
			return (Root)this.OwningObjects.get(0);
    	}
    }

    /**
     * Retrieves the Owning object that is associated with this ExternalIdentity 
     * object.
     * 
     * @return Containing metadata references.
     * @throws MdException 
     * 
     */
    public AssociationList getOwningObjects(boolean fGoToServer) throws MdException {
    	// Unlike getOwningObjects(), true replaces the list with a fresh server copy and does not
    	// merge, so unsaved local changes to the list are dropped. False never contacts the server
    	// and creates an empty local list only when none exists.
    	if(fGoToServer) {
    		this.OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10",this);
    	} else if (OwningObjects == null){
    		// Reached from getMdObjectAssociation, which always passes false, so lookups by name
    		// never trigger a fetch.
    		this.OwningObjects = new AssociationList("OwningObject-ExternalIdentities", "OwningObject", true, "110*10",this);
    	}
    	// Same configuration step as in the getters above, covering lists fetched without a type.
    	if(this.OwningObjects != null && this.OwningObjects.getAssociationType() == null) {
    		this.OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
    		this.OwningObjects.setIsPredAssoc(true);
    		this.OwningObjects.setParent(this);
    		this.OwningObjects.setProperties("110*10");
    	}
    	return this.OwningObjects;
    }

    
    /*
     * Sets the Owning objects to an AssociationList of type Root and adds this object to the change list. """IGNORE""" Internal Use Only.
    */
    public void setOwningObjects(AssociationList list) {
        // Null is accepted and clears the association, with no state change following.
        this.OwningObjects = list;
        if(this.OwningObjects != null) {
	        if(this.OwningObjects.getAssociationType() == null) {
	        	this.OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
	        	this.OwningObjects.setIsPredAssoc(true);
	        	this.OwningObjects.setParent(this);
	        	this.OwningObjects.setProperties("110*10");
	        	// Only a list configured here pushes the link to the other side; a list that
	        	// already has a type is stored without calling updateOppositeSideAssn.
	        	this.OwningObjects.updateOppositeSideAssn();
	        }
	        //If the list has a non-initial state without bit 1 set, add this object to the change list and set state
	        if((this.OwningObjects.getState() & 1) <= 0 && this.OwningObjects.getState() != 0) {
	        	// For example, a list state of 2 marks this object changed and queues it. State 1
	        	// does not, because bit 1 is set, and state 0 does not either.
	        	this.setState(1);
	        	addElementToChangeList(this);
	        }
        }
    }

    /*
     * Sets the Owning objects to an AssociationList of type Root with the given state. """IGNORE""" Internal Use Only.
    */
    public void setOwningObjects(AssociationList list, int state) {
        // Unlike the one-argument form, the given state decides queuing instead of the list's own
        // state, and that state is copied onto the list.
        this.OwningObjects = list;
        if(this.OwningObjects != null && this.OwningObjects.getAssociationType() == null) {
        	this.OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
        	this.OwningObjects.setIsPredAssoc(true);
        	this.OwningObjects.setParent(this);
        	this.OwningObjects.setProperties("110*10");
        	this.OwningObjects.updateOppositeSideAssn();
        }
        
        // For example, state 2 gives the object state 1, queues it and sets the list to 2. State 1
        // leaves the object untouched and only sets the list to 1.
        if(state != 1 )     {
        	this.setState(1);
        	addElementToChangeList(this);
        	if(this.OwningObjects != null )
        		this.OwningObjects.setState(state);
        }
   		// Runs in every case, so the list always ends with the given state; in the state != 1
   		// branch, the list is set twice to the same value.
   		if(this.OwningObjects != null )
        	this.OwningObjects.setState(state);
    	
    }

    /**
     * Sets the OwningObject for this ExternalIdentity. Note that this action
     * automatically updates the opposite side of the association.
     * 
     * @param inObject The Root Object that will set as the Owning object.
     * 
     */
    public void setOwningObject(Root inObject) {

    	// A missing list is created locally without a server fetch, so an owner held only on the
    	// server is not consulted before being replaced.
    	if( this.OwningObjects == null ) 
    		this.OwningObjects = new AssociationList("OwningObject-ExternalIdentities", 
                    "OwningObject", true, "110*10", this);
    	// When there is exactly one existing owner, it is removed before the new one is placed at
    	// index 0. With more than one owner, nothing is removed and index 0 is overwritten.
    	if(this.OwningObjects.size() == 1)
    		this.OwningObjects.removeElementAt(0);
    	this.OwningObjects.set(0, inObject);
    	// The opposite side of the association is updated for the new owner, then this object is
    	// marked changed and queued whatever the previous owner was.
    	this.OwningObjects.updateOppositeSideAssn();
        setState(1); 
        addElementToChangeList(this);

    }

    
}
