package com.ralnoro.iom.SASMDX;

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
 * Administration interface of the OLAP server, second version: the result sets of any session.
 */
public interface IMDXAdmin_1_1Operations extends IMDXAdminOperations {
	/**
	 * Lists the open result sets of the session with that identifier.
	 */
	void ListMDXQueries(UUID sessionID, UUIDSeqHolder queryIDs, StringSeqHolder queries, ResultSetTypeSeqHolder types, StringSeqHolder lastUpdateTimes, LongSeqHolder sizes, LongSeqHolder totalCells, LongSeqHolder readCells) throws NoSuchSession, GenericError;
	/**
	 * Cancels a result set of the session with that identifier.
	 */
	void CancelMDXResultSet(UUID sessionID, UUID resultSetID) throws NoSuchSession, GenericError;
} // interface IMDXAdmin_1_1Operations
