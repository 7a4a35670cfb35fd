/*
 * Implements the IMDXAdmin_1_1 calls through the Dynamic Invocation Interface. Both operations
 * take a session UUID, and either may raise NoSuchSession as well as GenericError. Each method
 * builds its own Request, adds in and out arguments in IDL order, registers both exception
 * TypeCodes, invokes, and then checks the environment. A recognised user exception is rebuilt and
 * thrown; otherwise ListMDXQueries fills its seven out holders, and CancelMDXResultSet simply
 * returns.
 */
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
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IMDXAdmin_1_1: each call is sent as a dynamic request, out values are copied into
 * their holders after the reply.
 */
public class _portable_stub_IMDXAdmin_1_1
	extends ObjectImpl
	implements IMDXAdmin_1_1
{
	/**
	 * Reports this interface's id and then the IMDXAdmin id, most derived first.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IMDXAdmin_1_1Helper.id(),
		IMDXAdminHelper.id()
	} ;

	//
	// operation "ListMDXQueries"
	//
	public void ListMDXQueries(UUID sessionID, UUIDSeqHolder queryIDs, StringSeqHolder queries, ResultSetTypeSeqHolder types, StringSeqHolder lastUpdateTimes, LongSeqHolder sizes, LongSeqHolder totalCells, LongSeqHolder readCells) throws NoSuchSession, GenericError
	{
		Request _request = _request("ListMDXQueries") ;

		// The session UUID is marshalled through UUIDHelper as the first and only in argument of
		// ListMDXQueries.
		Any _sessionID = _request.add_in_arg() ;
		UUIDHelper.insert(_sessionID, sessionID) ;

		// The seven out arguments follow in IDL order with only a TypeCode each, and the reply
		// fills them by position, so _queries receives the second decoded out value.
		Any _queryIDs = _request.add_out_arg() ;
		_queryIDs.type(UUIDSeqHelper.type()) ;

		Any _queries = _request.add_out_arg() ;
		_queries.type(StringSeqHelper.type()) ;

		Any _types = _request.add_out_arg() ;
		_types.type(ResultSetTypeSeqHelper.type()) ;

		Any _lastUpdateTimes = _request.add_out_arg() ;
		_lastUpdateTimes.type(StringSeqHelper.type()) ;

		Any _sizes = _request.add_out_arg() ;
		_sizes.type(LongSeqHelper.type()) ;

		Any _totalCells = _request.add_out_arg() ;
		_totalCells.type(LongSeqHelper.type()) ;

		Any _readCells = _request.add_out_arg() ;
		_readCells.type(LongSeqHelper.type()) ;

		// Both user exceptions are registered so the ORB can decode either from the reply; the
		// matching below relies on these TypeCodes.
		_request.exceptions().add(NoSuchSessionHelper.type()) ;
		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				// The checks run in a fixed order, NoSuchSession first and then GenericError, each
				// comparing the TypeCode of the carried Any before rethrowing the typed exception.
				if (_userException.except.type().equals(NoSuchSessionHelper.type())) {
					throw NoSuchSessionHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

		// Holders are written only after a reply without exceptions; the id and result set type
		// sequences use their own helpers, and the rest use string or long helpers.
		queryIDs.value = UUIDSeqHelper.extract(_queryIDs) ;
		queries.value = StringSeqHelper.extract(_queries) ;
		types.value = ResultSetTypeSeqHelper.extract(_types) ;
		lastUpdateTimes.value = StringSeqHelper.extract(_lastUpdateTimes) ;
		sizes.value = LongSeqHelper.extract(_sizes) ;
		totalCells.value = LongSeqHelper.extract(_totalCells) ;
		readCells.value = LongSeqHelper.extract(_readCells) ;
	}
	//
	// operation "CancelMDXResultSet"
	//
	public void CancelMDXResultSet(UUID sessionID, UUID resultSetID) throws NoSuchSession, GenericError
	{
		// CancelMDXResultSet sends two UUIDs, the session first and the result set second, and has
		// no out arguments or result, so success is signalled only by returning without an
		// exception.
		Request _request = _request("CancelMDXResultSet") ;

		Any _sessionID = _request.add_in_arg() ;
		UUIDHelper.insert(_sessionID, sessionID) ;

		Any _resultSetID = _request.add_in_arg() ;
		UUIDHelper.insert(_resultSetID, resultSetID) ;

		_request.exceptions().add(NoSuchSessionHelper.type()) ;
		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(NoSuchSessionHelper.type())) {
					throw NoSuchSessionHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

	}
}
