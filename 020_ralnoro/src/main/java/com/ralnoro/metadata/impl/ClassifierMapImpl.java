/*
 * Models a ClassifierMap metadata object on top of the transformation base class, adding four
 * association lists of its own: associated row selectors, classifier sources, feature maps and
 * classifier targets. Attributes move out through string maps built from MapPool (all values, only
 * changed values, or per-attribute states) and come back in through setAttrs. Associations are
 * reached by name through setMdObjectAssociation and getMdObjectAssociation, or as whole maps
 * keyed either by association name or by field name. Each of the four local lists stays null until
 * a getter loads it from the server or creates it empty, or until a setter installs one. Setters
 * decide from list states whether to mark this object changed and add it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ClassifierMap;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RowSelector;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
*
* This class represents a ClassifierMap object from the metadata Server.  It extends TransformationImpl
* and adds all the attribute and association information for ClassifierMap.
*
*
*/

//This class extends TransformationImpl and adds on the attributes and associations for the
//ClassifierMap class



@Deprecated
public class ClassifierMapImpl extends TransformationImpl implements ClassifierMap
{



	//The Associations for ClassifierMap.
	protected AssociationList AssociatedRowSelectors;
	/**
	 * Like AssociatedRowSelectors above, these lists start null; they are filled by the getters in
	 * this class or replaced by the setters, and resetStates skips any that are still null.
	 */
	protected AssociationList ClassifierSources;
	protected AssociationList FeatureMaps;
	protected AssociationList ClassifierTargets;


	/**
	* No argument constructor.
	**/
	public ClassifierMapImpl()
	{
		// The base constructor does all setup; this class adds no field initialisation, so the
		// four local association lists begin as null.
		super();

	}

    @Override
    public void initializeRequiredObjects() {

        // ClassifierMap adds no required objects of its own, so the inherited set is kept
        // unchanged.
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects() {

        // The inherited names are added first so this list extends, rather than replaces, the
        // transformation's list.
        super.initializePredObjects();


        // Only three names are added here; ClassifierTargets is left out, which matches the false
        // value its getters and setters pass to setIsPredAssoc.
        predObjects.add("AssociatedRowSelectors");
        predObjects.add("ClassifierSources");
        predObjects.add("FeatureMaps");

    }


	/**
	 * Resets the states of the associations and sets the state of this object to 0
	 **/
	@Override
	public void resetStates()
	{

		// The base class resets its own associations first; this object's state is set to 0 only
		// at the end, after every local list has been reset.
		super.resetStates();

		// A null list has never been loaded or set, so there is nothing to reset; each list that
		// exists gets the same arguments, 1 and true.
		if (AssociatedRowSelectors != null)
		{
			AssociatedRowSelectors.resetState(1, true);

		}
		if (ClassifierSources != null)
		{
			ClassifierSources.resetState(1, true);

		}
		if (FeatureMaps != null)
		{
			FeatureMaps.resetState(1, true);

		}
		if (ClassifierTargets != null)
		{
			ClassifierTargets.resetState(1, true);

		}

		// Runs last so the object ends at state 0 after its own lists and the inherited ones have
		// all been reset.
		setState(0);

	}

	/**
	 * Gets a map of all the attribute values
	 **/
	@Override
	public Map<String, String> getAttrs()
	{
	    // MapPool.instance() is called before MapPool.getMap(), the same order used by every
	    // map-building method in this class.
	    MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();


		// Every attribute key is written whether or not its value is null; a caller reading this
		// map gets all thirteen keys, Id included.
		attribute_map.put("Name", m_strName);

		attribute_map.put("Desc", m_strDesc);

		attribute_map.put("Id", m_strFQID);

		attribute_map.put("MetadataCreated", m_strMetadataCreated);

		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

		attribute_map.put("LockedBy", LockedBy);

		attribute_map.put("ChangeState", ChangeState);

		// The double is turned into text with Double.toString, so a version of 3 is written as
		// "3.0", not "3".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		attribute_map.put("PublicType", PublicType);

		// The three boolean attributes go through Converter.toString, so their text form is
		// whatever that converter produces, both here and in getUpdatedAttrs.
		attribute_map.put("IsHidden", Converter.toString(IsHidden));

		attribute_map.put("IsActive", Converter.toString(IsActive));

		attribute_map.put("TransformRole", TransformRole);

		attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));


