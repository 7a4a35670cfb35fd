package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * Rowset of schemas.
 */
public interface ISchemaSetOperations {
	/**
	 * Reads count rows (-1 for all) from start; a column whose mask flag was off comes back empty.
	 * Returns the number of rows read.
	 */
	int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder schemaOwners, StringSeqHolder descriptions, StringSeqHolder createdBy, StringSeqHolder updatedBy) throws GenericError;
	/**
	 * Frees the rowset on the server.
	 */
	void Close() throws GenericError;
} // interface ISchemaSetOperations
