package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * Rowset of properties.
 */
public interface IPropSetOperations {
	/**
	 * Reads count rows (-1 for all) from start; a column whose mask flag was off comes back empty.
	 * Returns the number of rows read.
	 */
	int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder cubeNames, StringSeqHolder uniqueDimensionNames, StringSeqHolder uniqueHierarchyNames, StringSeqHolder uniqueLevelNames, StringSeqHolder uniqueMemberNames, LongSeqHolder propertyTypes, StringSeqHolder names, StringSeqHolder captions, LongSeqHolder dataTypes, LongSeqHolder characterMaximumLengths, LongSeqHolder characterOctetLengths, ShortSeqHolder numericPrecisions, ShortSeqHolder numericScales, StringSeqHolder descriptions) throws GenericError;
	/**
	 * Frees the rowset on the server.
	 */
	void Close() throws GenericError;
} // interface IPropSetOperations
