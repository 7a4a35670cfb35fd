/*
 * Exposes the attributes and associations of an event subscriber as maps and accepts them back by
 * name, on top of the state inherited from ITSubscriberImpl. Attribute values and their
 * per-attribute states go out through getAttrs, getUpdatedAttrs and getAttrsStates and come back
 * through setAttrs, which expects MdObjectAttribute wrappers rather than plain values.
 * Associations go out through getAssocs, getPopulatedAssocs and getAssocsWA, and single lists are
 * set or read by name through setMdObjectAssociation and getMdObjectAssociation. Every map is
 * taken from MapPool after calling MapPool.instance(), and a state of 1 is what marks an attribute
 * as changed.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITEventSubscriber;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation of IT Event Subscriber.
 * Provides the attribute and association maps of the ITEventSubscriber class.
 */


public class ITEventSubscriberImpl
	extends ITSubscriberImpl
    implements ITEventSubscriber {

            
	/* Internal method to initialize mandatory objects for this object
	 */								
	public void initializeRequiredObjects() {
		// Only delegates to the superclass; this class adds no required objects, so anything the
		// parent creates is all there is.
		super.initializeRequiredObjects();

		
	}
		
	/* Internal method to initialize predefined objects for this object
	 */								
	public void initializePredObjects() {
		// Only delegates to the superclass; no predefined objects are added at this level.
		super.initializePredObjects();

	
	}


	/* Internal method to reset the states of this object
	 */								
	public void resetStates() {
		// The parent resets first so that the object-level state set on the next line is not
		// overwritten afterwards by inherited reset logic.
		super.resetStates();									
		// Sets the object-level state to 0 after all inherited resets; the per-attribute states
		// read by getUpdatedAttrs are left to the superclass reset.
		setState(0);		
	}
	
	
    /**
    * Returns the hashmap that contains the attributes for this class
    * @return a map containing all the attributes of the ITEventSubscriber class.
    */

    public Map getAttrs() {
        // Called before every MapPool.getMap() in this class, so the pool is set up before a map
        // is requested from it.
        MapPool.instance();
        // The returned map holds twelve keys, one per attribute; values are stored as they are, so
        // an unset attribute appears with a null value rather than being left out.
        Map attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double and is the only attribute stored as text, for example 2.5
        // becomes "2.5" and 1 becomes "1.0".
        attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("QueueName", QueueName);
        attribute_map.put("DeliveryTransport", DeliveryTransport);
        attribute_map.put("URL", URL);

        // The map comes from the pool, not from a new allocation, so the caller gets a map it
        // should not assume is private to this call beyond what MapPool provides.
        return attribute_map;
    }
    /** setter for complete attribute hash map
     * accepts mdobjectAttribute as the hashmap value entry
     * instead of straight values
     * @see MdObjectAttribute
     * @param attrMap   a HashMap of mdObjectAttributes set
     */  
     public void setAttrs(Map attrMap ) {
        // Each entry must be an MdObjectAttribute; a plain String value here causes a
        // ClassCastException. A missing key gives null and that attribute is left unchanged, so a
        // map with only "Desc" updates only the description.
        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
        if (name != null) {
	        setName( name.getAttributeValue(), name.getAttributeState());
        } 
        // Clearing the local changes nothing in the map or in the object; each block below follows
        // the same lookup, null check, setter, clear pattern.
        name = null;	//cleanup soon as possible
        		
        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
        if (desc != null) {
	        setDesc( desc.getAttributeValue(), desc.getAttributeState());
        } 
        desc = null;	//cleanup soon as possible
        		
        // The Id passed in is applied through setId with its own state, even though getAttrsStates
        // always reports Id with state 2.
        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
        if (id != null) {
	        setId( id.getAttributeValue(), id.getAttributeState());
        } 
        id = null;	//cleanup soon as possible
         
        MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if (created != null) {
	        setMetadataCreated( created.getAttributeValue(), created.getAttributeState());
        } 
        created = null;	//cleanup soon as possible
        		
	    MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
	        if (updated != null) {
		        setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState());
	        } 
	    updated = null;	//cleanup soon as possible
	
        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
        if (LockedByAttr != null) {
	        setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        } 
        LockedByAttr = null;	//cleanup soon as possible
        
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
	        setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        } 
        ChangeStateAttr = null;	//cleanup soon as possible
        
        // The value arrives as the attribute's value form and is handed to setUsageVersion, which
        // is responsible for turning it into the double that getAttrs later prints.
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
	        setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        } 
        UsageVersionAttr = null;	//cleanup soon as possible
        
        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
        if (PublicTypeAttr != null) {
	        setPublicType( PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        } 
        PublicTypeAttr = null;	//cleanup soon as possible
        
        MdObjectAttribute QueueNameAttr = (MdObjectAttribute) attrMap.get("QueueName");
        if (QueueNameAttr != null) {
	        setQueueName( QueueNameAttr.getAttributeValue(), QueueNameAttr.getAttributeState());
        } 
        QueueNameAttr = null;	//cleanup soon as possible
        
        MdObjectAttribute DeliveryTransportAttr = (MdObjectAttribute) attrMap.get("DeliveryTransport");
        if (DeliveryTransportAttr != null) {
	        setDeliveryTransport( DeliveryTransportAttr.getAttributeValue(), DeliveryTransportAttr.getAttributeState());
        } 
        DeliveryTransportAttr = null;	//cleanup soon as possible
        
        // URL is the last of the twelve keys; any other keys in the incoming map are ignored, and
        // a null attrMap fails on the first lookup.
        MdObjectAttribute URLAttr = (MdObjectAttribute) attrMap.get("URL");
        if (URLAttr != null) {
	        setURL( URLAttr.getAttributeValue(), URLAttr.getAttributeState());
        } 
        URLAttr = null;	//cleanup soon as possible

    }
    /**
     * Returns a map of attributes that have been set in this class
     * @return returns a map of attributes that have been set in this class
     */   
 	public Map getUpdatedAttrs() {
        // Builds a sparse map containing only attributes whose state is exactly 1, for example
        // with only Desc and URL at state 1 the result has just the keys "Desc" and "URL".
        MapPool.instance();
        Map attribute_map = MapPool.getMap();

        // Any state other than 1, such as 0 after resetStates or 2, keeps the attribute out of
        // this map.
        if (m_strNameState == 1) { attribute_map.put("Name", m_strName); }
        if (m_strDescState == 1) { attribute_map.put("Desc", m_strDesc); }
        // Id, MetadataCreated and MetadataUpdated are not reported as updated
        if (LockedByState == 1) {
	       attribute_map.put("LockedBy", LockedBy);
	    }
        if (ChangeStateState == 1) {
	       attribute_map.put("ChangeState", ChangeState);
	    }
        // Uses the same text form as getAttrs, so a changed version of 3 is reported as "3.0".
        if (UsageVersionState == 1) {
	       attribute_map.put("UsageVersion",Double.toString(UsageVersion));
	    }
        if (PublicTypeState == 1) {
	       attribute_map.put("PublicType", PublicType);
	    }
        if (QueueNameState == 1) {
	       attribute_map.put("QueueName", QueueName);
	    }
        if (DeliveryTransportState == 1) {
	       attribute_map.put("DeliveryTransport", DeliveryTransport);
	    }
        if (URLState == 1) {
	       attribute_map.put("URL", URL);
	    }

        // An object with no state-1 attributes yields an empty map, not null.
        return attribute_map;
	}
    /**
     * Returns the states of all the attributes for the ITEventSubscriber class.
	 * @return map containing states
     */   
 	public Map getAttrsStates() {
        MapPool.instance();
        Map attribute_map = MapPool.getMap();
        // Each int state is wrapped through Converter.toInteger so the map holds objects; keys
        // match the twelve keys of getAttrs.
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is reported with the constant state 2 whatever state it holds internally, and
        // getUpdatedAttrs likewise never lists it.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
	    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
	    // Unlike getUpdatedAttrs, every attribute is present here regardless of its state value.
	    attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
	    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
	    attribute_map.put("QueueName", Converter.toInteger(QueueNameState));
	    attribute_map.put("DeliveryTransport", Converter.toInteger(DeliveryTransportState));
	    attribute_map.put("URL", Converter.toInteger(URLState));


        return attribute_map;
	}

    /**
    * Returns a hash map containing all the associations in IT Event Subscriber .
    * @return a hash map containing all the associations in IT Event Subscriber. 
    */
    public Map getAssocs() {
        // Lists all 31 associations, including those whose field is still null, so callers must
        // check each value.
        MapPool.instance();
        Map association_map = MapPool.getMap();
        // Six keys here are singular while their fields are plural: ContentDestination,
        // ProfileOwner, SubscriberEmail, TSObjectNamespace, UsingPrototype and
        // PrimaryPropertyGroup. These same keys are the ones setMdObjectAssociation and
        // getMdObjectAssociation recognise.
        association_map.put("Changes", Changes);
        association_map.put("ContentDestination", ContentDestinations);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("ProfileOwner", ProfileOwners);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SubscribedChannels", SubscribedChannels);
        association_map.put("SubscriberEmail", SubscriberEmails);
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
    * Returns a hash map containing all populated associations in IT Event Subscriber .
    * only associations that are assigned will be returned in map.
    * @return a hash map containing all populated associations in IT Event Subscriber. 
    */
    public Map getPopulatedAssocs() {
        // Same 31 keys as getAssocs, but an association is added only when its field is non-null;
        // an assigned but empty list is still included.
        MapPool.instance();
        Map association_map = MapPool.getMap();
        if (Changes != null) {
        	association_map.put("Changes", Changes);
        }

        // The key stays singular here as in getAssocs, so keys from this map can be fed straight
        // back to getMdObjectAssociation.
        if (ContentDestinations != null) {
        	association_map.put("ContentDestination", ContentDestinations);
        }

        if (CustomAssociations != null) {
        	association_map.put("CustomAssociations", CustomAssociations);
        }

        if (Keywords != null) {
        	association_map.put("Keywords", Keywords);
        }

        if (Notes != null) {
        	association_map.put("Notes", Notes);
        }

        if (ProfileOwners != null) {
        	association_map.put("ProfileOwner", ProfileOwners);
        }

        if (Prompts != null) {
        	association_map.put("Prompts", Prompts);
        }

        if (ReferencedObjects != null) {
        	association_map.put("ReferencedObjects", ReferencedObjects);
        }

        if (SubscribedChannels != null) {
        	association_map.put("SubscribedChannels", SubscribedChannels);
        }

        if (SubscriberEmails != null) {
        	association_map.put("SubscriberEmail", SubscriberEmails);
        }

        if (TargetTransformations != null) {
        	association_map.put("TargetTransformations", TargetTransformations);
        }

        if (TSObjectNamespaces != null) {
        	association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }

        if (UsingPrototypes != null) {
        	association_map.put("UsingPrototype", UsingPrototypes);
        }

        if (AccessControls != null) {
        	association_map.put("AccessControls", AccessControls);
        }

        if (Documents != null) {
        	association_map.put("Documents", Documents);
        }

        if (Extensions != null) {
        	association_map.put("Extensions", Extensions);
        }

        if (ExternalIdentities != null) {
        	association_map.put("ExternalIdentities", ExternalIdentities);
        }

        if (Groups != null) {
        	association_map.put("Groups", Groups);
        }

        if (Implementors != null) {
        	association_map.put("Implementors", Implementors);
        }

        if (LocalizedAttributes != null) {
        	association_map.put("LocalizedAttributes", LocalizedAttributes);
        }

        if (PrimaryPropertyGroups != null) {
        	association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }

        if (Properties != null) {
        	association_map.put("Properties", Properties);
        }

        if (PropertySets != null) {
        	association_map.put("PropertySets", PropertySets);
        }

        if (ResponsibleParties != null) {
        	association_map.put("ResponsibleParties", ResponsibleParties);
        }

        if (SourceTransformations != null) {
        	association_map.put("SourceTransformations", SourceTransformations);
        }

        if (SpecSourceTransformations != null) {
        	association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }

        if (SpecTargetTransformations != null) {
        	association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }

        if (Timestamps != null) {
        	association_map.put("Timestamps", Timestamps);
        }

        if (Trees != null) {
        	association_map.put("Trees", Trees);
        }

        if (UsedByPrototypes != null) {
        	association_map.put("UsedByPrototypes", UsedByPrototypes);
        }

        if (Variables != null) {
        	association_map.put("Variables", Variables);
        }

        // An object with no associations assigned gives an empty map.
        return association_map;
    }

    	/**
	 * add or set an association
	 * this method does not follow convention as it can *add or set* AssociationList 
	 * @see AssociationList
	 * @param inList input to be set
	 */
	 public void setMdObjectAssociation(AssociationList inList) {
	
		 // The list names its own target; a null inList or a list with a null name throws
		 // NullPointerException at this call or the first comparison.
		 String associationName = inList.getAssociationName();
		
		 // Names are compared case-sensitively and the first match calls its setter and returns,
		 // so at most one association is changed per call.
		 if( associationName.equals("Changes") ) {
			 setChanges(inList); return;
		 }
		 // Uses the singular key, so a list named "ContentDestinations" as in getAssocsWA does not
		 // match and ends at the error message below.
		 if( associationName.equals("ContentDestination") ) {
			 setContentDestinations(inList); return;
		 }
		 if( associationName.equals("CustomAssociations") ) {
			 setCustomAssociations(inList); return;
		 }
		 if( associationName.equals("Keywords") ) {
			 setKeywords(inList); return;
		 }
		 if( associationName.equals("Notes") ) {
			 setNotes(inList); return;
		 }
		 if( associationName.equals("ProfileOwner") ) {
			 setProfileOwners(inList); return;
		 }
		 if( associationName.equals("Prompts") ) {
			 setPrompts(inList); return;
		 }
		 if( associationName.equals("ReferencedObjects") ) {
			 setReferencedObjects(inList); return;
		 }
		 if( associationName.equals("SubscribedChannels") ) {
			 setSubscribedChannels(inList); return;
		 }
		 if( associationName.equals("SubscriberEmail") ) {
			 setSubscriberEmails(inList); return;
		 }
		 if( associationName.equals("TargetTransformations") ) {
			 setTargetTransformations(inList); return;
		 }
		 if( associationName.equals("TSObjectNamespace") ) {
			 setTSObjectNamespaces(inList); return;
		 }
		 if( associationName.equals("UsingPrototype") ) {
			 setUsingPrototypes(inList); return;
		 }
		 if( associationName.equals("AccessControls") ) {
			 setAccessControls(inList); return;
		 }
		 if( associationName.equals("Documents") ) {
			 setDocuments(inList); return;
		 }
		 if( associationName.equals("Extensions") ) {
			 setExtensions(inList); return;
		 }
		 if( associationName.equals("ExternalIdentities") ) {
			 setExternalIdentities(inList); return;
		 }
		 if( associationName.equals("Groups") ) {
			 setGroups(inList); return;
		 }
		 if( associationName.equals("Implementors") ) {
			 setImplementors(inList); return;
		 }
		 if( associationName.equals("LocalizedAttributes") ) {
			 setLocalizedAttributes(inList); return;
		 }
		 if( associationName.equals("PrimaryPropertyGroup") ) {
			 setPrimaryPropertyGroups(inList); return;
		 }
		 if( associationName.equals("Properties") ) {
			 setProperties(inList); return;
		 }
		 if( associationName.equals("PropertySets") ) {
			 setPropertySets(inList); return;
		 }
		 if( associationName.equals("ResponsibleParties") ) {
			 setResponsibleParties(inList); return;
		 }
		 if( associationName.equals("SourceTransformations") ) {
			 setSourceTransformations(inList); return;
		 }
		 if( associationName.equals("SpecSourceTransformations") ) {
			 setSpecSourceTransformations(inList); return;
		 }
		 if( associationName.equals("SpecTargetTransformations") ) {
			 setSpecTargetTransformations(inList); return;
		 }
		 if( associationName.equals("Timestamps") ) {
			 setTimestamps(inList); return;
		 }
		 if( associationName.equals("Trees") ) {
			 setTrees(inList); return;
		 }
		 if( associationName.equals("UsedByPrototypes") ) {
			 setUsedByPrototypes(inList); return;
		 }
		 if( associationName.equals("Variables") ) {
			 // Variables is the last of the 31 names; falling past it means the name is unknown.
			 setVariables(inList); return;
		 }

		//not found	
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}
	
	 
	 /**
	  * return the requested association by name from the locally
	  * cached data, without fetching it from the server.
	  * @see AssociationList
	  * @param associationName association name
	  * @return AssociationList, or null if the name is unknown
	  * @throws MdException
	  */	
	 public AssociationList getMdObjectAssociation(String associationName) throws MdException{
	
		 // Each getter is called with false, and any MdException it raises passes straight to the
		 // caller; a null name throws NullPointerException here.
		 if( associationName.equals("Changes") ) {
			 return getChanges(false);
		 }
		 // Accepts the same singular keys as setMdObjectAssociation and getAssocs, not the plural
		 // keys of getAssocsWA.
		 if( associationName.equals("ContentDestination") ) {
			 return getContentDestinations(false);
		 }
		 if( associationName.equals("CustomAssociations") ) {
			 return getCustomAssociations(false);
		 }
		 if( associationName.equals("Keywords") ) {
			 return getKeywords(false);
		 }
		 if( associationName.equals("Notes") ) {
			 return getNotes(false);
		 }
		 if( associationName.equals("ProfileOwner") ) {
			 return getProfileOwners(false);
		 }
		 if( associationName.equals("Prompts") ) {
			 return getPrompts(false);
		 }
		 if( associationName.equals("ReferencedObjects") ) {
			 return getReferencedObjects(false);
		 }
		 if( associationName.equals("SubscribedChannels") ) {
			 return getSubscribedChannels(false);
		 }
		 if( associationName.equals("SubscriberEmail") ) {
			 return getSubscriberEmails(false);
		 }
		 if( associationName.equals("TargetTransformations") ) {
			 return getTargetTransformations(false);
		 }
		 if( associationName.equals("TSObjectNamespace") ) {
			 return getTSObjectNamespaces(false);
		 }
		 if( associationName.equals("UsingPrototype") ) {
			 return getUsingPrototypes(false);
		 }
		 if( associationName.equals("AccessControls") ) {
			 return getAccessControls(false);
		 }
		 if( associationName.equals("Documents") ) {
			 return getDocuments(false);
		 }
		 if( associationName.equals("Extensions") ) {
			 return getExtensions(false);
		 }
		 if( associationName.equals("ExternalIdentities") ) {
			 return getExternalIdentities(false);
		 }
		 if( associationName.equals("Groups") ) {
			 return getGroups(false);
		 }
		 if( associationName.equals("Implementors") ) {
			 return getImplementors(false);
		 }
		 if( associationName.equals("LocalizedAttributes") ) {
			 return getLocalizedAttributes(false);
		 }
		 if( associationName.equals("PrimaryPropertyGroup") ) {
			 return getPrimaryPropertyGroups(false);
		 }
		 if( associationName.equals("Properties") ) {
			 return getProperties(false);
		 }
		 if( associationName.equals("PropertySets") ) {
			 return getPropertySets(false);
		 }
		 if( associationName.equals("ResponsibleParties") ) {
			 return getResponsibleParties(false);
		 }
		 if( associationName.equals("SourceTransformations") ) {
			 return getSourceTransformations(false);
		 }
		 if( associationName.equals("SpecSourceTransformations") ) {
			 return getSpecSourceTransformations(false);
		 }
		 if( associationName.equals("SpecTargetTransformations") ) {
			 return getSpecTargetTransformations(false);
		 }
		 if( associationName.equals("Timestamps") ) {
			 return getTimestamps(false);
		 }
		 if( associationName.equals("Trees") ) {
			 return getTrees(false);
		 }
		 if( associationName.equals("UsedByPrototypes") ) {
			 return getUsedByPrototypes(false);
		 }
		 if( associationName.equals("Variables") ) {
			 return getVariables(false);
		 }

		//not found	
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		
		// Reached only after all 31 comparisons fail; the null return matches the printed error,
		// so callers must null-check before use.
		return null;
	}

    /**
    * Returns a hash map containing all the associations in IT Event Subscriber.
    * @return a hash map containing all the associations in IT Event Subscriber 
    */
    public Map getAssocsWA() {
        // Returns the same 31 association fields as getAssocs, differing only in the keys.
        MapPool.instance();
        Map association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        // Here the key matches the plural field name, so six keys differ from getAssocs, for
        // example "ContentDestinations" instead of "ContentDestination"; these six keys are not
        // recognised by setMdObjectAssociation or getMdObjectAssociation.
        association_map.put("ContentDestinations", ContentDestinations);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("ProfileOwners", ProfileOwners);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SubscribedChannels", SubscribedChannels);
        association_map.put("SubscriberEmails", SubscriberEmails);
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
        // As in getAssocs, null association fields are included as null values rather than
        // skipped.
        return association_map;
    }


}
