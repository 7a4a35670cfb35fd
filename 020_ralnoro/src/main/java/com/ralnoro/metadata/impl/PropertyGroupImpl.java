package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PropertyGroup;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.util.Map;

//==========================================================
// Class PropertyGroupImpl
//==========================================================

/***
* PropertyGroupImpl extends LocalizedTypeImpl and contains all functionality
* needed to support PropertyGroup objects.  The class extends the superclass
* by adding the PropertyGroup attributes and associations.
* <p>
* Associations
* </p>
* <ul>
* <li>AssociationList getAssociatedObjects()
*     <p>
*     Returns the list of the objects associated with this PropertyGroup
*     with the predicate AssociatedObject.
*     </p>
* <li>AssociationList getCustomizers()
*     <p>
*     Returns the list of the objects associated with this PropertyGroup
*     with the predicate Customizers.
*     </p>
* <li>AssociationList getParentGroups()
*     <p>
*     Returns the list of the objects associated with this PropertyGroup
*     with the predicate ParentGroup.
*     </p>
* <li>AssociationList getGroupedProperties()
*     <p>
*     Returns the list of the objects associated with this PropertyGroup
*     with the predicate GroupedProperties.
*     </p>
* <li>AssociationList getSubpropertyGroups()
*     <p>
*     Returns the list of the objects associated with this PropertyGroup
*     with the predicate SubpropertyGroups.
*     </p>
* <li>AssociationList getAssociatedObjects(boolean)
*     <p>
*     Returns the list of the objects associated with this PropertyGroup
*     with the predicate AssociatedObject.
*     </p>
* <li>AssociationList getCustomizers(boolean)
*     <p>
*     Returns the list of the objects associated with this PropertyGroup
*     with the predicate Customizers.
*     </p>
* <li>AssociationList getParentGroups(boolean)
*     <p>
*     Returns the list of the objects associated with this PropertyGroup
*     with the predicate ParentGroup.
*     </p>
* <li>AssociationList getGroupedProperties(boolean)
*     <p>
*     Returns the list of the objects associated with this PropertyGroup
*     with the predicate GroupedProperties.
*     </p>
* <li>AssociationList getSubpropertyGroups(boolean)
*     <p>
*     Returns the list of the objects associated with this PropertyGroup
*     with the predicate SubpropertyGroups.
*     </p>
* <li>void setAssociatedObjects(AssociationList)
*     <p>
*     Sets the list of the objects that are associated with this
*     PropertyGroup with the AssociatedObject predicate.
*     </p>
* <li>void setCustomizers(AssociationList)
*     <p>
*     Sets the list of the objects that are associated with this
*     PropertyGroup with the Customizers predicate.
*     </p>
* <li>void setParentGroups(AssociationList)
*     <p>
*     Sets the list of the objects that are associated with this
*     PropertyGroup with the ParentGroup predicate.
*     </p>
* <li>void setGroupedProperties(AssociationList)
*     <p>
*     Sets the list of the objects that are associated with this
*     PropertyGroup with the GroupedProperties predicate.
*     </p>
* <li>void setSubpropertyGroups(AssociationList)
*     <p>
*     Sets the list of the objects that are associated with this
*     PropertyGroup with the SubpropertyGroups predicate.
*     </p>
* <li>void initializeRequiredObjects()
* <li>void resetStates()
*     <p>
*     Resets the states of the attributes and association lists of
*     this instance.
*     </p>
* <li>Map getAttrs()
*     <p>
*     Returns a map of attribute names and values as key-value pairs.
*     Returns all attribute values.
*     </p>
* <li>Map getUpdatedAttrs()
*     <p>
*     Returns a map of attribute names and values as key-value pairs.
*     Returns only attribute values that were updated.
*     </p>
* <li>Map getAttrsStates()
*     <p>
*     Returns a map of attribute names and their states as key-value
*     pairs.
*     </p>
* <li>Map getAssocs()
*     <p>
*     Returns a map of all association instances in this object instance.
*     </p>
* <li>Map getPopulatedAssocs()
*     <p>
*     Returns a map of all populated association instances in this object
*     instance.
*     </p>
* <li>Map getAssocsWA()
*     <p>
*     Returns a map of all association instances in this object instance,
*     keyed by the field names.
*     </p>
* <li>void setAttrs(Map)
*     <p>
*     Sets attributes of this object instance.  Takes a map of
*     attribute-value pairs and sets value according to the given
*     attribute.  This method allows batch population of an
*     object instance.
*     </p>
* <li>void setMdObjectAssociation(AssociationList)
*     <p>
*     Sets association of this object instance.  Takes AssociationList and
*     sets the appropriate field according to its association name.
*     </p>
* <li>AssociationList getMdObjectAssociation(String)
*     <p>
*     Returns the AssociationList for the given association name without
*     going to the server.  If the name is not found, a simple error
*     message is printed to the console and null is returned.
*     </p>
* </ul>
*
* @see com.ralnoro.metadata.impl.LocalizedTypeImpl
*/
@Deprecated
public class PropertyGroupImpl extends LocalizedTypeImpl implements PropertyGroup
{
//_________________________________________________________
//Protected Data Members
//_________________________________________________________

protected int IsVisible=0;
protected int IsVisibleState=0;
protected int Minimum=0;
protected int MinimumState=0;
protected int Maximum=0;
protected int MaximumState=0;
protected AssociationList AssociatedObjects;
protected AssociationList Customizers;
protected AssociationList ParentGroups;
protected AssociationList GroupedProperties;
protected AssociationList SubpropertyGroups;

//_________________________________________________________
//Method initializeRequiredObjects
//_________________________________________________________
public void initializeRequiredObjects()
{
	super.initializeRequiredObjects();
}
//_________________________________________________________
public void initializePredObjects()
{
	super.initializePredObjects();
	// Only three of the five associations are added here. GroupedProperties and SubpropertyGroups
	// are not in predObjects, which matches their predicate flag being false.
	predObjects.add("AssociatedObjects");
	predObjects.add("Customizers");
	predObjects.add("ParentGroups");
}

//_________________________________________________________
//Reset all states for this object.
//_________________________________________________________
public void resetStates()
{
	super.resetStates();
	// Only attributes whose state is nonzero are moved to state 2. An attribute never set or
	// loaded keeps state 0, so it stays out of later output that filters on state.
	if(IsVisibleState != 0)
	   setIsVisibleState(2);
	if(MinimumState != 0)
	   setMinimumState(2);
	if(MaximumState != 0)
	   setMaximumState(2);
	// Null association lists are skipped. Each loaded list is reset with state value 1 and flag
	// true.
	if(AssociatedObjects != null)
		AssociatedObjects.resetState(1,true);
	if(Customizers != null)
		Customizers.resetState(1,true);
	if(ParentGroups != null)
		ParentGroups.resetState(1,true);
	if(GroupedProperties != null)
		GroupedProperties.resetState(1,true);
	if(SubpropertyGroups != null)
		SubpropertyGroups.resetState(1,true);
	// The object's own state is cleared last, after the superclass and every attribute and list
	// have been reset.
	setState(0);
} 

//ROOT Methods
//_________________________________________________________
//get the attrs for this object.
//_________________________________________________________
public Map<String, String> getAttrs()
{
	// Maps come from the shared MapPool rather than being created fresh here.
	MapPool.instance();
	Map<String, String> attribute_map=MapPool.getMap();
	attribute_map.put("Name",m_strName);
    attribute_map.put("Desc",m_strDesc);
	attribute_map.put("Id",m_strFQID);
	attribute_map.put("MetadataCreated",m_strMetadataCreated);
	attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
	attribute_map.put("LockedBy",LockedBy);
	attribute_map.put("ChangeState",ChangeState);
	attribute_map.put("UsageVersion",Double.toString(UsageVersion));

	   // The int attributes are converted to strings so that every value in the map is a String,
	   // including the defaults of 0.
	   attribute_map.put("IsVisible", Converter.toString(
	  IsVisible));
	   attribute_map.put("Minimum", Converter.toString(
	  Minimum));
	   attribute_map.put("Maximum", Converter.toString(
	  Maximum));
	return(attribute_map);
}
//_________________________________________________________
//Set the attrs for this object.
//_________________________________________________________
 public void setAttrs(Map<String, MdObjectAttribute> attrMap)
{

	// Each key is optional. A missing attribute leaves its field unchanged, and each value is
	// applied with the state carried in the map.
	MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
	if(name!=null)
		setName(name.getAttributeValue(), name.getAttributeState());
	name = null;

	MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
	if(desc!=null)
		setDesc(desc.getAttributeValue(), desc.getAttributeState());
	desc = null;

	MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
	if(id!=null)
		setId(id.getAttributeValue(), id.getAttributeState());
	id = null;

	MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
	if(created!=null)
		setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
	created = null;

	MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
	if(updated!=null)
		setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
	updated = null;

	MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
	if(LockedByAttr!=null)
		setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	LockedByAttr = null;

	MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
	if(ChangeStateAttr!=null)
		setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	ChangeStateAttr = null;

	MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
	if(UsageVersionAttr!=null)
		setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
	UsageVersionAttr = null;

	// The int attributes are set through the String overloads, so an empty value becomes 0 and
	// non-numeric text throws.
	MdObjectAttribute IsVisibleAttr = (MdObjectAttribute)attrMap.get("IsVisible");
	if(IsVisibleAttr!=null)
		setIsVisible(IsVisibleAttr.getAttributeValue(), IsVisibleAttr.getAttributeState());
	IsVisibleAttr = null;

	MdObjectAttribute MinimumAttr = (MdObjectAttribute)attrMap.get("Minimum");
	if(MinimumAttr!=null)
		setMinimum(MinimumAttr.getAttributeValue(), MinimumAttr.getAttributeState());
	MinimumAttr = null;

	MdObjectAttribute MaximumAttr = (MdObjectAttribute)attrMap.get("Maximum");
	if(MaximumAttr!=null)
		setMaximum(MaximumAttr.getAttributeValue(), MaximumAttr.getAttributeState());
	MaximumAttr = null;

} 
//_________________________________________________________
//get the updated atributes fot this object.
//_________________________________________________________
public Map<String, String> getUpdatedAttrs()
{
	MapPool.instance();
	Map<String, String> attribute_map=MapPool.getMap();
		// Only attributes in state exactly 1 are included. Id and the two Metadata timestamps
		// never appear in this map.
		if(m_strNameState==1)
			attribute_map.put("Name",m_strName);
		if(m_strDescState==1)
			attribute_map.put("Desc",m_strDesc);
	
		if(LockedByState==1)
			attribute_map.put("LockedBy",LockedBy);
		
		if(ChangeStateState==1)
			attribute_map.put("ChangeState",ChangeState);
	
		if(UsageVersionState==1)
			attribute_map.put("UsageVersion",Double.toString(UsageVersion));

		   if(IsVisibleState == 1)
		   	attribute_map.put("IsVisible", Converter.toString(
		  IsVisible));
		   if(MinimumState == 1)
		   	attribute_map.put("Minimum", Converter.toString(
		  Minimum));
		   if(MaximumState == 1)
		   	attribute_map.put("Maximum", Converter.toString(
		  Maximum));
	return(attribute_map);
} 
//_________________________________________________________
//get the attr states for this object.
//_________________________________________________________
public Map<String, Integer> getAttrsStates()
{
	MapPool.instance();
	Map<String, Integer> attribute_map=MapPool.getMap();
		attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
	
		// Id is always reported as state 2, whatever state the field itself holds.
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));


		   attribute_map.put("IsVisible", Converter.toInteger(
		  IsVisibleState));
		   attribute_map.put("Minimum", Converter.toInteger(
		  MinimumState));
		   attribute_map.put("Maximum", Converter.toInteger(
		  MaximumState));

	return(attribute_map);
} 

