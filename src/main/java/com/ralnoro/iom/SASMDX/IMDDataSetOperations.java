package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * Multidimensional result of an MDX query: axes of tuples and cells.
 */
public interface IMDDataSetOperations {
	/**
	 * Describes each axis: its dimensions, hierarchies, tuple count and dimension properties.
	 */
	void GetAxisInfo(LongSeqHolder axisNumDims, StringSeqHolder axisDimNames, LongSeqHolder axisNumHiers, StringSeqHolder axisHierNames, LongSeqHolder axisNumTuples, LongSeqHolder axisDimNumProps, StringSeqHolder axisDimPropNames, DataTypeSeqHolder axisDimPropTypes, LongSeqHolder axisMaxDimPropSize) throws GenericError;
	/**
	 * Reads, per axis, maxTuples tuples (-1 for all) from firstTuple on.
	 */
	void ReadTuples(int[] firstTuple, int[] maxTuples, boolean[] tuplePropInclusion, StringSeqHolder axisTupleProps, LongSeqHolder axisNumRead) throws GenericError;
	/**
	 * Reads the cells between two ordinals; each value goes to the sequence of its type. Returns the
	 * number of cells read.
	 */
	int ReadCells(int startCell, int endCell, CellValueFormat format, LongSeqHolder ordinals, DataTypeSeqHolder dataTypes, StringSeqHolder stringValues, LongSeqHolder longValues, DoubleSeqHolder doubleValues, OctetSeqHolder missing, StringSeqHolder formattedValues) throws GenericError;
	/**
	 * Errors come back as GenericError; the skeleton passes them to the caller as a user
	 * exception.
	 */
	void Close() throws GenericError;
} // interface IMDDataSetOperations
