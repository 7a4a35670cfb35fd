/*
 * Holds a query clause's plain attributes and its two own association lists, Columns and
 * SourceCodes, and turns them into name-keyed maps for remote callers and back. Attribute values
 * and their edit states go out as string and integer maps taken from MapPool. Both lists load
 * lazily from the object store through getAssociatedObjects. When a loaded list reports
 * isGoToServerForAssoc, the no-argument getters fetch it again and merge the fresh result into the
 * local list. The setters stamp a list's type, parent and properties if it has none, then mark
 * this object updated and add it to its change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.QueryClause;
import com.ralnoro.metadata.remote.Text;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the Columns and SourceCodes lists to the inherited ones and dispatches every association
 * name this type knows to its typed setter or getter.
 */
public class QueryClauseImpl extends SecondaryTypeImpl implements QueryClause {
    /**
     * Null until a getter loads or creates it or a setter assigns it, so getPopulatedAssocs leaves
     * it out and getAssocs maps it to null.
     */
    protected AssociationList Columns;
    /**
     * Holds the source text objects; getSourceCode and setSourceCode treat it as a single-valued
     * list whose element 0 is the current text.
     */
    protected AssociationList SourceCodes;
        
    
    public QueryClauseImpl () throws java.rmi.RemoteException {
    }


	@Override
	public void initializeRequiredObjects () throws java.rmi.RemoteException{
    	// Nothing is added beyond the inherited required objects; the super call must stay or the
    	// inherited set is never filled.
    	super.initializeRequiredObjects();

    	}

    @Override
    public void initializePredObjects () throws java.rmi.RemoteException{
    	super.initializePredObjects();

   		// Registered under the field-style plural names, which match the keys of getAssocsWA, not
   		// the singular "SourceCode" key used by getAssocs and the dispatch methods.
   		predObjects.add("Columns");
   		predObjects.add("SourceCodes");

        }  


    @Override
    public void resetStates() throws java.rmi.RemoteException{ 	
   	// Inherited state is reset first, then each loaded list, and this object's own state last;
   	// lists never loaded are skipped because they are still null.
   	super.resetStates();
    	
   	if(Columns != null)
        	Columns.resetState(1, true);
   	if(SourceCodes != null)
        	SourceCodes.resetState(1, true);
    	
    	// 0 = unknown state
    	this.setState(0);
    }
    