//_________________________________________________________
//get the assocs for this object.
//_________________________________________________________
public Map<String, AssociationList> getAssocs()
{
	MapPool.instance();
	Map<String, AssociationList> association_map=MapPool.getMap();
	// Keys here are predicate names, such as AssociatedObject and ParentGroup in the singular.
	// getAssocsWA uses field names instead. Unloaded lists are stored as null values.
	association_map.put("AssociatedObject",AssociatedObjects);
	association_map.put("Changes",Changes);
	association_map.put("CustomAssociations",CustomAssociations);
	association_map.put("Customizers",Customizers);
	association_map.put("Keywords",Keywords);
	association_map.put("Notes",Notes);
	association_map.put("ParentGroup",ParentGroups);
	association_map.put("Prompts",Prompts);
	association_map.put("ReferencedObjects",ReferencedObjects);
	association_map.put("Resources",Resources);
	association_map.put("TargetTransformations",TargetTransformations);
	association_map.put("TSObjectNamespace",TSObjectNamespaces);
	association_map.put("UsingPrototype",UsingPrototypes);
	association_map.put("AccessControls",AccessControls);
	association_map.put("Documents",Documents);
	association_map.put("Extensions",Extensions);
	association_map.put("ExternalIdentities",ExternalIdentities);
	association_map.put("GroupedProperties",GroupedProperties);
	association_map.put("Groups",Groups);
	association_map.put("Implementors",Implementors);
	association_map.put("LocalizedAttributes",LocalizedAttributes);
	association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
	association_map.put("Properties",Properties);
	association_map.put("PropertySets",PropertySets);
	association_map.put("ResponsibleParties",ResponsibleParties);
	association_map.put("SourceTransformations",SourceTransformations);
	association_map.put("SpecSourceTransformations",SpecSourceTransformations);
	association_map.put("SpecTargetTransformations",SpecTargetTransformations);
	association_map.put("SubpropertyGroups",SubpropertyGroups);
	association_map.put("Timestamps",Timestamps);
	association_map.put("Trees",Trees);
	association_map.put("UsedByPrototypes",UsedByPrototypes);
	association_map.put("Variables",Variables);
	return(association_map);
} 
//_________________________________________________________
//get only the populated assocs for this object.
//_________________________________________________________
public Map<String, AssociationList> getPopulatedAssocs()
{
	MapPool.instance();
	Map<String, AssociationList> association_map=MapPool.getMap();
	// Only non-null lists are included, so a list that was never loaded or set is left out
	// entirely.
	if(AssociatedObjects!=null)
		association_map.put("AssociatedObject",AssociatedObjects);
	if(Changes!=null)
		association_map.put("Changes",Changes);
	if(CustomAssociations!=null)
		association_map.put("CustomAssociations",CustomAssociations);
	if(Customizers!=null)
		association_map.put("Customizers",Customizers);
	if(Keywords!=null)
		association_map.put("Keywords",Keywords);
	if(Notes!=null)
		association_map.put("Notes",Notes);
	if(ParentGroups!=null)
		association_map.put("ParentGroup",ParentGroups);
	if(Prompts!=null)
		association_map.put("Prompts",Prompts);
	if(ReferencedObjects!=null)
		association_map.put("ReferencedObjects",ReferencedObjects);
	if(Resources!=null)
		association_map.put("Resources",Resources);
	if(TargetTransformations!=null)
		association_map.put("TargetTransformations",TargetTransformations);
	if(TSObjectNamespaces!=null)
		association_map.put("TSObjectNamespace",TSObjectNamespaces);
	if(UsingPrototypes!=null)
		association_map.put("UsingPrototype",UsingPrototypes);
	if(AccessControls!=null)
		association_map.put("AccessControls",AccessControls);
	if(Documents!=null)
		association_map.put("Documents",Documents);
	if(Extensions!=null)
		association_map.put("Extensions",Extensions);
	if(ExternalIdentities!=null)
		association_map.put("ExternalIdentities",ExternalIdentities);
	if(GroupedProperties!=null)
		association_map.put("GroupedProperties",GroupedProperties);
	if(Groups!=null)
		association_map.put("Groups",Groups);
	if(Implementors!=null)
		association_map.put("Implementors",Implementors);
	if(LocalizedAttributes!=null)
		association_map.put("LocalizedAttributes",LocalizedAttributes);
	if(PrimaryPropertyGroups!=null)
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
	if(Properties!=null)
		association_map.put("Properties",Properties);
	if(PropertySets!=null)
		association_map.put("PropertySets",PropertySets);
	if(ResponsibleParties!=null)
		association_map.put("ResponsibleParties",ResponsibleParties);
	if(SourceTransformations!=null)
		association_map.put("SourceTransformations",SourceTransformations);
	if(SpecSourceTransformations!=null)
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
	if(SpecTargetTransformations!=null)
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
	if(SubpropertyGroups!=null)
		association_map.put("SubpropertyGroups",SubpropertyGroups);
	if(Timestamps!=null)
		association_map.put("Timestamps",Timestamps);
	if(Trees!=null)
		association_map.put("Trees",Trees);
	if(UsedByPrototypes!=null)
		association_map.put("UsedByPrototypes",UsedByPrototypes);
	if(Variables!=null)
		association_map.put("Variables",Variables);
	return(association_map);
} 
//_________________________________________________________
//set the association for this object based on the name of
//the predicate of the given association list.
//_________________________________________________________
 public void setMdObjectAssociation(AssociationList inList)
{
	 // The name must match one of the keys used by getAssocs exactly. An unknown name is only
	 // printed, and no field changes.
	 String associationName = inList.getAssociationName();

if(associationName.equals("AssociatedObject"))
	setAssociatedObjects(inList);
else if(associationName.equals("Changes"))
	setChanges(inList);
else if(associationName.equals("CustomAssociations"))
	setCustomAssociations(inList);
else if(associationName.equals("Customizers"))
	setCustomizers(inList);
else if(associationName.equals("Keywords"))
	setKeywords(inList);
else if(associationName.equals("Notes"))
	setNotes(inList);
else if(associationName.equals("ParentGroup"))
	setParentGroups(inList);
else if(associationName.equals("Prompts"))
	setPrompts(inList);
else if(associationName.equals("ReferencedObjects"))
	setReferencedObjects(inList);
else if(associationName.equals("Resources"))
	setResources(inList);
else if(associationName.equals("TargetTransformations"))
	setTargetTransformations(inList);
else if(associationName.equals("TSObjectNamespace"))
	setTSObjectNamespaces(inList);
else if(associationName.equals("UsingPrototype"))
	setUsingPrototypes(inList);
else if(associationName.equals("AccessControls"))
	setAccessControls(inList);
else if(associationName.equals("Documents"))
	setDocuments(inList);
else if(associationName.equals("Extensions"))
	setExtensions(inList);
else if(associationName.equals("ExternalIdentities"))
	setExternalIdentities(inList);
else if(associationName.equals("GroupedProperties"))
	setGroupedProperties(inList);
else if(associationName.equals("Groups"))
	setGroups(inList);
else if(associationName.equals("Implementors"))
	setImplementors(inList);
else if(associationName.equals("LocalizedAttributes"))
	setLocalizedAttributes(inList);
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
else if(associationName.equals("SubpropertyGroups"))
	setSubpropertyGroups(inList);
else if(associationName.equals("Timestamps"))
	setTimestamps(inList);
else if(associationName.equals("Trees"))
	setTrees(inList);
else if(associationName.equals("UsedByPrototypes"))
	setUsedByPrototypes(inList);
else if(associationName.equals("Variables"))
	setVariables(inList);
else
	Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
} 
//_________________________________________________________
//get the association list for this object based on the name of
//the predicate of the given association list.
//_________________________________________________________
 public AssociationList getMdObjectAssociation( String associationName ) throws MdException
{

// Every branch reads with fGoToServer false, so no server call is made. A missing list is created
// empty, and an unknown name prints an error and returns null.
if(associationName.equals("AssociatedObject"))
	return(getAssociatedObjects(false));
else if(associationName.equals("Changes"))
	return(getChanges(false));
else if(associationName.equals("CustomAssociations"))
	return(getCustomAssociations(false));
else if(associationName.equals("Customizers"))
	return(getCustomizers(false));
else if(associationName.equals("Keywords"))
	return(getKeywords(false));
else if(associationName.equals("Notes"))
	return(getNotes(false));
else if(associationName.equals("ParentGroup"))
	return(getParentGroups(false));
else if(associationName.equals("Prompts"))
	return(getPrompts(false));
else if(associationName.equals("ReferencedObjects"))
	return(getReferencedObjects(false));
else if(associationName.equals("Resources"))
	return(getResources(false));
else if(associationName.equals("TargetTransformations"))
	return(getTargetTransformations(false));
else if(associationName.equals("TSObjectNamespace"))
	return(getTSObjectNamespaces(false));
else if(associationName.equals("UsingPrototype"))
	return(getUsingPrototypes(false));
else if(associationName.equals("AccessControls"))
	return(getAccessControls(false));
else if(associationName.equals("Documents"))
	return(getDocuments(false));
else if(associationName.equals("Extensions"))
	return(getExtensions(false));
else if(associationName.equals("ExternalIdentities"))
	return(getExternalIdentities(false));
else if(associationName.equals("GroupedProperties"))
	return(getGroupedProperties(false));
else if(associationName.equals("Groups"))
	return(getGroups(false));
else if(associationName.equals("Implementors"))
	return(getImplementors(false));
else if(associationName.equals("LocalizedAttributes"))
	return(getLocalizedAttributes(false));
else if(associationName.equals("PrimaryPropertyGroup"))
	return(getPrimaryPropertyGroups(false));
else if(associationName.equals("Properties"))
	return(getProperties(false));
else if(associationName.equals("PropertySets"))
	return(getPropertySets(false));
else if(associationName.equals("ResponsibleParties"))
	return(getResponsibleParties(false));
else if(associationName.equals("SourceTransformations"))
	return(getSourceTransformations(false));
else if(associationName.equals("SpecSourceTransformations"))
	return(getSpecSourceTransformations(false));
else if(associationName.equals("SpecTargetTransformations"))
	return(getSpecTargetTransformations(false));
else if(associationName.equals("SubpropertyGroups"))
	return(getSubpropertyGroups(false));
else if(associationName.equals("Timestamps"))
	return(getTimestamps(false));
else if(associationName.equals("Trees"))
	return(getTrees(false));
else if(associationName.equals("UsedByPrototypes"))
	return(getUsedByPrototypes(false));
else if(associationName.equals("Variables"))
	return(getVariables(false));
else
{
	Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
	return(null);
}
} 
//_________________________________________________________
//get the assocs for this object.
//_________________________________________________________
public Map<String, AssociationList> getAssocsWA()
{
	MapPool.instance();
	Map<String, AssociationList> association_map=MapPool.getMap();
	// Keys here are field names, such as AssociatedObjects and ParentGroups in the plural, unlike
	// getAssocs.
	association_map.put("AssociatedObjects",AssociatedObjects);
	association_map.put("Changes",Changes);
	association_map.put("CustomAssociations",CustomAssociations);
	association_map.put("Customizers",Customizers);
	association_map.put("Keywords",Keywords);
	association_map.put("Notes",Notes);
	association_map.put("ParentGroups",ParentGroups);
	association_map.put("Prompts",Prompts);
	association_map.put("ReferencedObjects",ReferencedObjects);
	association_map.put("Resources",Resources);
	association_map.put("TargetTransformations",TargetTransformations);
	association_map.put("TSObjectNamespaces",TSObjectNamespaces);
	association_map.put("UsingPrototypes",UsingPrototypes);
	association_map.put("AccessControls",AccessControls);
	association_map.put("Documents",Documents);
	association_map.put("Extensions",Extensions);
	association_map.put("ExternalIdentities",ExternalIdentities);
	association_map.put("GroupedProperties",GroupedProperties);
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
	association_map.put("SubpropertyGroups",SubpropertyGroups);
	association_map.put("Timestamps",Timestamps);
	association_map.put("Trees",Trees);
	association_map.put("UsedByPrototypes",UsedByPrototypes);
	association_map.put("Variables",Variables);
	return(association_map);
} 

