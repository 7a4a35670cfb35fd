/*
 * Lets a client call ReadRows and Close on a remote ICubeSet object as ordinary methods. ReadRows
 * sends two int inputs, declares sixteen typed out slots and an int result, and invokes
 * synchronously. It copies out values into the caller's holders only after checking the reply for
 * an exception. Close runs the same invoke-and-check path with no arguments or result. The methods
 * share no state apart from the object reference kept by ObjectImpl.
 */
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
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for ICubeSet: each call is sent as a dynamic request, out values are copied into
 * their holders after the reply.
 */
public class _portable_stub_ICubeSet
	extends ObjectImpl
	implements ICubeSet
{
	/**
	 * ObjectImpl needs this list of repository ids; it holds only the ICubeSet id, so the stub
	 * claims no other interface.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ICubeSetHelper.id()
	} ;

	//
	// operation "ReadRows"
	//
	public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder cubeNames, StringSeqHolder cubeTypes, UUIDSeqHolder cubeGUIDs, ShortHolder createdOnNull, DateTimeSeqHolder createdOn, StringSeqHolder createdBy, ShortHolder lastSchemaUpdateNull, DateTimeSeqHolder lastSchemaUpdates, StringSeqHolder schemaUpdatedBy, ShortHolder lastDataUpdateNull, DateTimeSeqHolder lastDataUpdates, StringSeqHolder dataUpdatedBy, StringSeqHolder descriptions, ShortSeqHolder drillthroughEnabled) throws GenericError
	{
		// A new Request is built on every call, so no argument state carries over from one call to
		// the next.
		Request _request = _request("ReadRows") ;

		// Arguments are added in the operation's parameter order because the request matches them
		// by position. An IDL long is 32 bits, so start and count travel unchanged; for example,
		// start 0 and count 50 are sent as 0 and 50.
		Any _start = _request.add_in_arg() ;
		_start.insert_long(start) ;

		Any _count = _request.add_in_arg() ;
		_count.insert_long(count) ;

		// Each out slot receives only a TypeCode, which tells the ORB how to decode that part of
		// the reply; removing or reordering one would shift every later value into the wrong
		// holder.
		Any _catalogNames = _request.add_out_arg() ;
		_catalogNames.type(StringSeqHelper.type()) ;

		Any _schemaNames = _request.add_out_arg() ;
		_schemaNames.type(StringSeqHelper.type()) ;

		Any _cubeNames = _request.add_out_arg() ;
		_cubeNames.type(StringSeqHelper.type()) ;

		Any _cubeTypes = _request.add_out_arg() ;
		_cubeTypes.type(StringSeqHelper.type()) ;

		Any _cubeGUIDs = _request.add_out_arg() ;
		_cubeGUIDs.type(UUIDSeqHelper.type()) ;

		// This slot, like the other two Null slots, is a single short rather than a sequence and
		// is later read with extract_short into a ShortHolder.
		Any _createdOnNull = _request.add_out_arg() ;
		_createdOnNull.type(_orb().get_primitive_tc(TCKind.tk_short)) ;

		Any _createdOn = _request.add_out_arg() ;
		_createdOn.type(DateTimeSeqHelper.type()) ;

		Any _createdBy = _request.add_out_arg() ;
		_createdBy.type(StringSeqHelper.type()) ;

		Any _lastSchemaUpdateNull = _request.add_out_arg() ;
		_lastSchemaUpdateNull.type(_orb().get_primitive_tc(TCKind.tk_short)) ;

		Any _lastSchemaUpdates = _request.add_out_arg() ;
		_lastSchemaUpdates.type(DateTimeSeqHelper.type()) ;

		Any _schemaUpdatedBy = _request.add_out_arg() ;
		_schemaUpdatedBy.type(StringSeqHelper.type()) ;

		Any _lastDataUpdateNull = _request.add_out_arg() ;
		_lastDataUpdateNull.type(_orb().get_primitive_tc(TCKind.tk_short)) ;

		Any _lastDataUpdates = _request.add_out_arg() ;
		_lastDataUpdates.type(DateTimeSeqHelper.type()) ;

		Any _dataUpdatedBy = _request.add_out_arg() ;
		_dataUpdatedBy.type(StringSeqHelper.type()) ;

		Any _descriptions = _request.add_out_arg() ;
		_descriptions.type(StringSeqHelper.type()) ;

		Any _drillthroughEnabled = _request.add_out_arg() ;
		_drillthroughEnabled.type(ShortSeqHelper.type()) ;

		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		// Registering GenericError's TypeCode lets the ORB decode that exception and report it as
		// an UnknownUserException carrying it in an Any.
		_request.exceptions().add(GenericErrorHelper.type()) ;

		// Blocks until the reply arrives; a failure is stored in the request's environment rather
		// than thrown, so the environment is checked next.
		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
			}
			// Any other exception is rethrown as an unchecked CORBA SystemException.
			throw (SystemException) _exception ;
		}

		// Holders are filled only after the exception check, so a failed call leaves them all
		// unchanged. A null holder throws NullPointerException here after the remote call has
		// already completed, leaving the earlier holders filled.
		catalogNames.value = StringSeqHelper.extract(_catalogNames) ;
		schemaNames.value = StringSeqHelper.extract(_schemaNames) ;
		cubeNames.value = StringSeqHelper.extract(_cubeNames) ;
		cubeTypes.value = StringSeqHelper.extract(_cubeTypes) ;
		cubeGUIDs.value = UUIDSeqHelper.extract(_cubeGUIDs) ;
		createdOnNull.value = _createdOnNull.extract_short() ;
		createdOn.value = DateTimeSeqHelper.extract(_createdOn) ;
		createdBy.value = StringSeqHelper.extract(_createdBy) ;
		lastSchemaUpdateNull.value = _lastSchemaUpdateNull.extract_short() ;
		lastSchemaUpdates.value = DateTimeSeqHelper.extract(_lastSchemaUpdates) ;
		schemaUpdatedBy.value = StringSeqHelper.extract(_schemaUpdatedBy) ;
		lastDataUpdateNull.value = _lastDataUpdateNull.extract_short() ;
		lastDataUpdates.value = DateTimeSeqHelper.extract(_lastDataUpdates) ;
		dataUpdatedBy.value = StringSeqHelper.extract(_dataUpdatedBy) ;
		descriptions.value = StringSeqHelper.extract(_descriptions) ;
		drillthroughEnabled.value = ShortSeqHelper.extract(_drillthroughEnabled) ;
		return _request.return_value().extract_long() ;
	}
	//
	// operation "Close"
	//
	public void Close() throws GenericError
	{
		// Close has no arguments and no result, so only the exception list is set before invoking.
		Request _request = _request("Close") ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

	}
}
