/*
 * Holds the client-side copy of a stored-text metadata object: it adds a StoredText string
 * attribute and two associations, OwningMiningResults and Objects, to everything inherited from
 * TextImpl. Each attribute keeps an integer state beside its value. Setters record that state,
 * mark the object changed and add it to the change list, and getUpdatedAttrs later reads the
 * states to pick what to send. Association lists are reached by name through
 * setMdObjectAssociation and getMdObjectAssociation, or in bulk through the getAssocs family of
 * maps. The no-argument association getters fetch a list from the server on first use; when the
 * list asks for it, they merge a fresh server copy into the in-memory one.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.MiningResult;
import com.ralnoro.metadata.remote.TextStore;

import java.rmi.RemoteException;
import java.util.Map;

/** 
  * Implementation class for TextStore.
  */
@SuppressWarnings("unchecked")
public class TextStoreImpl extends TextImpl implements TextStore {
    /**
     * Text value of the StoredText attribute. It starts as the empty string, so getAttrs reports
     * an empty value until a setter stores something else.
     */
    protected java.lang.String StoredText = "";
    /**
     * State flag for StoredText, read by getUpdatedAttrs, getAttrsStates and resetStates. It
     * starts at 0 and setStoredText(String) sets it to 1. resetStates turns any nonzero value into
     * 2, and the two-argument setter stores whatever state it is given.
     */
    protected int StoredTextState = 0;
    /**
     * Fixed limit of 1000 characters for StoredText, reported to callers through
     * getStoredTextMaxLength, which is the only member here that reads it.
     */
    protected final int StoredTextMaxLength = 1000;

    /**
     * Association list for the OwningMiningResult association, of type
     * OwningMiningResult-ResultPMML. It stays null until a getter or setter fills it, and every
     * block in this class that assigns its type also sets the pred flag to true.
     */
    protected AssociationList OwningMiningResults;

    /**
     * Association list for the Objects association, of type Notes-Objects, null until first
     * fetched or set. Unlike OwningMiningResults, it is set up with the pred flag false and is not
     * added to predObjects.
     */
    protected AssociationList Objects;