//_________________________________________________________
//PropertyGroup Attribute Methods
//_________________________________________________________
public int getIsVisible()
{
	// The attribute state is passed to populateAttributes before the field is read, so a value not
	// yet loaded can be filled in first.
	populateAttributes(IsVisibleState);
	return(IsVisible);
}

public int getIsVisibleState()
{
	return(IsVisibleState);
}

public int getMinimum()
{
	// The Minimum state decides whether attributes are populated before the field is returned.
	populateAttributes(MinimumState);
	return(Minimum);
}

public int getMinimumState()
{
	return(MinimumState);
}

public int getMaximum()
{
	// The Maximum state decides whether attributes are populated before the field is returned.
	populateAttributes(MaximumState);
	return(Maximum);
}

public int getMaximumState()
{
	return(MaximumState);
}
//_________________________________________________________
//Attribute Set Methods
//Reset parent state.
//_________________________________________________________
public void setIsVisible(int inIsVisible)
{
	IsVisible=inIsVisible;
	// Plain setters always record state 1, mark the object changed and put it on the change list.
	setIsVisibleState(1);
	setState(1);
	addElementToChangeList(this);
}

public void setIsVisible(int inIsVisible, int state)
{
	IsVisible=inIsVisible;
	setIsVisibleState(state);
	// Only a state with bit 1 set marks the object changed and queues it. Any other state just
	// records the value, as happens when values are loaded by setAttrs.
	if((state & 1) > 0 )
	{
		setState(1);
		addElementToChangeList(this);
	}
}

