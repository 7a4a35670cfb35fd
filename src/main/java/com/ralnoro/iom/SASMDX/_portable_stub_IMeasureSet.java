/*
 * Implements the IMeasureSet calls through the Dynamic Invocation Interface. ReadRows sends a
 * start and a count and receives thirteen out sequences plus an int result; Close sends only the
 * operation name. Both methods build a new Request per call, register GenericError, invoke, and
 * check the request's environment before reading any result, so no holder is written when the call
 * fails.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IMeasureSet: each call is sent as a dynamic request, out values are copied into
 * their holders after the reply.
 */
public class _portable_stub_IMeasureSet
	extends ObjectImpl
	implements IMeasureSet
{
	/**
	 * Reports the single IMeasureSet repository id.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IMeasureSetHelper.id()
	} ;

	//
	// operation "ReadRows"
	//
	public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder cubeNames, StringSeqHolder names, StringSeqHolder uniqueNames, StringSeqHolder captions, UUIDSeqHolder guids, LongSeqHolder aggregators, LongSeqHolder dataTypes, ShortSeqHolder precisions, ShortSeqHolder scales, StringSeqHolder units, StringSeqHolder descriptions) throws GenericError
	{
		// Each call creates its own Request, so concurrent calls on one instance do not share
		// argument lists.
		Request _request = _request("ReadRows") ;

		// start and count go as IDL longs, so any Java int value, including zero or a negative
		// value, is sent unchanged, and the server decides what it means.
		Any _start = _request.add_in_arg() ;
		_start.insert_long(start) ;

		Any _count = _request.add_in_arg() ;
		_count.insert_long(count) ;

		// The thirteen out arguments follow IDL order and are filled by position: the seventh,
		// _guids, must stay the UUID sequence, and the tenth and eleventh must stay the short
		// sequences.
		Any _catalogNames = _request.add_out_arg() ;
		_catalogNames.type(StringSeqHelper.type()) ;

		Any _schemaNames = _request.add_out_arg() ;
		_schemaNames.type(StringSeqHelper.type()) ;

		Any _cubeNames = _request.add_out_arg() ;
		_cubeNames.type(StringSeqHelper.type()) ;

		Any _names = _request.add_out_arg() ;
		_names.type(StringSeqHelper.type()) ;

		Any _uniqueNames = _request.add_out_arg() ;
		_uniqueNames.type(StringSeqHelper.type()) ;

		Any _captions = _request.add_out_arg() ;
		_captions.type(StringSeqHelper.type()) ;

		Any _guids = _request.add_out_arg() ;
		_guids.type(UUIDSeqHelper.type()) ;

		Any _aggregators = _request.add_out_arg() ;
		_aggregators.type(LongSeqHelper.type()) ;

		Any _dataTypes = _request.add_out_arg() ;
		_dataTypes.type(LongSeqHelper.type()) ;

		// precisions and scales are IDL short sequences decoded with ShortSeqHelper, unlike
		// aggregators and dataTypes just above, which are long sequences.
		Any _precisions = _request.add_out_arg() ;
		_precisions.type(ShortSeqHelper.type()) ;

		Any _scales = _request.add_out_arg() ;
		_scales.type(ShortSeqHelper.type()) ;

		Any _units = _request.add_out_arg() ;
		_units.type(StringSeqHelper.type()) ;

		Any _descriptions = _request.add_out_arg() ;
		_descriptions.type(StringSeqHelper.type()) ;

		// The int result is declared as an IDL long and read last, after every holder is filled.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		// If any exception is stored, the method leaves before the extracts, so the caller's
		// holders keep what they held before the call.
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

		catalogNames.value = StringSeqHelper.extract(_catalogNames) ;
		schemaNames.value = StringSeqHelper.extract(_schemaNames) ;
		cubeNames.value = StringSeqHelper.extract(_cubeNames) ;
		names.value = StringSeqHelper.extract(_names) ;
		uniqueNames.value = StringSeqHelper.extract(_uniqueNames) ;
		captions.value = StringSeqHelper.extract(_captions) ;
		guids.value = UUIDSeqHelper.extract(_guids) ;
		aggregators.value = LongSeqHelper.extract(_aggregators) ;
		dataTypes.value = LongSeqHelper.extract(_dataTypes) ;
		precisions.value = ShortSeqHelper.extract(_precisions) ;
		scales.value = ShortSeqHelper.extract(_scales) ;
		units.value = StringSeqHelper.extract(_units) ;
		descriptions.value = StringSeqHelper.extract(_descriptions) ;
		return _request.return_value().extract_long() ;
	}
	//
	// operation "Close"
	//
	public void Close() throws GenericError
	{
		// Close carries no arguments and no result; GenericError is the only checked exception it
		// can raise.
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
