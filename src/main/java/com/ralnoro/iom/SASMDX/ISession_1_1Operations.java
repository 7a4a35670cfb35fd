package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

/**
 * Session on the OLAP server, second version: lists and closes the result sets it holds.
 */
public interface ISession_1_1Operations extends ISessionOperations {
	/**
	 * Lists the open result sets: the query text, kind, whether it still runs and its size.
	 */
	void ListQueries(StringSeqHolder queries, ResultSetTypeSeqHolder types, BooleanSeqHolder running, LongSeqHolder sizes) throws GenericError;
	/**
	 * Lists the open result sets with their identifiers and cell counts.
	 */
	void ListQueries_2(UUIDSeqHolder queryIDs, StringSeqHolder queries, ResultSetTypeSeqHolder types, StringSeqHolder lastUpdateTimes, LongSeqHolder sizes, LongSeqHolder totalCells, LongSeqHolder readCells) throws GenericError;
	/**
	 * Closes one result set, named by an identifier such as those ListQueries_2 returns in
	 * queryIDs. ListQueries returns no identifiers, so only the second listing can supply one.
	 */
	void CloseResultSet(UUID resultSetID) throws GenericError;
} // interface ISession_1_1Operations
