/*
 * Represents an authentication domain metadata object on top of PrimaryTypeImpl, adding two
 * association lists, Connections and Logins, to the attributes and associations it inherits.
 * Generic callers work through string keys: getAttrs and setAttrs move scalar attributes with
 * their states, while getAssocs, setMdObjectAssociation and getMdObjectAssociation route an
 * association name to its typed getter or setter. The Connections and Logins getters either load
 * lists through getAssociatedObjects or build empty ones, and the no-argument forms merge a fresh
 * server list into the local one when the list asks for it. Setters mark this object with state 1
 * and add it to the change list, and resetStates clears those marks on both lists and on the
 * object.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class AuthenticationDomainImpl extends PrimaryTypeImpl implements AuthenticationDomain {

    /**
     * List for the "Domain-Connections" association, filled lazily; it stays null until a getter
     * or setter assigns it, so every reader in this class either null-checks it or fills it first.
     */
    protected AssociationList Connections;

    /**
     * List for the "Domain-Logins" association, with the same lazy lifecycle as Connections.
     */
    protected AssociationList Logins;

    public AuthenticationDomainImpl() throws RemoteException {
    }

    /**
     * Adds no required objects of its own; only the superclass work runs.
     */
    @Override
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Adds nothing beyond the superclass work.
     */
    @Override
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * The superclass resets first, then each non-null list is reset with resetState(1, true), and
     * this object's own state is set to 0 after both. Lists that are still null are skipped, so
     * nothing is loaded here.
     */
    @Override
    public void resetStates() throws RemoteException {
        super.resetStates();
        if (Connections != null)
            Connections.resetState(1, true);
        if (Logins != null)
            Logins.resetState(1, true);
        setState(0);
    }

    /**
     * Snapshot of all ten scalar attributes as strings, in a map taken from MapPool. Non-string
     * values are turned into text: a UsageVersion of 2.0 becomes "2.0" through Double.toString,
     * and IsHidden goes through Converter.toString. Fields are put as they stand, with no null
     * check.
     */
    @Override
    public Map<String,String> getAttrs()
      throws RemoteException
    {
      Map<String,String> attribute_map = MapPool.getMap();
      attribute_map.put("Name", m_strName);
      attribute_map.put("Desc", m_strDesc);
      attribute_map.put("Id", m_strFQID);
      attribute_map.put("MetadataCreated", m_strMetadataCreated);
      attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
      attribute_map.put("LockedBy", LockedBy);
      attribute_map.put("ChangeState", ChangeState);
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
      attribute_map.put("PublicType", PublicType);
      attribute_map.put("IsHidden", Converter.toString(IsHidden));
      return attribute_map;
    }

    /**
     * Applies only the keys present in attrMap, and each setter receives both the value and the
     * state carried by the MdObjectAttribute, so the caller decides how each change is marked. A
     * missing key leaves the current value untouched, and unknown keys are ignored. Id,
     * MetadataCreated and MetadataUpdated can be set here, although getUpdatedAttrs never reports
     * them.
     */
    @Override
    public void setAttrs(Map<String,MdObjectAttribute> attrMap)
      throws RemoteException
    {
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
      if(LockedByAttr != null)
        setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
      LockedByAttr = null;

      MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
      if(ChangeStateAttr != null)
        setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
      ChangeStateAttr = null;

      MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
      if(UsageVersionAttr != null)
        setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
      UsageVersionAttr = null;

      MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
      if(PublicTypeAttr != null)
        setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
      PublicTypeAttr = null;

      MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
      if(IsHiddenAttr != null)
        setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
      IsHiddenAttr = null;
    }

    /**
     * Reports only attributes whose state equals exactly 1. A state with bit 1 plus other bits
     * set, such as 3, is left out. Id, MetadataCreated and MetadataUpdated are never included,
     * whatever their state.
     */
    @Override
    public Map<String,String> getUpdatedAttrs()
      throws RemoteException
    {
      Map<String,String> attribute_map = MapPool.getMap();
      if (m_strNameState == 1)
        attribute_map.put("Name", m_strName);
      if (m_strDescState == 1)
        attribute_map.put("Desc", m_strDesc);
      if (LockedByState == 1)
        attribute_map.put("LockedBy", LockedBy);
      if(ChangeStateState == 1)
        attribute_map.put("ChangeState", ChangeState);
      if(UsageVersionState == 1)
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
      if(PublicTypeState == 1)
        attribute_map.put("PublicType", PublicType);
      if(IsHiddenState == 1)
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
      return attribute_map;
    }

    /**
     * Gives the state of each attribute key, boxed through Converter.toInteger. Id reports the
     * constant 2 rather than a stored state, so every object returns the same value for it.
     */
    @Override
    public Map<String,Integer> getAttrsStates()
      throws RemoteException
    {
      Map<String,Integer> attribute_map = MapPool.getMap();
      attribute_map.put("Name", Converter.toInteger(m_strNameState));
      attribute_map.put("Desc", Converter.toInteger(m_strDescState));
      attribute_map.put("Id", Converter.toInteger(2));
      attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
      attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
      attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
      attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
      attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
      return attribute_map;
    }

    /**
     * Maps all thirty association names to their fields, including fields that are still null, so
     * callers see the full key set. Three keys are singular and differ from their field names:
     * "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup". setMdObjectAssociation and
     * getMdObjectAssociation accept these same spellings.
     */
    @Override
    public Map<String,AssociationList> getAssocs()
      throws RemoteException
    {
      Map<String,AssociationList> association_map = MapPool.getMap();
      association_map.put("Changes", Changes);
      association_map.put("CustomAssociations", CustomAssociations);
      association_map.put("FavoritesContainers", FavoritesContainers);
      association_map.put("Keywords", Keywords);
      association_map.put("Notes", Notes);
      association_map.put("Prompts", Prompts);
      association_map.put("ReferencedObjects", ReferencedObjects);
      association_map.put("TargetTransformations", TargetTransformations);
      association_map.put("TSObjectNamespace", TSObjectNamespaces);
      association_map.put("UsingPrototype", UsingPrototypes);
      association_map.put("AccessControls", AccessControls);
      association_map.put("Connections", Connections);
      association_map.put("Documents", Documents);
      association_map.put("Extensions", Extensions);
      association_map.put("ExternalIdentities", ExternalIdentities);
      association_map.put("Groups", Groups);
      association_map.put("Implementors", Implementors);
      association_map.put("LocalizedAttributes", LocalizedAttributes);
      association_map.put("Logins", Logins);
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
     * Uses the same keys as getAssocs, but adds an entry only when its list is non-null. It reads
     * the fields directly without calling any getter, so the result holds only associations
     * already loaded or set, and nothing is fetched.
     */
    @Override
    public Map<String,AssociationList> getPopulatedAssocs()
      throws RemoteException
    {
      Map<String,AssociationList> association_map = MapPool.getMap();
      if(Changes != null)
        association_map.put("Changes", Changes);
      if(CustomAssociations != null)
        association_map.put("CustomAssociations", CustomAssociations);
      if(FavoritesContainers != null)
        association_map.put("FavoritesContainers", FavoritesContainers);
      if(Keywords != null)
        association_map.put("Keywords", Keywords);
      if(Notes != null)
        association_map.put("Notes", Notes);
      if(Prompts != null)
        association_map.put("Prompts", Prompts);
      if(ReferencedObjects != null)
        association_map.put("ReferencedObjects", ReferencedObjects);
      if(TargetTransformations != null)
        association_map.put("TargetTransformations", TargetTransformations);
      if(TSObjectNamespaces != null)
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
      if(UsingPrototypes != null)
        association_map.put("UsingPrototype", UsingPrototypes);
      if(AccessControls != null)
        association_map.put("AccessControls", AccessControls);
      if(Connections != null)
        association_map.put("Connections", Connections);
      if(Documents != null)
        association_map.put("Documents", Documents);
      if(Extensions != null)
        association_map.put("Extensions", Extensions);
      if(ExternalIdentities != null)
        association_map.put("ExternalIdentities", ExternalIdentities);
      if(Groups != null)
        association_map.put("Groups", Groups);
      if(Implementors != null)
        association_map.put("Implementors", Implementors);
      if(LocalizedAttributes != null)
        association_map.put("LocalizedAttributes", LocalizedAttributes);
      if(Logins != null)
        association_map.put("Logins", Logins);
      if(PrimaryPropertyGroups != null)
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      if(Properties != null)
        association_map.put("Properties", Properties);
      if(PropertySets != null)
        association_map.put("PropertySets", PropertySets);
      if(ResponsibleParties != null)
        association_map.put("ResponsibleParties", ResponsibleParties);
      if(SourceTransformations != null)
        association_map.put("SourceTransformations", SourceTransformations);
      if(SpecSourceTransformations != null)
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
      if(SpecTargetTransformations != null)
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
      if(Timestamps != null)
        association_map.put("Timestamps", Timestamps);
      if(Trees != null)
        association_map.put("Trees", Trees);
      if(UsedByPrototypes != null)
        association_map.put("UsedByPrototypes", UsedByPrototypes);
      if(Variables != null)
        association_map.put("Variables", Variables);
      return association_map;
    }

    /**
     * Dispatches on inList's association name with exact, case-sensitive String.equals, calls the
     * matching setter and returns at once. A name that matches none of the thirty branches is only
     * printed as an error through the object store's utility: nothing is stored and no exception
     * is thrown. A null inList, or a list whose name is null, throws a NullPointerException before
     * any branch runs.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList)
      throws RemoteException
    {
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
      if (associationName.equals("FavoritesContainers"))
      {
        setFavoritesContainers(inList);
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
      // Uses the one-argument setter, so whether this object gets marked depends on the state that
      // inList already holds.
      if (associationName.equals("Connections"))
      {
        setConnections(inList);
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
      if (associationName.equals("Logins"))
      {
        setLogins(inList);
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
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Mirrors setMdObjectAssociation for reads. Every branch passes false, so the getter does not
     * go to the server; for Connections and Logins this means an empty list is created when the
     * field is null. An unknown name prints the same error and returns null, so callers must check
     * for null.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName)
      throws RemoteException, MdException
    {
      if (associationName.equals("Changes"))
        return getChanges(false);
      if (associationName.equals("CustomAssociations"))
        return getCustomAssociations(false);
      if (associationName.equals("FavoritesContainers"))
        return getFavoritesContainers(false);
      if (associationName.equals("Keywords"))
        return getKeywords(false);
      if (associationName.equals("Notes"))
        return getNotes(false);
      if (associationName.equals("Prompts"))
        return getPrompts(false);
      if (associationName.equals("ReferencedObjects"))
        return getReferencedObjects(false);
      if (associationName.equals("TargetTransformations"))
        return getTargetTransformations(false);
      if (associationName.equals("TSObjectNamespace"))
        return getTSObjectNamespaces(false);
      if (associationName.equals("UsingPrototype"))
        return getUsingPrototypes(false);
      if (associationName.equals("AccessControls"))
        return getAccessControls(false);
      if (associationName.equals("Connections"))
        return getConnections(false);
      if (associationName.equals("Documents"))
        return getDocuments(false);
      if (associationName.equals("Extensions"))
        return getExtensions(false);
      if (associationName.equals("ExternalIdentities"))
        return getExternalIdentities(false);
      if (associationName.equals("Groups"))
        return getGroups(false);
      if (associationName.equals("Implementors"))
        return getImplementors(false);
      if (associationName.equals("LocalizedAttributes"))
        return getLocalizedAttributes(false);
      if (associationName.equals("Logins"))
        return getLogins(false);
      if (associationName.equals("PrimaryPropertyGroup"))
        return getPrimaryPropertyGroups(false);
      if (associationName.equals("Properties"))
        return getProperties(false);
      if (associationName.equals("PropertySets"))
        return getPropertySets(false);
      if (associationName.equals("ResponsibleParties"))
        return getResponsibleParties(false);
      if (associationName.equals("SourceTransformations"))
        return getSourceTransformations(false);
      if (associationName.equals("SpecSourceTransformations"))
        return getSpecSourceTransformations(false);
      if (associationName.equals("SpecTargetTransformations"))
        return getSpecTargetTransformations(false);
      if (associationName.equals("Timestamps"))
        return getTimestamps(false);
      if (associationName.equals("Trees"))
        return getTrees(false);
      if (associationName.equals("UsedByPrototypes"))
        return getUsedByPrototypes(false);
      if (associationName.equals("Variables"))
        return getVariables(false);
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
      return null;
    }

    /**
     * Returns the same thirty lists as getAssocs, but the keys follow the field names, so
     * "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups" are plural here.
     * setMdObjectAssociation and getMdObjectAssociation do not match those three plural keys, so a
     * name taken from this map cannot be passed back to them unchanged.
     */
    @Override
    public Map<String,AssociationList> getAssocsWA()
      throws RemoteException
    {
      Map<String,AssociationList> association_map = MapPool.getMap();
      association_map.put("Changes", Changes);
      association_map.put("CustomAssociations", CustomAssociations);
      association_map.put("FavoritesContainers", FavoritesContainers);
      association_map.put("Keywords", Keywords);
      association_map.put("Notes", Notes);
      association_map.put("Prompts", Prompts);
      association_map.put("ReferencedObjects", ReferencedObjects);
      association_map.put("TargetTransformations", TargetTransformations);
      association_map.put("TSObjectNamespaces", TSObjectNamespaces);
      association_map.put("UsingPrototypes", UsingPrototypes);
      association_map.put("AccessControls", AccessControls);
      association_map.put("Connections", Connections);
      association_map.put("Documents", Documents);
      association_map.put("Extensions", Extensions);
      association_map.put("ExternalIdentities", ExternalIdentities);
      association_map.put("Groups", Groups);
      association_map.put("Implementors", Implementors);
      association_map.put("LocalizedAttributes", LocalizedAttributes);
      association_map.put("Logins", Logins);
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
     * Takes one of three paths. A null field is loaded from getAssociatedObjects, a list that
     * reports isGoToServerForAssoc is refreshed and merged, and any other list is returned as it
     * is.
     */
    public AssociationList getConnections() throws java.rmi.RemoteException, MdException {

		if (Connections == null) {
		    // On first access the fetched list becomes the field directly, because there is
		    // nothing local to merge.
		    Connections = getAssociatedObjects("Domain-Connections", "Connections", false, "010*00", this);

		}
		else if (Connections.isGoToServerForAssoc()) {
		    // Merge the server's list into the local one, keeping local deletions
		    AssociationList tempList = Connections;
		    // The local list is kept in tempList before the field is overwritten by the server
		    // fetch, because the merge writes into the local list.
		    Connections = getAssociatedObjects("Domain-Connections", "Connections", false, "010*00", this);

		    // Walks the server list from back to front and inserts each kept item at index 0, so
		    // the server order is kept at the front and local-only items stay behind it. Example:
		    // server [A, B, C], local [B, X], with C's FQID in the deleted items. C is skipped, B
		    // is moved to the front giving [B, X], then A is inserted giving [A, B, X]. When there
		    // is no deleted-items list, every server item is kept.
		    for (int i = Connections.size() -1;  i>= 0;i--) {
		    	CMetadata lObject = (CMetadata) Connections.get(i);
		    	// An item the local list already holds is removed and reinserted, so it is moved
		    	// rather than duplicated.
		    	if (tempList.contains(lObject)) {
		    		tempList.removeElement(lObject, false);
		    		tempList.insertElementAt(lObject,0, false);
		    	}
		    	else {
		    		// A server item whose FQID was deleted locally is dropped, so the refresh does
		    		// not undo a pending local deletion.
		    		if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
		    			tempList.insertElementAt(lObject,0, false);
		    		}
		    	}
		    }
		    // The merged local list object, not the fresh server list, becomes the field again, so
		    // callers that already hold that list see the merged contents.
		    Connections = tempList;
		    Connections.resetState(32);

		}
		// Whichever path produced the list, a list with no association type yet gets the type, the
		// pred flag, the parent and the property string. The null check covers a fetch that yields
		// no list.
		if (Connections != null && Connections.getAssociationType() == null) {

			Connections.setAssociationType("Domain-Connections");
			Connections.setIsPredAssoc(false);
			Connections.setParent(this);
			Connections.setProperties("010*00");
		}

		return Connections;

	}

	/**
	 * Uses the same load-and-merge logic as getConnections(), for the "Domain-Logins" association;
	 * the worked example there applies unchanged.
	 */
	public AssociationList getLogins() throws java.rmi.RemoteException, MdException {

		if (Logins == null) {
		    Logins = getAssociatedObjects("Domain-Logins", "Logins", false, "010*00", this);

		}
		else if (Logins.isGoToServerForAssoc()) {
		    // Merge the server's list into the local one, keeping local deletions
		    AssociationList tempList = Logins;
		    Logins = getAssociatedObjects("Domain-Logins", "Logins", false, "010*00", this);

		    for (int i = Logins.size() -1;  i>= 0;i--) {
		    	CMetadata lObject = (CMetadata) Logins.get(i);
		    	if (tempList.contains(lObject)) {
		    		tempList.removeElement(lObject, false);
		    		tempList.insertElementAt(lObject,0, false);
		    	}
		    	else {
		    		// As for Connections, a server item whose FQID is among the local deleted
		    		// items is not brought back.
		    		if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
		    			tempList.insertElementAt(lObject,0, false);
		    		}
		    	}
		    }
		    // The merged local list becomes the field again, keeping the same list object for
		    // existing holders.
		    Logins = tempList;
		    Logins.resetState(32);

		}
		if (Logins != null && Logins.getAssociationType() == null) {

			Logins.setAssociationType("Domain-Logins");
			Logins.setIsPredAssoc(false);
			Logins.setParent(this);
			Logins.setProperties("010*00");
		}

		return Logins;

	}

	/**
	 * Unlike the no-argument form, true replaces the field with a fresh fetch outright, discarding
	 * whatever the field held, with no merge. False does not contact the server and only creates
	 * an empty list when the field is null.
	 */
	public AssociationList getConnections(boolean fGoToServer) throws java.rmi.RemoteException, MdException {

		if (fGoToServer == true){
			Connections = getAssociatedObjects("Domain-Connections", "Connections", false, "010*00", this);
		} else {
			if(Connections == null){
				Connections = new AssociationList("Domain-Connections", "Connections", false, "010*00", this);
			}
		}

		// This is the same filling step as in the no-argument getter, and it runs after either
		// branch.
		if (Connections != null && Connections.getAssociationType() == null) {

			Connections.setAssociationType("Domain-Connections");
			Connections.setIsPredAssoc(false);
			Connections.setParent(this);
			Connections.setProperties("010*00");
		}

		return Connections;

	}

	/**
	 * Behaves the same as getConnections(boolean), for the Logins list.
	 */
	public AssociationList getLogins(boolean fGoToServer) throws java.rmi.RemoteException, MdException {

		if (fGoToServer == true){
			Logins = getAssociatedObjects("Domain-Logins", "Logins", false, "010*00", this);
		} else {
			if(Logins == null){
				Logins = new AssociationList("Domain-Logins", "Logins", false, "010*00", this);
			}
		}

		if (Logins != null && Logins.getAssociationType() == null) {

			Logins.setAssociationType("Domain-Logins");
			Logins.setIsPredAssoc(false);
			Logins.setParent(this);
			Logins.setProperties("010*00");
		}

		return Logins;

	}

	/**
	 * Stores the list even when it is null. Only on first adoption, when the list has no
	 * association type yet, does it set the list's metadata and call updateOppositeSideAssn; a
	 * list that already has a type skips both.
	 */
	public void setConnections(AssociationList list) throws java.rmi.RemoteException {

		Connections = list;
        if (Connections != null){

		    if (Connections.getAssociationType() == null){
		      Connections.setAssociationType("Domain-Connections");
			  Connections.setIsPredAssoc(false);
			  Connections.setParent(this);
			  Connections.setProperties("010*00");
			  Connections.updateOppositeSideAssn();
		    }

		    // Since state & 1 is either 0 or 1, the test means that bit 1 is clear and the state
		    // is non-zero. Example: a list state of 32 marks this object, while 0, 1 and 3 do not.
		    // Marking sets this object's state to 1 and queues it with addElementToChangeList.
		    if (((Connections.getState() & 1) <= 0) &&
			   (Connections.getState() != 0)) {
		        setState(1);
				addElementToChangeList(this);
            }

        }

   }

   /**
    * Variant in which the caller supplies the state; it is written onto the list last, after the
    * adoption step, and overrides the list's own state.
    */
   public void setConnections(AssociationList list, int state) throws java.rmi.RemoteException {

		Connections = list;

		if (Connections != null){

		    if (Connections.getAssociationType() == null){
		      Connections.setAssociationType("Domain-Connections");
			  Connections.setIsPredAssoc(false);
		      Connections.setParent(this);
			  Connections.setProperties("010*00");
			  Connections.updateOppositeSideAssn();
		    }

        }

		// Marks this object whenever state is not 1, even for a null list or a state of 0, so only
		// state 1 leaves this object untouched. The one-argument setter differs here: there, a
		// list state of 0 does not mark.
		if (state != 1) {
		  setState(1);
		  addElementToChangeList(this);
		}

		if (Connections != null)
		  Connections.setState(state);
	}

   /**
    * Behaves the same as setConnections(list), for Logins: first adoption sets the metadata, and a
    * non-zero list state with bit 1 clear marks this object.
    */
   public void setLogins(AssociationList list) throws java.rmi.RemoteException {

		Logins = list;
        if (Logins != null){

		    if (Logins.getAssociationType() == null){
		      Logins.setAssociationType("Domain-Logins");
			  Logins.setIsPredAssoc(false);
			  Logins.setParent(this);
			  Logins.setProperties("010*00");
			  Logins.updateOppositeSideAssn();
		    }

		    // Example: a Logins state of 32 marks this object; 0 or any odd state does not.
		    if (((Logins.getState() & 1) <= 0) &&
			   (Logins.getState() != 0)) {
		        setState(1);
				addElementToChangeList(this);
            }

        }

   }

   /**
    * Behaves the same as setConnections(list, state), for Logins. Only a state of 1 leaves this
    * object unmarked, and the given state is written onto the list last.
    */
   public void setLogins(AssociationList list, int state) throws java.rmi.RemoteException {

		Logins = list;

		if (Logins != null){

		    if (Logins.getAssociationType() == null){
		      Logins.setAssociationType("Domain-Logins");
			  Logins.setIsPredAssoc(false);
		      Logins.setParent(this);
			  Logins.setProperties("010*00");
			  Logins.updateOppositeSideAssn();
		    }

        }

		// A state of 0 also marks this object here, unlike in the one-argument setter.
		if (state != 1) {
		  setState(1);
		  addElementToChangeList(this);
		}

		if (Logins != null)
		  Logins.setState(state);
	}
}
