/*
 * Stores one metadata object of the SXLEMap kind on top of GroupImpl. It has three int attributes,
 * two string attributes and one association list, XMLMapTables, which is loaded lazily. Each
 * attribute pairs a value field with a state int. The setters write the value, record a state and,
 * when bit 1 of that state is set, mark the whole object changed and add it to the change list.
 * getAttrs, getUpdatedAttrs, getAttrsStates and setAttrs move attributes in and out by string key.
 * The association methods dispatch by name across the inherited lists plus XMLMapTables.
 * resetStates rewrites every recorded state so the object reads as unchanged again.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SXLEMap;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Extends GroupImpl, so each name-keyed method below lists inherited attributes and associations
 * by hand next to its own; a field added to the superclass appears in these maps and dispatchers
 * only after it is added to each of those lists.
 */
@Deprecated
public class SXLEMapImpl extends GroupImpl implements SXLEMap {

	/**
	 * Int attribute value, written by the four setIsInstituteSupplied overloads and read by
	 * getIsInstituteSupplied after populateAttributes runs.
	 */
	protected int IsInstituteSupplied= 0;
	/**
	 * State for the value above: it starts at 0, the one-argument setters write 1, and resetStates
	 * turns any non-zero value into 2; each attribute below follows the same value-and-state
	 * pairing.
	 */
	protected int IsInstituteSuppliedState= 0;

	/**
	 * String value starting as the empty string, so getAttrs reports "" for it until a setter
	 * runs.
	 */
	protected String MapVersion= "";
	protected int MapVersionState= 0;
	/**
	 * Final limit of 24, read only by getMapVersionMaxLength in this class; setMapVersion stores
	 * its argument without comparing against it.
	 */
	protected final int MapVersionMaxLength= 24;

	/**
	 * Int attribute filled from text by setValidation(String), where null or empty text gives 0.
	 */
	protected int Validation= 0;
	protected int ValidationState= 0;

	/**
	 * Int attribute with the same parsing rules as Validation: empty or null text stores 0.
	 */
	protected int ValidationSource= 0;
	protected int ValidationSourceState= 0;

	/**
	 * String attribute; like MapVersion it keeps whatever reference is passed, null included.
	 */
	protected String ValidationPath= "";
	protected int ValidationPathState= 0;
	/**
	 * Final limit of 64, only returned by getValidationPathMaxLength; setValidationPath does not
	 * check against it.
	 */
	protected final int ValidationPathMaxLength= 64;

	/**
	* SXLEMap
	* instance
	*
	* associations
	*
	*/
	protected AssociationList XMLMapTables;

	/**
	 * Only delegates to GroupImpl; this class adds no required objects of its own.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	/* Add Pred fetch associations */
	public void initializePredObjects() {
		// Superclass names are added first, then the name XMLMapTables, the same string
		// getXMLMapTables passes as the association name to getAssociatedObjects.
		super.initializePredObjects();

		/* Add New Available fetch Objects from this Interface */

		predObjects.add("XMLMapTables");

	}

	/**
	 * Inherited states are reset first, then this class's attribute states, then the association
	 * list, and the object's own state last.
	 */
	public void resetStates()
	{
		super.resetStates();

		/* Set State On Attribute Objects */

		if ( IsInstituteSuppliedState!= 0)
			setIsInstituteSuppliedState(2);

		// A zero state stays zero, so an attribute never set is not promoted; for example
		// MapVersionState 1 becomes 2, 2 stays 2, and 0 stays 0.
		if ( MapVersionState!= 0)
			setMapVersionState(2);

		if ( ValidationState!= 0)
			setValidationState(2);

		if ( ValidationSourceState!= 0)
			setValidationSourceState(2);

		if ( ValidationPathState!= 0)
			setValidationPathState(2);


		/* Reset Association states */

		if (XMLMapTables!= null)
			XMLMapTables.resetState(1, true);

		// By this point a loaded XMLMapTables list has had resetState(1, true) applied, and an
		// unloaded one is skipped by its null check; clearing the object state is the final step.
		setState(0);
	}


