/*
 * Implements the IPropSet calls through the Dynamic Invocation Interface. ReadRows sends a start
 * and a count and receives sixteen out sequences plus an int result; Close sends only the
 * operation name. Each method builds a new Request, registers GenericError, invokes, and checks
 * the stored exception before reading any result. As a result, holders change only on a successful
 * reply.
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
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IPropSet: each call is sent as a dynamic request, out values are copied into
 * their holders after the reply.
 */
public class _portable_stub_IPropSet
	extends ObjectImpl
	implements IPropSet
{
	/**
	 * Reports the single IPropSet repository id.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IPropSetHelper.id()
	} ;

	//
	// operation "ReadRows"
	//
	public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder cubeNames, StringSeqHolder uniqueDimensionNames, StringSeqHolder uniqueHierarchyNames, StringSeqHolder uniqueLevelNames, StringSeqHolder uniqueMemberNames, LongSeqHolder propertyTypes, StringSeqHolder names, StringSeqHolder captions, LongSeqHolder dataTypes, LongSeqHolder characterMaximumLengths, LongSeqHolder characterOctetLengths, ShortSeqHolder numericPrecisions, ShortSeqHolder numericScales, StringSeqHolder descriptions) throws GenericError
	{
		// A new Request per call means that concurrent calls on the same instance do not share
		// argument lists.
		Request _request = _request("ReadRows") ;

		// start and count go as IDL longs, one Java int each, unchanged.
		Any _start = _request.add_in_arg() ;
		_start.insert_long(start) ;

		Any _count = _request.add_in_arg() ;
		_count.insert_long(count) ;

		// The sixteen out arguments are positional and must follow IDL order; the ORB decodes the
		// reply's values into them one by one.
		Any _catalogNames = _request.add_out_arg() ;
		_catalogNames.type(StringSeqHelper.type()) ;

		Any _schemaNames = _request.add_out_arg() ;
		_schemaNames.type(StringSeqHelper.type()) ;

		Any _cubeNames = _request.add_out_arg() ;
		_cubeNames.type(StringSeqHelper.type()) ;

		Any _uniqueDimensionNames = _request.add_out_arg() ;
		_uniqueDimensionNames.type(StringSeqHelper.type()) ;

		Any _uniqueHierarchyNames = _request.add_out_arg() ;
		_uniqueHierarchyNames.type(StringSeqHelper.type()) ;

		Any _uniqueLevelNames = _request.add_out_arg() ;
		_uniqueLevelNames.type(StringSeqHelper.type()) ;

		Any _uniqueMemberNames = _request.add_out_arg() ;
		_uniqueMemberNames.type(StringSeqHelper.type()) ;

		Any _propertyTypes = _request.add_out_arg() ;
		_propertyTypes.type(LongSeqHelper.type()) ;

		Any _names = _request.add_out_arg() ;
		_names.type(StringSeqHelper.type()) ;

		Any _captions = _request.add_out_arg() ;
		_captions.type(StringSeqHelper.type()) ;

		Any _dataTypes = _request.add_out_arg() ;
		_dataTypes.type(LongSeqHelper.type()) ;

		// The two character length sequences are IDL long sequences, while the numeric precision
		// and scale that follow are short sequences; each TypeCode must match its IDL type, or the
		// reply is decoded against the wrong type.
		Any _characterMaximumLengths = _request.add_out_arg() ;
		_characterMaximumLengths.type(LongSeqHelper.type()) ;

		Any _characterOctetLengths = _request.add_out_arg() ;
		_characterOctetLengths.type(LongSeqHelper.type()) ;

		Any _numericPrecisions = _request.add_out_arg() ;
		_numericPrecisions.type(ShortSeqHelper.type()) ;

		Any _numericScales = _request.add_out_arg() ;
		_numericScales.type(ShortSeqHelper.type()) ;

		Any _descriptions = _request.add_out_arg() ;
		_descriptions.type(StringSeqHelper.type()) ;

		// The int result is declared as an IDL long and read only after the holders are filled.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		// A stored exception is thrown before any extract, so no holder is written on failure.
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

		// Each holder is paired by name with the Any added for it; precisions and scales use
		// ShortSeqHelper, and the rest use string or long helpers.
		catalogNames.value = StringSeqHelper.extract(_catalogNames) ;
		schemaNames.value = StringSeqHelper.extract(_schemaNames) ;
		cubeNames.value = StringSeqHelper.extract(_cubeNames) ;
		uniqueDimensionNames.value = StringSeqHelper.extract(_uniqueDimensionNames) ;
		uniqueHierarchyNames.value = StringSeqHelper.extract(_uniqueHierarchyNames) ;
		uniqueLevelNames.value = StringSeqHelper.extract(_uniqueLevelNames) ;
		uniqueMemberNames.value = StringSeqHelper.extract(_uniqueMemberNames) ;
		propertyTypes.value = LongSeqHelper.extract(_propertyTypes) ;
		names.value = StringSeqHelper.extract(_names) ;
		captions.value = StringSeqHelper.extract(_captions) ;
		dataTypes.value = LongSeqHelper.extract(_dataTypes) ;
		characterMaximumLengths.value = LongSeqHelper.extract(_characterMaximumLengths) ;
		characterOctetLengths.value = LongSeqHelper.extract(_characterOctetLengths) ;
		numericPrecisions.value = ShortSeqHelper.extract(_numericPrecisions) ;
		numericScales.value = ShortSeqHelper.extract(_numericScales) ;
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