public void setIsVisible(String inIsVisible)
{
	// A null or empty string stores 0. Any other text goes to Integer.parseInt, so non-numeric
	// text throws NumberFormatException before the state is touched.
	if(inIsVisible != null && inIsVisible.length() > 0)
		IsVisible=Integer.parseInt(inIsVisible);
	else
		IsVisible=0;
	setIsVisibleState(1);
	setState(1);
	addElementToChangeList(this);
}

public void setIsVisible(String inIsVisible, int state)
{
	if(inIsVisible != null && inIsVisible.length() > 0)
		IsVisible=Integer.parseInt(inIsVisible);
	else
		IsVisible=0;
	setIsVisibleState(state);
	// Bit 1 in the state decides whether the object is queued as changed.
	if((state & 1) > 0 )
	{
		setState(1);
		addElementToChangeList(this);
	}
}

public void setIsVisibleState(int state)
{
	IsVisibleState=state;
}

public void setMinimum(int inMinimum)
{
	Minimum=inMinimum;
	setMinimumState(1);
	setState(1);
	addElementToChangeList(this);
}

public void setMinimum(int inMinimum, int state)
{
	Minimum=inMinimum;
	setMinimumState(state);
	// Only a state with bit 1 set marks the object changed.
	if((state & 1) > 0 )
	{
		setState(1);
		addElementToChangeList(this);
	}
}

public void setMinimum(String inMinimum)
{
	// A null or empty string gives 0. Text that is not an int throws before the state is set.
	if(inMinimum != null && inMinimum.length() > 0)
		Minimum=Integer.parseInt(inMinimum);
	else
		Minimum=0;
	setMinimumState(1);
	setState(1);
	addElementToChangeList(this);
}

public void setMinimum(String inMinimum, int state)
{
	if(inMinimum != null && inMinimum.length() > 0)
		Minimum=Integer.parseInt(inMinimum);
	else
		Minimum=0;
	setMinimumState(state);
	// Bit 1 in the state decides whether the object is queued as changed.
	if((state & 1) > 0 )
	{
		setState(1);
		addElementToChangeList(this);
	}
}

