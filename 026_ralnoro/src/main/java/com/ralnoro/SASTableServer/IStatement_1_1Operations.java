/*
 * Extends the IStatementOperations contract with three more calls, whose results, being void
 * methods, come back only through the holder arguments the caller passes in.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;

public interface IStatement_1_1Operations extends IStatementOperations
{
	/**
	 * Takes a long offset and fills a LongHolder length/indicator, where GetData uses int for
	 * both.
	 */
	public void GetData64(int columnNumber, int targetType, long offset, int length, AnyHolder data, LongHolder lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;
	public void FetchScroll2(int fetchOrientation, long fetchOffset, byte[] bookmark, IntHolder rowsFetched, OctetSeqHolder rowStatus, OctetSeqHolder rowBuffer, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;
	/**
	 * Takes no input values; all four arguments are holders to be filled.
	 */
	public void PutQuery(IntHolder rowNumber, IntHolder ordinal, IntHolder bType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;
}
