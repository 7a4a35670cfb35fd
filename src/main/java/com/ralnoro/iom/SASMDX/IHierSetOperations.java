package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

/**
 * Rowset of hierarchies.
 */
public interface IHierSetOperations {
	/**
	 * Reads count rows (-1 for all) from start; a column whose mask flag was off comes back empty.
	 * Returns the number of rows read.
	 */
	int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder cubeNames, StringSeqHolder uniqueDimensionNames, StringSeqHolder names, StringSeqHolder uniqueNames, UUIDSeqHolder guids, StringSeqHolder captions, LongSeqHolder dimensionTypes, LongSeqHolder cardinalities, StringSeqHolder defaultMembers, StringSeqHolder allMembers, StringSeqHolder descriptions, LongSeqHolder structures) throws GenericError;
	/**
	 * Frees the rowset on the server.
	 */
	void Close() throws GenericError;
} // interface IHierSetOperations
