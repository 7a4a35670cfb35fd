package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.MiningResult;
import com.ralnoro.metadata.PhysicalTable;
import com.ralnoro.metadata.RelationalTable;
import com.ralnoro.metadata.Text;
import com.ralnoro.metadata.TextStore;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Base metadata implementation class for 'MiningResult' object.  The 
 * MiningResult has the following predefined metadata attributes.<p>&nbsp;</p>
 * <table border="1" width="100%" cellspacing="0" >
 *   <tr><td colspan="4"><B>Attributes</B></td></tr>
 *   <tr>
 *     <td width="10%"><B>Name</B></td><td>Subject</td>
 *     <td width="60%"><B>Type</B></td><td width="30%">String</td>
 *   </tr>
 *   <tr>
 *     <td width="10%"><B>Name</B></td><td>MiningFunction</td>
 *     <td width="60%"><B>Type</B></td><td width="30%">String</td>
 *   </tr>
 *   <tr>
 *     <td width="10%"><B>Name</B></td><td>MiningAlgorithm</td>
 *     <td width="60%"><B>Type</B></td><td width="30%">String</td>
 *   </tr>
 *   <tr>
 *     <td width="10%"><B>Name</B></td><td>MiningTool</td>
 *     <td width="60%"><B>Type</B></td><td width="30%">String</td>
 *   </tr>
 *   <tr>
 *     <td width="10%"><B>Name</B></td><td>Status</td>
 *     <td width="60%"><B>Type</B></td><td width="30%">String</td>
 *   </tr>
 *   <tr>
 *     <td width="10%"><B>Name</B></td><td>Rating</td>
 *     <td width="60%"><B>Type</B></td><td width="30%">double</td>
 *   </tr>
 *   <tr>
 *     <td><B>Name</B></td><td>WorkspaceName</td>
 *     <td><B>Type</B></td><td>String</td>
 *   </tr>
 *   <tr>
 *     <td><B>Name</B></td><td>ModelKey</td>
 *     <td><B>Type</B></td><td>String</td>
 *   </tr>
 *   <tr>
 *     <td><B>Name</B></td><td>SourceCodeType</td>
 *     <td><B>Type</B></td><td>String</td>
 *   </tr>
 *   <TR><TD colspan="4">&nbsp;</TD></TR>
 *   <TR><TD colspan="4"><B>Associations</B></TD></TR>
 *   <TR>
 *     <TD><B>Name:</B></TD><TD>MiningReports</TD><TD><B>Type:</B></TD><TD>AssociationList</TD>
 *   </TR>
 *   <TR>
 *     <TD><B>Name:</B></TD><TD>Targets</TD><TD><B>Type:</B></TD><TD>AssociationList</TD>
 *   </TR>
 *   <TR>
 *     <TD><B>Name:</B></TD><TD>TargetTable</TD><TD><B>Type:</B></TD><TD>AssociationList</TD>
 *   </TR>
 *   <TR>
 *     <TD><B>Name:</B></TD><TD>TrainCode</TD><TD><B>Type:</B></TD><TD>AssociationList</TD>
 *   </TR>
 *   <TR>
 *     <TD><B>Name:</B></TD><TD>ResultPMML</TD><TD><B>Type:</B></TD><TD>AssociationList</TD>
 *   </TR>
 *   <TR>
 *     <TD><B>Name:</B></TD><TD>TrainingTable</TD><TD><B>Type:</B></TD><TD>AssociationList</TD>
 *   </TR>
 * </table><p>&nbsp;</p>
 */
@Deprecated
public class MiningResultImpl extends TransformationImpl implements MiningResult {

	// ****************************************************
	// MiningResult Code Block
	// ****************************************************

	// Predefined Attribute Declarations

	protected String Subject = "";
	/**
	 * A state of 0 means the attribute has never been set or loaded. resetStates leaves it at 0
	 * instead of moving it to 2.
	 */
	protected int    SubjectState = 0;
	protected final int SubjectMaxLength = 256;

	protected String MiningFunction = "";
	protected int    MiningFunctionState = 0;
	protected final int MiningFunctionMaxLength = 256;

	protected String MiningAlgorithm = "";
	protected int    MiningAlgorithmState = 0;
	protected final int MiningAlgorithmMaxLength = 256;

	protected String MiningTool = "";
	protected int    MiningToolState = 0;
	protected final int MiningToolMaxLength = 256;

	protected String Status = "";
	protected int    StatusState = 0;
	protected final int StatusMaxLength = 32;

	/**
	 * Rating is the only numeric attribute, so it has no maximum length and is written to maps
	 * through Double.toString, for example 3.0 becomes "3.0".
	 */
	protected double Rating = 0;
	protected int    RatingState = 0;

	protected String WorkspaceName = "";
	protected int    WorkspaceNameState = 0;
	protected final int WorkspaceNameMaxLength = 32;

	protected String ModelKey = "";
	protected int    ModelKeyState = 0;
	protected final int ModelKeyMaxLength = 40;

	protected String SourceCodeType = "";
	protected int    SourceCodeTypeState = 0;
	protected final int SourceCodeTypeMaxLength = 32;



	/**
	 * List of association objects for this class. Contains the current set of "MiningReports" objects.
	 */
	protected AssociationList MiningReports;

	/**
	 * List of association objects for this class. Contains the current set of "Targets" objects.
	 */
	protected AssociationList Targets;

	/**
	 * List of association objects for this class. Contains the current set of "TargetTables" objects (RelationalTable) 
	 */
	protected AssociationList TargetTables;

	/**
	 * List of association objects for this class. Contains the current set of "TrainCodes" objects (Text) 
	 */
	protected AssociationList TrainCodes;

	/**
	 * List of association objects for this class. Contains the current set of "ResultPMMLs" objects (TextStore) 
	 */
	protected AssociationList ResultPMMLs;

	/**
	 * List of association objects for this class. Contains the current set of "TrainingTables" objects (PhysicalTable) 
	 */
	protected AssociationList TrainingTables;




	/**
	 * MiningResult adds no required attributes or associations, so the required set is exactly the
	 * superclass one.
	 */
	public void initializeRequiredObjects() {
		//no required attributes or associations
		super.initializeRequiredObjects();
	}




	/**
	 * The superclass entries must be added first so that this class only extends the list.
	 * ResultPMMLs and TrainingTables are left out, which matches their lists being created with
	 * isPredAssoc false.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
predObjects.add("MiningReports");
predObjects.add("Targets");
predObjects.add("TargetTables");
predObjects.add("TrainCodes");
	}




	/**
	 * Resets the states of all attributes and associations of this object.
	 */
	public void resetStates() {

		// The superclass attributes and associations are reset first. setState(0) runs at the very
		// end, so the object ends up unchanged even if a setter called on the way marked it.
		super.resetStates();

		// Reset single valued states
		if ( SubjectState != 0 )
			setSubjectState( 2 );

		// Every touched attribute moves to state 2, including ones that were updated (1). After
		// this, getUpdatedAttrs returns none of them until they are set again.
		if ( MiningFunctionState != 0 )
			setMiningFunctionState( 2 );

		if ( MiningAlgorithmState != 0 )
			setMiningAlgorithmState( 2 );

		if ( MiningToolState != 0 )
			setMiningToolState( 2 );

		if ( StatusState != 0 )
			setStatusState( 2 );

		if ( RatingState != 0 )
			setRatingState( 2 );

		if ( WorkspaceNameState != 0 )
			setWorkspaceNameState( 2 );

		if ( ModelKeyState != 0 )
			setModelKeyState( 2 );

		if ( SourceCodeTypeState != 0 )
			setSourceCodeTypeState( 2 );


		// Reset state of the associated objects
		if ( MiningReports != null ) {
			// Lists that were never created stay null. Resetting them would force them into
			// existence.
			MiningReports.resetState(1, true);
		}

		if ( Targets != null ) {
			Targets.resetState(1, true);
		}

		if ( TargetTables != null ) {
			TargetTables.resetState(1, true);
		}

		if ( TrainCodes != null ) {
			TrainCodes.resetState(1, true);
		}

		if ( ResultPMMLs != null ) {
			ResultPMMLs.resetState(1, true);
		}

		if ( TrainingTables != null ) {
			TrainingTables.resetState(1, true);
		}


		// This clears the object-level changed flag that the attribute and list setters raise.
		setState(0);

	}




	/**
	 *  Returns a collection of all Attribute names and values on the Metadata 
	 * object.  The key set of the collection contains the attribute name.  The 
	 * value of the collection at a given key contains the attribute value.
	 *
	 * @return Collection containing attribute name/value pairs.
	 */
	public Map<String, String> getAttrs() {

		// The pool is made ready before a map is taken from it. The same two steps open every
		// map-building method below.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		// Every attribute is listed whatever its state, so values never loaded appear as their
		// defaults: "" for strings and "0.0" for Rating.
		attribute_map.put( "Name",              m_strName);
		attribute_map.put( "Desc",              m_strDesc);
		attribute_map.put( "Id",                m_strFQID);
		attribute_map.put( "MetadataCreated",   m_strMetadataCreated);
		attribute_map.put( "MetadataUpdated",   m_strMetadataUpdated);
		attribute_map.put( "LockedBy",          LockedBy);
		attribute_map.put( "ChangeState",       ChangeState);
		attribute_map.put( "UsageVersion",      Double.toString(UsageVersion));
		attribute_map.put( "PublicType",        PublicType);
		attribute_map.put( "IsHidden",          Converter.toString(IsHidden));
		attribute_map.put( "IsActive",          Converter.toString(IsActive));
		attribute_map.put( "TransformRole",     TransformRole);
		attribute_map.put( "IsUserDefined",     Converter.toString(IsUserDefined));
		attribute_map.put( "Subject",                   Subject);
		attribute_map.put( "MiningFunction",            MiningFunction);
		attribute_map.put( "MiningAlgorithm",           MiningAlgorithm);
		attribute_map.put( "MiningTool",                MiningTool);
		attribute_map.put( "Status",                    Status);
		attribute_map.put( "Rating",                    Double.toString(Rating));
		attribute_map.put( "WorkspaceName",             WorkspaceName);
		attribute_map.put( "ModelKey",                  ModelKey);
		attribute_map.put( "SourceCodeType",            SourceCodeType);




		return attribute_map;
	}




