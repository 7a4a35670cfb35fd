/*
 * Lets a client call ReadRows and Close on a remote IHierSet object as ordinary methods. ReadRows
 * sends start and count, declares fourteen typed out slots and an int result, and invokes
 * synchronously. It copies into the caller's holders only after confirming the reply has no
 * exception. Close follows the same path with nothing sent or returned.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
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
 * Client stub for IHierSet: each call is sent as a dynamic request, out values are copied into
 * their holders after the reply.
 */
public class _portable_stub_IHierSet
	extends ObjectImpl
	implements IHierSet
{
	/**
	 * Reports only the IHierSet repository id.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IHierSetHelper.id()
	} ;

	//
	// operation "ReadRows"
	//
	public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder cubeNames, StringSeqHolder uniqueDimensionNames, StringSeqHolder names, StringSeqHolder uniqueNames, UUIDSeqHolder guids, StringSeqHolder captions, LongSeqHolder dimensionTypes, LongSeqHolder cardinalities, StringSeqHolder defaultMembers, StringSeqHolder allMembers, StringSeqHolder descriptions, LongSeqHolder structures) throws GenericError
	{
		// Builds a fresh Request on each call; nothing is cached between calls.
		Request _request = _request("ReadRows") ;

		// start and count are added before the out slots because the request pairs arguments with
		// the remote signature by position; each is a 32-bit IDL long.
		Any _start = _request.add_in_arg() ;
		_start.insert_long(start) ;

		Any _count = _request.add_in_arg() ;
		_count.insert_long(count) ;

		// Out slots carry only a TypeCode. The ORB fills them from the reply in this order, so the
		// sequence of add_out_arg calls must match the operation.
		Any _catalogNames = _request.add_out_arg() ;
		_catalogNames.type(StringSeqHelper.type()) ;

		Any _schemaNames = _request.add_out_arg() ;
		_schemaNames.type(StringSeqHelper.type()) ;

		Any _cubeNames = _request.add_out_arg() ;
		_cubeNames.type(StringSeqHelper.type()) ;

		Any _uniqueDimensionNames = _request.add_out_arg() ;
		_uniqueDimensionNames.type(StringSeqHelper.type()) ;

		Any _names = _request.add_out_arg() ;
		_names.type(StringSeqHelper.type()) ;

		Any _uniqueNames = _request.add_out_arg() ;
		_uniqueNames.type(StringSeqHelper.type()) ;

		Any _guids = _request.add_out_arg() ;
		_guids.type(UUIDSeqHelper.type()) ;

		Any _captions = _request.add_out_arg() ;
		_captions.type(StringSeqHelper.type()) ;

		Any _dimensionTypes = _request.add_out_arg() ;
		_dimensionTypes.type(LongSeqHelper.type()) ;

		Any _cardinalities = _request.add_out_arg() ;
		_cardinalities.type(LongSeqHelper.type()) ;

		Any _defaultMembers = _request.add_out_arg() ;
		_defaultMembers.type(StringSeqHelper.type()) ;

		Any _allMembers = _request.add_out_arg() ;
		_allMembers.type(StringSeqHelper.type()) ;

		Any _descriptions = _request.add_out_arg() ;
		_descriptions.type(StringSeqHelper.type()) ;

		// structures is the last out slot, a LongSeq decoded to an int array.
		Any _structures = _request.add_out_arg() ;
		_structures.type(LongSeqHelper.type()) ;

		// Declares the int result that is read at the end.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		// Lets a GenericError from the server arrive wrapped in an UnknownUserException.
		_request.exceptions().add(GenericErrorHelper.type()) ;

		// A synchronous call; errors come back through the environment checked below, not as
		// thrown exceptions.
		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				// The TypeCode comparison picks out GenericError, which is then unpacked from the
				// Any and thrown.
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
			}
			// Any other failure is rethrown as a SystemException.
			throw (SystemException) _exception ;
		}

		// Reached only on success; a null holder throws NullPointerException here after the server
		// call has completed and the earlier holders are filled.
		catalogNames.value = StringSeqHelper.extract(_catalogNames) ;
		schemaNames.value = StringSeqHelper.extract(_schemaNames) ;
		cubeNames.value = StringSeqHelper.extract(_cubeNames) ;
		uniqueDimensionNames.value = StringSeqHelper.extract(_uniqueDimensionNames) ;
		names.value = StringSeqHelper.extract(_names) ;
		uniqueNames.value = StringSeqHelper.extract(_uniqueNames) ;
		guids.value = UUIDSeqHelper.extract(_guids) ;
		captions.value = StringSeqHelper.extract(_captions) ;
		dimensionTypes.value = LongSeqHelper.extract(_dimensionTypes) ;
		cardinalities.value = LongSeqHelper.extract(_cardinalities) ;
		defaultMembers.value = StringSeqHelper.extract(_defaultMembers) ;
		allMembers.value = StringSeqHelper.extract(_allMembers) ;
		descriptions.value = StringSeqHelper.extract(_descriptions) ;
		structures.value = LongSeqHelper.extract(_structures) ;
		return _request.return_value().extract_long() ;
	}
	//
	// operation "Close"
	//
	public void Close() throws GenericError
	{
		// Close sets up no arguments and no return type.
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
