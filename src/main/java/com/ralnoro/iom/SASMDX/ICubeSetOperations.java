package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import org.omg.CORBA.ShortHolder;

/**
 * Rowset of cubes.
 */
public interface ICubeSetOperations {
	/**
	 * Reads count rows (-1 for all) from start; a column whose mask flag was off comes back empty.
	 * Returns the number of rows read.
	 */
	int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder cubeNames, StringSeqHolder cubeTypes, UUIDSeqHolder cubeGUIDs, ShortHolder createdOnNull, DateTimeSeqHolder createdOn, StringSeqHolder createdBy, ShortHolder lastSchemaUpdateNull, DateTimeSeqHolder lastSchemaUpdates, StringSeqHolder schemaUpdatedBy, ShortHolder lastDataUpdateNull, DateTimeSeqHolder lastDataUpdates, StringSeqHolder dataUpdatedBy, StringSeqHolder descriptions, ShortSeqHolder drillthroughEnabled) throws GenericError;
	/**
	 * Frees the rowset on the server.
	 */
	void Close() throws GenericError;
} // interface ICubeSetOperations
