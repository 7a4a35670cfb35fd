package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import org.omg.CORBA.IntHolder;

/**
 * Session on the OLAP server: MDX queries and the schema rowsets of its cubes.
 */
public interface ISessionOperations {
	/**
	 * Identifier of the session, as the administration interface knows it.
	 */
	UUID UniqueIdentifier();
	/**
	 * Runs a query; numAxes is set to the number of axes of the result, slicer included.
	 */
	IMDDataSet MDXQuery(String query, IntHolder numAxes) throws GenericError;
	/**
	 * Runs a query whose result is flattened to rows; numRows is set to their count.
	 */
	IFlatDataSet MDXQueryFlat(String query, IntHolder numRows) throws GenericError;
	/**
	 * Each metadata call takes name restrictions (an empty string matches all) and a mask of the rowset
	 * columns to fill; a mask of the wrong length raises InvalidMask, no matching row EmptySet.
	 */
	ISchemaSet SchemaMetadata(String catalogName, String schemaName, String schemaOwner, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet;
	/**
	 * Returns the cube rowset, narrowed by catalog, schema and cube name. The mask, InvalidMask
	 * and EmptySet rules are those of SchemaMetadata.
	 */
	ICubeSet CubeMetadata(String catalogName, String schemaName, String cubeName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet;
	/**
	 * A dimension can be restricted by its plain name, its unique name, or both.
	 */
	IDimSet DimMetadata(String catalogName, String schemaName, String cubeName, String dimensionName, String uniqueDimensionName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet;
	/**
	 * The dimension is named here only by its unique name, while the hierarchy can be named by
	 * either.
	 */
	IHierSet HierMetadata(String catalogName, String schemaName, String cubeName, String uniqueDimensionName, String hierarchyName, String uniqueHierarchyName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet;
	/**
	 * Levels are restricted under the unique dimension and hierarchy names.
	 */
	ILvlSet LvlMetadata(String catalogName, String schemaName, String cubeName, String uniqueDimensionName, String uniqueHierarchyName, String levelName, String uniqueLevelName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet;
	IMeasureSet MeasureMetadata(String catalogName, String schemaName, String cubeName, String measureName, String uniqueMeasureName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet;
	/**
	 * Besides the names, this takes levelNumber and treeOperator as plain ints and memberType as a
	 * MemType.
	 */
	IMemSet MemMetadata(String catalogName, String schemaName, String cubeName, String uniqueDimensionName, String uniqueHierarchyName, String uniqueLevelName, int levelNumber, String memberName, String uniqueMemberName, String memberCaption, MemType memberType, int treeOperator, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet;
	/**
	 * This can narrow down to a single member by its unique name, with propertyType given as a
	 * PropType.
	 */
	IPropSet PropMetadata(String catalogName, String schemaName, String cubeName, String uniqueDimensionName, String uniqueHierarchyName, String uniqueLevelName, String uniqueMemberName, String propertyName, PropType propertyType, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet;
	/**
	 * Ends the session and frees what the server holds for it.
	 */
	void Close() throws GenericError;
} // interface ISessionOperations