    /**
     * Only delegates to the TextImpl constructor; the StoredText fields take their starting values
     * from their declarations.
     */
    public TextStoreImpl() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Adds no required objects beyond what the superclass call sets up.
     */
    public void initializeRequiredObjects() throws java.rmi.RemoteException {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() throws java.rmi.RemoteException {
        super.initializePredObjects();
        // Registers OwningMiningResults as a pred object after the inherited entries. The entry
        // uses the plural name, as in getAssocsWA, not the singular OwningMiningResult key that
        // getAssocs and the name-based dispatchers use.
        predObjects.add("OwningMiningResults");
    }

    public void resetStates() throws RemoteException {
        super.resetStates();
        // A StoredText that has been given any state moves to 2 here: 1 becomes 2, 2 stays 2, and
        // 0 stays 0. After this, getUpdatedAttrs no longer reports StoredText until a setter sets
        // state 1 again.
        if (StoredTextState != 0) {
            setStoredTextState(2);
        }
        // Each association list is reset with the arguments 1 and true only if it has been
        // created. A null list is left null, so a later no-argument getter still fetches it from
        // the server.
        if (OwningMiningResults != null)
            OwningMiningResults.resetState(1, true);

        if (Objects != null)
            Objects.resetState(1, true);
        // The object's own state is cleared last, after the superclass reset and the association
        // resets, so it ends at 0 whatever those calls left in it.
        setState(0);
    }

    /**
       * Returns the list of MdObject attributes and values that this
       * model contains.
       * @return Map - A Map collection containing the attribute name as the key and
       *               the string representation of the value as the value
       */
    public Map<String, String> getAttrs() throws java.rmi.RemoteException {
        // Builds a map of every attribute, read straight from the fields with the values turned
        // into strings. Unlike getStoredText, it does not call populateAttributes first, so it
        // reports the fields as they currently stand.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double and is written with Double.toString, so 1.0 appears as the
        // string 1.0 and 2.5 as 2.5.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        // IsHidden goes through Converter.toString. getUpdatedAttrs uses the same conversion, so
        // both maps give the same text for one value.
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("TextRole", TextRole);
        attribute_map.put("TextType", TextType);

        // StoredText is added under its own key even while it still holds the empty starting
        // value.
        attribute_map.put("StoredText", StoredText);

        return attribute_map;
    }

    /**
       * Assigns a list of values from the MdObject to
       * this MdObject.
       * @param attrMap - A Map object containing the attributes to be set
       */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws java.rmi.RemoteException {
        // Each known key is looked up and, when present, passed with its own state to the matching
        // two-argument setter. A key missing from the map leaves the current value and state
        // untouched, and keys not named here are ignored.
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
        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
        if (PublicTypeAttr != null)
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = (MdObjectAttribute) attrMap.get("IsHidden");
        if (IsHiddenAttr != null)
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;
        MdObjectAttribute TextRoleAttr = (MdObjectAttribute) attrMap.get("TextRole");
        if (TextRoleAttr != null)
            setTextRole(TextRoleAttr.getAttributeValue(), TextRoleAttr.getAttributeState());
        TextRoleAttr = null;
        MdObjectAttribute TextTypeAttr = (MdObjectAttribute) attrMap.get("TextType");
        if (TextTypeAttr != null)
            setTextType(TextTypeAttr.getAttributeValue(), TextTypeAttr.getAttributeState());
        TextTypeAttr = null;

        // StoredText goes through setStoredText(String, int), so the object is marked changed only
        // when the incoming state is odd. State 1 or 3 marks it, while state 0 or 2 only stores
        // the value and the state.
        MdObjectAttribute StoredTextAttr = (MdObjectAttribute) attrMap.get("StoredText");
        if (StoredTextAttr != null)
            setStoredText(StoredTextAttr.getAttributeValue(), StoredTextAttr.getAttributeState());
        StoredTextAttr = null;

    }

    /**
       * Returns the list of MdObject attributes and values that this
       * model contains for those attributes that have been changed by
       * a client.
       * @return Map - A Map collection containing the attribute name as the key and
       *               the string representation of the value as the value
       */
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        // Collects only the attributes whose state is exactly 1, giving the set a client has
        // changed. Id, MetadataCreated and MetadataUpdated are never included here, whatever their
        // state.
        Map<String, String> attribute_map = MapPool.getMap();
        // The test here is equality with 1, not the low-bit test the two-argument setters use. For
        // example, a StoredText state of 3 marks the object changed in setStoredText but is left
        // out of this map.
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
        if (PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);
        if (IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        if (TextRoleState == 1)
            attribute_map.put("TextRole", TextRole);
        if (TextTypeState == 1)
            attribute_map.put("TextType", TextType);

        // StoredText is sent after setStoredText(String), or after a two-argument call with state
        // 1. It stops being sent once resetStates moves its state to 2.
        if (StoredTextState == 1)
            attribute_map.put("StoredText", StoredText);

        return attribute_map;
    }

    /**
       * Returns the states of the MdObject attributes that this
       * model contains.
       * @return Map - A Map collection containing the attribute name as the key and
       *               the attribute state as the value
       */
    public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException {
        // Returns each attribute's state boxed through Converter.toInteger, under the same keys as
        // getAttrs, so callers can pair every value with its state.
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, a literal, regardless of any state stored when Id
        // was set.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("TextRole", Converter.toInteger(TextRoleState));
        attribute_map.put("TextType", Converter.toInteger(TextTypeState));

        attribute_map.put("StoredText", Converter.toInteger(StoredTextState));

        return attribute_map;
    }

    /**
       * Returns all associations of this object, including unset ones.
       * @return Map - A Map collection containing the association name as the key and
       *               the AssociationList as the value
       */
    public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException {
        // Maps every association name to its field without checking for null, so keys for
        // associations not yet loaded carry whatever the field holds.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", Aliases);
        // Keys here are the association names, several of them singular, such as
        // AssociatedContentType for the AssociatedContentTypes field. These are the names that
        // setMdObjectAssociation and getMdObjectAssociation accept, while getAssocsWA uses the
        // plural field-style names.
        association_map.put("AssociatedContentType", AssociatedContentTypes);
        association_map.put("AssociatedType", AssociatedTypes);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        // OwningMiningResult and Objects further down are the two associations declared in this
        // class; every other field in this map is inherited.
        association_map.put("OwningMiningResult", OwningMiningResults);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFor", AliasFors);
        association_map.put("AssociatedProperty", AssociatedPropertys);
        association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
        association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
        association_map.put("AssociatedTransformation", AssociatedTransformations);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Objects", Objects);

        // PrimaryPropertyGroup is another key that differs from its field name,
        // PrimaryPropertyGroups; getAssocsWA uses the plural form.
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Reports", Reports);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Targets", Targets);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        association_map.put("UnitofTimes", UnitofTimes);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
      * Returns the list associations for this object.  It only
      * returns those associations that are populated and not null.
      * @return Map - A Map collection containing the association name as the key and
      *               the AssociationList as the value
      */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        // Uses the same keys as getAssocs, but skips any field that is null. The test is only for
        // null, so a list that exists but is empty is still included. For example, after
        // getObjects(false) creates an empty Objects list, Objects appears here with no elements.
        Map<String, AssociationList> association_map = MapPool.getMap();

        if (Aliases != null)
            association_map.put("Aliases", Aliases);
        if (AssociatedContentTypes != null)
            association_map.put("AssociatedContentType", AssociatedContentTypes);
        if (AssociatedTypes != null)
            association_map.put("AssociatedType", AssociatedTypes);
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (DeployedComponents != null)
            association_map.put("DeployedComponents", DeployedComponents);
        if (FavoritesContainers != null)
            association_map.put("FavoritesContainers", FavoritesContainers);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);
        // Nothing is fetched here. An association that was never read or set stays out of the map,
        // even if the server holds entries for it.
        if (OwningMiningResults != null)
            association_map.put("OwningMiningResult", OwningMiningResults);
        if (Prompts != null)
            association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsedByPackages != null)
            association_map.put("UsedByPackages", UsedByPackages);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
        if (AliasFors != null)
            association_map.put("AliasFor", AliasFors);
        if (AssociatedPropertys != null)
            association_map.put("AssociatedProperty", AssociatedPropertys);
        if (AssociatedQueryClauses != null)
            association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
        if (AssociatedTrainedResults != null)
            association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
        if (AssociatedTransformations != null)
            association_map.put("AssociatedTransformation", AssociatedTransformations);
        if (Documents != null)
            association_map.put("Documents", Documents);
        if (Extensions != null)
            association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (FileRefs != null)
            association_map.put("FileRefs", FileRefs);
        if (Groups != null)
            association_map.put("Groups", Groups);
        if (Implementors != null)
            association_map.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (Objects != null)
            association_map.put("Objects", Objects);

        if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

        if (Properties != null)
            association_map.put("Properties", Properties);
        if (PropertySets != null)
            association_map.put("PropertySets", PropertySets);
        if (Reports != null)
            association_map.put("Reports", Reports);
        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (TableCollections != null)
            association_map.put("TableCollections", TableCollections);
        if (Targets != null)
            association_map.put("Targets", Targets);
        if (Timestamps != null)
            association_map.put("Timestamps", Timestamps);
        if (Trees != null)
            association_map.put("Trees", Trees);
        if (TSAssociatedNamespaces != null)
            association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        if (UnitofTimes != null)
            association_map.put("UnitofTimes", UnitofTimes);
        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (UsingPackages != null)
            association_map.put("UsingPackages", UsingPackages);
        if (Variables != null)
            association_map.put("Variables", Variables);
        return association_map;
    }

    /**
       * Sets an association list on this MdObject, chosen by the
       * association name of the list.
       * @param inList - the association list to set
       */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // Routes an incoming list to its setter by the list's association name, compared exactly
        // and case-sensitively against the names used by getAssocs. The one-argument setters are
        // used, so the list's own state decides whether this object is marked changed. A null
        // list, or a list whose name is null, throws a NullPointerException before any branch is
        // tried.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Aliases")) {
            setAliases(inList);
            return;
        }
        if (associationName.equals("AssociatedContentType")) {
            setAssociatedContentTypes(inList);
            return;
        }
        if (associationName.equals("AssociatedType")) {
            setAssociatedTypes(inList);
            return;
        }
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
        if (associationName.equals("DeployedComponents")) {
            setDeployedComponents(inList);
            return;
        }
        if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
            return;
        }
        if (associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }
        if (associationName.equals("Notes")) {
            setNotes(inList);
            return;
        }
        // The list for this class's own OwningMiningResult association goes to
        // setOwningMiningResults. That setter fills in type, pred flag, parent and properties when
        // the list has no type yet.
        if (associationName.equals("OwningMiningResult")) {
            setOwningMiningResults(inList);
            return;
        }
        if (associationName.equals("Prompts")) {
            setPrompts(inList);
            return;
        }
        if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
            return;
        }
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        }
        if (associationName.equals("UsedByPackages")) {
            setUsedByPackages(inList);
            return;
        }
        if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }
        if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }
        if (associationName.equals("AliasFor")) {
            setAliasFors(inList);
            return;
        }
        if (associationName.equals("AssociatedProperty")) {
            setAssociatedPropertys(inList);
            return;
        }
        if (associationName.equals("AssociatedQueryClause")) {
            setAssociatedQueryClauses(inList);
            return;
        }
        if (associationName.equals("AssociatedTrainedResult")) {
            setAssociatedTrainedResults(inList);
            return;
        }
        if (associationName.equals("AssociatedTransformation")) {
            setAssociatedTransformations(inList);
            return;
        }
        if (associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        }
        if (associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        }
        if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        }
        if (associationName.equals("FileRefs")) {
            setFileRefs(inList);
            return;
        }
        if (associationName.equals("Groups")) {
            setGroups(inList);
            return;
        }
        if (associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
        // Objects is the other association declared in this class; its setter fills in the
        // Notes-Objects type with the pred flag false.
        if (associationName.equals("Objects")) {
            setObjects(inList);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if (associationName.equals("Properties")) {
            setProperties(inList);
            return;
        }
        if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }
        if (associationName.equals("Reports")) {
            setReports(inList);
            return;
        }
        if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }
        if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        }
        if (associationName.equals("TableCollections")) {
            setTableCollections(inList);
            return;
        }
        if (associationName.equals("Targets")) {
            setTargets(inList);
            return;
        }
        if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        }
        if (associationName.equals("Trees")) {
            setTrees(inList);
            return;
        }
        if (associationName.equals("TSAssociatedNamespace")) {
            setTSAssociatedNamespaces(inList);
            return;
        }
        if (associationName.equals("UnitofTimes")) {
            setUnitofTimes(inList);
            return;
        }
        if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        }
        if (associationName.equals("UsingPackages")) {
            setUsingPackages(inList);
            return;
        }
        if (associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }
        // A name that matches no branch is only reported through the object store's output
        // utility. No field changes and no exception is thrown, so the printed line is the only
        // sign of it.
        this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

    }

    /**
      * Gets an association.
      * @param associationName - the name of the association
      * @return AssociationList   
      */
    public AssociationList getMdObjectAssociation(String associationName)
            throws RemoteException, MdException {
        // Each branch calls the getter with false, so a lookup by name does not go to the server
        // itself. For the two associations declared here, a null field is replaced by a new empty
        // list instead.
        if (associationName.equals("Aliases")) {
            return getAliases(false);
        }
        if (associationName.equals("AssociatedContentType")) {
            return getAssociatedContentTypes(false);
        }
        if (associationName.equals("AssociatedType")) {
            return getAssociatedTypes(false);
        }
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (associationName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }
        if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        // Only the singular OwningMiningResult matches this association; the plural
        // OwningMiningResults key from getAssocsWA reaches the error line below.
        if (associationName.equals("OwningMiningResult")) {
            return getOwningMiningResults(false);
        }
        if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        if (associationName.equals("UsedByPackages")) {
            return getUsedByPackages(false);
        }
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (associationName.equals("AliasFor")) {
            return getAliasFors(false);
        }
        if (associationName.equals("AssociatedProperty")) {
            return getAssociatedPropertys(false);
        }
        if (associationName.equals("AssociatedQueryClause")) {
            return getAssociatedQueryClauses(false);
        }
        if (associationName.equals("AssociatedTrainedResult")) {
            return getAssociatedTrainedResults(false);
        }
        if (associationName.equals("AssociatedTransformation")) {
            return getAssociatedTransformations(false);
        }
        if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
        if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (associationName.equals("FileRefs")) {
            return getFileRefs(false);
        }
        if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        // getObjects(false) hands back the current Objects list, first creating an empty
        // Notes-Objects list if the field was null.
        if (associationName.equals("Objects")) {
            return getObjects(false);
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties")) {
            return getProperties(false);
        }
        if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (associationName.equals("Reports")) {
            return getReports(false);
        }
        if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (associationName.equals("TableCollections")) {
            return getTableCollections(false);
        }
        if (associationName.equals("Targets")) {
            return getTargets(false);
        }
        if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        if (associationName.equals("TSAssociatedNamespace")) {
            return getTSAssociatedNamespaces(false);
        }
        if (associationName.equals("UnitofTimes")) {
            return getUnitofTimes(false);
        }
        if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (associationName.equals("UsingPackages")) {
            return getUsingPackages(false);
        }
        if (associationName.equals("Variables")) {
            return getVariables(false);
        }
        // An unknown name is printed as an error and null is returned, so callers must check the
        // result before using it.
        this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
       * Returns all associations of this object, keyed by their plural
       * names, including unset ones.
       * @return Map - A Map collection containing the association name as the key and
       *               the AssociationList as the value
       */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        // Holds the same associations as getAssocs, but keyed by plural field-style names, for
        // example OwningMiningResults instead of OwningMiningResult and AssociatedTypes instead of
        // AssociatedType. Where the two spellings differ, a key from this map passed to
        // setMdObjectAssociation or getMdObjectAssociation reaches their not-found branch. Names
        // that agree, such as Aliases or Objects, work either way.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("AssociatedContentTypes", AssociatedContentTypes);
        association_map.put("AssociatedTypes", AssociatedTypes);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("OwningMiningResults", OwningMiningResults);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFors", AliasFors);
        association_map.put("AssociatedPropertys", AssociatedPropertys);
        association_map.put("AssociatedQueryClauses", AssociatedQueryClauses);
        association_map.put("AssociatedTrainedResults", AssociatedTrainedResults);
        association_map.put("AssociatedTransformations", AssociatedTransformations);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Objects", Objects);

        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);

        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Reports", Reports);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Targets", Targets);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
        association_map.put("UnitofTimes", UnitofTimes);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
       * property and item accessor methods 
       */

    //StoredText attribute, at most 1000 characters long.
    public java.lang.String getStoredText() throws RemoteException {
        // Passes the current StoredText state to the inherited populateAttributes before reading
        // the field, so the returned string is the field's value after that call.
        // getStoredTextState and getAttrs read their fields without this step.
        populateAttributes(StoredTextState);
        return StoredText;
    }

    public int getStoredTextState() throws RemoteException {
        return StoredTextState;
    }

    public int getStoredTextMaxLength() throws RemoteException {
        return StoredTextMaxLength;
    }

    public void setStoredText(java.lang.String inStoredText) throws RemoteException {
        // Stores the value and sets state 1 without comparing with the old text. Setting the same
        // text again still marks the object changed and calls addElementToChangeList again.
        StoredText = inStoredText;
        setStoredTextState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Used by setAttrs to load values together with a given state. The state is stored as passed,
     * but the object is marked changed only when the state is odd: state 1 marks it, state 2 does
     * not, and state 3 does.
     */
    public void setStoredText(java.lang.String inStoredText, int state) throws RemoteException {
        StoredText = inStoredText;
        setStoredTextState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets only the flag, without marking the object changed or adding it to the change list.
     * resetStates and both setStoredText overloads go through it.
     */
    public void setStoredTextState(int state) throws RemoteException {
        StoredTextState = state;
    }

    /**
       * association accessor methods
       */
    public AssociationList getOwningMiningResults() throws RemoteException, MdException {
        // Returns the OwningMiningResults list, loading it lazily. With a null field, the server
        // result is stored directly. With an existing list that asks for a server visit, the fresh
        // result is merged into the in-memory list, and that list is returned.
        if (OwningMiningResults == null) {
            // if assoc is not set at all, fetch it from the server
            OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML",
                "OwningMiningResult", true, "010100", this);
        } else if (OwningMiningResults.isGoToServerForAssoc()) {
            // if a server fetch is requested, but assoc value is set,
            // we then merge the new result with the old result
            AssociationList tempList = OwningMiningResults;
            // The existing list is kept in tempList before the field is overwritten with the
            // server copy, because the merge below needs both.
            OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML",
                "OwningMiningResult", true, "010100", this);

            // Walks the server list from last to first and inserts at index 0, so server items end
            // up at the front in server order, ahead of any items held only in memory. Example:
            // server [A, B, C], memory [B, X], and C's FQID in the deleted items. At i=2, C is
            // deleted and skipped. At i=1, B is already held, so it moves to the front, giving [B,
            // X]. At i=0, A is new and is inserted at 0, giving [A, B, X].
            for (int i = OwningMiningResults.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) OwningMiningResults
                    .get(i);
                // When tempList already holds an equal element, that element is removed and the
                // current one reinserted at the front. The item is therefore moved rather than
                // added a second time.
                if (tempList.contains(lObject)) {
                    // keep the one in memory
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null
                           || !tempList.getDeletedItems().contains(
                               lObject.getFQID())) {
                    // only add the one that isn't deleted
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            // The original list object becomes the field again, so references callers already hold
            // stay valid. resetState(32) is applied to it only after the merge.
            OwningMiningResults = tempList;
            OwningMiningResults.resetState(32);
        }
        // A list with no association type is given this association's fixed type, pred flag,
        // parent and properties. A list that already has a type keeps its settings.
        if (OwningMiningResults.getAssociationType() == null) {
            OwningMiningResults
                .setAssociationType("OwningMiningResult-ResultPMML");
            OwningMiningResults.setIsPredAssoc(true);
            OwningMiningResults.setParent(this);
            OwningMiningResults.setProperties("010100");
        }
        return OwningMiningResults;
    }

    public MiningResult getOwningMiningResult()
            throws RemoteException, MdException {
        // Uses the same fetch-or-merge steps as getOwningMiningResults(), then returns only the
        // first element, cast to MiningResult.
        if (OwningMiningResults == null) {
            // if assoc is not set at all, fetch it from the server
            OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML",
                "OwningMiningResult", true, "010100", this);
        } else if (OwningMiningResults.isGoToServerForAssoc()) {
            // if a server fetch is requested, but assoc value is set,
            // we then merge the new result with the old result
            AssociationList tempList = OwningMiningResults;
            OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML",
                "OwningMiningResult", true, "010100", this);

            // Same backward merge as in getOwningMiningResults(): server elements go to the front
            // in server order, and those whose FQID is among the deleted items are left out.
            for (int i = OwningMiningResults.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) OwningMiningResults
                    .get(i);
                if (tempList.contains(lObject)) {
                    // keep the one in memory
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null
                           || !tempList.getDeletedItems().contains(
                               lObject.getFQID())) {
                    // only add the one that isn't deleted
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            OwningMiningResults = tempList;
            OwningMiningResults.resetState(32);
        }
        if ((OwningMiningResults != null)
            && (OwningMiningResults.getAssociationType() == null)) {
            OwningMiningResults
                .setAssociationType("OwningMiningResult-ResultPMML");
            OwningMiningResults.setIsPredAssoc(true);
            OwningMiningResults.setParent(this);
            OwningMiningResults.setProperties("010100");
        }
        // An empty list gives null. Otherwise only element 0 is returned, whatever the list's
        // size.
        if (OwningMiningResults.size() == 0)
            return null;
        return (MiningResult) OwningMiningResults.get(0);
    }

    public AssociationList getObjects() throws RemoteException, MdException {
        // Lazy getter for the Notes-Objects association. It follows the same fetch-or-merge steps
        // as getOwningMiningResults(), but with the pred flag false and properties 0*0*00.
        if (Objects == null) {
            // if assoc is not set at all, fetch it from the server
            Objects = getAssociatedObjects("Notes-Objects", "Objects",
                false, "0*0*00", this);
        } else if (Objects.isGoToServerForAssoc()) {
            // if a server fetch is requested, but assoc value is set,
            // we then merge the new result with the old result
            AssociationList tempList = Objects;
            Objects = getAssociatedObjects("Notes-Objects", "Objects",
                false, "0*0*00", this);

            // The merge again runs backward with insertion at index 0. For server [P, Q] and
            // memory [Q]: at i=1, Q is held and moves to the front, giving [Q]; at i=0, P is new,
            // giving [P, Q].
            for (int i = Objects.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Objects.get(i);
                if (tempList.contains(lObject)) {
                    // keep the one in memory
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null
                           || !tempList.getDeletedItems().contains(
                               lObject.getFQID())) {
                    // only add the one that isn't deleted
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            // The original list object is restored as the field and reset with 32 after the merge.
            Objects = tempList;
            Objects.resetState(32);
        }
        // Lists that arrive without a type get the Notes-Objects settings here. The getters never
        // call updateOppositeSideAssn; only the setters do.
        if ((Objects != null) && (Objects.getAssociationType() == null)) {
            Objects.setAssociationType("Notes-Objects");
            Objects.setIsPredAssoc(false);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
        }
        return Objects;
    }

    /**
       * association getters, optionally fetching the association from the server
       *  */
    public AssociationList getOwningMiningResults(boolean fGoToServer)
            throws RemoteException, MdException {
        // Determine if the object should be populated from the server.
        if (fGoToServer) {
            // With fGoToServer true, the field is replaced by the server result outright. Unlike
            // the no-argument getter there is no merge, so the old in-memory list, with any local
            // additions, is no longer referenced by the field.
            OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML",
                "OwningMiningResult", true, "010100", this);
        } else {
            // With false, no server call is made. An existing list is returned as it is, and a
            // null field becomes a new empty list built from the same type, name, pred flag and
            // properties that the server fetch uses.
            if (OwningMiningResults == null)
                OwningMiningResults = new AssociationList(
                    "OwningMiningResult-ResultPMML", "OwningMiningResult",
                    true, "010100", this);
        }

        // The type setup runs only when getAssociationType() is null, which covers a list assigned
        // from elsewhere without a type.
        if ((OwningMiningResults != null)
            && (OwningMiningResults.getAssociationType() == null)) {
            OwningMiningResults
                .setAssociationType("OwningMiningResult-ResultPMML");
            OwningMiningResults.setIsPredAssoc(true);
            OwningMiningResults.setParent(this);
            OwningMiningResults.setProperties("010100");
        }
        return OwningMiningResults;
    }

    public AssociationList getObjects(boolean fGoToServer)
            throws RemoteException, MdException {
        // Determine if the object should be populated from the server.
        if (fGoToServer) {
            // Objects counterpart of the boolean getter: true replaces the field with the server
            // result, without merging.
            Objects = getAssociatedObjects("Notes-Objects", "Objects",
                false, "0*0*00", this);
        } else {
            // False creates an empty Notes-Objects list only when the field is null, so repeated
            // calls with false return the same list object.
            if (Objects == null)
                Objects = new AssociationList("Notes-Objects", "Objects",
                    false, "0*0*00", this);
        }

        if ((Objects != null) && (Objects.getAssociationType() == null)) {
            Objects.setAssociationType("Notes-Objects");
            Objects.setIsPredAssoc(false);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
        }
        return Objects;
    }

    /**
       * The setter either set the object to one side assn or two sides assn
       * when oneside is toggled, the opposite side assn needs to be updated
       * */
    public void setOwningMiningResults(AssociationList list)
            throws RemoteException {
        // Assigns the list, which may be null; a null list just clears the association, and
        // nothing else in this method runs.
        OwningMiningResults = list;
        if (OwningMiningResults != null) {
            if (OwningMiningResults.getAssociationType() == null) {
                OwningMiningResults
                    .setAssociationType("OwningMiningResult-ResultPMML");
                OwningMiningResults.setIsPredAssoc(true);
                OwningMiningResults.setParent(this);
                OwningMiningResults.setProperties("010100");
                // The opposite side is updated only inside this branch, so a list that already
                // carries an association type is assigned without calling updateOppositeSideAssn.
                OwningMiningResults.updateOppositeSideAssn();
            }
            // The object is marked changed when the list's state is nonzero and its low bit is
            // clear. Example: list state 2 marks it, while states 0, 1 and 3 do not, since 3 & 1
            // is 1.
            if (((OwningMiningResults.getState() & 1) <= 0)
                && (OwningMiningResults.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setOwningMiningResults(AssociationList list, int state)
            throws RemoteException {
        // Assigns the list first and later forces its state to the given value, so the list's
        // previous state plays no part.
        OwningMiningResults = list;
        if ((OwningMiningResults != null)
            && (OwningMiningResults.getAssociationType() == null)) {
            OwningMiningResults
                .setAssociationType("OwningMiningResult-ResultPMML");
            OwningMiningResults.setIsPredAssoc(true);
            OwningMiningResults.setParent(this);
            OwningMiningResults.setProperties("010100");
            OwningMiningResults.updateOppositeSideAssn();
        }
        // The object is marked changed for every state except 1. State 0 or 2 marks it, while
        // state 1 leaves the object's state and the change list as they were.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (OwningMiningResults != null) {
            // The state is copied onto the list last. A null list gets no state, but the object
            // may still have been marked changed above.
            OwningMiningResults.setState(state);
        }
    }

    public void setOwningMiningResult(MiningResult inObject)
            throws RemoteException {
        // Creates the list when needed, using the same type, name, pred flag and properties as the
        // other places that build this association.
        if (OwningMiningResults == null)
            OwningMiningResults = new AssociationList(
                "OwningMiningResult-ResultPMML", "OwningMiningResult", true,
                "010100", this);
        // If the list holds exactly one element, that element is removed first. Index 0 is then
        // set to inObject, so this setter treats the association as holding a single MiningResult.
        if (OwningMiningResults.size() == 1)
            OwningMiningResults.removeElementAt(0);
        OwningMiningResults.set(0, inObject);
        // After the element is placed, the opposite side is updated and the object is marked
        // changed and added to the change list. This happens on every call, even if the same
        // MiningResult was set before.
        OwningMiningResults.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
       * The setter either set the object to one side assn or two sides assn
       * when oneside is toggled, the opposite side assn needs to be updated
       * */
    public void setObjects(AssociationList list) throws RemoteException {
        // Objects counterpart of setOwningMiningResults(list). A null list clears the field. A
        // list without a type is given the Notes-Objects settings with the pred flag false, and
        // its opposite side is updated.
        Objects = list;
        if (Objects != null) {
            if (Objects.getAssociationType() == null) {
                Objects.setAssociationType("Notes-Objects");
                Objects.setIsPredAssoc(false);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
                Objects.updateOppositeSideAssn();
            }
            // Same state rule as for OwningMiningResults: a nonzero list state with the low bit
            // clear, such as 2, marks this object changed.
            if (((Objects.getState() & 1) <= 0)
                && (Objects.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setObjects(AssociationList list, int state)
            throws RemoteException {
        // Two-argument form: the given state overrides the list's own state, and any state other
        // than 1 marks the object changed.
        Objects = list;
        if ((Objects != null) && (Objects.getAssociationType() == null)) {
            Objects.setAssociationType("Notes-Objects");
            Objects.setIsPredAssoc(false);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
            Objects.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Objects != null) {
            // As with OwningMiningResults, the state is set on the list only when the list is not
            // null.
            Objects.setState(state);
        }
    }

}