public void setMinimumState(int state)
{
	MinimumState=state;
}

public void setMaximum(int inMaximum)
{
	Maximum=inMaximum;
	setMaximumState(1);
	setState(1);
	addElementToChangeList(this);
}

public void setMaximum(int inMaximum, int state)
{
	Maximum=inMaximum;
	setMaximumState(state);
	// Only a state with bit 1 set marks the object changed.
	if((state & 1) > 0 )
	{
		setState(1);
		addElementToChangeList(this);
	}
}

public void setMaximum(String inMaximum)
{
	// A null or empty string gives 0. Text that is not an int throws before the state is set.
	if(inMaximum != null && inMaximum.length() > 0)
		Maximum=Integer.parseInt(inMaximum);
	else
		Maximum=0;
	setMaximumState(1);
	setState(1);
	addElementToChangeList(this);
}

public void setMaximum(String inMaximum, int state)
{
	if(inMaximum != null && inMaximum.length() > 0)
		Maximum=Integer.parseInt(inMaximum);
	else
		Maximum=0;
	setMaximumState(state);
	// Bit 1 in the state decides whether the object is queued as changed.
	if((state & 1) > 0 )
	{
		setState(1);
		addElementToChangeList(this);
	}
}

public void setMaximumState(int state)
{
	MaximumState=state;
}

