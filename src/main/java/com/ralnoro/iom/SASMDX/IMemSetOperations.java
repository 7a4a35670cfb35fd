package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

/**
 * Rowset of members.
 */
public interface IMemSetOperations {
	/**
	 * Reads count rows (-1 for all) from start; a column whose mask flag was off comes back empty.
	 * Returns the number of rows read.
	 */
	int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder cubeNames, StringSeqHolder uniqueDimensionNames, StringSeqHolder uniqueHierarchyNames, StringSeqHolder uniqueLevelNames, LongSeqHolder levelNumbers, LongSeqHolder ordinals, StringSeqHolder names, StringSeqHolder uniqueNames, LongSeqHolder types, UUIDSeqHolder guids, StringSeqHolder captions, LongSeqHolder childrenCardinalities, LongSeqHolder parentLevels, StringSeqHolder parentUniqueNames, LongSeqHolder parentCounts, StringSeqHolder descriptions, LongSeqHolder propertyDataTypes, VariableArray2dOfStringHolder propertyValues) throws GenericError;
	/**
	 * Frees the rowset on the server.
	 */
	void Close() throws GenericError;
} // interface IMemSetOperations