	/* Attributes Methods */


	public Map<String , String > getAttrs() {

		// Every attribute is put whatever its state, with int values turned into strings by
		// Converter; the map itself comes from the MapPool instance rather than being built here.
		Map<String , String> attribute_map = MapPool.instance().getMap();

		/* Add Supers Attributes to the Map*/
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The Id key is filled from m_strFQID, not from a field named Id.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double, so a value of 1.0 is written as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));

		/* Add New Attributes to the Map*/

		attribute_map.put("IsInstituteSupplied", Converter.toString(IsInstituteSupplied));
		// String attributes go in as stored, so an unset MapVersion or ValidationPath reports ""
		// and a null set by a caller reports null.
		attribute_map.put("MapVersion", MapVersion);
		attribute_map.put("Validation", Converter.toString(Validation));
		attribute_map.put("ValidationSource", Converter.toString(ValidationSource));
		attribute_map.put("ValidationPath", ValidationPath);

		return attribute_map;
	}

	/**
	 * Reads each known key from attrMap and passes the attribute's value and state to the
	 * two-argument setter; a missing key leaves that attribute untouched and unknown keys are
	 * ignored. For this class's five attributes, state 2 stores the value without marking the
	 * object changed, while state 1 or 3 marks it.
	 */
	public void setAttrs(Map<String,MdObjectAttribute> attrMap){

		/* Update Attributes of the Supers */

		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if ( name != null) {
			// Superclass attributes are applied before this class's own, so a later failure below
			// leaves these already applied.
			setName(name.getAttributeValue(),name.getAttributeState());
		}
		name=null;
		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if ( desc != null) {
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		}
		desc=null;
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if ( id != null) {
			setId(id.getAttributeValue(),id.getAttributeState());
		}
		id=null;
		MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if ( created != null) {
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		}
		created=null;
		MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if ( updated != null) {
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		}
		updated=null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if ( LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		}
		LockedByAttr=null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if ( ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr=null;
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
		if ( UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr=null;
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
		if ( PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr=null;
		MdObjectAttribute IsHiddenAttr = (MdObjectAttribute) attrMap.get("IsHidden");
		if ( IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr=null;

		/* Update Attributes of the current SXLEMap */

		MdObjectAttribute IsInstituteSuppliedAttr = (MdObjectAttribute) attrMap.get("IsInstituteSupplied");
		if ( IsInstituteSuppliedAttr != null) {
			// The value goes through the String overload, so non-numeric text throws
			// NumberFormatException from Integer.parseInt after every superclass attribute above
			// has been set; empty or null text stores 0.
			setIsInstituteSupplied(IsInstituteSuppliedAttr.getAttributeValue(),IsInstituteSuppliedAttr.getAttributeState());
		}
		IsInstituteSuppliedAttr=null;
		MdObjectAttribute MapVersionAttr = (MdObjectAttribute) attrMap.get("MapVersion");
		if ( MapVersionAttr != null) {
			setMapVersion(MapVersionAttr.getAttributeValue(),MapVersionAttr.getAttributeState());
		}
		MapVersionAttr=null;
		MdObjectAttribute ValidationAttr = (MdObjectAttribute) attrMap.get("Validation");
		if ( ValidationAttr != null) {
			setValidation(ValidationAttr.getAttributeValue(),ValidationAttr.getAttributeState());
		}
		ValidationAttr=null;
		MdObjectAttribute ValidationSourceAttr = (MdObjectAttribute) attrMap.get("ValidationSource");
		if ( ValidationSourceAttr != null) {
			setValidationSource(ValidationSourceAttr.getAttributeValue(),ValidationSourceAttr.getAttributeState());
		}
		ValidationSourceAttr=null;
		MdObjectAttribute ValidationPathAttr = (MdObjectAttribute) attrMap.get("ValidationPath");
		if ( ValidationPathAttr != null) {
			setValidationPath(ValidationPathAttr.getAttributeValue(),ValidationPathAttr.getAttributeState());
		}
		ValidationPathAttr=null;
	}

	/**
	 * Only attributes whose state equals exactly 1 are included, so a state of 3, which does mark
	 * the object changed in the setters, is left out here. Id, MetadataCreated and MetadataUpdated
	 * are never included, unlike in getAttrs.
	 */
	public Map<String, String> getUpdatedAttrs(){

		Map<String , String> attribute_map = MapPool.instance().getMap();

		/* Add Supers Updated Attributes to the Map*/
		if ( m_strNameState == 1)
			attribute_map.put("Name", m_strName);

		if ( m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);

		if ( LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);

		if ( ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);

		if ( UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		if ( PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);

		if ( IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));


		/* Add New Updated Attributes to the map */
		if ( IsInstituteSuppliedState== 1)
			attribute_map.put("IsInstituteSupplied", Converter.toString(IsInstituteSupplied));

		if ( MapVersionState== 1)
			attribute_map.put("MapVersion", MapVersion);

		if ( ValidationState== 1)
			attribute_map.put("Validation", Converter.toString(Validation));

		if ( ValidationSourceState== 1)
			attribute_map.put("ValidationSource", Converter.toString(ValidationSource));

		if ( ValidationPathState== 1)
			attribute_map.put("ValidationPath", ValidationPath);


		return attribute_map;
	}

	public  Map<String, Integer> getAttrsStates(){

		// Reports the raw state number of every attribute, whether it was set or not, boxed
		// through Converter.toInteger.
		Map<String , Integer> attribute_map = MapPool.instance().getMap();

		/* Add Supers attribute states to the Map*/
		attribute_map.put("Name", 	             Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", 	             Converter.toInteger(m_strDescState));
		// Id is fixed at 2 rather than read from any state field.
		attribute_map.put("Id", 	             Converter.toInteger(2));
		attribute_map.put("MetadataCreated", 	             Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", 	             Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", 	             Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", 	             Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", 	             Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", 	             Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", 	             Converter.toInteger(IsHiddenState));


		/* Add New Attribute states to the Map */

		attribute_map.put("IsInstituteSupplied", 	             Converter.toInteger(IsInstituteSuppliedState));
		attribute_map.put("MapVersion", 	             Converter.toInteger(MapVersionState));
		attribute_map.put("Validation", 	             Converter.toInteger(ValidationState));
		attribute_map.put("ValidationSource", 	             Converter.toInteger(ValidationSourceState));
		attribute_map.put("ValidationPath", 	             Converter.toInteger(ValidationPathState));

		return attribute_map;
	}

	/* Associations Methods */

	public Map<String , AssociationList >  getAssocs(){

		// Every association is put, including those still null, so a caller gets a key with a null
		// value for each list not yet loaded. Keys match the names setMdObjectAssociation accepts;
		// for example "TSObjectNamespace" maps to the TSObjectNamespaces field.
		Map<String , AssociationList> association_map = MapPool.instance().getMap();

		/* Add Supers Associations to the Map*/
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Members", Members);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);

		/* Add New Associations to the Map*/

		association_map.put("XMLMapTables", XMLMapTables);


		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("GroupSubscriptions", GroupSubscriptions);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SoftwareComponents", SoftwareComponents);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	public Map<String, AssociationList> getPopulatedAssocs() {

		// Same keys as getAssocs, but a list is added only when its field is non-null, so an
		// association never fetched or set is absent instead of mapped to null.
		Map<String , AssociationList> association_map = MapPool.instance().getMap();

		/* Add Supers Populated Associations to the Map*/
		if ( Changes != null)
			association_map.put("Changes", Changes);

		if ( CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);

		if ( FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);

		if ( Keywords != null)
			association_map.put("Keywords", Keywords);

		if ( Members != null)
			association_map.put("Members", Members);

		if ( Notes != null)
			association_map.put("Notes", Notes);

		if ( Prompts != null)
			association_map.put("Prompts", Prompts);

		if ( ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);

		if ( TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);

		if ( TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);

		if ( UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);

		if ( XMLMapTables != null)
			association_map.put("XMLMapTables", XMLMapTables);

		if ( AccessControls != null)
			association_map.put("AccessControls", AccessControls);

		if ( Documents != null)
			association_map.put("Documents", Documents);

		if ( Extensions != null)
			association_map.put("Extensions", Extensions);

		if ( ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);

		if ( Groups != null)
			association_map.put("Groups", Groups);

		if ( GroupSubscriptions != null)
			association_map.put("GroupSubscriptions", GroupSubscriptions);

		if ( Implementors != null)
			association_map.put("Implementors", Implementors);

		if ( LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);

		if ( PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

		if ( Properties != null)
			association_map.put("Properties", Properties);

		if ( PropertySets != null)
			association_map.put("PropertySets", PropertySets);

		if ( ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);

		if ( SoftwareComponents != null)
			association_map.put("SoftwareComponents", SoftwareComponents);

		if ( SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);

		if ( SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);

		if ( SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);

		if ( Timestamps != null)
			association_map.put("Timestamps", Timestamps);

		if ( Trees != null)
			association_map.put("Trees", Trees);

		if ( UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);

		if ( Variables != null)
			association_map.put("Variables", Variables);



		return association_map;
	}
	/**
	 * Dispatches on the list's own association name to the matching setter. TSObjectNamespace,
	 * UsingPrototype and PrimaryPropertyGroup must use the singular form, so a list named with one
	 * of getAssocsWA's plural keys reaches the error branch.
	 */
	public void setMdObjectAssociation(AssociationList inList){

		// A null association name throws NullPointerException at the first equals call.
		String associationName = inList.getAssociationName();

		if (associationName.equals("Changes")){
			setChanges(inList);
		}
		else if (associationName.equals("CustomAssociations")){
			setCustomAssociations(inList);
		}
		else if (associationName.equals("FavoritesContainers")){
			setFavoritesContainers(inList);
		}
		else if (associationName.equals("Keywords")){
			setKeywords(inList);
		}
		else if (associationName.equals("Members")){
			setMembers(inList);
		}
		else if (associationName.equals("Notes")){
			setNotes(inList);
		}
		else if (associationName.equals("Prompts")){
			setPrompts(inList);
		}
		else if (associationName.equals("ReferencedObjects")){
			setReferencedObjects(inList);
		}
		else if (associationName.equals("TargetTransformations")){
			setTargetTransformations(inList);
		}
		else if (associationName.equals("TSObjectNamespace")){
			setTSObjectNamespaces(inList);
		}
		else if (associationName.equals("UsingPrototype")){
			setUsingPrototypes(inList);
		}
		else if (associationName.equals("XMLMapTables")){
			// Goes through setXMLMapTables, which gives an untyped list its type, parent and
			// properties and may flag this object changed, depending on the list's state.
			setXMLMapTables(inList);
		}
		else if (associationName.equals("AccessControls")){
			setAccessControls(inList);
		}
		else if (associationName.equals("Documents")){
			setDocuments(inList);
		}
		else if (associationName.equals("Extensions")){
			setExtensions(inList);
		}
		else if (associationName.equals("ExternalIdentities")){
			setExternalIdentities(inList);
		}
		else if (associationName.equals("Groups")){
			setGroups(inList);
		}
		else if (associationName.equals("GroupSubscriptions")){
			setGroupSubscriptions(inList);
		}
		else if (associationName.equals("Implementors")){
			setImplementors(inList);
		}
		else if (associationName.equals("LocalizedAttributes")){
			setLocalizedAttributes(inList);
		}
		else if (associationName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(inList);
		}
		else if (associationName.equals("Properties")){
			setProperties(inList);
		}
		else if (associationName.equals("PropertySets")){
			setPropertySets(inList);
		}
		else if (associationName.equals("ResponsibleParties")){
			setResponsibleParties(inList);
		}
		else if (associationName.equals("SoftwareComponents")){
			setSoftwareComponents(inList);
		}
		else if (associationName.equals("SourceTransformations")){
			setSourceTransformations(inList);
		}
		else if (associationName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(inList);
		}
		else if (associationName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(inList);
		}
		else if (associationName.equals("Timestamps")){
			setTimestamps(inList);
		}
		else if (associationName.equals("Trees")){
			setTrees(inList);
		}
		else if (associationName.equals("UsedByPrototypes")){
			setUsedByPrototypes(inList);
		}
		else if (associationName.equals("Variables")){
			setVariables(inList);
		}
		else{
			// An unrecognised name is only logged; no field changes and no exception is raised.
			Util.printOutputln("ERROR:  No association Found for Name: "+ associationName);
		}
	}
	/**
	 * Each branch calls its getter with false, so no server fetch happens here. For XMLMapTables a
	 * null field is replaced by a new empty list, so that name never yields null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException{

		if (associationName.equals("Changes")){
			return getChanges(false);
		}
		else if (associationName.equals("CustomAssociations")){
			return getCustomAssociations(false);
		}
		else if (associationName.equals("FavoritesContainers")){
			return getFavoritesContainers(false);
		}
		else if (associationName.equals("Keywords")){
			return getKeywords(false);
		}
		else if (associationName.equals("Members")){
			return getMembers(false);
		}
		else if (associationName.equals("Notes")){
			return getNotes(false);
		}
		else if (associationName.equals("Prompts")){
			return getPrompts(false);
		}
		else if (associationName.equals("ReferencedObjects")){
			return getReferencedObjects(false);
		}
		else if (associationName.equals("TargetTransformations")){
			return getTargetTransformations(false);
		}
		else if (associationName.equals("TSObjectNamespace")){
			return getTSObjectNamespaces(false);
		}
		else if (associationName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
		}
		else if (associationName.equals("XMLMapTables")){
			return getXMLMapTables(false);
		}
		else if (associationName.equals("AccessControls")){
			return getAccessControls(false);
		}
		else if (associationName.equals("Documents")){
			return getDocuments(false);
		}
		else if (associationName.equals("Extensions")){
			return getExtensions(false);
		}
		else if (associationName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
		}
		else if (associationName.equals("Groups")){
			return getGroups(false);
		}
		else if (associationName.equals("GroupSubscriptions")){
			return getGroupSubscriptions(false);
		}
		else if (associationName.equals("Implementors")){
			return getImplementors(false);
		}
		else if (associationName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
		}
		else if (associationName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
		}
		else if (associationName.equals("Properties")){
			return getProperties(false);
		}
		else if (associationName.equals("PropertySets")){
			return getPropertySets(false);
		}
		else if (associationName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
		}
		else if (associationName.equals("SoftwareComponents")){
			return getSoftwareComponents(false);
		}
		else if (associationName.equals("SourceTransformations")){
			return getSourceTransformations(false);
		}
		else if (associationName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
		}
		else if (associationName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
		}
		else if (associationName.equals("Timestamps")){
			return getTimestamps(false);
		}
		else if (associationName.equals("Trees")){
			return getTrees(false);
		}
		else if (associationName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
		}
		else if (associationName.equals("Variables")){
			return getVariables(false);
		}
		else{
			Util.printOutputln("ERROR:  No association Found for Name: "+ associationName);
			// Unknown names log and return null, so callers must null-check the result.
			return null;
		}
	}
	/**
	 * Same content as getAssocs, with every list put even if null, except that three keys use
	 * plural names: TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups, where getAssocs
	 * uses the singular.
	 */
	public Map<String , AssociationList >  getAssocsWA(){

		Map<String , AssociationList> association_map = MapPool.instance().getMap();

		/* Add Supers Associations to the Map*/
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Members", Members);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);

		/* Add New Associations to the Map*/

		association_map.put("XMLMapTables", XMLMapTables);


		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("GroupSubscriptions", GroupSubscriptions);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SoftwareComponents", SoftwareComponents);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/* Get/Set the attributue values and their states*/


	public int	getIsInstituteSupplied()
	{
		// The attribute's state is handed to populateAttributes before the field is read, so the
		// value returned is whatever the field holds after that call; the other value getters
		// follow this order too.
		populateAttributes(IsInstituteSuppliedState);
		return IsInstituteSupplied;
	}

	public int	getIsInstituteSuppliedState()
	{
		return IsInstituteSuppliedState;
	}

	public String	getMapVersion()
	{
		populateAttributes(MapVersionState);
		return MapVersion;
	}

	public int	getMapVersionState()
	{
		return MapVersionState;
	}

	/**
	 * Returns the final limit 24, the same for every instance.
	 */
	public int getMapVersionMaxLength(){

		return MapVersionMaxLength;
	}

	public int	getValidation()
	{
		populateAttributes(ValidationState);
		return Validation;
	}

	public int	getValidationState()
	{
		return ValidationState;
	}

	public int	getValidationSource()
	{
		populateAttributes(ValidationSourceState);
		return ValidationSource;
	}

	public int	getValidationSourceState()
	{
		return ValidationSourceState;
	}

	public String	getValidationPath()
	{
		populateAttributes(ValidationPathState);
		return ValidationPath;
	}

	public int	getValidationPathState()
	{
		return ValidationPathState;
	}

	public int getValidationPathMaxLength(){

		return ValidationPathMaxLength;
	}



	/**
	 * Always records state 1, sets object state 1 and adds this object to the change list, even
	 * when the new value equals the old one.
	 */
	public void	setIsInstituteSupplied(int inIsInstituteSupplied){

		IsInstituteSupplied = inIsInstituteSupplied;
		setIsInstituteSuppliedState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The object is flagged only when bit 1 of state is set: for example state 1 or 3 flags it,
	 * while 0 or 2 just stores value and state.
	 */
	public void	setIsInstituteSupplied(int inIsInstituteSupplied, int state){

		IsInstituteSupplied = inIsInstituteSupplied;
		setIsInstituteSuppliedState(state);
		if((state&1) >0){
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Null or empty text stores 0; other text goes through Integer.parseInt, which throws
	 * NumberFormatException for input like "yes" before the field or its state is changed.
	 */
	public void	setIsInstituteSupplied(String inIsInstituteSupplied){

		if ((inIsInstituteSupplied != null) && (inIsInstituteSupplied.length() > 0))
			IsInstituteSupplied = Integer.parseInt(inIsInstituteSupplied);
		else
			IsInstituteSupplied = 0;
		setIsInstituteSuppliedState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Combines the text parsing of the one-argument form with the bit-1 test of the int form; a
	 * parse failure leaves value, state and change list as they were.
	 */
	public void	setIsInstituteSupplied(String inIsInstituteSupplied, int state){

		if ((inIsInstituteSupplied != null) && (inIsInstituteSupplied.length() > 0))
			IsInstituteSupplied = Integer.parseInt(inIsInstituteSupplied);
		else
			IsInstituteSupplied = 0;
		setIsInstituteSuppliedState(state);
		if((state&1) >0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes the state only, without touching object state or the change list, so resetStates can
	 * call it without flagging the object again.
	 */
	public void	setIsInstituteSuppliedState(int state)
	{
		IsInstituteSuppliedState = state;
	}
	/**
	 * Stores the reference as given, null included, with no check against MapVersionMaxLength.
	 */
	public void	setMapVersion(String inMapVersion){

		MapVersion = inMapVersion;
		setMapVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same bit-1 test as the int setters: state 2 stores the string silently, state 1 flags the
	 * object.
	 */
	public void	setMapVersion(String inMapVersion, int state){

		MapVersion = inMapVersion;
		setMapVersionState(state);
		if((state&1) >0){
			setState(1);
			addElementToChangeList(this);
		}

	}

	public void	setMapVersionState(int state)
	{
		MapVersionState = state;
	}

	/**
	 * Same pattern as setIsInstituteSupplied(int): value, attribute state 1, object state 1,
	 * change list.
	 */
	public void	setValidation(int inValidation){

		Validation = inValidation;
		setValidationState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void	setValidation(int inValidation, int state){

		Validation = inValidation;
		setValidationState(state);
		if((state&1) >0){
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Empty or null text gives 0; for example "" stores 0 and "2" stores 2, while non-numeric text
	 * throws before anything is stored.
	 */
	public void	setValidation(String inValidation){

		if ((inValidation != null) && (inValidation.length() > 0))
			Validation = Integer.parseInt(inValidation);
		else
			Validation = 0;
		setValidationState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void	setValidation(String inValidation, int state){

		if ((inValidation != null) && (inValidation.length() > 0))
			Validation = Integer.parseInt(inValidation);
		else
			Validation = 0;
		setValidationState(state);
		if((state&1) >0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * State-only write; the object is not flagged.
	 */
	public void	setValidationState(int state)
	{
		ValidationState = state;
	}
	/**
	 * Unconditional form: always flags the object, whatever the value.
	 */
	public void	setValidationSource(int inValidationSource){

		ValidationSource = inValidationSource;
		setValidationSourceState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void	setValidationSource(int inValidationSource, int state){

		ValidationSource = inValidationSource;
		setValidationSourceState(state);
		if((state&1) >0){
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Same text rules as setValidation(String): null or empty gives 0, other text must parse as an
	 * int.
	 */
	public void	setValidationSource(String inValidationSource){

		if ((inValidationSource != null) && (inValidationSource.length() > 0))
			ValidationSource = Integer.parseInt(inValidationSource);
		else
			ValidationSource = 0;
		setValidationSourceState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parsing happens before the state is recorded, so a bad string leaves ValidationSourceState
	 * unchanged.
	 */
	public void	setValidationSource(String inValidationSource, int state){

		if ((inValidationSource != null) && (inValidationSource.length() > 0))
			ValidationSource = Integer.parseInt(inValidationSource);
		else
			ValidationSource = 0;
		setValidationSourceState(state);
		if((state&1) >0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * State-only write; the object is not flagged.
	 */
	public void	setValidationSourceState(int state)
	{
		ValidationSourceState = state;
	}
	/**
	 * Stores the path as given, null included; its length is not compared with
	 * ValidationPathMaxLength here.
	 */
	public void	setValidationPath(String inValidationPath){

		ValidationPath = inValidationPath;
		setValidationPathState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void	setValidationPath(String inValidationPath, int state){

		ValidationPath = inValidationPath;
		setValidationPathState(state);
		if((state&1) >0){
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * State-only write; the object is not flagged.
	 */
	public void	setValidationPathState(int state)
	{
		ValidationPathState = state;
	}


	/* Get/Set methods for SXLEMap type of Associations */


	public AssociationList getXMLMapTables() throws MdException {

		// The first call fetches the list with getAssociatedObjects. Later calls refetch only when
		// the held list reports isGoToServerForAssoc, and then merge the fresh objects into the
		// old list instead of replacing it.
		if(XMLMapTables==null){
			XMLMapTables=getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "XMLMapTables", true, "0*0100", this);
		}else{
			if(XMLMapTables.isGoToServerForAssoc()){
				// tempList keeps the list this object already handed out; it becomes the field
				// again after the merge, so other holders of that list see the merged result.
				AssociationList tempList=XMLMapTables;
				XMLMapTables=getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "XMLMapTables", true, "0*0100", this);
				//Retaining the old list and merging the fetched objects into it:
				//fetched objects move to the front, unless they were deleted locally.
				for(int i=XMLMapTables.size()-1;i>=0;i--){
					// Walking the fetched list backwards and inserting each object at index 0
					// leaves the fetched objects at the front in fetched order. Example: fetched
					// [A,B] and old [C,B]: B is moved to the front, giving [B,C], then A is
					// inserted, giving [A,B,C].
					CMetadata lObject=(CMetadata) XMLMapTables.get(i);
					// An object already in the old list is moved to the front instead of being
					// added, so the list gains no second entry for it; objects held only in the
					// old list, like C above, stay behind the fetched ones.
					if(tempList.contains(lObject)){
						tempList.removeElement(lObject,false);
						tempList.insertElementAt(lObject,0,false);
					}else if(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())){
						//do nothing
					}else{
						// Reached only for objects that are neither in the old list nor among its
						// getDeletedItems FQIDs; an object whose FQID is listed there is skipped.
						tempList.insertElementAt(lObject,0,false);
					}
				}
				XMLMapTables=tempList;
				// Applied to the merged list; the freshly fetched list is dropped at this point.
				XMLMapTables.resetState(32);
			}
		}


		// A list without an association type gets the standard type, pred flag, parent and
		// properties string; a list that already has a type is returned as it is.
		if(XMLMapTables!=null && XMLMapTables.getAssociationType()==null ) {
			XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
			XMLMapTables.setIsPredAssoc(true);
			XMLMapTables.setParent(this);
			XMLMapTables.setProperties("0*0100");
		}
		return XMLMapTables;
	}

	/**
	 * With true the list is always refetched and replaces the held one outright, with no merge, so
	 * the earlier list is no longer referenced by this object. With false a missing list becomes a
	 * new empty one and no server call is made.
	 */
	public AssociationList getXMLMapTables(boolean fGoToServer) throws MdException {

		if(fGoToServer){
			XMLMapTables=getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "XMLMapTables",  true, "0*0100", this);
		}else if(XMLMapTables==null){
			// Built with the same type, name, pred flag, properties string and parent as the fetch
			// call, so it already has a type and the setup block below skips it.
			XMLMapTables=new AssociationList("XMLMapTables-AssociatedXMLMap", "XMLMapTables",  true, "0*0100", this);
		}

		if(XMLMapTables!=null && XMLMapTables.getAssociationType()==null ) {
			XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
			XMLMapTables.setIsPredAssoc(true);
			XMLMapTables.setParent(this);
			XMLMapTables.setProperties("0*0100");
		}
		return XMLMapTables;

	}

	/**
	 * Takes the list as given, null allowed; null clears the association without flagging the
	 * object.
	 */
	public void setXMLMapTables(AssociationList list){
		XMLMapTables=list;

		if(XMLMapTables!=null){
			if(XMLMapTables.getAssociationType()==null ) {
				XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
				XMLMapTables.setIsPredAssoc(true);
				XMLMapTables.setParent(this);
				XMLMapTables.setProperties("0*0100");
				// updateOppositeSideAssn runs only for a list that arrived untyped; a list that
				// already has a type is not passed to it here.
				XMLMapTables.updateOppositeSideAssn();
			}
			// Flags this object when the list's state is non-zero with bit 1 clear; for example
			// list state 2 flags it, while 0 or 1 does not.
			if(((XMLMapTables.getState() & 1) <=0) && (XMLMapTables.getState() != 0)){
				setState(1);
				addElementToChangeList(this);
			}
		}

	}

	/**
	 * Unlike the one-argument form, flagging depends on the state argument: any value other than
	 * 1, 0 included, marks this object changed. A null list skips the setup and the final
	 * setState, but the object is still flagged when state is not 1.
	 */
	public void setXMLMapTables(AssociationList list, int state)
	{
		XMLMapTables=list;

		if(XMLMapTables!=null && XMLMapTables.getAssociationType()==null ) {
			XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
			XMLMapTables.setIsPredAssoc(true);
			XMLMapTables.setParent(this);
			XMLMapTables.setProperties("0*0100");
			XMLMapTables.updateOppositeSideAssn();
		}

		if(state!=1){
			setState(1);
			addElementToChangeList(this);
		}
		// The list's state is written last, after any setup above, and is set to exactly the
		// passed state.
		if(XMLMapTables!=null)
			XMLMapTables.setState(state);
	}

}