	/**
	 * Sets metadata attributes on the current metadata object using the given 
	*  Map.  This does not perform any communication with the 
	*  metadata repository.
	 * @param	attrMap	collection containing attribute name/value pairs.
	 */
	public void setAttrs(final Map<String, MdObjectAttribute> attrMap) {

		// Set the common metadata attributes.

		MdObjectAttribute name = attrMap.get ("Name");
		// Each attribute is applied only when its key is present, so a partial map leaves the
		// other attributes as they were. The state given with the value decides through the
		// two-argument setter whether the object becomes changed.
		if (name != null) setName (name.getAttributeValue(), name.getAttributeState());
		// Clearing the local after use has no effect on behaviour.
		name = null;

		MdObjectAttribute desc = attrMap.get ("Desc");
		if (desc != null) setDesc (desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		MdObjectAttribute id = attrMap.get ("Id");
		if (id != null) setId (id.getAttributeValue(), id.getAttributeState());
		id = null;

		MdObjectAttribute created = attrMap.get ("MetadataCreated");
		if (created != null) setMetadataCreated (created.getAttributeValue(), created.getAttributeState());
		created = null;

		MdObjectAttribute updated = attrMap.get ("MetadataUpdated");
		if (updated != null) setMetadataUpdated (updated.getAttributeValue(), updated.getAttributeState());
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get ("LockedBy");
		if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get ("ChangeState");
		if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = attrMap.get ("UsageVersion");
		if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = attrMap.get ("PublicType");
		if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;

		MdObjectAttribute IsHiddenAttr = attrMap.get ("IsHidden");
		if (IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;

		MdObjectAttribute IsActiveAttr = attrMap.get ("IsActive");
		if (IsActiveAttr != null) setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
		IsActiveAttr = null;

		MdObjectAttribute TransformRoleAttr = attrMap.get ("TransformRole");
		if (TransformRoleAttr != null) setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
		TransformRoleAttr = null;

		MdObjectAttribute IsUserDefinedAttr = attrMap.get ("IsUserDefined");
		if (IsUserDefinedAttr != null) setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
		IsUserDefinedAttr = null;

		MdObjectAttribute SubjectAttr = attrMap.get ("Subject");
		if (SubjectAttr != null) setSubject(SubjectAttr.getAttributeValue(), SubjectAttr.getAttributeState());
		SubjectAttr = null;

		MdObjectAttribute MiningFunctionAttr = attrMap.get ("MiningFunction");
		if (MiningFunctionAttr != null) setMiningFunction(MiningFunctionAttr.getAttributeValue(), MiningFunctionAttr.getAttributeState());
		MiningFunctionAttr = null;

		MdObjectAttribute MiningAlgorithmAttr = attrMap.get ("MiningAlgorithm");
		if (MiningAlgorithmAttr != null) setMiningAlgorithm(MiningAlgorithmAttr.getAttributeValue(), MiningAlgorithmAttr.getAttributeState());
		MiningAlgorithmAttr = null;

		MdObjectAttribute MiningToolAttr = attrMap.get ("MiningTool");
		if (MiningToolAttr != null) setMiningTool(MiningToolAttr.getAttributeValue(), MiningToolAttr.getAttributeState());
		MiningToolAttr = null;

		MdObjectAttribute StatusAttr = attrMap.get ("Status");
		if (StatusAttr != null) setStatus(StatusAttr.getAttributeValue(), StatusAttr.getAttributeState());
		StatusAttr = null;

		MdObjectAttribute RatingAttr = attrMap.get ("Rating");
		// Rating goes through the String overload, so an empty or null value stores 0 and text
		// that does not parse throws NumberFormatException partway through. Attributes applied
		// before it keep their new values.
		if (RatingAttr != null) setRating(RatingAttr.getAttributeValue(), RatingAttr.getAttributeState());
		RatingAttr = null;

		MdObjectAttribute WorkspaceNameAttr = attrMap.get ("WorkspaceName");
		if (WorkspaceNameAttr != null) setWorkspaceName(WorkspaceNameAttr.getAttributeValue(), WorkspaceNameAttr.getAttributeState());
		WorkspaceNameAttr = null;

		MdObjectAttribute ModelKeyAttr = attrMap.get ("ModelKey");
		if (ModelKeyAttr != null) setModelKey(ModelKeyAttr.getAttributeValue(), ModelKeyAttr.getAttributeState());
		ModelKeyAttr = null;

		MdObjectAttribute SourceCodeTypeAttr = attrMap.get ("SourceCodeType");
		if (SourceCodeTypeAttr != null) setSourceCodeType(SourceCodeTypeAttr.getAttributeValue(), SourceCodeTypeAttr.getAttributeState());
		SourceCodeTypeAttr = null;




	}




	/**
	 *  Returns a collection of all updated Attribute names and values on the 
	 * Metadata object.  Returns a Map with values only for attributes whose 
	 * state is updated (1).  The key set of the collection contains the attribute name.  The 
	 * value of the collection at a given key contains the attribute value.
	 *
	 * @return Collection containing attribute name/value pairs.
	 */
	public Map<String, String> getUpdatedAttrs() {

		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		// Only state exactly 1 counts as updated. A combined state such as 3 has bit 1 set but is
		// left out here, while the setters do treat it as a change.
		if (m_strNameState == 1)
			attribute_map.put ( "Name", m_strName);

		if (m_strDescState == 1)
			attribute_map.put ( "Desc", m_strDesc);

		if (LockedByState == 1)
			attribute_map.put ( "LockedBy", LockedBy);

		if (ChangeStateState == 1)
			attribute_map.put ( "ChangeState", ChangeState);

		if (UsageVersionState == 1)
			attribute_map.put ( "UsageVersion", Double.toString(UsageVersion));

		if (PublicTypeState == 1)
			attribute_map.put ( "PublicType", PublicType);

		if (IsHiddenState == 1)
			attribute_map.put ( "IsHidden", Converter.toString(IsHidden));

		if (IsActiveState == 1)
			attribute_map.put ( "IsActive", Converter.toString(IsActive));

		if (TransformRoleState == 1)
			attribute_map.put ( "TransformRole", TransformRole);

		if (IsUserDefinedState == 1)
			attribute_map.put ( "IsUserDefined", Converter.toString(IsUserDefined));

		if (SubjectState == 1)
				attribute_map.put ( "Subject", Subject);

		if (MiningFunctionState == 1)
				attribute_map.put ( "MiningFunction", MiningFunction);

		if (MiningAlgorithmState == 1)
				attribute_map.put ( "MiningAlgorithm", MiningAlgorithm);

		if (MiningToolState == 1)
				attribute_map.put ( "MiningTool", MiningTool);

		if (StatusState == 1)
				attribute_map.put ( "Status", Status);

		if (RatingState == 1)
				attribute_map.put ( "Rating", Double.toString(Rating));

		if (WorkspaceNameState == 1)
				attribute_map.put ( "WorkspaceName", WorkspaceName);

		if (ModelKeyState == 1)
				attribute_map.put ( "ModelKey", ModelKey);

		if (SourceCodeTypeState == 1)
				attribute_map.put ( "SourceCodeType", SourceCodeType);


		return attribute_map;
	}




	/**
	 *  Returns a collection of all Attribute names and states on the Metadata 
	 * object.  The key set of the collection contains the attribute name.  The 
	 * value of the collection at a given key contains the attribute state of 
	 * the attribute.
	 *
	 * @return Collection containing attribute names/states.
	 */
	public Map<String, Integer> getAttrsStates() {

		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put ( "Name", Converter.toInteger(m_strNameState));
		attribute_map.put ( "Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever has happened to the Id value.
		attribute_map.put ( "Id", Converter.toInteger(2));
		attribute_map.put ( "MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put ( "MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put ( "LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put ( "ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put ( "UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put ( "PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put ( "IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put ( "IsActive", Converter.toInteger(IsActiveState));
		attribute_map.put ( "TransformRole", Converter.toInteger(TransformRoleState));
		attribute_map.put ( "IsUserDefined", Converter.toInteger(IsUserDefinedState));
		attribute_map.put ( "Subject", Converter.toInteger(SubjectState));
		attribute_map.put ( "MiningFunction", Converter.toInteger(MiningFunctionState));
		attribute_map.put ( "MiningAlgorithm", Converter.toInteger(MiningAlgorithmState));
		attribute_map.put ( "MiningTool", Converter.toInteger(MiningToolState));
		attribute_map.put ( "Status", Converter.toInteger(StatusState));
		attribute_map.put ( "Rating", Converter.toInteger(RatingState));
		attribute_map.put ( "WorkspaceName", Converter.toInteger(WorkspaceNameState));
		attribute_map.put ( "ModelKey", Converter.toInteger(ModelKeyState));
		attribute_map.put ( "SourceCodeType", Converter.toInteger(SourceCodeTypeState));


		return attribute_map;
	}




	/**
	 *  Returns a collection of all association objects in this class as well as 
	 * association objects in all super classes.  The key set of the collection 
	 * contains the name of the association.  The value of the collection at a 
	 * given key contains the <code> AssociationList </code> of objects.
	 *
	 * @return Collection containing associated objects.
	 */
	public Map<String, AssociationList> getAssocs() {

		// Keys here are association names as the server uses them, some singular (SourceCode,
		// TargetTable, TrainCode, ResultPMML, TrainingTable), unlike the field-style plural keys
		// in getAssocsWA. Lists never created are put in as null values.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put( "Changes", this.Changes);
		association_map.put( "ComputeLocations", this.ComputeLocations);
		association_map.put( "ConditionActionSets", this.ConditionActionSets);
		association_map.put( "CustomAssociations", this.CustomAssociations);
		association_map.put( "DeployedComponents", this.DeployedComponents);
		association_map.put( "FavoritesContainers", this.FavoritesContainers);
		association_map.put( "Keywords", this.Keywords);
		association_map.put( "MiningReports", this.MiningReports);
		association_map.put( "Notes", this.Notes);
		association_map.put( "Prompts", this.Prompts);
		association_map.put( "ReferencedObjects", this.ReferencedObjects);
		association_map.put( "SourceCode", this.SourceCodes);
		association_map.put( "SourceSpecifications", this.SourceSpecifications);
		association_map.put( "Targets", this.Targets);
		association_map.put( "TargetSpecifications", this.TargetSpecifications);
		association_map.put( "TargetTable", this.TargetTables);
		association_map.put( "TargetTransformations", this.TargetTransformations);
		association_map.put( "TrainCode", this.TrainCodes);
		association_map.put( "TransformationSources", this.TransformationSources);
		association_map.put( "TSObjectNamespace", this.TSObjectNamespaces);
		association_map.put( "UsingPrototype", this.UsingPrototypes);
		association_map.put( "AccessControls", this.AccessControls);
		association_map.put( "AssociatedPrompt", this.AssociatedPrompts);
		association_map.put( "Customizers", this.Customizers);
		association_map.put( "Documents", this.Documents);
		association_map.put( "Extensions", this.Extensions);
		association_map.put( "ExternalIdentities", this.ExternalIdentities);
		association_map.put( "Groups", this.Groups);
		association_map.put( "Implementors", this.Implementors);
		association_map.put( "LocalizedAttributes", this.LocalizedAttributes);
		association_map.put( "PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		association_map.put( "Properties", this.Properties);
		association_map.put( "PropertySets", this.PropertySets);
		association_map.put( "ResponsibleParties", this.ResponsibleParties);
		association_map.put( "ResultPMML", this.ResultPMMLs);
		association_map.put( "SourceTransformations", this.SourceTransformations);
		association_map.put( "SpecSourceTransformations", this.SpecSourceTransformations);
		association_map.put( "SpecTargetTransformations", this.SpecTargetTransformations);
		association_map.put( "Steps", this.Steps);
		association_map.put( "SubstitutionVariables", this.SubstitutionVariables);
		association_map.put( "Timestamps", this.Timestamps);
		association_map.put( "TrainingTable", this.TrainingTables);
		association_map.put( "TransformationTargets", this.TransformationTargets);
		association_map.put( "Trees", this.Trees);
		association_map.put( "TriggeredEvents", this.TriggeredEvents);
		association_map.put( "TriggeringEvents", this.TriggeringEvents);
		association_map.put( "UsedByPrototypes", this.UsedByPrototypes);
		association_map.put( "Variables", this.Variables);

		return association_map;
	}




	/**
	 *  Returns a collection of all POPULATED association objects in this class 
	 * as well as association objects in all super classes The key set of the 
	 * collection contains the name of the association.  The value of the 
	 * collection at a given key contains the <code> AssociationList </code> of 
	 * objects.
	 *
	 * @return Collection containing associated objects.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() {

		// Same keys as getAssocs, but lists that were never created are left out instead of mapped
		// to null.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (this.Changes != null)
			association_map.put( "Changes", this.Changes);
		if (this.ComputeLocations != null)
			association_map.put( "ComputeLocations", this.ComputeLocations);
		if (this.ConditionActionSets != null)
			association_map.put( "ConditionActionSets", this.ConditionActionSets);
		if (this.CustomAssociations != null)
			association_map.put( "CustomAssociations", this.CustomAssociations);
		if (this.DeployedComponents != null)
			association_map.put( "DeployedComponents", this.DeployedComponents);
		if (this.FavoritesContainers != null)
			association_map.put( "FavoritesContainers", this.FavoritesContainers);
		if (this.Keywords != null)
			association_map.put( "Keywords", this.Keywords);
		if (this.MiningReports != null)
			association_map.put( "MiningReports", this.MiningReports);
		if (this.Notes != null)
			association_map.put( "Notes", this.Notes);
		if (this.Prompts != null)
			association_map.put( "Prompts", this.Prompts);
		if (this.ReferencedObjects != null)
			association_map.put( "ReferencedObjects", this.ReferencedObjects);
		if (this.SourceCodes != null)
			association_map.put( "SourceCode", this.SourceCodes);
		if (this.SourceSpecifications != null)
			association_map.put( "SourceSpecifications", this.SourceSpecifications);
		if (this.Targets != null)
			association_map.put( "Targets", this.Targets);
		if (this.TargetSpecifications != null)
			association_map.put( "TargetSpecifications", this.TargetSpecifications);
		if (this.TargetTables != null)
			association_map.put( "TargetTable", this.TargetTables);
		if (this.TargetTransformations != null)
			association_map.put( "TargetTransformations", this.TargetTransformations);
		if (this.TrainCodes != null)
			association_map.put( "TrainCode", this.TrainCodes);
		if (this.TransformationSources != null)
			association_map.put( "TransformationSources", this.TransformationSources);
		if (this.TSObjectNamespaces != null)
			association_map.put( "TSObjectNamespace", this.TSObjectNamespaces);
		if (this.UsingPrototypes != null)
			association_map.put( "UsingPrototype", this.UsingPrototypes);
		if (this.AccessControls != null)
			association_map.put( "AccessControls", this.AccessControls);
		if (this.AssociatedPrompts != null)
			association_map.put( "AssociatedPrompt", this.AssociatedPrompts);
		if (this.Customizers != null)
			association_map.put( "Customizers", this.Customizers);
		if (this.Documents != null)
			association_map.put( "Documents", this.Documents);
		if (this.Extensions != null)
			association_map.put( "Extensions", this.Extensions);
		if (this.ExternalIdentities != null)
			association_map.put( "ExternalIdentities", this.ExternalIdentities);
		if (this.Groups != null)
			association_map.put( "Groups", this.Groups);
		if (this.Implementors != null)
			association_map.put( "Implementors", this.Implementors);
		if (this.LocalizedAttributes != null)
			association_map.put( "LocalizedAttributes", this.LocalizedAttributes);
		if (this.PrimaryPropertyGroups != null)
			association_map.put( "PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		if (this.Properties != null)
			association_map.put( "Properties", this.Properties);
		if (this.PropertySets != null)
			association_map.put( "PropertySets", this.PropertySets);
		if (this.ResponsibleParties != null)
			association_map.put( "ResponsibleParties", this.ResponsibleParties);
		if (this.ResultPMMLs != null)
			association_map.put( "ResultPMML", this.ResultPMMLs);
		if (this.SourceTransformations != null)
			association_map.put( "SourceTransformations", this.SourceTransformations);
		if (this.SpecSourceTransformations != null)
			association_map.put( "SpecSourceTransformations", this.SpecSourceTransformations);
		if (this.SpecTargetTransformations != null)
			association_map.put( "SpecTargetTransformations", this.SpecTargetTransformations);
		if (this.Steps != null)
			association_map.put( "Steps", this.Steps);
		if (this.SubstitutionVariables != null)
			association_map.put( "SubstitutionVariables", this.SubstitutionVariables);
		if (this.Timestamps != null)
			association_map.put( "Timestamps", this.Timestamps);
		if (this.TrainingTables != null)
			association_map.put( "TrainingTable", this.TrainingTables);
		if (this.TransformationTargets != null)
			association_map.put( "TransformationTargets", this.TransformationTargets);
		if (this.Trees != null)
			association_map.put( "Trees", this.Trees);
		if (this.TriggeredEvents != null)
			association_map.put( "TriggeredEvents", this.TriggeredEvents);
		if (this.TriggeringEvents != null)
			association_map.put( "TriggeringEvents", this.TriggeringEvents);
		if (this.UsedByPrototypes != null)
			association_map.put( "UsedByPrototypes", this.UsedByPrototypes);
		if (this.Variables != null)
			association_map.put( "Variables", this.Variables);

		return association_map;
	}




	/**
	 * Sets the specified object's association on this object.  The type name 
	 * is used to match the association type.  This does not perform any type 
	 * checking, and therefore extremely strong programming practices must be 
	 * used when using this method.  This is a low level implementation method.
	 * @param inList	<code>AssociationList</code> to set onto this object.
	 */
	public void setMdObjectAssociation(final AssociationList inList) {

		// The names matched here are the server names that getAssocs returns, not the plural keys
		// of getAssocsWA. A list named after a plural key falls through to the error message.
		String associationName = inList.getAssociationName();

		if ( associationName.equals("Changes") ) {
			setChanges(inList);
			return;
		}
		if ( associationName.equals("ComputeLocations") ) {
			setComputeLocations(inList);
			return;
		}
		if ( associationName.equals("ConditionActionSets") ) {
			setConditionActionSets(inList);
			return;
		}
		if ( associationName.equals("CustomAssociations") ) {
			setCustomAssociations(inList);
			return;
		}
		if ( associationName.equals("DeployedComponents") ) {
			setDeployedComponents(inList);
			return;
		}
		if ( associationName.equals("FavoritesContainers") ) {
			setFavoritesContainers(inList);
			return;
		}
		if ( associationName.equals("Keywords") ) {
			setKeywords(inList);
			return;
		}
		if ( associationName.equals("MiningReports") ) {
			setMiningReports(inList);
			return;
		}
		if ( associationName.equals("Notes") ) {
			setNotes(inList);
			return;
		}
		if ( associationName.equals("Prompts") ) {
			setPrompts(inList);
			return;
		}
		if ( associationName.equals("ReferencedObjects") ) {
			setReferencedObjects(inList);
			return;
		}
		if ( associationName.equals("SourceCode") ) {
			setSourceCodes(inList);
			return;
		}
		if ( associationName.equals("SourceSpecifications") ) {
			setSourceSpecifications(inList);
			return;
		}
		if ( associationName.equals("Targets") ) {
			setTargets(inList);
			return;
		}
		if ( associationName.equals("TargetSpecifications") ) {
			setTargetSpecifications(inList);
			return;
		}
		if ( associationName.equals("TargetTable") ) {
			setTargetTables(inList);
			return;
		}
		if ( associationName.equals("TargetTransformations") ) {
			setTargetTransformations(inList);
			return;
		}
		if ( associationName.equals("TrainCode") ) {
			setTrainCodes(inList);
			return;
		}
		if ( associationName.equals("TransformationSources") ) {
			setTransformationSources(inList);
			return;
		}
		if ( associationName.equals("TSObjectNamespace") ) {
			setTSObjectNamespaces(inList);
			return;
		}
		if ( associationName.equals("UsingPrototype") ) {
			setUsingPrototypes(inList);
			return;
		}
		if ( associationName.equals("AccessControls") ) {
			setAccessControls(inList);
			return;
		}
		if ( associationName.equals("AssociatedPrompt") ) {
			setAssociatedPrompts(inList);
			return;
		}
		if ( associationName.equals("Customizers") ) {
			setCustomizers(inList);
			return;
		}
		if ( associationName.equals("Documents") ) {
			setDocuments(inList);
			return;
		}
		if ( associationName.equals("Extensions") ) {
			setExtensions(inList);
			return;
		}
		if ( associationName.equals("ExternalIdentities") ) {
			setExternalIdentities(inList);
			return;
		}
		if ( associationName.equals("Groups") ) {
			setGroups(inList);
			return;
		}
		if ( associationName.equals("Implementors") ) {
			setImplementors(inList);
			return;
		}
		if ( associationName.equals("LocalizedAttributes") ) {
			setLocalizedAttributes(inList);
			return;
		}
		if ( associationName.equals("PrimaryPropertyGroup") ) {
			setPrimaryPropertyGroups(inList);
			return;
		}
		if ( associationName.equals("Properties") ) {
			setProperties(inList);
			return;
		}
		if ( associationName.equals("PropertySets") ) {
			setPropertySets(inList);
			return;
		}
		if ( associationName.equals("ResponsibleParties") ) {
			setResponsibleParties(inList);
			return;
		}
		if ( associationName.equals("ResultPMML") ) {
			setResultPMMLs(inList);
			return;
		}
		if ( associationName.equals("SourceTransformations") ) {
			setSourceTransformations(inList);
			return;
		}
		if ( associationName.equals("SpecSourceTransformations") ) {
			setSpecSourceTransformations(inList);
			return;
		}
		if ( associationName.equals("SpecTargetTransformations") ) {
			setSpecTargetTransformations(inList);
			return;
		}
		if ( associationName.equals("Steps") ) {
			setSteps(inList);
			return;
		}
		if ( associationName.equals("SubstitutionVariables") ) {
			setSubstitutionVariables(inList);
			return;
		}
		if ( associationName.equals("Timestamps") ) {
			setTimestamps(inList);
			return;
		}
		if ( associationName.equals("TrainingTable") ) {
			setTrainingTables(inList);
			return;
		}
		if ( associationName.equals("TransformationTargets") ) {
			setTransformationTargets(inList);
			return;
		}
		if ( associationName.equals("Trees") ) {
			setTrees(inList);
			return;
		}
		if ( associationName.equals("TriggeredEvents") ) {
			setTriggeredEvents(inList);
			return;
		}
		if ( associationName.equals("TriggeringEvents") ) {
			setTriggeringEvents(inList);
			return;
		}
		if ( associationName.equals("UsedByPrototypes") ) {
			setUsedByPrototypes(inList);
			return;
		}
		if ( associationName.equals("Variables") ) {
			setVariables(inList);
			return;
		}


		// An unknown name is only logged. Nothing is stored and no exception is thrown.
		Util.printOutputln ("ERROR:  No association Found for Name: " + associationName);

	}




	/**
	 * Retreives the specified association.  Attempts to find the set 
	 * association and if it is not found it returns null.  This is a low level 
	 * implementation method.
	 * @param associationName name of the association to retrieve.
	 * @return	AssociationList containing the requested objects.
	 * @exception	MdException thrown if error occurrs contacting repository.
	 */
	public AssociationList getMdObjectAssociation(final String associationName) throws MdException {

		// Every branch passes false, so this never contacts the server. It creates an empty list
		// for an association not yet loaded.
		if ( associationName.equals("Changes") ) {
			return getChanges(false);
		}
		if ( associationName.equals("ComputeLocations") ) {
			return getComputeLocations(false);
		}
		if ( associationName.equals("ConditionActionSets") ) {
			return getConditionActionSets(false);
		}
		if ( associationName.equals("CustomAssociations") ) {
			return getCustomAssociations(false);
		}
		if ( associationName.equals("DeployedComponents") ) {
			return getDeployedComponents(false);
		}
		if ( associationName.equals("FavoritesContainers") ) {
			return getFavoritesContainers(false);
		}
		if ( associationName.equals("Keywords") ) {
			return getKeywords(false);
		}
		if ( associationName.equals("MiningReports") ) {
			return getMiningReports(false);
		}
		if ( associationName.equals("Notes") ) {
			return getNotes(false);
		}
		if ( associationName.equals("Prompts") ) {
			return getPrompts(false);
		}
		if ( associationName.equals("ReferencedObjects") ) {
			return getReferencedObjects(false);
		}
		if ( associationName.equals("SourceCode") ) {
			return getSourceCodes(false);
		}
		if ( associationName.equals("SourceSpecifications") ) {
			return getSourceSpecifications(false);
		}
		if ( associationName.equals("Targets") ) {
			return getTargets(false);
		}
		if ( associationName.equals("TargetSpecifications") ) {
			return getTargetSpecifications(false);
		}
		if ( associationName.equals("TargetTable") ) {
			return getTargetTables(false);
		}
		if ( associationName.equals("TargetTransformations") ) {
			return getTargetTransformations(false);
		}
		if ( associationName.equals("TrainCode") ) {
			return getTrainCodes(false);
		}
		if ( associationName.equals("TransformationSources") ) {
			return getTransformationSources(false);
		}
		if ( associationName.equals("TSObjectNamespace") ) {
			return getTSObjectNamespaces(false);
		}
		if ( associationName.equals("UsingPrototype") ) {
			return getUsingPrototypes(false);
		}
		if ( associationName.equals("AccessControls") ) {
			return getAccessControls(false);
		}
		if ( associationName.equals("AssociatedPrompt") ) {
			return getAssociatedPrompts(false);
		}
		if ( associationName.equals("Customizers") ) {
			return getCustomizers(false);
		}
		if ( associationName.equals("Documents") ) {
			return getDocuments(false);
		}
		if ( associationName.equals("Extensions") ) {
			return getExtensions(false);
		}
		if ( associationName.equals("ExternalIdentities") ) {
			return getExternalIdentities(false);
		}
		if ( associationName.equals("Groups") ) {
			return getGroups(false);
		}
		if ( associationName.equals("Implementors") ) {
			return getImplementors(false);
		}
		if ( associationName.equals("LocalizedAttributes") ) {
			return getLocalizedAttributes(false);
		}
		if ( associationName.equals("PrimaryPropertyGroup") ) {
			return getPrimaryPropertyGroups(false);
		}
		if ( associationName.equals("Properties") ) {
			return getProperties(false);
		}
		if ( associationName.equals("PropertySets") ) {
			return getPropertySets(false);
		}
		if ( associationName.equals("ResponsibleParties") ) {
			return getResponsibleParties(false);
		}
		if ( associationName.equals("ResultPMML") ) {
			return getResultPMMLs(false);
		}
		if ( associationName.equals("SourceTransformations") ) {
			return getSourceTransformations(false);
		}
		if ( associationName.equals("SpecSourceTransformations") ) {
			return getSpecSourceTransformations(false);
		}
		if ( associationName.equals("SpecTargetTransformations") ) {
			return getSpecTargetTransformations(false);
		}
		if ( associationName.equals("Steps") ) {
			return getSteps(false);
		}
		if ( associationName.equals("SubstitutionVariables") ) {
			return getSubstitutionVariables(false);
		}
		if ( associationName.equals("Timestamps") ) {
			return getTimestamps(false);
		}
		if ( associationName.equals("TrainingTable") ) {
			return getTrainingTables(false);
		}
		if ( associationName.equals("TransformationTargets") ) {
			return getTransformationTargets(false);
		}
		if ( associationName.equals("Trees") ) {
			return getTrees(false);
		}
		if ( associationName.equals("TriggeredEvents") ) {
			return getTriggeredEvents(false);
		}
		if ( associationName.equals("TriggeringEvents") ) {
			return getTriggeringEvents(false);
		}
		if ( associationName.equals("UsedByPrototypes") ) {
			return getUsedByPrototypes(false);
		}
		if ( associationName.equals("Variables") ) {
			return getVariables(false);
		}


		// Callers must handle null for names not listed above.
		Util.printOutputln ("ERROR:  No association Found for Name: " + associationName);
		return null;
	}




	/**
	 * Returns all association lists for this class and for all superclasses, 
	 * keyed by the name of the list.  This performs no communication with the 
	 * metadata repository and the returned lists will not contain any more 
	 * associations than are currently in memory.
	 * @return Collection containing all associated objects
	 */
	public Map<String, AssociationList> getAssocsWA() {

		// Keys are the plural field-style names, for example "TargetTables", not the server names
		// used by getAssocs and setMdObjectAssociation. Null lists are included.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put( "Changes", this.Changes);
		association_map.put( "ComputeLocations", this.ComputeLocations);
		association_map.put( "ConditionActionSets", this.ConditionActionSets);
		association_map.put( "CustomAssociations", this.CustomAssociations);
		association_map.put( "DeployedComponents", this.DeployedComponents);
		association_map.put( "FavoritesContainers", this.FavoritesContainers);
		association_map.put( "Keywords", this.Keywords);
		association_map.put( "MiningReports", this.MiningReports);
		association_map.put( "Notes", this.Notes);
		association_map.put( "Prompts", this.Prompts);
		association_map.put( "ReferencedObjects", this.ReferencedObjects);
		association_map.put( "SourceCodes", this.SourceCodes);
		association_map.put( "SourceSpecifications", this.SourceSpecifications);
		association_map.put( "Targets", this.Targets);
		association_map.put( "TargetSpecifications", this.TargetSpecifications);
		association_map.put( "TargetTables", this.TargetTables);
		association_map.put( "TargetTransformations", this.TargetTransformations);
		association_map.put( "TrainCodes", this.TrainCodes);
		association_map.put( "TransformationSources", this.TransformationSources);
		association_map.put( "TSObjectNamespaces", this.TSObjectNamespaces);
		association_map.put( "UsingPrototypes", this.UsingPrototypes);
		association_map.put( "AccessControls", this.AccessControls);
		association_map.put( "AssociatedPrompts", this.AssociatedPrompts);
		association_map.put( "Customizers", this.Customizers);
		association_map.put( "Documents", this.Documents);
		association_map.put( "Extensions", this.Extensions);
		association_map.put( "ExternalIdentities", this.ExternalIdentities);
		association_map.put( "Groups", this.Groups);
		association_map.put( "Implementors", this.Implementors);
		association_map.put( "LocalizedAttributes", this.LocalizedAttributes);
		association_map.put( "PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		association_map.put( "Properties", this.Properties);
		association_map.put( "PropertySets", this.PropertySets);
		association_map.put( "ResponsibleParties", this.ResponsibleParties);
		association_map.put( "ResultPMMLs", this.ResultPMMLs);
		association_map.put( "SourceTransformations", this.SourceTransformations);
		association_map.put( "SpecSourceTransformations", this.SpecSourceTransformations);
		association_map.put( "SpecTargetTransformations", this.SpecTargetTransformations);
		association_map.put( "Steps", this.Steps);
		association_map.put( "SubstitutionVariables", this.SubstitutionVariables);
		association_map.put( "Timestamps", this.Timestamps);
		association_map.put( "TrainingTables", this.TrainingTables);
		association_map.put( "TransformationTargets", this.TransformationTargets);
		association_map.put( "Trees", this.Trees);
		association_map.put( "TriggeredEvents", this.TriggeredEvents);
		association_map.put( "TriggeringEvents", this.TriggeringEvents);
		association_map.put( "UsedByPrototypes", this.UsedByPrototypes);
		association_map.put( "Variables", this.Variables);

		return association_map;
	}




	/**
	 * Gets the value. */
	public String 
getSubject() {

		// The attribute is loaded on demand according to its state before the value is read, so a
		// state-0 value may cause a fetch.
		populateAttributes (SubjectState);
		return Subject;
	}




	/**
	 * Gets the state. */
	public int 
getSubjectState() {
		return SubjectState;
	}




	/**
	 * Gets the maximum allowable length. */
	public int 
getSubjectMaxLength() {
		return SubjectMaxLength; 
	}




	/**
	 * Gets the value. */
	public String 
getMiningFunction() {

		populateAttributes (MiningFunctionState);
		return MiningFunction;
	}




	/**
	 * Gets the state. */
	public int 
getMiningFunctionState() {
		return MiningFunctionState;
	}




	/**
	 * Gets the maximum allowable length. */
	public int 
getMiningFunctionMaxLength() {
		return MiningFunctionMaxLength; 
	}




	/**
	 * Gets the value. */
	public String 
getMiningAlgorithm() {

		populateAttributes (MiningAlgorithmState);
		return MiningAlgorithm;
	}




	/**
	 * Gets the state. */
	public int 
getMiningAlgorithmState() {
		return MiningAlgorithmState;
	}




	/**
	 * Gets the maximum allowable length. */
	public int 
getMiningAlgorithmMaxLength() {
		return MiningAlgorithmMaxLength; 
	}




	/**
	 * Gets the value. */
	public String 
getMiningTool() {

		populateAttributes (MiningToolState);
		return MiningTool;
	}




	/**
	 * Gets the state. */
	public int 
getMiningToolState() {
		return MiningToolState;
	}




	/**
	 * Gets the maximum allowable length. */
	public int 
getMiningToolMaxLength() {
		return MiningToolMaxLength; 
	}




	/**
	 * Gets the value. */
	public String 
getStatus() {

		populateAttributes (StatusState);
		return Status;
	}




	/**
	 * Gets the state. */
	public int 
getStatusState() {
		return StatusState;
	}




	/**
	 * Gets the maximum allowable length. */
	public int 
getStatusMaxLength() {
		return StatusMaxLength; 
	}




	/**
	 * Gets the value. */
	public double 
getRating() {

		populateAttributes (RatingState);
		return Rating;
	}




	/**
	 * Gets the state. */
	public int 
getRatingState() {
		return RatingState;
	}




	/**
	 * Gets the value. */
	public String 
getWorkspaceName() {

		populateAttributes (WorkspaceNameState);
		return WorkspaceName;
	}




	/**
	 * Gets the state. */
	public int 
getWorkspaceNameState() {
		return WorkspaceNameState;
	}




	/**
	 * Gets the maximum allowable length. */
	public int 
getWorkspaceNameMaxLength() {
		return WorkspaceNameMaxLength; 
	}




	/**
	 * Gets the value. */
	public String 
getModelKey() {

		populateAttributes (ModelKeyState);
		return ModelKey;
	}




	/**
	 * Gets the state. */
	public int 
getModelKeyState() {
		return ModelKeyState;
	}




	/**
	 * Gets the maximum allowable length. */
	public int 
getModelKeyMaxLength() {
		return ModelKeyMaxLength; 
	}




	/**
	 * Gets the value. */
	public String 
getSourceCodeType() {

		populateAttributes (SourceCodeTypeState);
		return SourceCodeType;
	}




	/**
	 * Gets the state. */
	public int 
getSourceCodeTypeState() {
		return SourceCodeTypeState;
	}




	/**
	 * Gets the maximum allowable length. */
	public int 
getSourceCodeTypeMaxLength() {
		return SourceCodeTypeMaxLength; 
	}




	/**
	 * Sets the value. */
	public void 
setSubject(final String inSubject) {
		// The one-argument setter always marks the attribute updated (1), marks the object changed
		// and queues it for saving, even when the value is the same as before.
		Subject = inSubject;
		setSubjectState (1);
		setState( 1);
		addElementToChangeList(this);
	}




	/**
	 * Sets the value and state. */
	public void 
setSubject(final String inSubject, final int state) {
		Subject = inSubject;
		setSubjectState (state);
		// Only states with bit 1 set mark the object changed. Loading a value with state 2 stores
		// it without queuing a save.
		if ((state & 1) > 0) {
			setState( 1);
			addElementToChangeList (this);
		}
	}




	public void 
setSubjectState(final int state) {
		SubjectState = state;
	}




	/**
	 * Sets the value. */
	public void 
setMiningFunction(final String inMiningFunction) {
		MiningFunction = inMiningFunction;
		setMiningFunctionState (1);
		setState( 1);
		addElementToChangeList(this);
	}




	/**
	 * Sets the value and state. */
	public void 
setMiningFunction(final String inMiningFunction, final int state) {
		MiningFunction = inMiningFunction;
		setMiningFunctionState (state);
		if ((state & 1) > 0) {
			setState( 1);
			addElementToChangeList (this);
		}
	}




	public void 
setMiningFunctionState(final int state) {
		MiningFunctionState = state;
	}




	/**
	 * Sets the value. */
	public void 
setMiningAlgorithm(final String inMiningAlgorithm) {
		MiningAlgorithm = inMiningAlgorithm;
		setMiningAlgorithmState (1);
		setState( 1);
		addElementToChangeList(this);
	}




	/**
	 * Sets the value and state. */
	public void 
setMiningAlgorithm(final String inMiningAlgorithm, final int state) {
		MiningAlgorithm = inMiningAlgorithm;
		setMiningAlgorithmState (state);
		if ((state & 1) > 0) {
			setState( 1);
			addElementToChangeList (this);
		}
	}




	public void 
setMiningAlgorithmState(final int state) {
		MiningAlgorithmState = state;
	}




	/**
	 * Sets the value. */
	public void 
setMiningTool(final String inMiningTool) {
		MiningTool = inMiningTool;
		setMiningToolState (1);
		setState( 1);
		addElementToChangeList(this);
	}




	/**
	 * Sets the value and state. */
	public void 
setMiningTool(final String inMiningTool, final int state) {
		MiningTool = inMiningTool;
		setMiningToolState (state);
		if ((state & 1) > 0) {
			setState( 1);
			addElementToChangeList (this);
		}
	}




	public void 
setMiningToolState(final int state) {
		MiningToolState = state;
	}




	/**
	 * Sets the value. */
	public void 
setStatus(final String inStatus) {
		Status = inStatus;
		setStatusState (1);
		setState( 1);
		addElementToChangeList(this);
	}




	/**
	 * Sets the value and state. */
	public void 
setStatus(final String inStatus, final int state) {
		Status = inStatus;
		setStatusState (state);
		if ((state & 1) > 0) {
			setState( 1);
			addElementToChangeList (this);
		}
	}




	public void 
setStatusState(final int state) {
		StatusState = state;
	}




	/**
	 * Sets the value. */
	public void 
setRating(final double inRating) {
		Rating = inRating;
		setRatingState (1);
		setState( 1);
		addElementToChangeList(this);
	}




	/**
	 * Sets the value and state. */
	public void 
setRating(final double inRating, final int state) {
		Rating = inRating;
		setRatingState (state);
		if ((state & 1) > 0) {
			setState( 1);
			addElementToChangeList (this);
		}
	}




	/**
	 * Sets the Rating attribute from its string form.  A null or empty 
	 * string sets it to 0.
	 *
	 * @param	inRating	Rating to set.
	 */
	public void setRating(String inRating) {

		// Null or empty text stores 0. Other text must parse as a double, for example "0.85", or
		// NumberFormatException is thrown before the state is changed.
		if (inRating != null && inRating.length() > 0) {
			Rating = Double.parseDouble(inRating);
		} else Rating = 0;

		setRatingState (1);
		setState( 1);
		addElementToChangeList (this);
	}




	/**
	 * Sets the Rating attribute from its string form.  A null or empty 
	 * string sets it to 0.
	 *
	 * @param	inRating	Rating to set.
	 * @param	state			state to set attribute to.
	 */
	public void setRating(String inRating, final int state) {

		// Same parsing rule as the one-argument form. Whether the object is marked changed depends
		// on bit 1 of state.
		if (inRating != null && inRating.length() > 0) {
			Rating = Double.parseDouble(inRating);
		} else Rating = 0;

		setRatingState (state);

		if ((state & 1) > 0) {
			setState( 1);
			addElementToChangeList (this);
		}
	}


	public void 
setRatingState(final int state) {
		RatingState = state;
	}




	/**
	 * Sets the value. */
	public void 
setWorkspaceName(final String inWorkspaceName) {
		WorkspaceName = inWorkspaceName;
		setWorkspaceNameState (1);
		setState( 1);
		addElementToChangeList(this);
	}




	/**
	 * Sets the value and state. */
	public void 
setWorkspaceName(final String inWorkspaceName, final int state) {
		WorkspaceName = inWorkspaceName;
		setWorkspaceNameState (state);
		if ((state & 1) > 0) {
			setState( 1);
			addElementToChangeList (this);
		}
	}




	public void 
setWorkspaceNameState(final int state) {
		WorkspaceNameState = state;
	}




	/**
	 * Sets the value. */
	public void 
setModelKey(final String inModelKey) {
		ModelKey = inModelKey;
		setModelKeyState (1);
		setState( 1);
		addElementToChangeList(this);
	}




	/**
	 * Sets the value and state. */
	public void 
setModelKey(final String inModelKey, final int state) {
		ModelKey = inModelKey;
		setModelKeyState (state);
		if ((state & 1) > 0) {
			setState( 1);
			addElementToChangeList (this);
		}
	}




	public void 
setModelKeyState(final int state) {
		ModelKeyState = state;
	}




	/**
	 * Sets the value. */
	public void 
setSourceCodeType(final String inSourceCodeType) {
		SourceCodeType = inSourceCodeType;
		setSourceCodeTypeState (1);
		setState( 1);
		addElementToChangeList(this);
	}




	/**
	 * Sets the value and state. */
	public void 
setSourceCodeType(final String inSourceCodeType, final int state) {
		SourceCodeType = inSourceCodeType;
		setSourceCodeTypeState (state);
		if ((state & 1) > 0) {
			setState( 1);
			addElementToChangeList (this);
		}
	}




	public void 
setSourceCodeTypeState(final int state) {
		SourceCodeTypeState = state;
	}




	/**
	 * Gets the list of associated objects, fetching it from the server when needed.
	 * @return List containing associated objects of the requested type.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public AssociationList 
getMiningReports() throws MdException {

		// The first call fetches the list from the server. Later calls go back to the server only
		// when the list asks for it, and then merge the result into the in-memory list.
		if ( MiningReports == null) {
			MiningReports = getAssociatedObjects("MiningReports-AssociatedMiningResult", "MiningReports", true, "0*0100", this);
		} else if ( MiningReports.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and removals survive the refetch.
			AssociationList tempList = MiningReports;
			MiningReports = getAssociatedObjects("MiningReports-AssociatedMiningResult", "MiningReports", true, "0*0100", this);

			// For any objects which are in the returned AssociationList, but not in the original list
			// and have not been explicitly removed, add them.
			for (int i = MiningReports.size()-1; i >= 0 ; i--) {
				// Walking from the end and inserting at 0 puts the server items at the front in
				// server order. Items that exist only locally end up after them. An item already
				// held locally is moved into place instead of being duplicated. A server item that
				// the local list recorded as deleted (matched by FQID) is not brought back.
				CMetadata lObject = (CMetadata)MiningReports.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list replaces the fresh one, so identity and listeners of the held
			// list are kept.
			MiningReports = tempList;
			// Reset the state so the merged objects are not added to the change list.
			MiningReports.resetState(32);
		}

		// A list delivered without an association type is labelled here, so that later calls and
		// saves know its type, direction and parent.
		if ( MiningReports != null && MiningReports.getAssociationType() == null) {
			MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
			MiningReports.setIsPredAssoc(true);
			MiningReports.setParent(this);
			MiningReports.setProperties("0*0100");
		}

		return MiningReports;
	}




	/**
	 * Gets the list of associated objects, fetching it from the server when needed.
	 * @return List containing associated objects of the requested type.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public AssociationList 
getTargets() throws MdException {

		if ( Targets == null) {
			// Targets uses its own association type and properties string. These values must stay
			// identical in every Targets method below, or the lists labelled in different places
			// will not match.
			Targets = getAssociatedObjects("Targets-Models", "Targets", true, "0*0*00", this);
		} else if ( Targets.isGoToServerForAssoc()) {
			AssociationList tempList = Targets;
			Targets = getAssociatedObjects("Targets-Models", "Targets", true, "0*0*00", this);

			// For any objects which are in the returned AssociationList, but not in the original list
			// and have not been explicitly removed, add them.
			for (int i = Targets.size()-1; i >= 0 ; i--) {
				CMetadata lObject = (CMetadata)Targets.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			Targets = tempList;
			// Reset the state so the merged objects are not added to the change list.
			Targets.resetState(32);
		}

		if ( Targets != null && Targets.getAssociationType() == null) {
			Targets.setAssociationType("Targets-Models");
			Targets.setIsPredAssoc(true);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
		}

		return Targets;
	}




	/**
	 * Gets the list of associated objects, fetching it from the server when needed.
	 * @return List containing associated objects of the requested type.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public AssociationList 
getTargetTables() throws MdException {

		if ( TargetTables == null) {
			// The same type string and properties are repeated in getTargetTable, setTargetTables
			// and setTargetTable and must stay in step with them.
			TargetTables = getAssociatedObjects("TargetTable-ModelResults", "TargetTable", true, "010*00", this);
		} else if ( TargetTables.isGoToServerForAssoc()) {
			AssociationList tempList = TargetTables;
			TargetTables = getAssociatedObjects("TargetTable-ModelResults", "TargetTable", true, "010*00", this);

			// For any objects which are in the returned AssociationList, but not in the original list
			// and have not been explicitly removed, add them.
			for (int i = TargetTables.size()-1; i >= 0 ; i--) {
				CMetadata lObject = (CMetadata)TargetTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			TargetTables = tempList;
			// Reset the state so the merged objects are not added to the change list.
			TargetTables.resetState(32);
		}

		// Unlike the other getters, this label step does not check for null first, so it relies on
		// the fetch above always returning a list.
		if ( TargetTables.getAssociationType() == null) {
			TargetTables.setAssociationType("TargetTable-ModelResults");
			TargetTables.setIsPredAssoc(true);
			TargetTables.setParent(this);
			TargetTables.setProperties("010*00");
		}

		return TargetTables;
	}




	/**
	 * @return the first associated object, or null if there is none.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public RelationalTable 
getTargetTable() throws MdException {
		// Same fetch-and-merge as getTargetTables. Only the first element is then returned.
		if ( TargetTables == null) {
			TargetTables = getAssociatedObjects("TargetTable-ModelResults", "TargetTable", true, "010*00", this);
		} else if ( TargetTables.isGoToServerForAssoc()) {
			AssociationList tempList = TargetTables;
			TargetTables = getAssociatedObjects("TargetTable-ModelResults", "TargetTable", true, "010*00", this);

			// For any objects which are in the returned AssociationList, but not in the original list
			// and have not been explicitly removed, add them.
			for (int i = TargetTables.size()-1; i >= 0 ; i--) {
				CMetadata lObject = (CMetadata)TargetTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			TargetTables = tempList;
			// Reset the state so the merged objects are not added to the change list.
			TargetTables.resetState(32);
		}
		if ( TargetTables != null && TargetTables.getAssociationType() == null) {
			TargetTables.setAssociationType("TargetTable-ModelResults");
			TargetTables.setIsPredAssoc(true);
			TargetTables.setParent(this);
			TargetTables.setProperties("010*00");
		}
		// An empty list gives null. The first element is cast to RelationalTable, so a list
		// holding another type throws ClassCastException.
		if (TargetTables.size() == 0)
			return null;
		return (RelationalTable)TargetTables.get(0);

	}




	/**
	 * Gets the list of associated objects, fetching it from the server when needed.
	 * @return List containing associated objects of the requested type.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public AssociationList 
getTrainCodes() throws MdException {

		if ( TrainCodes == null) {
			// TrainCodes uses "010100" as its properties, unlike the "0*0100" used by
			// MiningReports.
			TrainCodes = getAssociatedObjects("TrainCode-AssociatedTrainedResult", "TrainCode", true, "010100", this);
		} else if ( TrainCodes.isGoToServerForAssoc()) {
			AssociationList tempList = TrainCodes;
			TrainCodes = getAssociatedObjects("TrainCode-AssociatedTrainedResult", "TrainCode", true, "010100", this);

			// For any objects which are in the returned AssociationList, but not in the original list
			// and have not been explicitly removed, add them.
			for (int i = TrainCodes.size()-1; i >= 0 ; i--) {
				CMetadata lObject = (CMetadata)TrainCodes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			TrainCodes = tempList;
			// Reset the state so the merged objects are not added to the change list.
			TrainCodes.resetState(32);
		}

		// Like getTargetTables, this step does not check TrainCodes for null before using it.
		if ( TrainCodes.getAssociationType() == null) {
			TrainCodes.setAssociationType("TrainCode-AssociatedTrainedResult");
			TrainCodes.setIsPredAssoc(true);
			TrainCodes.setParent(this);
			TrainCodes.setProperties("010100");
		}

		return TrainCodes;
	}




	/**
	 * @return the first associated object, or null if there is none.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public Text 
getTrainCode() throws MdException {
		if ( TrainCodes == null) {
			TrainCodes = getAssociatedObjects("TrainCode-AssociatedTrainedResult", "TrainCode", true, "010100", this);
		} else if ( TrainCodes.isGoToServerForAssoc()) {
			AssociationList tempList = TrainCodes;
			TrainCodes = getAssociatedObjects("TrainCode-AssociatedTrainedResult", "TrainCode", true, "010100", this);

			// For any objects which are in the returned AssociationList, but not in the original list
			// and have not been explicitly removed, add them.
			for (int i = TrainCodes.size()-1; i >= 0 ; i--) {
				CMetadata lObject = (CMetadata)TrainCodes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			TrainCodes = tempList;
			// Reset the state so the merged objects are not added to the change list.
			TrainCodes.resetState(32);
		}
		if ( TrainCodes != null && TrainCodes.getAssociationType() == null) {
			TrainCodes.setAssociationType("TrainCode-AssociatedTrainedResult");
			TrainCodes.setIsPredAssoc(true);
			TrainCodes.setParent(this);
			TrainCodes.setProperties("010100");
		}
		// The first element is cast to Text. An empty list gives null.
		if (TrainCodes.size() == 0)
			return null;
		return (Text)TrainCodes.get(0);

	}




	/**
	 * Gets the list of associated objects, fetching it from the server when needed.
	 * @return List containing associated objects of the requested type.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public AssociationList 
getResultPMMLs() throws MdException {

		if ( ResultPMMLs == null) {
			// ResultPMML is fetched with isPredAssoc false, consistent with it being left out of
			// initializePredObjects.
			ResultPMMLs = getAssociatedObjects("OwningMiningResult-ResultPMML", "ResultPMML", false, "010100", this);
		} else if ( ResultPMMLs.isGoToServerForAssoc()) {
			AssociationList tempList = ResultPMMLs;
			ResultPMMLs = getAssociatedObjects("OwningMiningResult-ResultPMML", "ResultPMML", false, "010100", this);

			// For any objects which are in the returned AssociationList, but not in the original list
			// and have not been explicitly removed, add them.
			for (int i = ResultPMMLs.size()-1; i >= 0 ; i--) {
				CMetadata lObject = (CMetadata)ResultPMMLs.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			ResultPMMLs = tempList;
			// Reset the state so the merged objects are not added to the change list.
			ResultPMMLs.resetState(32);
		}

		if ( ResultPMMLs != null && ResultPMMLs.getAssociationType() == null) {
			ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
			ResultPMMLs.setIsPredAssoc(false);
			ResultPMMLs.setParent(this);
			ResultPMMLs.setProperties("010100");
		}

		return ResultPMMLs;
	}




	/**
	 * @return the first associated object, or null if there is none.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public TextStore 
getResultPMML() throws MdException {
		if ( ResultPMMLs == null) {
			ResultPMMLs = getAssociatedObjects("OwningMiningResult-ResultPMML", "ResultPMML", false, "010100", this);
		} else if ( ResultPMMLs.isGoToServerForAssoc()) {
			AssociationList tempList = ResultPMMLs;
			ResultPMMLs = getAssociatedObjects("OwningMiningResult-ResultPMML", "ResultPMML", false, "010100", this);

			// For any objects which are in the returned AssociationList, but not in the original list
			// and have not been explicitly removed, add them.
			for (int i = ResultPMMLs.size()-1; i >= 0 ; i--) {
				CMetadata lObject = (CMetadata)ResultPMMLs.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			ResultPMMLs = tempList;
			// Reset the state so the merged objects are not added to the change list.
			ResultPMMLs.resetState(32);
		}
		if ( ResultPMMLs != null && ResultPMMLs.getAssociationType() == null) {
			ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
			ResultPMMLs.setIsPredAssoc(false);
			ResultPMMLs.setParent(this);
			ResultPMMLs.setProperties("010100");
		}
		// The first element is cast to TextStore. An empty list gives null.
		if (ResultPMMLs.size() == 0)
			return null;
		return (TextStore)ResultPMMLs.get(0);

	}




	/**
	 * Gets the list of associated objects, fetching it from the server when needed.
	 * @return List containing associated objects of the requested type.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public AssociationList 
getTrainingTables() throws MdException {

		if ( TrainingTables == null) {
			// TrainingTable is also not a pred association, and its properties string is "0*0100".
			TrainingTables = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainingTable", false, "0*0100", this);
		} else if ( TrainingTables.isGoToServerForAssoc()) {
			AssociationList tempList = TrainingTables;
			TrainingTables = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainingTable", false, "0*0100", this);

			// For any objects which are in the returned AssociationList, but not in the original list
			// and have not been explicitly removed, add them.
			for (int i = TrainingTables.size()-1; i >= 0 ; i--) {
				CMetadata lObject = (CMetadata)TrainingTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			TrainingTables = tempList;
			// Reset the state so the merged objects are not added to the change list.
			TrainingTables.resetState(32);
		}

		if ( TrainingTables != null && TrainingTables.getAssociationType() == null) {
			TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
			TrainingTables.setIsPredAssoc(false);
			TrainingTables.setParent(this);
			TrainingTables.setProperties("0*0100");
		}

		return TrainingTables;
	}




	/**
	 * @return the first associated object, or null if there is none.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public PhysicalTable 
getTrainingTable() throws MdException {
		if ( TrainingTables == null) {
			TrainingTables = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainingTable", false, "0*0100", this);
		} else if ( TrainingTables.isGoToServerForAssoc()) {
			AssociationList tempList = TrainingTables;
			TrainingTables = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainingTable", false, "0*0100", this);

			// For any objects which are in the returned AssociationList, but not in the original list
			// and have not been explicitly removed, add them.
			for (int i = TrainingTables.size()-1; i >= 0 ; i--) {
				CMetadata lObject = (CMetadata)TrainingTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			TrainingTables = tempList;
			// Reset the state so the merged objects are not added to the change list.
			TrainingTables.resetState(32);
		}
		if ( TrainingTables != null && TrainingTables.getAssociationType() == null) {
			TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
			TrainingTables.setIsPredAssoc(false);
			TrainingTables.setParent(this);
			TrainingTables.setProperties("0*0100");
		}
		// The first element is cast to PhysicalTable. An empty list gives null.
		if (TrainingTables.size() == 0)
			return null;
		return (PhysicalTable)TrainingTables.get(0);

	}




	/**
	 * Gets list of associated objects.
	 * @param fGoToServer If <code>false</code> simply retreives the association list on this object
	 * 				otherwise retreives the association from the metadata server and
	 * 				updates the associations on this object.
	 * @return List containing associated objects of the requested type.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public AssociationList 
getMiningReports(final boolean fGoToServer) throws MdException {

		// With true, the list is refetched and replaces the held one without merging, so unsaved
		// local changes in the old list are dropped. With false, the server is never contacted and
		// an empty list is created if none exists.
		if (fGoToServer)
			MiningReports = getAssociatedObjects("MiningReports-AssociatedMiningResult", "MiningReports", true, "0*0100", this);
		else if ( MiningReports == null) {
				MiningReports = new AssociationList("MiningReports-AssociatedMiningResult", "MiningReports", true, "0*0100", this);
		}

		if ( MiningReports != null && MiningReports.getAssociationType() == null) {
			MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
			MiningReports.setIsPredAssoc(true);
			MiningReports.setParent(this);
			MiningReports.setProperties("0*0100");
		}

		return MiningReports;
	}




	/**
	 * Gets list of associated objects.
	 * @param fGoToServer If <code>false</code> simply retreives the association list on this object
	 * 				otherwise retreives the association from the metadata server and
	 * 				updates the associations on this object.
	 * @return List containing associated objects of the requested type.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public AssociationList 
getTargets(final boolean fGoToServer) throws MdException {

		if (fGoToServer)
			Targets = getAssociatedObjects("Targets-Models", "Targets", true, "0*0*00", this);
		else if ( Targets == null) {
				Targets = new AssociationList("Targets-Models", "Targets", true, "0*0*00", this);
		}

		if ( Targets != null && Targets.getAssociationType() == null) {
			Targets.setAssociationType("Targets-Models");
			Targets.setIsPredAssoc(true);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
		}

		return Targets;
	}




	/**
	 * Gets list of associated objects.
	 * @param fGoToServer If <code>false</code> simply retreives the association list on this object
	 * 				otherwise retreives the association from the metadata server and
	 * 				updates the associations on this object.
	 * @return List containing associated objects of the requested type.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public AssociationList 
getTargetTables(final boolean fGoToServer) throws MdException {

		if (fGoToServer)
			TargetTables = getAssociatedObjects("TargetTable-ModelResults", "TargetTable", true, "010*00", this);
		else if ( TargetTables == null) {
				TargetTables = new AssociationList("TargetTable-ModelResults", "TargetTable", true, "010*00", this);
		}

		if ( TargetTables != null && TargetTables.getAssociationType() == null) {
			TargetTables.setAssociationType("TargetTable-ModelResults");
			TargetTables.setIsPredAssoc(true);
			TargetTables.setParent(this);
			TargetTables.setProperties("010*00");
		}

		return TargetTables;
	}




	/**
	 * Gets list of associated objects.
	 * @param fGoToServer If <code>false</code> simply retreives the association list on this object
	 * 				otherwise retreives the association from the metadata server and
	 * 				updates the associations on this object.
	 * @return List containing associated objects of the requested type.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public AssociationList 
getTrainCodes(final boolean fGoToServer) throws MdException {

		if (fGoToServer)
			TrainCodes = getAssociatedObjects("TrainCode-AssociatedTrainedResult", "TrainCode", true, "010100", this);
		else if ( TrainCodes == null) {
				TrainCodes = new AssociationList("TrainCode-AssociatedTrainedResult", "TrainCode", true, "010100", this);
		}

		if ( TrainCodes != null && TrainCodes.getAssociationType() == null) {
			TrainCodes.setAssociationType("TrainCode-AssociatedTrainedResult");
			TrainCodes.setIsPredAssoc(true);
			TrainCodes.setParent(this);
			TrainCodes.setProperties("010100");
		}

		return TrainCodes;
	}




	/**
	 * Gets list of associated objects.
	 * @param fGoToServer If <code>false</code> simply retreives the association list on this object
	 * 				otherwise retreives the association from the metadata server and
	 * 				updates the associations on this object.
	 * @return List containing associated objects of the requested type.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public AssociationList 
getResultPMMLs(final boolean fGoToServer) throws MdException {

		if (fGoToServer)
			ResultPMMLs = getAssociatedObjects("OwningMiningResult-ResultPMML", "ResultPMML", false, "010100", this);
		else if ( ResultPMMLs == null) {
				ResultPMMLs = new AssociationList("OwningMiningResult-ResultPMML", "ResultPMML", false, "010100", this);
		}

		if ( ResultPMMLs != null && ResultPMMLs.getAssociationType() == null) {
			ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
			ResultPMMLs.setIsPredAssoc(false);
			ResultPMMLs.setParent(this);
			ResultPMMLs.setProperties("010100");
		}

		return ResultPMMLs;
	}




	/**
	 * Gets list of associated objects.
	 * @param fGoToServer If <code>false</code> simply retreives the association list on this object
	 * 				otherwise retreives the association from the metadata server and
	 * 				updates the associations on this object.
	 * @return List containing associated objects of the requested type.
	 * @exception MdException Thrown when communication error occurs.
	 */
	public AssociationList 
getTrainingTables(final boolean fGoToServer) throws MdException {

		if (fGoToServer)
			TrainingTables = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainingTable", false, "0*0100", this);
		else if ( TrainingTables == null) {
				TrainingTables = new AssociationList("TrainedModelResults-TrainingTable", "TrainingTable", false, "0*0100", this);
		}

		if ( TrainingTables != null && TrainingTables.getAssociationType() == null) {
			TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
			TrainingTables.setIsPredAssoc(false);
			TrainingTables.setParent(this);
			TrainingTables.setProperties("0*0100");
		}

		return TrainingTables;
	}




	/**
	 * Sets the <code>AssociationList</code> for the MiningReports association.
	 * This method is used to set the complete list.  It is not 
	 * recommended that this method be used by clients of the API.
	 * @param	list	AssociationList of new objects.
	 */
	public void 
setMiningReports(final AssociationList list) {
		// The list replaces the old one outright. Only a list that has no association type yet is
		// labelled and linked back to the opposite side. A list that already carries a type is
		// used as given.
		MiningReports = list;
		if (MiningReports != null) {
			if (MiningReports.getAssociationType() == null) {
				MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
				MiningReports.setIsPredAssoc(true);
				MiningReports.setParent(this);
				MiningReports.setProperties("0*0100");
				MiningReports.updateOppositeSideAssn();
			}

			// The object is marked changed only when the list state is nonzero with bit 1 clear,
			// for example 2. A list with state 1 or 0 leaves the object's state alone.
			if ( (MiningReports.getState() & 1) <= 0 
								&& MiningReports.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}

	}




	/**
	 * Sets the <code>AssociationList</code> for the MiningReports association.
	 * This method is used to set the complete list.  It is not 
	 * recommended that this method be used by clients of the API.
	 * @param	list	AssociationList of new objects.
	 * @param	state	State of the association list.
	 */
	public void 
setMiningReports(final AssociationList list, final int state) {
		// Unlike the one-argument form, this always assigns the state to the list afterwards.
		MiningReports = list;
		if (MiningReports != null && MiningReports.getAssociationType() == null) {
			MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
			MiningReports.setIsPredAssoc(true);
			MiningReports.setParent(this);
			MiningReports.setProperties("0*0100");
			MiningReports.updateOppositeSideAssn();
		}

		// Every state except exactly 1 marks the object changed, including 0. The list state is
		// applied after that check, so the given state overrides whatever state the list had.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (MiningReports != null)
			MiningReports.setState(state);

	}

 


	/**
	 * Sets the <code>AssociationList</code> for the Targets association.
	 * This method is used to set the complete list.  It is not 
	 * recommended that this method be used by clients of the API.
	 * @param	list	AssociationList of new objects.
	 */
	public void 
setTargets(final AssociationList list) {
		// Same replace-and-label rules as setMiningReports, with the Targets type and properties.
		Targets = list;
		if (Targets != null) {
			if (Targets.getAssociationType() == null) {
				Targets.setAssociationType("Targets-Models");
				Targets.setIsPredAssoc(true);
				Targets.setParent(this);
				Targets.setProperties("0*0*00");
				Targets.updateOppositeSideAssn();
			}

			// The same state test as setMiningReports decides whether the object becomes changed.
			if ( (Targets.getState() & 1) <= 0 
								&& Targets.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}

	}




	/**
	 * Sets the <code>AssociationList</code> for the Targets association.
	 * This method is used to set the complete list.  It is not 
	 * recommended that this method be used by clients of the API.
	 * @param	list	AssociationList of new objects.
	 * @param	state	State of the association list.
	 */
	public void 
setTargets(final AssociationList list, final int state) {
		Targets = list;
		if (Targets != null && Targets.getAssociationType() == null) {
			Targets.setAssociationType("Targets-Models");
			Targets.setIsPredAssoc(true);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
			Targets.updateOppositeSideAssn();
		}

		// Every state except exactly 1 marks the object changed.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Targets != null)
			Targets.setState(state);

	}

 


	/**
	 * Sets the <code>AssociationList</code> for the TargetTables association.
	 * This method is used to set the complete list.  It is not 
	 * recommended that this method be used by clients of the API.
	 * @param	list	AssociationList of new objects.
	 */
	public void 
setTargetTables(final AssociationList list) {
		// Same replace-and-label rules, with the TargetTable type and properties "010*00".
		TargetTables = list;
		if (TargetTables != null) {
			if (TargetTables.getAssociationType() == null) {
				TargetTables.setAssociationType("TargetTable-ModelResults");
				TargetTables.setIsPredAssoc(true);
				TargetTables.setParent(this);
				TargetTables.setProperties("010*00");
				TargetTables.updateOppositeSideAssn();
			}

			if ( (TargetTables.getState() & 1) <= 0 
								&& TargetTables.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}

	}




	/**
	 * Sets the <code>AssociationList</code> for the TargetTables association.
	 * This method is used to set the complete list.  It is not 
	 * recommended that this method be used by clients of the API.
	 * @param	list	AssociationList of new objects.
	 * @param	state	State of the association list.
	 */
	public void 
setTargetTables(final AssociationList list, final int state) {
		TargetTables = list;
		if (TargetTables != null && TargetTables.getAssociationType() == null) {
			TargetTables.setAssociationType("TargetTable-ModelResults");
			TargetTables.setIsPredAssoc(true);
			TargetTables.setParent(this);
			TargetTables.setProperties("010*00");
			TargetTables.updateOppositeSideAssn();
		}

		// Every state except exactly 1 marks the object changed.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (TargetTables != null)
			TargetTables.setState(state);

	}




	/**
	 * Assigns or reassigns this object to the specified value for the 
	 * TargetTable association and marks this object as updated.
	 *
	 * @param	inObject	object to be set on this object.
	 */

	 public void setTargetTable(final RelationalTable inObject) {
		// A missing list is created locally without fetching, so associations held only on the
		// server are not loaded first.
		if (TargetTables == null)
				TargetTables = new AssociationList("TargetTable-ModelResults", "TargetTable", true, "010*00", this);
		// A lone existing entry is removed before the new one is placed at index 0. With two or
		// more entries nothing is removed, and index 0 is replaced in place.
		if (TargetTables.size() == 1)
			TargetTables.removeElementAt(0);
		TargetTables.set(0, inObject);
		// The opposite side is updated after the list changes so both ends agree. The object is
		// then always marked changed.
		TargetTables.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
 


	/**
	 * Sets the <code>AssociationList</code> for the TrainCodes association.
	 * This method is used to set the complete list.  It is not 
	 * recommended that this method be used by clients of the API.
	 * @param	list	AssociationList of new objects.
	 */
	public void 
setTrainCodes(final AssociationList list) {
		// Same replace-and-label rules, with the TrainCode type and properties "010100".
		TrainCodes = list;
		if (TrainCodes != null) {
			if (TrainCodes.getAssociationType() == null) {
				TrainCodes.setAssociationType("TrainCode-AssociatedTrainedResult");
				TrainCodes.setIsPredAssoc(true);
				TrainCodes.setParent(this);
				TrainCodes.setProperties("010100");
				TrainCodes.updateOppositeSideAssn();
			}

			if ( (TrainCodes.getState() & 1) <= 0 
								&& TrainCodes.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}

	}




	/**
	 * Sets the <code>AssociationList</code> for the TrainCodes association.
	 * This method is used to set the complete list.  It is not 
	 * recommended that this method be used by clients of the API.
	 * @param	list	AssociationList of new objects.
	 * @param	state	State of the association list.
	 */
	public void 
setTrainCodes(final AssociationList list, final int state) {
		TrainCodes = list;
		if (TrainCodes != null && TrainCodes.getAssociationType() == null) {
			TrainCodes.setAssociationType("TrainCode-AssociatedTrainedResult");
			TrainCodes.setIsPredAssoc(true);
			TrainCodes.setParent(this);
			TrainCodes.setProperties("010100");
			TrainCodes.updateOppositeSideAssn();
		}

		// Every state except exactly 1 marks the object changed.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (TrainCodes != null)
			TrainCodes.setState(state);

	}

 


	/**
	 * Assigns or reassigns this object to the specified value for the 
	 * TrainCode association and marks this object as updated.
	 *
	 * @param	inObject	object to be set on this object.
	 */

	 public void setTrainCode(final Text inObject) {
		// Same single-value replace as setTargetTable: the list is created locally if missing, and
		// an existing lone entry is swapped for the new object.
		if (TrainCodes == null)
				TrainCodes = new AssociationList("TrainCode-AssociatedTrainedResult", "TrainCode", true, "010100", this);
		if (TrainCodes.size() == 1)
			TrainCodes.removeElementAt(0);
		TrainCodes.set(0, inObject);
		TrainCodes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
 


	/**
	 * Sets the <code>AssociationList</code> for the ResultPMMLs association.
	 * This method is used to set the complete list.  It is not 
	 * recommended that this method be used by clients of the API.
	 * @param	list	AssociationList of new objects.
	 */
	public void 
setResultPMMLs(final AssociationList list) {
		// ResultPMML lists are labelled as non-pred associations (isPredAssoc false).
		ResultPMMLs = list;
		if (ResultPMMLs != null) {
			if (ResultPMMLs.getAssociationType() == null) {
				ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
				ResultPMMLs.setIsPredAssoc(false);
				ResultPMMLs.setParent(this);
				ResultPMMLs.setProperties("010100");
				ResultPMMLs.updateOppositeSideAssn();
			}

			if ( (ResultPMMLs.getState() & 1) <= 0 
								&& ResultPMMLs.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}

	}




	/**
	 * Sets the <code>AssociationList</code> for the ResultPMMLs association.
	 * This method is used to set the complete list.  It is not 
	 * recommended that this method be used by clients of the API.
	 * @param	list	AssociationList of new objects.
	 * @param	state	State of the association list.
	 */
	public void 
setResultPMMLs(final AssociationList list, final int state) {
		ResultPMMLs = list;
		if (ResultPMMLs != null && ResultPMMLs.getAssociationType() == null) {
			ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
			ResultPMMLs.setIsPredAssoc(false);
			ResultPMMLs.setParent(this);
			ResultPMMLs.setProperties("010100");
			ResultPMMLs.updateOppositeSideAssn();
		}

		// Every state except exactly 1 marks the object changed.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (ResultPMMLs != null)
			ResultPMMLs.setState(state);

	}

 


	/**
	 * Assigns or reassigns this object to the specified value for the 
	 * ResultPMML association and marks this object as updated.
	 *
	 * @param	inObject	object to be set on this object.
	 */

	 public void setResultPMML(final TextStore inObject) {
		// The list is created with isPredAssoc false, matching the getters, so a list created here
		// and a fetched list carry the same settings.
		if (ResultPMMLs == null)
				ResultPMMLs = new AssociationList("OwningMiningResult-ResultPMML", "ResultPMML", false, "010100", this);
		if (ResultPMMLs.size() == 1)
			ResultPMMLs.removeElementAt(0);
		ResultPMMLs.set(0, inObject);
		ResultPMMLs.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
 


	/**
	 * Sets the <code>AssociationList</code> for the TrainingTables association.
	 * This method is used to set the complete list.  It is not 
	 * recommended that this method be used by clients of the API.
	 * @param	list	AssociationList of new objects.
	 */
	public void 
setTrainingTables(final AssociationList list) {
		// TrainingTable lists are labelled as non-pred associations with properties "0*0100".
		TrainingTables = list;
		if (TrainingTables != null) {
			if (TrainingTables.getAssociationType() == null) {
				TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
				TrainingTables.setIsPredAssoc(false);
				TrainingTables.setParent(this);
				TrainingTables.setProperties("0*0100");
				TrainingTables.updateOppositeSideAssn();
			}

			if ( (TrainingTables.getState() & 1) <= 0 
								&& TrainingTables.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}

	}




	/**
	 * Sets the <code>AssociationList</code> for the TrainingTables association.
	 * This method is used to set the complete list.  It is not 
	 * recommended that this method be used by clients of the API.
	 * @param	list	AssociationList of new objects.
	 * @param	state	State of the association list.
	 */
	public void 
setTrainingTables(final AssociationList list, final int state) {
		TrainingTables = list;
		if (TrainingTables != null && TrainingTables.getAssociationType() == null) {
			TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
			TrainingTables.setIsPredAssoc(false);
			TrainingTables.setParent(this);
			TrainingTables.setProperties("0*0100");
			TrainingTables.updateOppositeSideAssn();
		}

		// Every state except exactly 1 marks the object changed.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (TrainingTables != null)
			TrainingTables.setState(state);

	}

 


	/**
	 * Assigns or reassigns this object to the specified value for the 
	 * TrainingTable association and marks this object as updated.
	 *
	 * @param	inObject	object to be set on this object.
	 */

	 public void setTrainingTable(final PhysicalTable inObject) {
		// Same single-value replace as setTargetTable, using the non-pred TrainingTable settings.
		if (TrainingTables == null)
				TrainingTables = new AssociationList("TrainedModelResults-TrainingTable", "TrainingTable", false, "0*0100", this);
		if (TrainingTables.size() == 1)
			TrainingTables.removeElementAt(0);
		TrainingTables.set(0, inObject);
		TrainingTables.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