		return attribute_map;
	}

	/**
	 * Sets the attributes found in the map
	 **/
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{

        // Each attribute is optional in the incoming map: a missing key skips its setter and
        // leaves the current field value and state as they were.
        MdObjectAttribute name =  attrMap.get("Name");

        if( name != null )
        {
        	// The setter receives the attribute's state together with its value, so the state
        	// recorded for Name comes from the map entry, not from this method.
        	setName( name.getAttributeValue(),name.getAttributeState() );
			name = null;
        }

        MdObjectAttribute desc = attrMap.get("Desc");

        if( desc != null )
        {
            setDesc( desc.getAttributeValue(), desc.getAttributeState() );

			desc = null;
        }

        MdObjectAttribute id = attrMap.get("Id");

        if( id != null )
        {
        	// Id is written through setId with the incoming state, even though getAttrsStates
        	// later reports Id with a fixed state.
        	setId(id.getAttributeValue(), id.getAttributeState());
			id = null;
        }

        MdObjectAttribute created =  attrMap.get("MetadataCreated");

        if( created != null )
        {
            setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
            created = null;
        }

        MdObjectAttribute updated =  attrMap.get("MetadataUpdated");

        if( updated != null )
        {
            setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
            updated = null;
        }



		MdObjectAttribute LockedByAttr= attrMap.get("LockedBy");

        if( LockedByAttr!= null )
        {

			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
			LockedByAttr=null;
       }



		MdObjectAttribute ChangeStateAttr= attrMap.get("ChangeState");

        if( ChangeStateAttr!= null )
        {

			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
			ChangeStateAttr=null;
       }



		MdObjectAttribute UsageVersionAttr= attrMap.get("UsageVersion");

        if( UsageVersionAttr!= null )
        {

			// UsageVersion arrives as text; turning it into the double field is left to
			// setUsageVersion.
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
			UsageVersionAttr=null;
       }



		MdObjectAttribute PublicTypeAttr= attrMap.get("PublicType");

        if( PublicTypeAttr!= null )
        {

			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
			PublicTypeAttr=null;
       }



		MdObjectAttribute IsHiddenAttr= attrMap.get("IsHidden");

        if( IsHiddenAttr!= null )
        {

			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
			IsHiddenAttr=null;
       }



		MdObjectAttribute IsActiveAttr= attrMap.get("IsActive");

        if( IsActiveAttr!= null )
        {

			setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
			IsActiveAttr=null;
       }



		MdObjectAttribute TransformRoleAttr= attrMap.get("TransformRole");

        if( TransformRoleAttr!= null )
        {

			setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
			TransformRoleAttr=null;
       }



		MdObjectAttribute IsUserDefinedAttr= attrMap.get("IsUserDefined");

        if( IsUserDefinedAttr!= null )
        {

			setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
			IsUserDefinedAttr=null;
       }


	}


	/**
	 * Gets a map of the attributes that have been modified
	 **/
	@Override
	public Map<String, String> getUpdatedAttrs()
	{
	    MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		// Only attributes whose state equals exactly 1 are added, so a caller sees just the
		// changed values; a state such as 0 or 2 leaves the key out altogether.
		if ( m_strNameState == 1 )
		attribute_map.put("Name", m_strName);

		if ( m_strDescState == 1 )
		attribute_map.put("Desc", m_strDesc);

		// Id, MetadataCreated and MetadataUpdated have no check in this method, so they are not
		// part of the updated map whatever their state.
		if ( LockedByState == 1 )
		attribute_map.put("LockedBy", LockedBy);

		if ( ChangeStateState == 1 )
		attribute_map.put("ChangeState", ChangeState);

		// UsageVersion is formatted with Double.toString just as in getAttrs, so a changed version
		// of 2 is sent as "2.0".
		if ( UsageVersionState == 1 )
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		if ( PublicTypeState == 1 )
		attribute_map.put("PublicType", PublicType);

		if ( IsHiddenState == 1 )
		attribute_map.put("IsHidden", Converter.toString(IsHidden));

		if ( IsActiveState == 1 )
		attribute_map.put("IsActive", Converter.toString(IsActive));

		if ( TransformRoleState == 1 )
		attribute_map.put("TransformRole", TransformRole);

		if ( IsUserDefinedState == 1 )
		attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));


		return attribute_map;
	}

	/**
	 * Gets a map of the states of all the attributes
	 **/
	@Override
	public Map<String, Integer> getAttrsStates()
	{
	    MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();

		// Each state int is wrapped as an Integer through Converter.toInteger, giving one entry
		// per attribute, thirteen in all.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));

		attribute_map.put("Desc", Converter.toInteger(m_strDescState));

		// Id does not read a state field; it is always reported with state 2, whatever state
		// setAttrs passed for it.
		attribute_map.put("Id", Converter.toInteger(2));

		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));

		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));

		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));

		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));

		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));

		attribute_map.put("IsActive", Converter.toInteger(IsActiveState));

		attribute_map.put("TransformRole", Converter.toInteger(TransformRoleState));

		attribute_map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));


		return attribute_map;
	}
	/**
	 * Gets a map of all the associations, keyed by association name
	 **/
	@Override
	public Map<String, AssociationList> getAssocs()
	{
	    MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();


		// Keys here are association names, some singular ("AssociatedRowSelector", "SourceCode",
		// "TSObjectNamespace"), and every field is put whether null or not; getAssocsWA uses the
		// field names instead.
		association_map.put("AssociatedRowSelector", AssociatedRowSelectors);
		association_map.put("Changes", Changes);
		association_map.put("ClassifierSources", ClassifierSources);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("FeatureMaps", FeatureMaps);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		// The key "SourceCode" maps to the SourceCodes field; setMdObjectAssociation and
		// getMdObjectAssociation accept the same singular key.
		association_map.put("SourceCode", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);


		// This second group continues with the same naming rule, for example "AssociatedPrompt"
		// for AssociatedPrompts and "PrimaryPropertyGroup" for PrimaryPropertyGroups, bringing the
		// map to forty-six keys.
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedPrompt", AssociatedPrompts);
		association_map.put("ClassifierTargets", ClassifierTargets);
		association_map.put("Customizers", Customizers);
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
		association_map.put("Steps", Steps);
		association_map.put("SubstitutionVariables", SubstitutionVariables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("TransformationTargets", TransformationTargets);
		association_map.put("Trees", Trees);
		association_map.put("TriggeredEvents", TriggeredEvents);
		association_map.put("TriggeringEvents", TriggeringEvents);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);


		return association_map;
	}

	/**
	 * Gets a map containing only the associations that are populated (not null)
	 **/

	@Override
	public Map<String, AssociationList> getPopulatedAssocs()
	{
	    MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();



		// Uses the same keys as getAssocs but skips every null list, so a list that was never
		// loaded or set does not appear; an object with no loaded associations yields an empty
		// map.
		if ( AssociatedRowSelectors != null )
		{
			association_map.put("AssociatedRowSelector", AssociatedRowSelectors);
		}
		if ( Changes != null )
		{
			association_map.put("Changes", Changes);
		}
		if ( ClassifierSources != null )
		{
			association_map.put("ClassifierSources", ClassifierSources);
		}
		if ( ComputeLocations != null )
		{
			association_map.put("ComputeLocations", ComputeLocations);
		}
		if ( ConditionActionSets != null )
		{
			association_map.put("ConditionActionSets", ConditionActionSets);
		}
		if ( CustomAssociations != null )
		{
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if ( DeployedComponents != null )
		{
			association_map.put("DeployedComponents", DeployedComponents);
		}
		if ( FavoritesContainers != null )
		{
			association_map.put("FavoritesContainers", FavoritesContainers);
		}
		if ( FeatureMaps != null )
		{
			association_map.put("FeatureMaps", FeatureMaps);
		}
		if ( Keywords != null )
		{
			association_map.put("Keywords", Keywords);
		}
		if ( Notes != null )
		{
			association_map.put("Notes", Notes);
		}
		if ( Prompts != null )
		{
			association_map.put("Prompts", Prompts);
		}
		if ( ReferencedObjects != null )
		{
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if ( SourceCodes != null )
		{
			association_map.put("SourceCode", SourceCodes);
		}
		if ( SourceSpecifications != null )
		{
			association_map.put("SourceSpecifications", SourceSpecifications);
		}
		if ( TargetSpecifications != null )
		{
			association_map.put("TargetSpecifications", TargetSpecifications);
		}
		if ( TargetTransformations != null )
		{
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if ( TransformationSources != null )
		{
			association_map.put("TransformationSources", TransformationSources);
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
		if ( AssociatedPrompts != null )
		{
			association_map.put("AssociatedPrompt", AssociatedPrompts);
		}
		if ( ClassifierTargets != null )
		{
			association_map.put("ClassifierTargets", ClassifierTargets);
		}
		if ( Customizers != null )
		{
			association_map.put("Customizers", Customizers);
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
		if ( Steps != null )
		{
			association_map.put("Steps", Steps);
		}
		if ( SubstitutionVariables != null )
		{
			association_map.put("SubstitutionVariables", SubstitutionVariables);
		}
		if ( Timestamps != null )
		{
			association_map.put("Timestamps", Timestamps);
		}
		if ( TransformationTargets != null )
		{
			association_map.put("TransformationTargets", TransformationTargets);
		}
		if ( Trees != null )
		{
			association_map.put("Trees", Trees);
		}
		if ( TriggeredEvents != null )
		{
			association_map.put("TriggeredEvents", TriggeredEvents);
		}
		if ( TriggeringEvents != null )
		{
			association_map.put("TriggeringEvents", TriggeringEvents);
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

	//Sets the association that matches the association name of the list

	@Override
	public void setMdObjectAssociation(AssociationList inList )
	{
		// A null inList throws NullPointerException here, and a list whose association name is
		// null throws at the first equals call below.
		String associationName = inList.getAssociationName();

	        // Names are matched with String.equals, so case must match exactly and the singular
	        // server names are expected, for example "AssociatedRowSelector", not the field name
	        // "AssociatedRowSelectors".
	        if ( associationName.equals("AssociatedRowSelector") )
		{
			// The one-argument setter is used, so whether this object is marked changed depends on
			// the state the incoming list already carries, not on a state passed in.
			this.setAssociatedRowSelectors( inList );
			return;
		}
		else if ( associationName.equals("Changes") )
		{
			this.setChanges( inList );
			return;
		}
		else if ( associationName.equals("ClassifierSources") )
		{
			this.setClassifierSources( inList );
			return;
		}
		else if ( associationName.equals("ComputeLocations") )
		{
			this.setComputeLocations( inList );
			return;
		}
		else if ( associationName.equals("ConditionActionSets") )
		{
			this.setConditionActionSets( inList );
			return;
		}
		else if ( associationName.equals("CustomAssociations") )
		{
			this.setCustomAssociations( inList );
			return;
		}
		else if ( associationName.equals("DeployedComponents") )
		{
			this.setDeployedComponents( inList );
			return;
		}
		else if ( associationName.equals("FavoritesContainers") )
		{
			this.setFavoritesContainers( inList );
			return;
		}
		else if ( associationName.equals("FeatureMaps") )
		{
			this.setFeatureMaps( inList );
			return;
		}

		else if ( associationName.equals("Keywords") )
		{
			this.setKeywords( inList );
			return;
		}
		else if ( associationName.equals("Notes") )
		{
			this.setNotes( inList );
			return;
		}
		else if ( associationName.equals("Prompts") )
		{
			this.setPrompts( inList );
			return;
		}
		else if ( associationName.equals("ReferencedObjects") )
		{
			this.setReferencedObjects( inList );
			return;
		}
		else if ( associationName.equals("SourceCode") )
		{
			this.setSourceCodes( inList );
			return;
		}
		else if ( associationName.equals("SourceSpecifications") )
		{
			this.setSourceSpecifications( inList );
			return;
		}
		else if ( associationName.equals("TargetSpecifications") )
		{
			this.setTargetSpecifications( inList );
			return;
		}
		else if ( associationName.equals("TargetTransformations") )
		{
			this.setTargetTransformations( inList );
			return;
		}
		else if ( associationName.equals("TransformationSources") )
		{
			this.setTransformationSources( inList );
			return;
		}
		else if ( associationName.equals("TSObjectNamespace") )
		{
			this.setTSObjectNamespaces( inList );
			return;
		}
		else if ( associationName.equals("UsingPrototype") )
		{
			this.setUsingPrototypes( inList );
			return;
		}

		else if ( associationName.equals("AccessControls") )
		{
			this.setAccessControls( inList );
			return;
		}
		else if ( associationName.equals("AssociatedPrompt") )
		{
			this.setAssociatedPrompts( inList );
			return;
		}
		else if ( associationName.equals("ClassifierTargets") )
		{
			this.setClassifierTargets( inList );
			return;
		}
		else if ( associationName.equals("Customizers") )
		{
			this.setCustomizers( inList );
			return;
		}
		else if ( associationName.equals("Documents") )
		{
			this.setDocuments( inList );
			return;
		}
		else if ( associationName.equals("Extensions") )
		{
			this.setExtensions( inList );
			return;
		}
		else if ( associationName.equals("ExternalIdentities") )
		{
			this.setExternalIdentities( inList );
			return;
		}
		else if ( associationName.equals("Groups") )
		{
			this.setGroups( inList );
			return;
		}
		else if ( associationName.equals("Implementors") )
		{
			this.setImplementors( inList );
			return;
		}
		else if ( associationName.equals("LocalizedAttributes") )
		{
			this.setLocalizedAttributes( inList );
			return;
		}
		else if ( associationName.equals("PrimaryPropertyGroup") )
		{
			this.setPrimaryPropertyGroups( inList );
			return;
		}
		else if ( associationName.equals("Properties") )
		{
			this.setProperties( inList );
			return;
		}
		else if ( associationName.equals("PropertySets") )
		{
			this.setPropertySets( inList );
			return;
		}
		else if ( associationName.equals("ResponsibleParties") )
		{
			this.setResponsibleParties( inList );
			return;
		}
		else if ( associationName.equals("SourceTransformations") )
		{
			this.setSourceTransformations( inList );
			return;
		}
		else if ( associationName.equals("SpecSourceTransformations") )
		{
			this.setSpecSourceTransformations( inList );
			return;
		}
		else if ( associationName.equals("SpecTargetTransformations") )
		{
			this.setSpecTargetTransformations( inList );
			return;
		}
		else if ( associationName.equals("Steps") )
		{
			this.setSteps( inList );
			return;
		}
		else if ( associationName.equals("SubstitutionVariables") )
		{
			this.setSubstitutionVariables( inList );
			return;
		}
		else if ( associationName.equals("Timestamps") )
		{
			this.setTimestamps( inList );
			return;
		}
		else if ( associationName.equals("TransformationTargets") )
		{
			this.setTransformationTargets( inList );
			return;
		}
		else if ( associationName.equals("Trees") )
		{
			this.setTrees( inList );
			return;
		}
		else if ( associationName.equals("TriggeredEvents") )
		{
			this.setTriggeredEvents( inList );
			return;
		}
		else if ( associationName.equals("TriggeringEvents") )
		{
			this.setTriggeringEvents( inList );
			return;
		}
		else if ( associationName.equals("UsedByPrototypes") )
		{
			this.setUsedByPrototypes( inList );
			return;
		}
		else if ( associationName.equals("Variables") )
		{
			this.setVariables( inList );
			return;
		}

		// An unrecognised name is reported through Util.printOutputln and no field is touched; no
		// exception is thrown, so the caller cannot tell from the return that nothing was set.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	* Get an AssociationList based on the Association name passed in
	* to method
	**/
	@Override
	public AssociationList getMdObjectAssociation( String associationName )
		throws MdException
	{
		// Every branch calls the getter with false, so no server request is made; for the four
		// local associations a null list is replaced by a new empty one rather than returned as
		// null.
		if ( associationName.equals("AssociatedRowSelector") )
		{
			// With false, getAssociatedRowSelectors creates an empty list with its association
			// type, parent and properties already set if none exists yet.
			return getAssociatedRowSelectors( false );
		}
		else if ( associationName.equals("Changes") )
		{
			return getChanges( false );
		}
		else if ( associationName.equals("ClassifierSources") )
		{
			return getClassifierSources( false );
		}
		else if ( associationName.equals("ComputeLocations") )
		{
			return getComputeLocations( false );
		}
		else if ( associationName.equals("ConditionActionSets") )
		{
			return getConditionActionSets( false );
		}
		else if ( associationName.equals("CustomAssociations") )
		{
			return getCustomAssociations( false );
		}
		else if ( associationName.equals("DeployedComponents") )
		{
			return getDeployedComponents( false );
		}
		else if ( associationName.equals("FavoritesContainers") )
		{
			return getFavoritesContainers( false );
		}
		else if ( associationName.equals("FeatureMaps") )
		{
			return getFeatureMaps( false );
		}

		else if ( associationName.equals("Keywords") )
		{
			return getKeywords( false );
		}
		else if ( associationName.equals("Notes") )
		{
			return getNotes( false );
		}
		else if ( associationName.equals("Prompts") )
		{
			return getPrompts( false );
		}
		else if ( associationName.equals("ReferencedObjects") )
		{
			return getReferencedObjects( false );
		}
		else if ( associationName.equals("SourceCode") )
		{
			return getSourceCodes( false );
		}
		else if ( associationName.equals("SourceSpecifications") )
		{
			return getSourceSpecifications( false );
		}
		else if ( associationName.equals("TargetSpecifications") )
		{
			return getTargetSpecifications( false );
		}
		else if ( associationName.equals("TargetTransformations") )
		{
			return getTargetTransformations( false );
		}
		else if ( associationName.equals("TransformationSources") )
		{
			return getTransformationSources( false );
		}
		else if ( associationName.equals("TSObjectNamespace") )
		{
			return getTSObjectNamespaces( false );
		}
		else if ( associationName.equals("UsingPrototype") )
		{
			return getUsingPrototypes( false );
		}

		else if ( associationName.equals("AccessControls") )
		{
			return getAccessControls( false );
		}
		else if ( associationName.equals("AssociatedPrompt") )
		{
			return getAssociatedPrompts( false );
		}
		else if ( associationName.equals("ClassifierTargets") )
		{
			return getClassifierTargets( false );
		}
		else if ( associationName.equals("Customizers") )
		{
			return getCustomizers( false );
		}
		else if ( associationName.equals("Documents") )
		{
			return getDocuments( false );
		}
		else if ( associationName.equals("Extensions") )
		{
			return getExtensions( false );
		}
		else if ( associationName.equals("ExternalIdentities") )
		{
			return getExternalIdentities( false );
		}
		else if ( associationName.equals("Groups") )
		{
			return getGroups( false );
		}
		else if ( associationName.equals("Implementors") )
		{
			return getImplementors( false );
		}
		else if ( associationName.equals("LocalizedAttributes") )
		{
			return getLocalizedAttributes( false );
		}
		else if ( associationName.equals("PrimaryPropertyGroup") )
		{
			return getPrimaryPropertyGroups( false );
		}
		else if ( associationName.equals("Properties") )
		{
			return getProperties( false );
		}
		else if ( associationName.equals("PropertySets") )
		{
			return getPropertySets( false );
		}
		else if ( associationName.equals("ResponsibleParties") )
		{
			return getResponsibleParties( false );
		}
		else if ( associationName.equals("SourceTransformations") )
		{
			return getSourceTransformations( false );
		}
		else if ( associationName.equals("SpecSourceTransformations") )
		{
			return getSpecSourceTransformations( false );
		}
		else if ( associationName.equals("SpecTargetTransformations") )
		{
			return getSpecTargetTransformations( false );
		}
		else if ( associationName.equals("Steps") )
		{
			return getSteps( false );
		}
		else if ( associationName.equals("SubstitutionVariables") )
		{
			return getSubstitutionVariables( false );
		}
		else if ( associationName.equals("Timestamps") )
		{
			return getTimestamps( false );
		}
		else if ( associationName.equals("TransformationTargets") )
		{
			return getTransformationTargets( false );
		}
		else if ( associationName.equals("Trees") )
		{
			return getTrees( false );
		}
		else if ( associationName.equals("TriggeredEvents") )
		{
			return getTriggeredEvents( false );
		}
		else if ( associationName.equals("TriggeringEvents") )
		{
			return getTriggeringEvents( false );
		}
		else if ( associationName.equals("UsedByPrototypes") )
		{
			return getUsedByPrototypes( false );
		}
		else if ( associationName.equals("Variables") )
		{
			return getVariables( false );
		}

		// An unknown name falls through every branch, is reported as text, and the method returns
		// null instead of throwing MdException.
		Util.printOutputln("ERROR:  No association Found for Name: "
			+ associationName);

		return null;
	}

	/**
		 * Gets all the Associations with the AssociationList intact
		 **/
		@Override
		public Map<String, AssociationList> getAssocsWA() {
		    // Unlike getAssocs, the keys here are the field names, all plural (for example
		    // "AssociatedRowSelectors", "SourceCodes"), and null lists are still put.
		    MapPool.instance();
			Map<String, AssociationList> association_map = MapPool.getMap();
			association_map.put("AssociatedRowSelectors", AssociatedRowSelectors);
			association_map.put("Changes", Changes);
			association_map.put("ClassifierSources", ClassifierSources);
			association_map.put("ComputeLocations", ComputeLocations);
			association_map.put("ConditionActionSets", ConditionActionSets);
			association_map.put("CustomAssociations", CustomAssociations);
			association_map.put("DeployedComponents", DeployedComponents);
			association_map.put("FavoritesContainers", FavoritesContainers);
			association_map.put("FeatureMaps", FeatureMaps);
			association_map.put("Keywords", Keywords);
			association_map.put("Notes", Notes);
			association_map.put("Prompts", Prompts);
			association_map.put("ReferencedObjects", ReferencedObjects);
			// The key is "SourceCodes" here, while getAssocs, getPopulatedAssocs and the by-name
			// lookups use "SourceCode" for the same field.
			association_map.put("SourceCodes", SourceCodes);
			association_map.put("SourceSpecifications", SourceSpecifications);
			association_map.put("TargetSpecifications", TargetSpecifications);
			association_map.put("TargetTransformations", TargetTransformations);
			association_map.put("TransformationSources", TransformationSources);
			association_map.put("TSObjectNamespaces", TSObjectNamespaces);
			association_map.put("UsingPrototypes", UsingPrototypes);

	//Extended Associations
			association_map.put("AccessControls",AccessControls);
			// The extended group follows the same field-name rule, giving "AssociatedPrompts" and
			// "PrimaryPropertyGroups" where getAssocs uses the singular names.
			association_map.put("AssociatedPrompts",AssociatedPrompts);
			association_map.put("ClassifierTargets",ClassifierTargets);
			association_map.put("Customizers",Customizers);
			association_map.put("Documents",Documents);
			association_map.put("Extensions",Extensions);
			association_map.put("ExternalIdentities",ExternalIdentities);
			association_map.put("Groups",Groups);
			association_map.put("Implementors",Implementors);
			association_map.put("LocalizedAttributes",LocalizedAttributes);
			association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
			association_map.put("Properties",Properties);
			association_map.put("PropertySets",PropertySets);
			association_map.put("ResponsibleParties",ResponsibleParties);
			association_map.put("SourceTransformations",SourceTransformations);
			association_map.put("SpecSourceTransformations",SpecSourceTransformations);
			association_map.put("SpecTargetTransformations",SpecTargetTransformations);
			association_map.put("Steps",Steps);
			association_map.put("SubstitutionVariables",SubstitutionVariables);
			association_map.put("Timestamps",Timestamps);
			association_map.put("TransformationTargets",TransformationTargets);
			association_map.put("Trees",Trees);
			association_map.put("TriggeredEvents",TriggeredEvents);
			association_map.put("TriggeringEvents",TriggeringEvents);
			association_map.put("UsedByPrototypes",UsedByPrototypes);
			association_map.put("Variables",Variables);


			return association_map;
		}



	/**
	 * Returns the members in the AssociatedRowSelectors Association
	 * Pair.
	 **/
	public AssociationList getAssociatedRowSelectors()  throws MdException
	{
		// A list that was never loaded is fetched from the server in full; this path keeps no
		// local members because there is no earlier list to merge with.
		if(AssociatedRowSelectors == null)
		{
			// The five arguments are the same as those the boolean overload passes to the
			// AssociationList constructor: association type, association name, the predecessor
			// flag, the properties string and this object as parent.
			AssociatedRowSelectors = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true,
		                     "011101",this);
		}
		else if(AssociatedRowSelectors.isGoToServerForAssoc())
		{
			// The current list is held aside so that its members, its deleted items and its
			// identity survive the refresh; the field briefly points at the fresh server list.
			AssociationList tempList = AssociatedRowSelectors;
		    AssociatedRowSelectors = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true,
			             "011101",this);

		    // Walking the server list from last to first and inserting each member at index 0
		    // leaves server members at the front in server order. Example: local [B, X], server
		    // [A, B]; i=1 moves B to the front giving [B, X]; i=0 inserts A giving [A, B, X].
		    for (int i = ((int)AssociatedRowSelectors.size() -1); i >= 0; i--)
			{
			    CMetadata lObject = (CMetadata) AssociatedRowSelectors.get(i);
					// A member that already exists locally is removed and reinserted at the front
					// instead of being added again, so it is never listed twice.
					if(tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
		                // A server member that is not in the local list is added unless its FQID
		                // is in the local list's deleted items; this keeps a removal made locally
		                // from being undone by the refresh. A null deleted-items list lets every
		                // new member in.
		                if(tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						    tempList.insertElementAt(lObject, 0, false);
					}
			}

		    // The merged local list becomes the field again, so local additions stay at the end,
		    // after the server members.
		    AssociatedRowSelectors = tempList;
		    // After merging, the list state is reset with the value 32; the same value is used
		    // after every refresh in this class.
		    AssociatedRowSelectors.resetState(32);
	    }


	    // A list without an association type gets the type, predecessor flag, parent and
	    // properties that match this association, so later calls find it fully set up.
	    if(AssociatedRowSelectors.getAssociationType()==null)
	    {
	        AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
	        AssociatedRowSelectors.setIsPredAssoc(true);
	        AssociatedRowSelectors.setParent(this);
	        AssociatedRowSelectors.setProperties("011101");

	    }


		return AssociatedRowSelectors;
	}

	/**
	 * Returns the first member in the AssociatedRowSelectors Association Pair
	 **/
	public RowSelector getAssociatedRowSelector() throws MdException
	{
		RowSelector lObject;

		// Loads or refreshes the list exactly as getAssociatedRowSelectors() does, then returns
		// only its first member.
		if(AssociatedRowSelectors == null)
		{
			AssociatedRowSelectors = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true,
		                     "011101",this);
		}
		else if(AssociatedRowSelectors.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedRowSelectors;
		    AssociatedRowSelectors = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true,
			             "011101",this);

		    // Same reverse walk as the list getter: server members end up at the front in server
		    // order, ahead of members that exist only locally.
		    for (int i = ((int)AssociatedRowSelectors.size() -1); i >= 0; i--)
			{
			    CMetadata cObject = (CMetadata) AssociatedRowSelectors.get(i);
					if(tempList.contains(cObject))
					{
						tempList.removeElement(cObject, false);
						tempList.insertElementAt(cObject, 0, false);
					}
					else
					{

		                // A new server member is skipped when its FQID is in the local deleted
		                // items, so a row selector removed locally does not come back here either.
		                if(tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(cObject.getFQID()))
						    tempList.insertElementAt(cObject, 0, false);
					}
			}

		    AssociatedRowSelectors = tempList;
		    AssociatedRowSelectors.resetState(32);
	    }


		if(AssociatedRowSelectors != null)
		{
			if(AssociatedRowSelectors.getAssociationType()==null)
			{
				AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				AssociatedRowSelectors.setIsPredAssoc(true);
				AssociatedRowSelectors.setParent(this);
				AssociatedRowSelectors.setProperties("011101");

			}
		}

				// An empty list yields null rather than an exception, so callers must handle null
				// for a ClassifierMap with no row selector.
				if ( AssociatedRowSelectors.size() == 0 )
		{
			return null;
		}

		// The first member is cast to RowSelector, so the list is expected to hold RowSelector
		// objects at index 0.
		lObject = (RowSelector) AssociatedRowSelectors.get( 0 );

		return lObject;
	}


	/**
	 * Returns the members in the ClassifierSources Association
	 * Pair.
	 **/
	public AssociationList getClassifierSources()  throws MdException
	{
		// Follows the same load-or-merge pattern as getAssociatedRowSelectors(), with the
		// ClassifierSources association type and properties string.
		if(ClassifierSources == null)
		{
			// The predecessor flag is true here, matching the "ClassifierSources" name added in
			// initializePredObjects.
			ClassifierSources = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "ClassifierSources", true,
		                     "0*0*00",this);
		}
		else if(ClassifierSources.isGoToServerForAssoc())
		{
			AssociationList tempList = ClassifierSources;
		    ClassifierSources = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "ClassifierSources", true,
			             "0*0*00",this);

		    for (int i = ((int)ClassifierSources.size() -1); i >= 0; i--)
			{
			    CMetadata lObject = (CMetadata) ClassifierSources.get(i);
					if(tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
		                // A source whose FQID is in the local deleted items is left out of the
		                // merge, so a local removal is kept across the refresh.
		                if(tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						    tempList.insertElementAt(lObject, 0, false);
					}
			}

		    ClassifierSources = tempList;
		    ClassifierSources.resetState(32);
	    }


		// The metadata is filled only when the association type is missing; a list that already
		// carries a type is returned unchanged.
		if( ClassifierSources != null)
		{
			if(ClassifierSources.getAssociationType()==null)
			{
				ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
				ClassifierSources.setIsPredAssoc(true);
				ClassifierSources.setParent(this);
				ClassifierSources.setProperties("0*0*00");

			}

		}

		return ClassifierSources;
	}


	/**
	 * Returns the members in the FeatureMaps Association
	 * Pair.
	 **/
	public AssociationList getFeatureMaps()  throws MdException
	{
		// Same load-or-merge pattern, this time for feature maps, with the FeatureMaps association
		// type and properties string.
		if(FeatureMaps == null)
		{
			// The predecessor flag is true, matching the "FeatureMaps" entry added in
			// initializePredObjects.
			FeatureMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "FeatureMaps", true,
		                     "0*0100",this);
		}
		else if(FeatureMaps.isGoToServerForAssoc())
		{
			AssociationList tempList = FeatureMaps;
		    FeatureMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "FeatureMaps", true,
			             "0*0100",this);

		    for (int i = ((int)FeatureMaps.size() -1); i >= 0; i--)
			{
			    CMetadata lObject = (CMetadata) FeatureMaps.get(i);
					if(tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
		                // New feature maps from the server are inserted at the front unless their
		                // FQID is in the local deleted items.
		                if(tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						    tempList.insertElementAt(lObject, 0, false);
					}
			}

		    FeatureMaps = tempList;
		    FeatureMaps.resetState(32);
	    }


		if( FeatureMaps != null)
		{
			if(FeatureMaps.getAssociationType()==null)
			{
				FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
				FeatureMaps.setIsPredAssoc(true);
				FeatureMaps.setParent(this);
				FeatureMaps.setProperties("0*0100");

			}

		}

		return FeatureMaps;
	}


	/**
	 * Returns the members in the ClassifierTargets Association
	 * Pair.
	 **/
	public AssociationList getClassifierTargets()  throws MdException
	{
		// Same load-or-merge pattern for classifier targets; this association type names the
		// opposite role first, "TargetClassifierMaps", before "ClassifierTargets".
		if(ClassifierTargets == null)
		{
			// The predecessor flag is false here, the only one of the four local associations with
			// false, consistent with ClassifierTargets being absent from initializePredObjects.
			ClassifierTargets = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "ClassifierTargets", false,
		                     "0*0*00",this);
		}
		else if(ClassifierTargets.isGoToServerForAssoc())
		{
			AssociationList tempList = ClassifierTargets;
		    ClassifierTargets = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "ClassifierTargets", false,
			             "0*0*00",this);

		    for (int i = ((int)ClassifierTargets.size() -1); i >= 0; i--)
			{
			    CMetadata lObject = (CMetadata) ClassifierTargets.get(i);
					if(tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else
					{
		                // As with the other associations, a target whose FQID is in the local
		                // deleted items is not reinserted by the refresh.
		                if(tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						    tempList.insertElementAt(lObject, 0, false);
					}
			}

		    ClassifierTargets = tempList;
		    ClassifierTargets.resetState(32);
	    }


		if( ClassifierTargets != null)
		{
			if(ClassifierTargets.getAssociationType()==null)
			{
				ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
				// The flag set here must stay false to agree with the value passed to
				// getAssociatedObjects above and with the setters below.
				ClassifierTargets.setIsPredAssoc(false);
				ClassifierTargets.setParent(this);
				ClassifierTargets.setProperties("0*0*00");

			}

		}

		return ClassifierTargets;
	}


	/**
	 * Returns the members in the AssociatedRowSelectors Association
	 * Pair.
	 **/
	public AssociationList getAssociatedRowSelectors(boolean fGoToServer) throws MdException
	{

	    // With true the list is always fetched again and replaces the field outright, with no
	    // merge, so members that were only added to the previous list locally are no longer held
	    // by this field.
	    if (fGoToServer)
        {
		    AssociatedRowSelectors = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true,
		                     "011101",this);
		}
	    else if (AssociatedRowSelectors == null)
        {
            // With false and no list yet, an empty list is created locally with the same five
            // arguments, so callers get an empty list instead of null and no server request is
            // made.
            AssociatedRowSelectors = new AssociationList("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true,
		                     "011101",this);
        }

        // With false and an existing list, the list is returned as it is, apart from filling in a
        // missing association type and its related settings.
        if(AssociatedRowSelectors != null)
        {
            if(AssociatedRowSelectors.getAssociationType()==null)
            {
                AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
                AssociatedRowSelectors.setIsPredAssoc(true);
                AssociatedRowSelectors.setParent(this);
                AssociatedRowSelectors.setProperties("011101");

            }
        }
		return AssociatedRowSelectors;
	}


	/**
	 * Returns the members in the ClassifierSources Association
	 * Pair.
	 **/
	public AssociationList getClassifierSources(boolean fGoToServer) throws MdException
	{

	    // true forces a fresh server fetch that replaces the current ClassifierSources list
	    // without merging local changes.
	    if (fGoToServer)
        {
		    ClassifierSources = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "ClassifierSources", true,
		                     "0*0*00",this);
		}
	    else if (ClassifierSources == null)
        {
            // With false a missing list becomes a new empty one that carries the ClassifierSources
            // type and properties, without calling the server.
            ClassifierSources = new AssociationList("ClassifierSources-SourceClassifierMaps", "ClassifierSources", true,
		                     "0*0*00",this);
        }

        if(ClassifierSources != null)
        {
            if(ClassifierSources.getAssociationType()==null)
            {
                ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
                ClassifierSources.setIsPredAssoc(true);
                ClassifierSources.setParent(this);
                ClassifierSources.setProperties("0*0*00");

            }
        }
		return ClassifierSources;
	}


	/**
	 * Returns the members in the FeatureMaps Association
	 * Pair.
	 **/
	public AssociationList getFeatureMaps(boolean fGoToServer) throws MdException
	{

	    // true always reloads FeatureMaps from the server and replaces the field, dropping the
	    // previous list object.
	    if (fGoToServer)
        {
		    FeatureMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "FeatureMaps", true,
		                     "0*0100",this);
		}
	    else if (FeatureMaps == null)
        {
            // With false and a null field, an empty FeatureMaps list is built locally so the
            // return value is not null.
            FeatureMaps = new AssociationList("FeatureMaps-AssociatedClassifierMap", "FeatureMaps", true,
		                     "0*0100",this);
        }

        if(FeatureMaps != null)
        {
            if(FeatureMaps.getAssociationType()==null)
            {
                FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
                FeatureMaps.setIsPredAssoc(true);
                FeatureMaps.setParent(this);
                FeatureMaps.setProperties("0*0100");

            }
        }
		return FeatureMaps;
	}


	/**
	 * Returns the members in the ClassifierTargets Association
	 * Pair.
	 **/
	public AssociationList getClassifierTargets(boolean fGoToServer) throws MdException
	{

	    // true reloads ClassifierTargets from the server and replaces the field; the predecessor
	    // flag stays false.
	    if (fGoToServer)
        {
		    ClassifierTargets = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "ClassifierTargets", false,
		                     "0*0*00",this);
		}
	    else if (ClassifierTargets == null)
        {
            // With false and no list yet, an empty ClassifierTargets list is created with the
            // predecessor flag false.
            ClassifierTargets = new AssociationList("TargetClassifierMaps-ClassifierTargets", "ClassifierTargets", false,
		                     "0*0*00",this);
        }

        if(ClassifierTargets != null)
        {
            if(ClassifierTargets.getAssociationType()==null)
            {
                ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
                ClassifierTargets.setIsPredAssoc(false);
                ClassifierTargets.setParent(this);
                ClassifierTargets.setProperties("0*0*00");

            }
        }
		return ClassifierTargets;
	}


	/**
	* Set the members in the AssociatedRowSelectors Association
	**/
	public void setAssociatedRowSelectors(AssociationList list)
	{

		//add the new list of AssociatedRowSelector(s)

		AssociatedRowSelectors = list;

        // A null list simply clears the field; nothing is marked changed in that case.
        if( AssociatedRowSelectors != null )
        {

           // Type, flag, parent and properties are filled, and updateOppositeSideAssn is called,
           // only when the incoming list has no association type; a list that already has one is
           // stored as given, without that call.
           if(AssociatedRowSelectors.getAssociationType()==null)
           {
               AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
               AssociatedRowSelectors.setIsPredAssoc(true);
               AssociatedRowSelectors.setParent(this);
               AssociatedRowSelectors.setProperties("011101");
               AssociatedRowSelectors.updateOppositeSideAssn();
            }

			// a list with state 0 is unchanged, so this object is not marked as modified
			if( ((AssociatedRowSelectors.getState() & 1) <= 0) && (AssociatedRowSelectors.getState() != 0) )
			{
			    // The object is marked changed only when the list state is nonzero with bit 1
			    // clear. Example: state 32 gives 32 & 1 = 0, so setState(1) runs; state 1 or 33
			    // has the bit set and state 0 is excluded, so neither marks the object.
			    setState(1);
				addElementToChangeList(this);
			}
			 
        }

	} // end of setAssociatedRowSelectors



	/**
	* Set the members in the AssociatedRowSelectors Association
	* Sets the state according to the state passed in.
	**/
	public void setAssociatedRowSelectors(AssociationList list, int state)
	{
		//add the new list of AssociatedRowSelector(s)

		AssociatedRowSelectors = list;

        // Metadata and the opposite-side update are applied only to a non-null list that has no
        // association type yet.
        if( AssociatedRowSelectors != null && AssociatedRowSelectors.getAssociationType()==null )
	   {

	           AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
	           AssociatedRowSelectors.setIsPredAssoc(true);
	           AssociatedRowSelectors.setParent(this);
	           AssociatedRowSelectors.setProperties("011101");
	           AssociatedRowSelectors.updateOppositeSideAssn();
        }

		// Any state other than 1, including 0, marks this object changed and adds it to the change
		// list; a passed state of exactly 1 leaves the object's own state untouched. This happens
		// even when list is null.
		if(state!=1)
		{
			setState(1);
			addElementToChangeList(this);

		}
	    if (AssociatedRowSelectors != null )
	    {
	        // The passed state is written onto the list last, after the object-level check, so it
	        // overrides any state the list carried on arrival.
	        AssociatedRowSelectors.setState(state);
	    }


	} // end of setAssociatedRowSelectors



		/**
	 * Sets the MdObject as the first member in the AssociatedRowSelectors Association
	 **/
	public void setAssociatedRowSelector( RowSelector inObject )
	{
		// Creates an empty list if none exists, without a server request, so this works on an
		// object whose row selectors were never loaded.
		if(AssociatedRowSelectors == null)
		{
		AssociatedRowSelectors = new AssociationList("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true,
		                     "011101",this);
		}
		// When the list holds exactly one member, that member is removed first, so the new object
		// is not placed alongside the old one.
		if(AssociatedRowSelectors.size() == 1)
		{
			AssociatedRowSelectors.removeElementAt(0);
		}
        // The new object is written at index 0 with set, making it the member that
        // getAssociatedRowSelector returns.
        AssociatedRowSelectors.set(0, inObject );

        // Unlike the list setters, the opposite-side update runs on every call, not only when the
        // association type was missing.
        AssociatedRowSelectors.updateOppositeSideAssn();

        // This setter always marks the object changed and adds it to the change list, whatever the
        // list state.
        setState(1);
        addElementToChangeList( this );


	}  // end of setAssociatedRowSelector


	/**
	* Set the members in the ClassifierSources Association
	**/
	public void setClassifierSources(AssociationList list)
	{

		//add the new list of ClassifierSources(s)

		ClassifierSources = list;

        // Same rules as setAssociatedRowSelectors: a null list clears the field and marks nothing.
        if( ClassifierSources != null )
        {

           if(ClassifierSources.getAssociationType()==null)
           {
               ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
               ClassifierSources.setIsPredAssoc(true);
               ClassifierSources.setParent(this);
               ClassifierSources.setProperties("0*0*00");
               // The opposite-side update runs only here, when the list arrived without an
               // association type.
               ClassifierSources.updateOppositeSideAssn();
            }

			// a list with state 0 is unchanged, so this object is not marked as modified
			if( ((ClassifierSources.getState() & 1) <= 0) && (ClassifierSources.getState() != 0) )
			{
			    // With the source list at state 32, bit 1 is clear and the state is nonzero, so
			    // this object is set to 1 and added to the change list; at state 0 or any odd
			    // state nothing is marked.
			    setState(1);
				addElementToChangeList(this);
			}
			 
        }

	} // end of setClassifierSources



	/**
	* Set the members in the ClassifierSources Association
	* Sets the state according to the state passed in.
	**/
	public void setClassifierSources(AssociationList list, int state)
	{
		//add the new list of ClassifierSource(s)

		ClassifierSources = list;

        // A null list skips the metadata step, but the state check below still runs and can mark
        // this object changed.
        if( ClassifierSources != null && ClassifierSources.getAssociationType()==null )
	   {

	           ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
	           ClassifierSources.setIsPredAssoc(true);
	           ClassifierSources.setParent(this);
	           ClassifierSources.setProperties("0*0*00");
	           ClassifierSources.updateOppositeSideAssn();
        }

		// Passing 1 keeps this object's state as it is; any other value marks it changed.
		if(state!=1)
		{
			setState(1);
			addElementToChangeList(this);

		}
	    if (ClassifierSources != null )
	    {
	        // The list takes the caller's state only when it is non-null.
	        ClassifierSources.setState(state);
	    }


	} // end of setClassifierSources




	/**
	* Set the members in the FeatureMaps Association
	**/
	public void setFeatureMaps(AssociationList list)
	{

		//add the new list of FeatureMaps(s)

		FeatureMaps = list;

        // A null FeatureMaps list clears the field and leaves this object's state alone.
        if( FeatureMaps != null )
        {

           if(FeatureMaps.getAssociationType()==null)
           {
               FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
               FeatureMaps.setIsPredAssoc(true);
               FeatureMaps.setParent(this);
               FeatureMaps.setProperties("0*0100");
               // updateOppositeSideAssn runs only together with the metadata fill, so a list that
               // already has a type is not re-linked here.
               FeatureMaps.updateOppositeSideAssn();
            }

			// a list with state 0 is unchanged, so this object is not marked as modified
			if( ((FeatureMaps.getState() & 1) <= 0) && (FeatureMaps.getState() != 0) )
			{
			    // Marking follows the same bit test: nonzero state with bit 1 clear, for example
			    // 32, sets this object to 1 and adds it to the change list.
			    setState(1);
				addElementToChangeList(this);
			}
			 
        }

	} // end of setFeatureMaps



	/**
	* Set the members in the FeatureMaps Association
	* Sets the state according to the state passed in.
	**/
	public void setFeatureMaps(AssociationList list, int state)
	{
		//add the new list of FeatureMap(s)

		FeatureMaps = list;

        // Only a non-null FeatureMaps list without a type gets the metadata and the opposite-side
        // update.
        if( FeatureMaps != null && FeatureMaps.getAssociationType()==null )
	   {

	           FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
	           FeatureMaps.setIsPredAssoc(true);
	           FeatureMaps.setParent(this);
	           FeatureMaps.setProperties("0*0100");
	           FeatureMaps.updateOppositeSideAssn();
        }

		// A state other than 1 marks the object changed even when the list argument is null.
		if(state!=1)
		{
			setState(1);
			addElementToChangeList(this);

		}
	    if (FeatureMaps != null )
	    {
	        // The caller's state replaces whatever state the FeatureMaps list had.
	        FeatureMaps.setState(state);
	    }


	} // end of setFeatureMaps




	/**
	* Set the members in the ClassifierTargets Association
	**/
	public void setClassifierTargets(AssociationList list)
	{

		//add the new list of ClassifierTargets(s)

		ClassifierTargets = list;

        // A null ClassifierTargets list clears the field without marking this object changed.
        if( ClassifierTargets != null )
        {

           if(ClassifierTargets.getAssociationType()==null)
           {
               ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
               // The flag must stay false here, matching the ClassifierTargets getters and the
               // absence of this name from initializePredObjects.
               ClassifierTargets.setIsPredAssoc(false);
               ClassifierTargets.setParent(this);
               ClassifierTargets.setProperties("0*0*00");
               ClassifierTargets.updateOppositeSideAssn();
            }

			// a list with state 0 is unchanged, so this object is not marked as modified
			if( ((ClassifierTargets.getState() & 1) <= 0) && (ClassifierTargets.getState() != 0) )
			{
			    // A nonzero list state with bit 1 clear, such as 32, sets this object to state 1
			    // and records it in the change list.
			    setState(1);
				addElementToChangeList(this);
			}
			 
        }

	} // end of setClassifierTargets



	/**
	* Set the members in the ClassifierTargets Association
	* Sets the state according to the state passed in.
	**/
	public void setClassifierTargets(AssociationList list, int state)
	{
		//add the new list of ClassifierTarget(s)

		ClassifierTargets = list;

        // The metadata fill uses the target-first association type and a false predecessor flag,
        // and calls updateOppositeSideAssn.
        if( ClassifierTargets != null && ClassifierTargets.getAssociationType()==null )
	   {

	           ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
	           ClassifierTargets.setIsPredAssoc(false);
	           ClassifierTargets.setParent(this);
	           ClassifierTargets.setProperties("0*0*00");
	           ClassifierTargets.updateOppositeSideAssn();
        }

		// Exactly 1 leaves this object's state unchanged; any other value, including 0, marks it
		// changed.
		if(state!=1)
		{
			setState(1);
			addElementToChangeList(this);

		}
	    if (ClassifierTargets != null )
	    {
	        // The passed state is written onto the ClassifierTargets list last, after the
	        // object-level marking.
	        ClassifierTargets.setState(state);
	    }


	} // end of setClassifierTargets









}  //EOF
