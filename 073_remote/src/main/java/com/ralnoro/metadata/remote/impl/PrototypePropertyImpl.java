/*
 * Serves one metadata property object that belongs to a prototype, exposing its attributes and
 * named association lists as maps to remote callers and tracking change states for attributes and
 * associations. Attribute values go out through getAttrs and getUpdatedAttrs and come in through
 * setAttrs, each value paired with a state that getAttrsStates reports back. Associations are
 * reached by fixed name through setMdObjectAssociation and getMdObjectAssociation, or through the
 * maps built by getAssocs, getPopulatedAssocs and getAssocsWA; all but one of these lists come
 * from the superclass. The one association declared here, OwningPrototypes, is loaded lazily from
 * the object store and merged with local edits on refresh. Changing it marks this object updated
 * and adds it to the change list, and resetStates clears those marks.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.PrototypeProperty;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * <p>Title: PrototypePropertyImpl.java</p>
 * <p>Description: 
 * 		Implementation class for interface PrototypeProperty.
 * </p>
 */

public class PrototypePropertyImpl
	extends AbstractPropertyImpl
	implements PrototypeProperty
{
	//Remote associations
	protected AssociationList OwningPrototypes;

	/** 
	 * Default constructor
	 * @param none
	 */
	public PrototypePropertyImpl()
		throws java.rmi.RemoteException
	{
	}


	/** 
	 * Intialize Required Objects for this metadata object.
	 * @param none
	 */
	public void initializeRequiredObjects()
		throws RemoteException
	{
		super.initializeRequiredObjects();	//Initialize the Required objects defined in common class.
		// The superclass entries are added first, so this extends the common required set rather
		// than replacing it. The name recorded is the field name OwningPrototypes, not the key
		// OwningPrototype used in the association maps below.
		requiredObjects.add("OwningPrototypes");
	}

	/** 
	 * Initialize pred Objects.
	 * @param none.
	 */
	public void initializePredObjects()
		throws RemoteException
	{
		// Nothing is added for this class; only the superclass pred objects are initialized.
		super.initializePredObjects();
	}

	/**
	 * Clear the latest update flags on the attributes and associations
	 */
	public void resetStates()
		throws RemoteException
	{
		// Superclass attributes and associations are reset first. The OwningPrototypes list is
		// declared in this class, so it is reset here.
		super.resetStates();

		// The list is created lazily, so it is still null if no accessor or setter for it has run.
		if(OwningPrototypes != null)
			OwningPrototypes.resetState(1, true);

		// The object's own state goes to 0, the initial state, only after the superclass and the
		// association have been reset.
		setState(0);
	}


//=============================
//                   ATTRIBUTES
/**
* Gets object attributes as key value pairs in a Map.
*
*/
	public Map<String,String> getAttrs ( )
  		throws java.rmi.RemoteException
	{
	    // The map comes from MapPool instead of being created here. All thirteen keys are always
	    // written, whatever their states, and every value is a String so the map has a single
	    // value type.
	    Map<String,String> attribute_map = MapPool.getMap();
	    attribute_map.put("Name",this.m_strName);
	    attribute_map.put("Desc",this.m_strDesc);
	    attribute_map.put("Id",this.m_strFQID);
	    attribute_map.put("MetadataCreated",this.m_strMetadataCreated);
	    attribute_map.put("MetadataUpdated",this.m_strMetadataUpdated);
	    attribute_map.put("LockedBy",LockedBy);
	    attribute_map.put("ChangeState",ChangeState);
	    // UsageVersion is a double rendered by Double.toString, so 1.0 becomes "1.0". The boolean
	    // flags below go through Converter.toString instead.
	    attribute_map.put("UsageVersion",Double.toString( UsageVersion));
	    attribute_map.put("IsVisible",Converter.toString(IsVisible));
	    attribute_map.put("IsUpdateable",Converter.toString(IsUpdateable));
	    attribute_map.put("IsExpert",Converter.toString(IsExpert));
	    attribute_map.put("IsRequired",Converter.toString(IsRequired));
	    attribute_map.put("IsLinked",Converter.toString(IsLinked));
	    return(attribute_map);
	}


/**
* Sets object attributes as key value pairs in a Map.
*
*/
	public void setAttrs (Map<String,MdObjectAttribute> attrMap)
  		throws java.rmi.RemoteException
	{
		// Each key is looked up on its own and applied only when present, so a partial map updates
		// just the attributes it names and leaves the others untouched. Keys other than these
		// thirteen are ignored. Each setter receives both the value string and the caller's state
		// for that attribute, so the state travels with the value.
		MdObjectAttribute tmpAttr = null;
		tmpAttr = attrMap.get("Name");
		if(tmpAttr != null)
			{
			this.setName(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
			}
			tmpAttr = null;
		tmpAttr = attrMap.get("Desc");
		if(tmpAttr != null)
			{
			this.setDesc(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
			}
			tmpAttr = null;
		tmpAttr = attrMap.get("Id");
		if(tmpAttr != null)
			{
			this.setId(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
			}
			tmpAttr = null;
		tmpAttr = attrMap.get("MetadataCreated");
		if(tmpAttr != null)
			{
			this.setMetadataCreated(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
			}
			tmpAttr = null;
		tmpAttr = attrMap.get("MetadataUpdated");
		if(tmpAttr != null)
			{
			this.setMetadataUpdated(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
			}
			tmpAttr = null;
		tmpAttr = attrMap.get("LockedBy");
		if(tmpAttr != null)
			{
			 this.setLockedBy(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
			}
			tmpAttr = null;
		tmpAttr = attrMap.get("ChangeState");
        if(tmpAttr != null)
            {
			 this.setChangeState(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
            }
            tmpAttr = null;
		tmpAttr = attrMap.get("UsageVersion");
		if(tmpAttr != null)
			{
			 this.setUsageVersion(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
			}
			tmpAttr = null;
		tmpAttr = attrMap.get("IsVisible");
		if(tmpAttr != null)
			{
			 this.setIsVisible(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
			}
			tmpAttr = null;
		tmpAttr = attrMap.get("IsUpdateable");
		if(tmpAttr != null)
			{
			 this.setIsUpdateable(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
			}
			tmpAttr = null;
		tmpAttr = attrMap.get("IsExpert");
		if(tmpAttr != null)
			{
			 this.setIsExpert(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
			}
			tmpAttr = null;
		tmpAttr = attrMap.get("IsRequired");
		if(tmpAttr != null)
			{
			 this.setIsRequired(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
			}
			tmpAttr = null;
		tmpAttr = attrMap.get("IsLinked");
		if(tmpAttr != null)
			{
			 this.setIsLinked(tmpAttr.getAttributeValue(),tmpAttr.getAttributeState());
			}
			tmpAttr = null;
		return;
	}


/**
* Gets the updated object attributes as key value pairs in a map.
*
*/
	public Map<String,String> getUpdatedAttrs ( )
  		throws java.rmi.RemoteException
	{
	    // Only attributes whose state is exactly 1 are written, so state 0 or 2 leaves an
	    // attribute out. For example, if only Desc was set with state 1, the map holds just Desc.
	    // Id, MetadataCreated and MetadataUpdated are never checked here, so they never appear in
	    // this map.
	    Map<String,String> attribute_map = MapPool.getMap();
		if(m_strNameState == 1)
			{
			    attribute_map.put("Name",this.m_strName);
			}
		if(m_strDescState == 1)
			{
			    attribute_map.put("Desc",this.m_strDesc);
			}
		if(LockedByState == 1)
			{
			    attribute_map.put("LockedBy",LockedBy);
			}
		if(ChangeStateState == 1)
			{
			    attribute_map.put("ChangeState",ChangeState);
			}
		if(UsageVersionState == 1)
			{
			    attribute_map.put("UsageVersion",Double.toString( UsageVersion));
			}
		if(IsVisibleState == 1)
			{
			    attribute_map.put("IsVisible",Converter.toString(IsVisible));
			}
		if(IsUpdateableState == 1)
			{
			    attribute_map.put("IsUpdateable",Converter.toString(IsUpdateable));
			}
		if(IsExpertState == 1)
			{
			    attribute_map.put("IsExpert",Converter.toString(IsExpert));
			}
		if(IsRequiredState == 1)
			{
			    attribute_map.put("IsRequired",Converter.toString(IsRequired));
			}
		if(IsLinkedState == 1)
			{
			    attribute_map.put("IsLinked",Converter.toString(IsLinked));
			}
	    return(attribute_map);
	}


/**
* Gets object attribute states as key value pairs in a Map
*  . Note: State is 0[Initial], 1[Updated], 2[New].
*/
	public Map<String,Integer> getAttrsStates ()
  		throws java.rmi.RemoteException
	{
	    // Values are boxed through Converter.toInteger, keyed the same way as getAttrs.
	    Map<String,Integer> attribute_map = MapPool.getMap();
	    attribute_map.put("Name",Converter.toInteger( this.m_strNameState));
	    attribute_map.put("Desc",Converter.toInteger( this.m_strDescState));
	    // No state field is read for Id; it is always reported as 2, whatever has been done to it.
	    attribute_map.put("Id",Converter.toInteger( 2));
	    attribute_map.put("MetadataCreated",Converter.toInteger( this.m_strMetadataCreatedState));
	    attribute_map.put("MetadataUpdated",Converter.toInteger( this.m_strMetadataUpdatedState));
	    attribute_map.put("LockedBy",Converter.toInteger( LockedByState));
	    attribute_map.put("ChangeState",Converter.toInteger( ChangeStateState));
	    attribute_map.put("UsageVersion",Converter.toInteger( UsageVersionState));
	    attribute_map.put("IsVisible",Converter.toInteger( IsVisibleState));
	    attribute_map.put("IsUpdateable",Converter.toInteger( IsUpdateableState));
	    attribute_map.put("IsExpert",Converter.toInteger( IsExpertState));
	    attribute_map.put("IsRequired",Converter.toInteger( IsRequiredState));
	    attribute_map.put("IsLinked",Converter.toInteger( IsLinkedState));
	    return(attribute_map);
	}



//               ASSOCIATIONS
/**
* Gets the association names as key and values in a Map.
*
*/
	public Map<String,AssociationList> getAssocs ( )
  		throws java.rmi.RemoteException
	{
	    // All 34 association keys are always written, and a list that has not been created yet
	    // goes in as a null value. Six keys are singular while their fields are plural:
	    // AssociatedPropertyGroup, StoredConfiguration, TSObjectNamespace, UsingPrototype,
	    // OwningPrototype and PrimaryPropertyGroup. These same keys are the names that
	    // setMdObjectAssociation and getMdObjectAssociation accept.
	    Map<String,AssociationList> association_map = MapPool.getMap();

	    association_map.put("AssociatedPropertyGroup",AssociatedPropertyGroups);
	    association_map.put("Changes",Changes);
	    association_map.put("CustomAssociations",CustomAssociations);
	    association_map.put("Keywords",Keywords);
	    association_map.put("Notes",Notes);
	    association_map.put("Prompts",Prompts);
	    association_map.put("ReferencedObjects",ReferencedObjects);
	    association_map.put("Resources",Resources);
	    association_map.put("StoredConfiguration",StoredConfigurations);
	    association_map.put("TargetTransformations",TargetTransformations);
	    association_map.put("TSObjectNamespace",TSObjectNamespaces);
	    association_map.put("UsingPrototype",UsingPrototypes);
	    association_map.put("AccessControls",AccessControls);
	    association_map.put("Customizers",Customizers);
	    association_map.put("Documents",Documents);
	    association_map.put("Editors",Editors);
	    association_map.put("Extensions",Extensions);
	    association_map.put("ExternalIdentities",ExternalIdentities);
	    association_map.put("Groups",Groups);
	    association_map.put("Implementors",Implementors);
	    association_map.put("LocalizedAttributes",LocalizedAttributes);
	    association_map.put("OwningPrototype",OwningPrototypes);
	    association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
	    association_map.put("Properties",Properties);
	    association_map.put("PropertySets",PropertySets);
	    association_map.put("ResponsibleParties",ResponsibleParties);
	    association_map.put("SourceTransformations",SourceTransformations);
	    association_map.put("SpecSourceTransformations",SpecSourceTransformations);
	    association_map.put("SpecTargetTransformations",SpecTargetTransformations);
	    association_map.put("Timestamps",Timestamps);
	    association_map.put("Trees",Trees);
	    association_map.put("UsedByPrototypes",UsedByPrototypes);
	    association_map.put("Validators",Validators);
	    association_map.put("Variables",Variables);


	    return(association_map);
	}

/**
* Gets the populated association names as key and values in a Map.
*
*/
	public Map<String,AssociationList>  getPopulatedAssocs ( )
  		throws java.rmi.RemoteException
	{
	    // Uses the same keys as getAssocs, but a list is added only if it has been created, so a
	    // list never loaded or set is skipped. An empty but non-null list is still included.
	    Map<String,AssociationList> association_map = MapPool.getMap();
		if (this.AssociatedPropertyGroups != null)
			association_map.put("AssociatedPropertyGroup",AssociatedPropertyGroups);
		if (this.Changes != null)
			association_map.put("Changes",Changes);
		if (this.CustomAssociations != null)
			association_map.put("CustomAssociations",CustomAssociations);
		if (this.Keywords != null)
			association_map.put("Keywords",Keywords);
		if (this.Notes != null)
			association_map.put("Notes",Notes);
		if (this.Prompts != null)
			association_map.put("Prompts",Prompts);
		if (this.ReferencedObjects != null)
			association_map.put("ReferencedObjects",ReferencedObjects);
		if (this.Resources != null)
			association_map.put("Resources",Resources);
		if (this.StoredConfigurations != null)
			association_map.put("StoredConfiguration",StoredConfigurations);
		if (this.TargetTransformations != null)
			association_map.put("TargetTransformations",TargetTransformations);
		if (this.TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace",TSObjectNamespaces);
		if (this.UsingPrototypes != null)
			association_map.put("UsingPrototype",UsingPrototypes);
		if (this.AccessControls != null)
			association_map.put("AccessControls",AccessControls);
		if (this.Customizers != null)
			association_map.put("Customizers",Customizers);
		if (this.Documents != null)
			association_map.put("Documents",Documents);
		if (this.Editors != null)
			association_map.put("Editors",Editors);
		if (this.Extensions != null)
			association_map.put("Extensions",Extensions);
		if (this.ExternalIdentities != null)
			association_map.put("ExternalIdentities",ExternalIdentities);
		if (this.Groups != null)
			association_map.put("Groups",Groups);
		if (this.Implementors != null)
			association_map.put("Implementors",Implementors);
		if (this.LocalizedAttributes != null)
			association_map.put("LocalizedAttributes",LocalizedAttributes);
		if (this.OwningPrototypes != null)
			association_map.put("OwningPrototype",OwningPrototypes);
		if (this.PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		if (this.Properties != null)
			association_map.put("Properties",Properties);
		if (this.PropertySets != null)
			association_map.put("PropertySets",PropertySets);
		if (this.ResponsibleParties != null)
			association_map.put("ResponsibleParties",ResponsibleParties);
		if (this.SourceTransformations != null)
			association_map.put("SourceTransformations",SourceTransformations);
		if (this.SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		if (this.SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		if (this.Timestamps != null)
			association_map.put("Timestamps",Timestamps);
		if (this.Trees != null)
			association_map.put("Trees",Trees);
		if (this.UsedByPrototypes != null)
			association_map.put("UsedByPrototypes",UsedByPrototypes);
		if (this.Validators != null)
			association_map.put("Validators",Validators);
		if (this.Variables != null)
			association_map.put("Variables",Variables);

	    return(association_map);
	}


   /**
	*Set the association list for the given association name.
	*@param AssociationList inList.
	*/
	public void setMdObjectAssociation(AssociationList inList)
		throws RemoteException
	{
		// inList must not be null, because its own association name alone picks the setter. Names
		// are matched exactly and case-sensitively against the keys of getAssocs, not the field
		// names. For example, OwningPrototype reaches setOwningPrototypes, while OwningPrototypes
		// falls through to the error branch.
		String associationName = inList.getAssociationName();
		if(associationName.equals("AssociatedPropertyGroup"))	
			setAssociatedPropertyGroups(inList);
		else if(associationName.equals("Changes"))	
			setChanges(inList);
		else if(associationName.equals("CustomAssociations"))	
			setCustomAssociations(inList);
		else if(associationName.equals("Keywords"))	
			setKeywords(inList);
		else if(associationName.equals("Notes"))	
			setNotes(inList);
		else if(associationName.equals("Prompts"))	
			setPrompts(inList);
		else if(associationName.equals("ReferencedObjects"))	
			setReferencedObjects(inList);
		else if(associationName.equals("Resources"))	
			setResources(inList);
		else if(associationName.equals("StoredConfiguration"))	
			setStoredConfigurations(inList);
		else if(associationName.equals("TargetTransformations"))	
			setTargetTransformations(inList);
		else if(associationName.equals("TSObjectNamespace"))	
			setTSObjectNamespaces(inList);
		else if(associationName.equals("UsingPrototype"))	
			setUsingPrototypes(inList);
		else if(associationName.equals("AccessControls"))	
			setAccessControls(inList);
		else if(associationName.equals("Customizers"))	
			setCustomizers(inList);
		else if(associationName.equals("Documents"))	
			setDocuments(inList);
		else if(associationName.equals("Editors"))	
			setEditors(inList);
		else if(associationName.equals("Extensions"))	
			setExtensions(inList);
		else if(associationName.equals("ExternalIdentities"))	
			setExternalIdentities(inList);
		else if(associationName.equals("Groups"))	
			setGroups(inList);
		else if(associationName.equals("Implementors"))	
			setImplementors(inList);
		else if(associationName.equals("LocalizedAttributes"))	
			setLocalizedAttributes(inList);
		else if(associationName.equals("OwningPrototype"))	
			setOwningPrototypes(inList);
		else if(associationName.equals("PrimaryPropertyGroup"))	
			setPrimaryPropertyGroups(inList);
		else if(associationName.equals("Properties"))	
			setProperties(inList);
		else if(associationName.equals("PropertySets"))	
			setPropertySets(inList);
		else if(associationName.equals("ResponsibleParties"))	
			setResponsibleParties(inList);
		else if(associationName.equals("SourceTransformations"))	
			setSourceTransformations(inList);
		else if(associationName.equals("SpecSourceTransformations"))	
			setSpecSourceTransformations(inList);
		else if(associationName.equals("SpecTargetTransformations"))	
			setSpecTargetTransformations(inList);
		else if(associationName.equals("Timestamps"))	
			setTimestamps(inList);
		else if(associationName.equals("Trees"))	
			setTrees(inList);
		else if(associationName.equals("UsedByPrototypes"))	
			setUsedByPrototypes(inList);
		else if(associationName.equals("Validators"))	
			setValidators(inList);
		else if(associationName.equals("Variables"))	
			setVariables(inList);

		else
		{
			// An unknown name is only reported through the object store's utility output. No
			// exception is thrown and no list is stored.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
		}
	}

	/**
	* Gets the MdObjectAssociation
	*
	*/
	public AssociationList getMdObjectAssociation (String associationName)
		throws RemoteException, MdException
	{
		// Stays null when the name is unknown, so the caller gets null back after the error is
		// printed.
		AssociationList getMdObjectAssoc = null;
		// Every branch passes false, so no server fetch is requested here. For OwningPrototype
		// that means the current list, or a new empty one if none exists yet.
		if(associationName.equals("AssociatedPropertyGroup"))	
		 	getMdObjectAssoc = getAssociatedPropertyGroups(false);
		else if(associationName.equals("Changes"))	
		 	getMdObjectAssoc = getChanges(false);
		else if(associationName.equals("CustomAssociations"))	
		 	getMdObjectAssoc = getCustomAssociations(false);
		else if(associationName.equals("Keywords"))	
		 	getMdObjectAssoc = getKeywords(false);
		else if(associationName.equals("Notes"))	
		 	getMdObjectAssoc = getNotes(false);
		else if(associationName.equals("Prompts"))	
		 	getMdObjectAssoc = getPrompts(false);
		else if(associationName.equals("ReferencedObjects"))	
		 	getMdObjectAssoc = getReferencedObjects(false);
		else if(associationName.equals("Resources"))	
		 	getMdObjectAssoc = getResources(false);
		else if(associationName.equals("StoredConfiguration"))	
		 	getMdObjectAssoc = getStoredConfigurations(false);
		else if(associationName.equals("TargetTransformations"))	
		 	getMdObjectAssoc = getTargetTransformations(false);
		else if(associationName.equals("TSObjectNamespace"))	
		 	getMdObjectAssoc = getTSObjectNamespaces(false);
		else if(associationName.equals("UsingPrototype"))	
		 	getMdObjectAssoc = getUsingPrototypes(false);
		else if(associationName.equals("AccessControls"))	
		 	getMdObjectAssoc = getAccessControls(false);
		else if(associationName.equals("Customizers"))	
		 	getMdObjectAssoc = getCustomizers(false);
		else if(associationName.equals("Documents"))	
		 	getMdObjectAssoc = getDocuments(false);
		else if(associationName.equals("Editors"))	
		 	getMdObjectAssoc = getEditors(false);
		else if(associationName.equals("Extensions"))	
		 	getMdObjectAssoc = getExtensions(false);
		else if(associationName.equals("ExternalIdentities"))	
		 	getMdObjectAssoc = getExternalIdentities(false);
		else if(associationName.equals("Groups"))	
		 	getMdObjectAssoc = getGroups(false);
		else if(associationName.equals("Implementors"))	
		 	getMdObjectAssoc = getImplementors(false);
		else if(associationName.equals("LocalizedAttributes"))	
		 	getMdObjectAssoc = getLocalizedAttributes(false);
		else if(associationName.equals("OwningPrototype"))	
		 	getMdObjectAssoc = getOwningPrototypes(false);
		else if(associationName.equals("PrimaryPropertyGroup"))	
		 	getMdObjectAssoc = getPrimaryPropertyGroups(false);
		else if(associationName.equals("Properties"))	
		 	getMdObjectAssoc = getProperties(false);
		else if(associationName.equals("PropertySets"))	
		 	getMdObjectAssoc = getPropertySets(false);
		else if(associationName.equals("ResponsibleParties"))	
		 	getMdObjectAssoc = getResponsibleParties(false);
		else if(associationName.equals("SourceTransformations"))	
		 	getMdObjectAssoc = getSourceTransformations(false);
		else if(associationName.equals("SpecSourceTransformations"))	
		 	getMdObjectAssoc = getSpecSourceTransformations(false);
		else if(associationName.equals("SpecTargetTransformations"))	
		 	getMdObjectAssoc = getSpecTargetTransformations(false);
		else if(associationName.equals("Timestamps"))	
		 	getMdObjectAssoc = getTimestamps(false);
		else if(associationName.equals("Trees"))	
		 	getMdObjectAssoc = getTrees(false);
		else if(associationName.equals("UsedByPrototypes"))	
		 	getMdObjectAssoc = getUsedByPrototypes(false);
		else if(associationName.equals("Validators"))	
		 	getMdObjectAssoc = getValidators(false);
		else if(associationName.equals("Variables"))	
		 	getMdObjectAssoc = getVariables(false);
		else
		 	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
		return(getMdObjectAssoc);
	}


	/**
	* Gets the association names as key and values in a Map.
	*
	*/
	public Map<String,AssociationList> getAssocsWA ()
	  throws java.rmi.RemoteException
	{
	    // Unlike getAssocs, each key here is spelled exactly as its field, for example
	    // OwningPrototypes rather than OwningPrototype. The plural form of each of the six
	    // singular keys is therefore not accepted by setMdObjectAssociation. Lists not yet created
	    // are still written as null values.
	    Map<String,AssociationList> association_map = MapPool.getMap();
	    association_map.put("AssociatedPropertyGroups",AssociatedPropertyGroups);
	    association_map.put("Changes",Changes);
	    association_map.put("CustomAssociations",CustomAssociations);
	    association_map.put("Keywords",Keywords);
	    association_map.put("Notes",Notes);
	    association_map.put("Prompts",Prompts);
	    association_map.put("ReferencedObjects",ReferencedObjects);
	    association_map.put("Resources",Resources);
	    association_map.put("StoredConfigurations",StoredConfigurations);
	    association_map.put("TargetTransformations",TargetTransformations);
	    association_map.put("TSObjectNamespaces",TSObjectNamespaces);
	    association_map.put("UsingPrototypes",UsingPrototypes);
	    association_map.put("AccessControls",AccessControls);
	    association_map.put("Customizers",Customizers);
	    association_map.put("Documents",Documents);
	    association_map.put("Editors",Editors);
	    association_map.put("Extensions",Extensions);
	    association_map.put("ExternalIdentities",ExternalIdentities);
	    association_map.put("Groups",Groups);
	    association_map.put("Implementors",Implementors);
	    association_map.put("LocalizedAttributes",LocalizedAttributes);
	    association_map.put("OwningPrototypes",OwningPrototypes);
	    association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
	    association_map.put("Properties",Properties);
	    association_map.put("PropertySets",PropertySets);
	    association_map.put("ResponsibleParties",ResponsibleParties);
	    association_map.put("SourceTransformations",SourceTransformations);
	    association_map.put("SpecSourceTransformations",SpecSourceTransformations);
	    association_map.put("SpecTargetTransformations",SpecTargetTransformations);
	    association_map.put("Timestamps",Timestamps);
	    association_map.put("Trees",Trees);
	    association_map.put("UsedByPrototypes",UsedByPrototypes);
	    association_map.put("Validators",Validators);
	    association_map.put("Variables",Variables);

	    return(association_map);
	}



	/**
	*Gets OwningPrototypes Association 
	*@param: none.
	*/
	public AssociationList getOwningPrototypes()
		throws RemoteException, MdException
	{
		// The first call fetches the list from the object store. Later calls reuse the cached
		// field unless the list reports that it must go back to the server. The same four literal
		// arguments appear in every method that builds or configures this list, so changing one
		// means changing them all.
		if (OwningPrototypes == null) {
			OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101",this);
	    } else if (OwningPrototypes.isGoToServerForAssoc()) {
			// The local list is kept so its edits survive the refresh. The server list is walked
			// from end to start, and each item is inserted at index 0, which leaves server items
			// at the front in server order. Items already local are moved rather than duplicated,
			// local-only items stay after them, and items whose FQID is in the local deleted list
			// are not brought back. Example: local [B, X], server [A, B]; i=1 moves B to the front
			// giving [B, X], then i=0 inserts A giving [A, B, X].
			AssociationList tempList = OwningPrototypes;
			OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101",this);
			// merge the server items into the local list, skipping locally deleted ones
			for (int i = OwningPrototypes.size()-1; i >= 0; i--) {
				CMetadata lObject = (CMetadata)(OwningPrototypes.get(i));
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list, not the freshly fetched one, becomes the field.
			OwningPrototypes = tempList;
			OwningPrototypes.resetState(32);
    	}

		// A list that has no association type yet is given the type, pred flag, parent and
		// properties string, so later calls see a configured list. A list that already has a type
		// is left as it is.
		if (OwningPrototypes != null && OwningPrototypes.getAssociationType() == null) {
			OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
			OwningPrototypes.setIsPredAssoc(false);
			OwningPrototypes.setParent(this);
			OwningPrototypes.setProperties("0*1101");
		}
		return OwningPrototypes;
    }


   /**
    *Gets the OwningPrototypes association. 
	Note:  You will get first list item off the Collection (OwningPrototypes)
    *@param: none.
    */
    public Prototype getOwningPrototype()
		throws RemoteException, MdException
	{
		// Loads or refreshes the list exactly as getOwningPrototypes() does, including the same
		// merge, and then returns only its first element.
		if (OwningPrototypes == null) {
			OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101",this);
	   	} else if (OwningPrototypes.isGoToServerForAssoc()) {
			AssociationList tempList = OwningPrototypes;
			OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101",this);
			for (int i = OwningPrototypes.size()-1; i >= 0; i--) {
				CMetadata lObject = (CMetadata)(OwningPrototypes.get(i));
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			OwningPrototypes = tempList;
			OwningPrototypes.resetState(32);
   		}

		if (OwningPrototypes != null && OwningPrototypes.getAssociationType() == null) {
			OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
			OwningPrototypes.setIsPredAssoc(false);
			OwningPrototypes.setParent(this);
			OwningPrototypes.setProperties("0*1101");
		}
		// An empty list yields null rather than an error. Otherwise element 0 is cast to
		// Prototype, so the items are expected to be Prototype objects.
		if (OwningPrototypes.size()==0)
			return null;
		return((Prototype)OwningPrototypes.get(0));
	}


	/**
	* Gets Remote Association OwningPrototypes. 
	*@param fGoToServer
	*/
    public AssociationList getOwningPrototypes(boolean fGoToServer)
		throws RemoteException, MdException
	{
		// With true, the server copy always replaces the field, discarding the old list object and
		// its local changes without the merge that getOwningPrototypes() performs. With false
		// nothing is fetched, and a missing list becomes a new empty one whose parent is this
		// object.
		if(fGoToServer)
	    {
			OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101",this);
		}
		else if (OwningPrototypes == null)
	    {
			OwningPrototypes = new AssociationList("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101",this);
	    }
		if (OwningPrototypes != null && OwningPrototypes.getAssociationType() == null) {
			OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
			OwningPrototypes.setIsPredAssoc(false);
			OwningPrototypes.setParent(this);
			OwningPrototypes.setProperties("0*1101");
		}
		return OwningPrototypes;
	}


	/**
	* Sets Remote Association OwningPrototypes.
	*@param: List.
	*/
	public void setOwningPrototypes(AssociationList list) 
		throws RemoteException
	{
		// The passed list becomes the field as it is. Passing null clears the association and
		// leaves the object's state unchanged.
		OwningPrototypes = list;
		if(OwningPrototypes!=null)
		{
			// Only a list with no type is given the type, parent and properties, and only then is
			// updateOppositeSideAssn called; a list that already has a type skips both steps.
			if (OwningPrototypes.getAssociationType() == null) {
				OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
				OwningPrototypes.setIsPredAssoc(false);
				OwningPrototypes.setParent(this);
				OwningPrototypes.setProperties("0*1101");
				OwningPrototypes.updateOppositeSideAssn();
			}

			// The object is marked updated only when the list state is nonzero and its low bit is
			// clear. State 2 gives 2 & 1 = 0, so the object goes to state 1 and joins the change
			// list. State 1 or 3 gives 1, and state 0 fails the second test, so in those cases
			// nothing is marked.
			if ((OwningPrototypes.getState() &  1) <= 0 &&
				OwningPrototypes.getState() != 0 )
				{
				setState(1);
				addElementToChangeList(this);
				}
		}
	}

	/**
	* Sets Remote Association OwningPrototypes. 
	*@param: List.
	*/
	public void setOwningPrototypes(AssociationList list, int state) 
		throws RemoteException
	{
		// Unlike the one-argument setter, here the caller chooses the list state.
		OwningPrototypes = list;
		
		if (OwningPrototypes != null && OwningPrototypes.getAssociationType() == null) {
			OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
			OwningPrototypes.setIsPredAssoc(false);
			OwningPrototypes.setParent(this);
			OwningPrototypes.setProperties("0*1101");
			OwningPrototypes.updateOppositeSideAssn();
		}

		// Any state other than 1 marks this object updated. For example, state 0 or 2 calls
		// setState(1) and addElementToChangeList, while state 1 leaves the object's state alone.
		// This happens even when list is null.
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		// With a null list, the state argument is used only for the object marking above.
		if(OwningPrototypes!=null)
			OwningPrototypes.setState(state);
	}

   /**
    *Sets Remote Association OwningPrototype. The old content of the list is overwritten.
    *@param inObject
    */
    public void setOwningPrototype(Prototype inObject) 
		throws RemoteException
	{
		// An empty list is created on first use, so a single prototype can be set without loading
		// the association from the server.
		if(OwningPrototypes == null)
			OwningPrototypes = new AssociationList("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101",this);

		// When the list holds exactly one item, that item is removed before index 0 is written.
		// Lists of any other size go straight to the write.
		if(OwningPrototypes.size()==1)
			OwningPrototypes.removeElementAt(0);
		OwningPrototypes.set(0,inObject);
		// updateOppositeSideAssn runs after the write, so it sees the new item. The object is then
		// always marked updated and queued in the change list, even if the same prototype was set
		// again.
		OwningPrototypes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
   	}


}