    @Override
    public Map<String, String> getAttrs() throws java.rmi.RemoteException
    {
        // Every attribute is written even when its value is null, so callers always see all eight
        // keys.
        Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
	attribute_map.put("LockedBy", this.LockedBy);
	attribute_map.put("ChangeState", this.ChangeState);
	// The double is sent as text, for example 2 becomes "2.0".
	attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        
        return attribute_map;

    }
    
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws java.rmi.RemoteException
    {
    	// Each attribute is applied only if its key is present, so a partial map changes only the
    	// named attributes and keeps the state carried with each value.
    	MdObjectAttribute attr = null;
    	
        attr = attrMap.get("Name");
        if( attr != null )
        	setName(attr.getAttributeValue(), attr.getAttributeState());
        // Clearing attr between lookups keeps a value from one key from being reused when the next
        // key is absent.
        attr = null;
        
        
        attr = attrMap.get("Desc");
        if( attr != null )
        	setDesc(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

        
        attr = attrMap.get("Id");
        if( attr != null )
        	setId(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
    
             
        attr = attrMap.get("MetadataCreated");
        if( attr != null )
        	setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

        
        attr = attrMap.get("MetadataUpdated");
        if( attr != null )
        	setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;	
        
        attr = attrMap.get("LockedBy");
        if( attr!= null )
            setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

        attr = attrMap.get("ChangeState");
        if( attr!= null )
            setChangeState(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

        // The value goes to setUsageVersion as a string, so parsing it back to the double field is
        // left to that setter.
        attr = attrMap.get("UsageVersion");
        if (attr!= null)
            setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;

    }

   /*
    * Returns the attribute name-value pairs whose state is updated (1).
    */
    @Override
    public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException
    {
        // Id, MetadataCreated and MetadataUpdated are never reported here even when their states
        // are 1; only Name, Desc, LockedBy, ChangeState and UsageVersion can appear.
        Map<String, String> attribute_map = MapPool.getMap();
        
        if( m_strNameState == 1 )
        	attribute_map.put("Name", this.m_strName);
        
        if( m_strDescState == 1 )
        	attribute_map.put("Desc", this.m_strDesc);
        
        if (LockedByState == 1 )
        	attribute_map.put("LockedBy", this.LockedBy);

        if (ChangeStateState == 1 )
        	attribute_map.put("ChangeState", this.ChangeState);

        // Written with Double.toString, the same form getAttrs uses, so both maps show a value
        // like "2.0" the same way.
        if (UsageVersionState == 1 )
	    attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));

        return attribute_map;     
    }
    
    @Override
    public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException
    {
        // Reports the state number of every attribute, unlike getUpdatedAttrs, which filters on
        // state 1.
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id is reported with the fixed state 2 regardless of any field value.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
	attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
	attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
	attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        
        return attribute_map;        
    }
    
    @Override
    public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException
    {
        // Null lists are included as null values, so the key set is always the full 29 names;
        // getPopulatedAssocs is the filtered form.
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes", this.Changes);
	association_map.put("Columns", this.Columns);
	association_map.put("CustomAssociations", this.CustomAssociations);
	association_map.put("Keywords", this.Keywords);
	association_map.put("Notes", this.Notes);
	association_map.put("Prompts", this.Prompts);
	association_map.put("ReferencedObjects", this.ReferencedObjects);
	// The key is singular "SourceCode" although the field is SourceCodes, the same spelling the
	// dispatch methods match, so a name read from this map can be passed back to them.
	association_map.put("SourceCode", this.SourceCodes);
	association_map.put("TargetTransformations", this.TargetTransformations);
	association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
	association_map.put("UsingPrototype", this.UsingPrototypes);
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
    
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException
    {
        // Only lists that have been loaded, created or set are included; an absent key means the
        // list was never touched, not that it is empty.
        Map<String, AssociationList> association_map = MapPool.getMap();

        if( this.Changes != null )
        	association_map.put("Changes", this.Changes);
        
        if( this.Columns != null )
        	association_map.put("Columns", this.Columns);
        
        if( this.CustomAssociations != null )
        	association_map.put("CustomAssociations", this.CustomAssociations);
        
        if( this.Keywords != null )
        	association_map.put("Keywords", this.Keywords);
        
        if( this.Notes != null )
        	association_map.put("Notes", this.Notes);
        
        if( this.Prompts != null )
        	association_map.put("Prompts", this.Prompts);
        
        if( this.ReferencedObjects != null )
        	association_map.put("ReferencedObjects", this.ReferencedObjects);
        
        // Uses the singular key, as in getAssocs.
        if( this.SourceCodes != null )
        	association_map.put("SourceCode", this.SourceCodes);
        
        if( this.TargetTransformations != null )
        	association_map.put("TargetTransformations", this.TargetTransformations);
        
        if( this.TSObjectNamespaces != null )
        	association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        
        if( this.UsingPrototypes != null )
        	association_map.put("UsingPrototype", this.UsingPrototypes);
        
        if( this.AccessControls != null )
        	association_map.put("AccessControls", this.AccessControls);
        
        if( this.Documents != null )
        	association_map.put("Documents", this.Documents);
        
        if( this.Extensions != null )
        	association_map.put("Extensions", this.Extensions);
        
        if( this.ExternalIdentities != null )
        	association_map.put("ExternalIdentities", this.ExternalIdentities);
        
        if( this.Groups != null )
        	association_map.put("Groups", this.Groups);
        
        if( this.Implementors != null )
        	association_map.put("Implementors", this.Implementors);
        
        if( this.LocalizedAttributes != null )
        	association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        
        if( this.PrimaryPropertyGroups != null )
        	association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        
        if( this.Properties != null )
        	association_map.put("Properties", this.Properties);
        
        if( this.PropertySets != null )
        	association_map.put("PropertySets", this.PropertySets);
        
        if( this.ResponsibleParties != null )
        	association_map.put("ResponsibleParties", this.ResponsibleParties);
        
        if( this.SourceTransformations != null )
        	association_map.put("SourceTransformations", this.SourceTransformations);
        
        if( this.SpecSourceTransformations != null )
        	association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        
        if( this.SpecTargetTransformations != null )
        	association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        
        if( this.Timestamps != null )
        	association_map.put("Timestamps", this.Timestamps);
        
        if( this.Trees != null )
        	association_map.put("Trees", this.Trees);
        
        if( this.UsedByPrototypes != null )
        	association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        
        if( this.Variables != null )
        	association_map.put("Variables", this.Variables);
        
        return association_map;        
    }
    
     @Override
     public void setMdObjectAssociation(AssociationList inList) throws RemoteException
    {
        // The name must be non-null, because equals is called on it; matching is exact and
        // case-sensitive.
        String associationName = inList.getAssociationName();
	// Each branch hands the list to its typed setter and returns, so only the first matching name
	// acts.
	if (associationName.equals("Changes"))
	{
	    setChanges(inList);
	    return;
	}
	if (associationName.equals("Columns"))
	{
	    setColumns(inList);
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
	if (associationName.equals("SourceCode"))
	{
	    setSourceCodes(inList);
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
        // An unknown name only prints a message; no list is stored and no exception is thrown.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ associationName);
    }
    
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
    {

	// Every branch passes false, so for Columns and SourceCodes no server call is made and an
	// empty list is created if none exists.
	if (associationName.equals("Changes"))
	{
	    return getChanges(false);
	}
	if (associationName.equals("Columns"))
	{
	    return getColumns(false);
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
	if (associationName.equals("SourceCode"))
	{
	    return getSourceCodes(false);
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
        // An unknown name prints a message and yields null rather than throwing.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ associationName);
        return null;
    }
    
    @Override
    public Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException
    {
        // Holds the same lists as getAssocs, but under the plural field-style names
        // ("SourceCodes", "TSObjectNamespaces", "UsingPrototypes", "PrimaryPropertyGroups") that
        // initializePredObjects registers.
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes", this.Changes);
	association_map.put("Columns", this.Columns);
	association_map.put("CustomAssociations", this.CustomAssociations);
	association_map.put("Keywords", this.Keywords);
	association_map.put("Notes", this.Notes);
	association_map.put("Prompts", this.Prompts);
	association_map.put("ReferencedObjects", this.ReferencedObjects);
	// Plural key here, unlike the singular "SourceCode" in getAssocs.
	association_map.put("SourceCodes", this.SourceCodes);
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
    
   /**
    * Loads Columns on first use. If a loaded list asks to go back to the server, it fetches again
    * and merges rather than replacing, so local edits survive.
    */
   public AssociationList getColumns() throws java.rmi.RemoteException, MdException
   {

        // First access: the list comes straight from getAssociatedObjects with no merge.
        if(Columns == null)
        {
            Columns = getAssociatedObjects( "Columns-QueryClauses", "Columns", true, "0*0*00", this);
        }
        else if(Columns.isGoToServerForAssoc()){
            // The old list is kept so the fresh server result can be folded into it, leaving the
            // caller's list object in place.
            AssociationList tempList = Columns;

            // The fetch arguments are the same as in the first-load branch.
            Columns = getAssociatedObjects("Columns-QueryClauses",
                                           "Columns",
                                           true,
                                           "0*0*00",
                                           this);

            // preserve list and add any new items
            for(int i=Columns.size()-1; i >= 0; i--){
                // The loop walks the server list from its end, moving or inserting each object at
                // index 0. For a local list [A, X] and a server list [A, B], B goes in first to
                // give [B, A, X], then A moves to the front, giving [A, B, X]. Server items end up
                // first, in server order, and items known only locally follow.
                CMetadata lObject = (CMetadata)Columns.get(i);
                // An object already held locally is moved rather than added again, so it is not
                // duplicated.
                if(tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else{
                      // Make sure the object is not in a deletedItems list.
                      if (!(tempList.getDeletedItems() != null &&
                              tempList.getDeletedItems().contains(lObject.getFQID())))
                        tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list becomes the field again; the fetched list is only a source.
            Columns = tempList;
            // After the merge the list's state is reset with code 32.
            Columns.resetState(32);
        }

        // A list without an association type gets this side's type, parent and properties stamped
        // on it once; a list that already has a type is left as is.
        if(Columns != null && (Columns.getAssociationType() == null))
       {
           Columns.setAssociationType("Columns-QueryClauses"); 
           Columns.setIsPredAssoc(true);
           Columns.setParent(this);
           Columns.setProperties("0*0*00");
       }

    	return Columns;
    }
   /**
    * Follows the same load-or-merge steps as getColumns() with this association's own type and
    * properties.
    */
   public AssociationList getSourceCodes() throws java.rmi.RemoteException, MdException
   {

       if(SourceCodes == null)
        {
            SourceCodes = getAssociatedObjects( "SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this);
       }
       else if(SourceCodes.isGoToServerForAssoc()){
            // The old list is kept so server items can be merged into it in place.
            AssociationList tempList = SourceCodes;
            
            SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause",
                                           "SourceCode",
                                           true,
                                           "010100",
                                           this);

            // The same back-to-front merge as in getColumns(): server objects are moved or
            // inserted at the front in server order, and an object whose FQID is in the deleted
            // items is not added back.
            for(int i=SourceCodes.size()-1; i >= 0; i--){
                CMetadata lObject = (CMetadata)SourceCodes.get(i);
                if(tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else{
                      // Make sure the object is not in a deletedItems list.
                      if (!(tempList.getDeletedItems() != null &&
                              tempList.getDeletedItems().contains(lObject.getFQID())))
                        tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged list is reassigned and its state reset with 32, as for Columns.
            SourceCodes = tempList;
            SourceCodes.resetState(32);
           
        }



       // Reached on every path with a list from one of the branches above; an untyped list gets
       // stamped.
       if(SourceCodes.getAssociationType() == null){
       	SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
           SourceCodes.setIsPredAssoc(true);
           SourceCodes.setParent(this);
           SourceCodes.setProperties("010100");
       }

    	return SourceCodes;
    }
    /**
     * Loads SourceCodes the same way as getSourceCodes(), then returns element 0 cast to Text, or
     * null when the list is empty.
     */
    public Text getSourceCode() throws java.rmi.RemoteException, MdException
    {
       if(SourceCodes == null)
        {
            SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this);
       }
       else if(SourceCodes.isGoToServerForAssoc()){
            AssociationList tempList = SourceCodes;             
            
            SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause",
                                           "SourceCode",
                                           true,
                                           "010100",
                                           this);
            
            for(int i=SourceCodes.size()-1; i >= 0; i--){
                CMetadata lObject = (CMetadata)SourceCodes.get(i);
                if(tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else{
                      // Make sure the object is not in a deletedItems list.
                      if (!(tempList.getDeletedItems() != null &&
                              tempList.getDeletedItems().contains(lObject.getFQID())))
                        tempList.insertElementAt(lObject, 0, false);
                }
            }
            SourceCodes = tempList;
            SourceCodes.resetState(32);
        }
                          
       if ((SourceCodes != null) && (SourceCodes.getAssociationType() == null)){
       	SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
           SourceCodes.setIsPredAssoc(true);
           SourceCodes.setParent(this);
           SourceCodes.setProperties("010100");
       }
       // Only the first element is returned, even if the list holds more than one.
       if (SourceCodes.size() == 0)
           return null;
       else
           return (com.ralnoro.metadata.remote.Text)SourceCodes.get(0);
    }
   /**
    * With fGoToServer true the list is always fetched again and replaces the current one outright,
    * with no merge, so unsaved local changes in the old list are not carried over.
    */
   public AssociationList getColumns(boolean fGoToServer) throws java.rmi.RemoteException, MdException
   {

        // This branch skips the isGoToServerForAssoc check that getColumns() makes.
        if(fGoToServer)
        {
            Columns = getAssociatedObjects( "Columns-QueryClauses", "Columns", true, "0*0*00", this);
        }
        else if(Columns == null)
        {
            // With false, no server call is made: an existing list is returned as is, or a new
            // empty one is built with the same type, name and properties.
            Columns = new AssociationList("Columns-QueryClauses", "Columns", true, "0*0*00", this); 
        }
       
       // An untyped list is stamped, as in the other getters.
       if(Columns != null && (Columns.getAssociationType() == null))
       {
           Columns.setAssociationType("Columns-QueryClauses"); 
           Columns.setIsPredAssoc(true);
           Columns.setParent(this);
           Columns.setProperties("0*0*00");
       }

    	return Columns;
    }
    
   /**
    * Same rules as getColumns(boolean): true refetches and replaces, false returns the existing
    * list or a new empty one.
    */
   public AssociationList getSourceCodes(boolean fGoToServer) throws java.rmi.RemoteException, MdException
   {

       // This replaces the list without merging in local edits.
       if(fGoToServer)
        {
            SourceCodes = getAssociatedObjects( "SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this); 
       }
       else if(SourceCodes == null)
        {
            // A new empty list is created locally with no server call.
            SourceCodes = new AssociationList("SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this); 
       }

       if(SourceCodes != null && (SourceCodes.getAssociationType() == null))
        {
       	SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");	
           SourceCodes.setIsPredAssoc(true);
           SourceCodes.setParent(this);
           SourceCodes.setProperties("010100");
       }

    	return SourceCodes;
    }
    

    /**
     * setColumns: sets the Association list.
     */
    public void setColumns (AssociationList list) throws java.rmi.RemoteException
    {
				// A null list is accepted and simply clears the field; nothing else happens in
				// that case.
				Columns= list;
				
				if(Columns != null)
				{
						// Type, parent and properties are stamped only on an untyped list, and
						// only then is updateOppositeSideAssn called; a list that already has a
						// type skips the opposite-side update.
						if( Columns.getAssociationType() == null)
							{ Columns.setAssociationType("Columns-QueryClauses"); 
							Columns.setIsPredAssoc(true);
              Columns.setParent(this);
              Columns.setProperties("0*0*00");
              // Links the far side of the association after the list has been given its parent.
              Columns.updateOppositeSideAssn();
				}

				// mark this object updated when the list is neither updated (1) nor unknown (0)
				if ((Columns.getState() & 1) <= 0 &&
										Columns.getState() != 0)
				{
						this.setState(1);
						this.addElementToChangeList(this);
				} 
				}
    }

   /**
    * Use this method to also set the state of the AssociationList in one call.
    */
   public void setColumns(AssociationList list, int state) throws java.rmi.RemoteException {
    	// The list is assigned first; its state is set last, after this object has been marked.
    	Columns= list;

    	if(Columns != null && (Columns.getAssociationType() == null))
    	{ Columns.setAssociationType("Columns-QueryClauses"); 
	      Columns.setIsPredAssoc(true);
        Columns.setParent(this);
        Columns.setProperties("0*0*00");
        Columns.updateOppositeSideAssn();
    	}

    	// Any state other than 1, including 0, marks this object updated and adds it to the change
    	// list; passing 1 leaves this object's state untouched.
    	if(state != 1)
    	{
    		this.setState(1);
        		this.addElementToChangeList(this);
    	}
        if(Columns != null)
        {
            // The given state is applied to the list after the stamping above, so the stamping
            // calls cannot override it.
            Columns.setState(state);
        }
    }
    
    /**
     * setSourceCodes: sets the Association list.
     */
    public void setSourceCodes (AssociationList list) throws java.rmi.RemoteException
    {
				// The same rules as setColumns: null clears the field, and an untyped list is
				// stamped and linked to its opposite side.
				SourceCodes= list;
				
				if(SourceCodes != null)
				{
						if( SourceCodes.getAssociationType() == null)
							{ SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
							  SourceCodes.setIsPredAssoc(true);
                SourceCodes.setParent(this);
                SourceCodes.setProperties("010100");
                SourceCodes.updateOppositeSideAssn();
				}

				// mark this object updated when the list is neither updated (1) nor unknown (0)
				if ((SourceCodes.getState() & 1) <= 0 &&
										SourceCodes.getState() != 0)
				{
						this.setState(1);
						this.addElementToChangeList(this);
				} 
				}
    }

   /**
    * Use this method to also set the state of the AssociationList in one call.
    */
   public void setSourceCodes(AssociationList list, int state) throws java.rmi.RemoteException {
    	// The same flow as setColumns(list, state): assign, stamp if untyped, mark this object
    	// unless state is 1, then apply state to the list.
    	SourceCodes= list;

    	if(SourceCodes != null && (SourceCodes.getAssociationType() == null))
    	{ SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause"); 
	      SourceCodes.setIsPredAssoc(true);
        SourceCodes.setParent(this);
        SourceCodes.setProperties("010100");
        SourceCodes.updateOppositeSideAssn();
    	}

    	// State 1 is the only value that leaves this object's own state unchanged.
    	if(state != 1)
   	{
    		this.setState(1);
        		this.addElementToChangeList(this);
    	}
        if(SourceCodes != null)
        {
            SourceCodes.setState(state);
        }
    }
    

   /**
    *  setSourceCode: replaces the single SourceCode object in the list.
    */
    public void setSourceCode (Text inObject) throws java.rmi.RemoteException
    {
        // Creates an empty list if none exists, so the text can be stored without loading from the
        // server first.
        if (SourceCodes == null)
            SourceCodes = new AssociationList("SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this); 
        // A single existing element is removed first; if the list holds two or more, no element is
        // removed here.
        if (SourceCodes.size() == 1)
            SourceCodes.removeElementAt(0);
        // The new text is placed at index 0, the slot getSourceCode reads.
        SourceCodes.set(0, inObject);
        SourceCodes.updateOppositeSideAssn();
    	// This object is always marked updated and queued on its change list, even if the same
    	// text was already held.
    	this.setState(1);
        this.addElementToChangeList(this);
    }
    

}