//_________________________________________________________
//PropertyGroup Explicit Association Methods
//_________________________________________________________
public AssociationList getAssociatedObjects() throws MdException
{

// With no list yet, the first read loads it from the server. Later reads go back to the server
// only when the list reports isGoToServerForAssoc.
if(AssociatedObjects == null)
{
	//Pull from server
	AssociatedObjects = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup","AssociatedObject",true,"010100",this);
}
else if(AssociatedObjects.isGoToServerForAssoc())
{
	AssociationList tempList;
	
	// The old list is kept because it may hold local additions and deletions that the fresh server
	// copy knows nothing about; the server entries are merged into it rather than replacing it.
	tempList = AssociatedObjects;
	
	//Pull from server
	AssociatedObjects = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup","AssociatedObject",true,"010100",this);

	// Walk the fresh server list from last to first so that each insert at index 0 leaves the kept
	// entries in server order. Example: server returns A, B, C; visiting C, then B, then A and
	// inserting each at 0 gives A, B, C at the front of the old list.
	for(int i = AssociatedObjects.size() - 1; i >= 0; i--)
	{
		CMetadata lObject = (CMetadata)AssociatedObjects.get(i);

		// An entry present both locally and on the server is moved to the front, so after the loop
		// every entry still on the server comes first. Entries only in the old list stay behind
		// them.
		if(tempList.contains(lObject))
		{
			//Remove it from old list
			tempList.removeElement(lObject, false);
			
			//Add it to the begining of the list.  This element 
			//is still out there.
			tempList.insertElementAt(lObject, 0, false);
		}
		else if ((tempList.getDeletedItems() == null) ||
		         (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
		{
			//Add it to the begining of the list.  This element 
			//is new.
			tempList.insertElementAt(lObject, 0, false);
	    }
	}
	
	// The merged old list becomes the field again, so the object the caller held before the
	// refresh is the same object it gets back.
	AssociatedObjects = tempList;
	// Bit value 32 is reset on the merged list once merging is done, so the next call does not
	// merge again until the list asks for it.
	AssociatedObjects.resetState(32);
}

// Association type, predicate flag, parent and property string are filled in only when the type is
// still null. A list that already has a type keeps its own settings.
if(AssociatedObjects.getAssociationType() == null)
{
	AssociatedObjects.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
	AssociatedObjects.setIsPredAssoc(true);
	AssociatedObjects.setParent(this);
	AssociatedObjects.setProperties("010100");
}

return(AssociatedObjects);
}

//FOR SIMPLE FIELDS
public Root getAssociatedObject() throws MdException
{

// Loads or refreshes the same AssociatedObjects list as getAssociatedObjects(), so both views
// share one list object.
if(AssociatedObjects == null)
{
	//Pull from server
	AssociatedObjects = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup","AssociatedObject",true,"010100",this);
}
else if(AssociatedObjects.isGoToServerForAssoc())
{
	AssociationList tempList;
	
	tempList = AssociatedObjects;
	
	//Pull from server
	AssociatedObjects = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup","AssociatedObject",true,"010100",this);

	// Same merge as in getAssociatedObjects: traverse backwards and insert at 0 so server order is
	// kept at the front of the list.
	for(int i = AssociatedObjects.size() - 1; i >= 0; i--)
	{
		CMetadata lObject = (CMetadata)AssociatedObjects.get(i);

		if(tempList.contains(lObject))
		{
			//Remove it from old list
			tempList.removeElement(lObject, false);
			
			//Add it to the begining of the list.  This element 
			//is still out there.
			tempList.insertElementAt(lObject, 0, false);
		}
		else if ((tempList.getDeletedItems() == null) ||
		         (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
		{
			//Add it to the begining of the list.  This element 
			//is new.
			tempList.insertElementAt(lObject, 0, false);
	    }
	}
	
	AssociatedObjects = tempList;
	AssociatedObjects.resetState(32);
}

if(AssociatedObjects != null && AssociatedObjects.getAssociationType() == null)
{
	AssociatedObjects.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
	AssociatedObjects.setIsPredAssoc(true);
	AssociatedObjects.setParent(this);
	AssociatedObjects.setProperties("010100");
}

// This single-valued view returns the first entry, or null when the list is empty. Entries past
// the first are never returned here.
if(AssociatedObjects.size() == 0)
	return(null);
else
	return((Root)AssociatedObjects.get(0));
}
//_________________________________________________________
public AssociationList getCustomizers() throws MdException
{

if(Customizers == null)
{
	//Pull from server
	Customizers = getAssociatedObjects("Customizers-PropertyGroups","Customizers",true,"0*0*00",this);
}
else if(Customizers.isGoToServerForAssoc())
{
	AssociationList tempList;
	
	tempList = Customizers;
	
	//Pull from server
	Customizers = getAssociatedObjects("Customizers-PropertyGroups","Customizers",true,"0*0*00",this);

	// Backward traversal with inserts at index 0 keeps server order for the Customizers that are
	// still present.
	for(int i = Customizers.size() - 1; i >= 0; i--)
	{
		CMetadata lObject = (CMetadata)Customizers.get(i);

		if(tempList.contains(lObject))
		{
			//Remove it from old list
			tempList.removeElement(lObject, false);
			
			//Add it to the begining of the list.  This element 
			//is still out there.
			tempList.insertElementAt(lObject, 0, false);
		}
		else if ((tempList.getDeletedItems() == null) ||
		         (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
		{
			//Add it to the begining of the list.  This element 
			//is new.
			tempList.insertElementAt(lObject, 0, false);
	    }
	}
	
	Customizers = tempList;
	Customizers.resetState(32);
}

if(Customizers != null && Customizers.getAssociationType() == null)
{
	Customizers.setAssociationType("Customizers-PropertyGroups");
	Customizers.setIsPredAssoc(true);
	Customizers.setParent(this);
	Customizers.setProperties("0*0*00");
}

return(Customizers);
}
//_________________________________________________________
public AssociationList getParentGroups() throws MdException
{

if(ParentGroups == null)
{
	//Pull from server
	ParentGroups = getAssociatedObjects("ParentGroup-SubpropertyGroups","ParentGroup",true,"010*00",this);
}
else if(ParentGroups.isGoToServerForAssoc())
{
	AssociationList tempList;
	
	tempList = ParentGroups;
	
	//Pull from server
	ParentGroups = getAssociatedObjects("ParentGroup-SubpropertyGroups","ParentGroup",true,"010*00",this);

	// Backward traversal with inserts at index 0 keeps server order for the ParentGroups merge.
	for(int i = ParentGroups.size() - 1; i >= 0; i--)
	{
		CMetadata lObject = (CMetadata)ParentGroups.get(i);

		if(tempList.contains(lObject))
		{
			//Remove it from old list
			tempList.removeElement(lObject, false);
			
			//Add it to the begining of the list.  This element 
			//is still out there.
			tempList.insertElementAt(lObject, 0, false);
		}
		else if ((tempList.getDeletedItems() == null) ||
		         (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
		{
			//Add it to the begining of the list.  This element 
			//is new.
			tempList.insertElementAt(lObject, 0, false);
	    }
	}
	
	ParentGroups = tempList;
	ParentGroups.resetState(32);
}

// Type and settings are applied only to a list that has no association type yet.
if(ParentGroups.getAssociationType() == null)
{
	ParentGroups.setAssociationType("ParentGroup-SubpropertyGroups");
	ParentGroups.setIsPredAssoc(true);
	ParentGroups.setParent(this);
	ParentGroups.setProperties("010*00");
}

return(ParentGroups);
}

//FOR SIMPLE FIELDS
public PropertyGroup getParentGroup() throws MdException
{

if(ParentGroups == null)
{
	//Pull from server
	ParentGroups = getAssociatedObjects("ParentGroup-SubpropertyGroups","ParentGroup",true,"010*00",this);
}
else if(ParentGroups.isGoToServerForAssoc())
{
	AssociationList tempList;
	
	tempList = ParentGroups;
	
	//Pull from server
	ParentGroups = getAssociatedObjects("ParentGroup-SubpropertyGroups","ParentGroup",true,"010*00",this);

	// Same merge as getParentGroups(), operating on the shared ParentGroups list.
	for(int i = ParentGroups.size() - 1; i >= 0; i--)
	{
		CMetadata lObject = (CMetadata)ParentGroups.get(i);

		if(tempList.contains(lObject))
		{
			//Remove it from old list
			tempList.removeElement(lObject, false);
			
			//Add it to the begining of the list.  This element 
			//is still out there.
			tempList.insertElementAt(lObject, 0, false);
		}
		else if ((tempList.getDeletedItems() == null) ||
		         (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
		{
			//Add it to the begining of the list.  This element 
			//is new.
			tempList.insertElementAt(lObject, 0, false);
	    }
	}
	
	ParentGroups = tempList;
	ParentGroups.resetState(32);
}

if(ParentGroups != null && ParentGroups.getAssociationType() == null)
{
	ParentGroups.setAssociationType("ParentGroup-SubpropertyGroups");
	ParentGroups.setIsPredAssoc(true);
	ParentGroups.setParent(this);
	ParentGroups.setProperties("010*00");
}

// Returns the first parent group, or null when there is none.
if(ParentGroups.size() == 0)
	return(null);
else
	return((PropertyGroup)ParentGroups.get(0));
}
//_________________________________________________________
public AssociationList getGroupedProperties() throws MdException
{

if(GroupedProperties == null)
{
	//Pull from server
	GroupedProperties = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties","GroupedProperties",false,"010*00",this);
}
else if(GroupedProperties.isGoToServerForAssoc())
{
	AssociationList tempList;
	
	tempList = GroupedProperties;
	
	//Pull from server
	GroupedProperties = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties","GroupedProperties",false,"010*00",this);

	// Backward traversal with inserts at index 0 keeps server order for GroupedProperties.
	for(int i = GroupedProperties.size() - 1; i >= 0; i--)
	{
		CMetadata lObject = (CMetadata)GroupedProperties.get(i);

		if(tempList.contains(lObject))
		{
			//Remove it from old list
			tempList.removeElement(lObject, false);
			
			//Add it to the begining of the list.  This element 
			//is still out there.
			tempList.insertElementAt(lObject, 0, false);
		}
		else if ((tempList.getDeletedItems() == null) ||
		         (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
		{
			//Add it to the begining of the list.  This element 
			//is new.
			tempList.insertElementAt(lObject, 0, false);
	    }
	}
	
	GroupedProperties = tempList;
	GroupedProperties.resetState(32);
}

if(GroupedProperties != null && GroupedProperties.getAssociationType() == null)
{
	GroupedProperties.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
	// Unlike AssociatedObjects, Customizers and ParentGroups, this list is marked as not a
	// predicate association.
	GroupedProperties.setIsPredAssoc(false);
	GroupedProperties.setParent(this);
	GroupedProperties.setProperties("010*00");
}

return(GroupedProperties);
}
//_________________________________________________________
public AssociationList getSubpropertyGroups() throws MdException
{

if(SubpropertyGroups == null)
{
	//Pull from server
	SubpropertyGroups = getAssociatedObjects("ParentGroup-SubpropertyGroups","SubpropertyGroups",false,"010*00",this);
}
else if(SubpropertyGroups.isGoToServerForAssoc())
{
	AssociationList tempList;
	
	tempList = SubpropertyGroups;
	
	//Pull from server
	SubpropertyGroups = getAssociatedObjects("ParentGroup-SubpropertyGroups","SubpropertyGroups",false,"010*00",this);

	// Backward traversal with inserts at index 0 keeps server order for SubpropertyGroups.
	for(int i = SubpropertyGroups.size() - 1; i >= 0; i--)
	{
		CMetadata lObject = (CMetadata)SubpropertyGroups.get(i);

		if(tempList.contains(lObject))
		{
			//Remove it from old list
			tempList.removeElement(lObject, false);
			
			//Add it to the begining of the list.  This element 
			//is still out there.
			tempList.insertElementAt(lObject, 0, false);
		}
		else if ((tempList.getDeletedItems() == null) ||
		         (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
		{
			//Add it to the begining of the list.  This element 
			//is new.
			tempList.insertElementAt(lObject, 0, false);
	    }
	}
	
	SubpropertyGroups = tempList;
	SubpropertyGroups.resetState(32);
}

if(SubpropertyGroups != null && SubpropertyGroups.getAssociationType() == null)
{
	SubpropertyGroups.setAssociationType("ParentGroup-SubpropertyGroups");
	// This side uses the same association type as ParentGroups but is not a predicate association.
	SubpropertyGroups.setIsPredAssoc(false);
	SubpropertyGroups.setParent(this);
	SubpropertyGroups.setProperties("010*00");
}

return(SubpropertyGroups);
}

//_________________________________________________________
public AssociationList getAssociatedObjects(boolean fGoToServer) throws MdException
{

//Pull contents from server if requested
if(fGoToServer == true)
	AssociatedObjects = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup","AssociatedObject",true,"010100",this);
else if(AssociatedObjects == null)
	AssociatedObjects = new AssociationList("AssociatedObject-PrimaryPropertyGroup","AssociatedObject",true,"010100",this);
	
// With fGoToServer false and a list already present, nothing is fetched; the cached list is
// returned as it stands.
if(AssociatedObjects != null && AssociatedObjects.getAssociationType() == null)
{
	AssociatedObjects.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
	AssociatedObjects.setIsPredAssoc(true);
	AssociatedObjects.setParent(this);
	AssociatedObjects.setProperties("010100");
}

return(AssociatedObjects);
}
//_________________________________________________________
public AssociationList getCustomizers(boolean fGoToServer) throws MdException
{

//Pull contents from server if requested
if(fGoToServer == true)
	Customizers = getAssociatedObjects("Customizers-PropertyGroups","Customizers",true,"0*0*00",this);
else if(Customizers == null)
	Customizers = new AssociationList("Customizers-PropertyGroups","Customizers",true,"0*0*00",this);
	
// fGoToServer true always replaces the field with a fresh server list, dropping any local edits
// held in the old one. With false, an empty local list is created only when none exists.
if(Customizers != null && Customizers.getAssociationType() == null)
{
	Customizers.setAssociationType("Customizers-PropertyGroups");
	Customizers.setIsPredAssoc(true);
	Customizers.setParent(this);
	Customizers.setProperties("0*0*00");
}

return(Customizers);
}
//_________________________________________________________
public AssociationList getParentGroups(boolean fGoToServer) throws MdException
{

//Pull contents from server if requested
if(fGoToServer == true)
	ParentGroups = getAssociatedObjects("ParentGroup-SubpropertyGroups","ParentGroup",true,"010*00",this);
else if(ParentGroups == null)
	ParentGroups = new AssociationList("ParentGroup-SubpropertyGroups","ParentGroup",true,"010*00",this);
	
// fGoToServer true discards the cached ParentGroups. With false, the cached list is returned, or
// an empty local list when there is none.
if(ParentGroups != null && ParentGroups.getAssociationType() == null)
{
	ParentGroups.setAssociationType("ParentGroup-SubpropertyGroups");
	ParentGroups.setIsPredAssoc(true);
	ParentGroups.setParent(this);
	ParentGroups.setProperties("010*00");
}

return(ParentGroups);
}
//_________________________________________________________
public AssociationList getGroupedProperties(boolean fGoToServer) throws MdException
{

//Pull contents from server if requested
if(fGoToServer == true)
	GroupedProperties = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties","GroupedProperties",false,"010*00",this);
else if(GroupedProperties == null)
	GroupedProperties = new AssociationList("AssociatedPropertyGroup-GroupedProperties","GroupedProperties",false,"010*00",this);
	
// fGoToServer true replaces GroupedProperties outright and does no merge with local changes.
if(GroupedProperties != null && GroupedProperties.getAssociationType() == null)
{
	GroupedProperties.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
	GroupedProperties.setIsPredAssoc(false);
	GroupedProperties.setParent(this);
	GroupedProperties.setProperties("010*00");
}

return(GroupedProperties);
}
//_________________________________________________________
public AssociationList getSubpropertyGroups(boolean fGoToServer) throws MdException
{

//Pull contents from server if requested
if(fGoToServer == true)
	SubpropertyGroups = getAssociatedObjects("ParentGroup-SubpropertyGroups","SubpropertyGroups",false,"010*00",this);
else if(SubpropertyGroups == null)
	SubpropertyGroups = new AssociationList("ParentGroup-SubpropertyGroups","SubpropertyGroups",false,"010*00",this);
	
// fGoToServer true replaces SubpropertyGroups outright and does no merge with local changes.
if(SubpropertyGroups != null && SubpropertyGroups.getAssociationType() == null)
{
	SubpropertyGroups.setAssociationType("ParentGroup-SubpropertyGroups");
	SubpropertyGroups.setIsPredAssoc(false);
	SubpropertyGroups.setParent(this);
	SubpropertyGroups.setProperties("010*00");
}

return(SubpropertyGroups);
}

//_________________________________________________________
public void setAssociatedObjects(AssociationList list)
{
//Set Predicate

AssociatedObjects = list;
if(AssociatedObjects != null)
{
	if (AssociatedObjects.getAssociationType() == null)
	{
		AssociatedObjects.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
		AssociatedObjects.setIsPredAssoc(true);
		AssociatedObjects.setParent(this);
		AssociatedObjects.setProperties("010100");
		// The opposite side is updated only when this list is first given its type. A list that
		// already has a type is stored without touching the other side.
		AssociatedObjects.updateOppositeSideAssn();
	}
	// The owner is marked changed only when the list's state is nonzero and bit 1 is clear. A
	// state of 0, or any state with bit 1 set, leaves the owner's state as it was.
	if (((AssociatedObjects.getState() & 1) <= 0) && (AssociatedObjects.getState() != 0))
	{
		setState(1);
		addElementToChangeList(this);
	}
}
}

//_________________________________________________________
//if set to anything other than UPDATE, add to change list.
public void setAssociatedObjects(AssociationList list, int state)
{
//Set Predicate

AssociatedObjects = list;

if(AssociatedObjects != null && AssociatedObjects.getAssociationType() == null)
{
	AssociatedObjects.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
	AssociatedObjects.setIsPredAssoc(true);
	AssociatedObjects.setParent(this);
	AssociatedObjects.setProperties("010100");
	AssociatedObjects.updateOppositeSideAssn();

}

// Any state other than 1 marks the owner changed and queues it. Passing 1 stores the list and its
// state without queuing the owner.
if(state != 1 )
{
	setState(1);
	addElementToChangeList(this);
}

//Set the state of the list to the state given.
if(AssociatedObjects != null)
	AssociatedObjects.setState(state);
}

//FOR SIMPLE FIELDS
public void setAssociatedObject( Root inObject)
{
//Set Predicate

if(AssociatedObjects == null)
{
	AssociatedObjects = new AssociationList("AssociatedObject-PrimaryPropertyGroup","AssociatedObject",true,"010100",this);
}

// At most one existing entry is removed, and only when the size is exactly 1. The new object is
// then placed at index 0.
if (AssociatedObjects.size() == 1)
	AssociatedObjects.removeElementAt(0);

AssociatedObjects.set(0, inObject);

// Setting the single object always marks the owner changed and queues it, whatever the list's
// earlier state.
AssociatedObjects.updateOppositeSideAssn();
setState(1);
addElementToChangeList(this);
}

public void setCustomizers(AssociationList list)
{
//Set Predicate

Customizers = list;
if(Customizers != null)
{
	if (Customizers.getAssociationType() == null)
	{
		Customizers.setAssociationType("Customizers-PropertyGroups");
		Customizers.setIsPredAssoc(true);
		Customizers.setParent(this);
		Customizers.setProperties("0*0*00");
		Customizers.updateOppositeSideAssn();
	}
	// Same rule as for the other setters: the owner is queued only when the list state is nonzero
	// with bit 1 clear.
	if (((Customizers.getState() & 1) <= 0) && (Customizers.getState() != 0))
	{
		setState(1);
		addElementToChangeList(this);
	}
}
}

//_________________________________________________________
//if set to anything other than UPDATE, add to change list.
public void setCustomizers(AssociationList list, int state)
{
//Set Predicate

Customizers = list;

if(Customizers != null && Customizers.getAssociationType() == null)
{
	Customizers.setAssociationType("Customizers-PropertyGroups");
	Customizers.setIsPredAssoc(true);
	Customizers.setParent(this);
	Customizers.setProperties("0*0*00");
	Customizers.updateOppositeSideAssn();

}

// A state other than 1 queues the owner. The list then takes the given state in every case.
if(state != 1 )
{
	setState(1);
	addElementToChangeList(this);
}

//Set the state of the list to the state given.
if(Customizers != null)
	Customizers.setState(state);
}


public void setParentGroups(AssociationList list)
{
//Set Predicate

ParentGroups = list;
if(ParentGroups != null)
{
	if (ParentGroups.getAssociationType() == null)
	{
		ParentGroups.setAssociationType("ParentGroup-SubpropertyGroups");
		ParentGroups.setIsPredAssoc(true);
		ParentGroups.setParent(this);
		ParentGroups.setProperties("010*00");
		ParentGroups.updateOppositeSideAssn();
	}
	// The owner is queued only when the list state is nonzero with bit 1 clear.
	if (((ParentGroups.getState() & 1) <= 0) && (ParentGroups.getState() != 0))
	{
		setState(1);
		addElementToChangeList(this);
	}
}
}

//_________________________________________________________
//if set to anything other than UPDATE, add to change list.
public void setParentGroups(AssociationList list, int state)
{
//Set Predicate

ParentGroups = list;

if(ParentGroups != null && ParentGroups.getAssociationType() == null)
{
	ParentGroups.setAssociationType("ParentGroup-SubpropertyGroups");
	ParentGroups.setIsPredAssoc(true);
	ParentGroups.setParent(this);
	ParentGroups.setProperties("010*00");
	ParentGroups.updateOppositeSideAssn();

}

// A state other than 1 queues the owner before the list takes that state.
if(state != 1 )
{
	setState(1);
	addElementToChangeList(this);
}

//Set the state of the list to the state given.
if(ParentGroups != null)
	ParentGroups.setState(state);
}

//FOR SIMPLE FIELDS
public void setParentGroup( PropertyGroup inObject)
{
//Set Predicate

if(ParentGroups == null)
{
	ParentGroups = new AssociationList("ParentGroup-SubpropertyGroups","ParentGroup",true,"010*00",this);
}

// Keeps the parent list to a single entry by removing the old one before the new parent is set at
// index 0.
if (ParentGroups.size() == 1)
	ParentGroups.removeElementAt(0);

ParentGroups.set(0, inObject);

// Setting a single parent always marks this group changed and queues it.
ParentGroups.updateOppositeSideAssn();
setState(1);
addElementToChangeList(this);
}

public void setGroupedProperties(AssociationList list)
{
//Set Predicate

GroupedProperties = list;
if(GroupedProperties != null)
{
	if (GroupedProperties.getAssociationType() == null)
	{
		GroupedProperties.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
		GroupedProperties.setIsPredAssoc(false);
		GroupedProperties.setParent(this);
		GroupedProperties.setProperties("010*00");
		GroupedProperties.updateOppositeSideAssn();
	}
	// The owner is queued only when the list state is nonzero with bit 1 clear.
	if (((GroupedProperties.getState() & 1) <= 0) && (GroupedProperties.getState() != 0))
	{
		setState(1);
		addElementToChangeList(this);
	}
}
}

//_________________________________________________________
//if set to anything other than UPDATE, add to change list.
public void setGroupedProperties(AssociationList list, int state)
{
//Set Predicate

GroupedProperties = list;

if(GroupedProperties != null && GroupedProperties.getAssociationType() == null)
{
	GroupedProperties.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
	GroupedProperties.setIsPredAssoc(false);
	GroupedProperties.setParent(this);
	GroupedProperties.setProperties("010*00");
	GroupedProperties.updateOppositeSideAssn();

}

// A state other than 1 queues the owner. The list takes the given state whether or not it is null.
if(state != 1 )
{
	setState(1);
	addElementToChangeList(this);
}

//Set the state of the list to the state given.
if(GroupedProperties != null)
	GroupedProperties.setState(state);
}


public void setSubpropertyGroups(AssociationList list)
{
//Set Predicate

SubpropertyGroups = list;
if(SubpropertyGroups != null)
{
	if (SubpropertyGroups.getAssociationType() == null)
	{
		SubpropertyGroups.setAssociationType("ParentGroup-SubpropertyGroups");
		SubpropertyGroups.setIsPredAssoc(false);
		SubpropertyGroups.setParent(this);
		SubpropertyGroups.setProperties("010*00");
		SubpropertyGroups.updateOppositeSideAssn();
	}
	// The owner is queued only when the list state is nonzero with bit 1 clear.
	if (((SubpropertyGroups.getState() & 1) <= 0) && (SubpropertyGroups.getState() != 0))
	{
		setState(1);
		addElementToChangeList(this);
	}
}
}

//_________________________________________________________
//if set to anything other than UPDATE, add to change list.
public void setSubpropertyGroups(AssociationList list, int state)
{
//Set Predicate

SubpropertyGroups = list;

if(SubpropertyGroups != null && SubpropertyGroups.getAssociationType() == null)
{
	SubpropertyGroups.setAssociationType("ParentGroup-SubpropertyGroups");
	SubpropertyGroups.setIsPredAssoc(false);
	SubpropertyGroups.setParent(this);
	SubpropertyGroups.setProperties("010*00");
	SubpropertyGroups.updateOppositeSideAssn();

}

// A state other than 1 queues the owner before the list takes that state.
if(state != 1 )
{
	setState(1);
	addElementToChangeList(this);
}

//Set the state of the list to the state given.
if(SubpropertyGroups != null)
	SubpropertyGroups.setState(state);
}


}
