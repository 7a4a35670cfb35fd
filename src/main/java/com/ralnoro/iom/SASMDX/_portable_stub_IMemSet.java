/*
 * Implements the IMemSet calls through the Dynamic Invocation Interface. ReadRows sends a start
 * and a count and receives twenty out values plus an int result; Close sends only the operation
 * name. Both build a fresh Request, register GenericError, invoke, and check the environment
 * first, so holders are written only when the reply carries no exception. The last out value
 * differs from the others: it is a VariableArray2dOfString, not a flat sequence.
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
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IMemSet: each call is sent as a dynamic request, out values are copied into
 * their holders after the reply.
 */
public class _portable_stub_IMemSet
	extends ObjectImpl
	implements IMemSet
{
	/**
	 * Reports the single IMemSet repository id.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IMemSetHelper.id()
	} ;

	//
	// operation "ReadRows"
	//
	public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder cubeNames, StringSeqHolder uniqueDimensionNames, StringSeqHolder uniqueHierarchyNames, StringSeqHolder uniqueLevelNames, LongSeqHolder levelNumbers, LongSeqHolder ordinals, StringSeqHolder names, StringSeqHolder uniqueNames, LongSeqHolder types, UUIDSeqHolder guids, StringSeqHolder captions, LongSeqHolder childrenCardinalities, LongSeqHolder parentLevels, StringSeqHolder parentUniqueNames, LongSeqHolder parentCounts, StringSeqHolder descriptions, LongSeqHolder propertyDataTypes, VariableArray2dOfStringHolder propertyValues) throws GenericError
	{
		Request _request = _request("ReadRows") ;

		// start and count are sent as IDL longs, one Java int each, with no range check on this
		// side.
		Any _start = _request.add_in_arg() ;
		_start.insert_long(start) ;

		Any _count = _request.add_in_arg() ;
		_count.insert_long(count) ;

		// The twenty out arguments are added in IDL order and matched by position in the reply;
		// inserting or moving one in the middle misaligns every later value with its TypeCode and
		// holder.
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

		Any _levelNumbers = _request.add_out_arg() ;
		_levelNumbers.type(LongSeqHelper.type()) ;

		Any _ordinals = _request.add_out_arg() ;
		_ordinals.type(LongSeqHelper.type()) ;

		Any _names = _request.add_out_arg() ;
		_names.type(StringSeqHelper.type()) ;

		Any _uniqueNames = _request.add_out_arg() ;
		_uniqueNames.type(StringSeqHelper.type()) ;

		Any _types = _request.add_out_arg() ;
		_types.type(LongSeqHelper.type()) ;

		// guids is the only UUID sequence here; the other out values, up to propertyValues, are
		// string or long sequences.
		Any _guids = _request.add_out_arg() ;
		_guids.type(UUIDSeqHelper.type()) ;

		Any _captions = _request.add_out_arg() ;
		_captions.type(StringSeqHelper.type()) ;

		Any _childrenCardinalities = _request.add_out_arg() ;
		_childrenCardinalities.type(LongSeqHelper.type()) ;

		Any _parentLevels = _request.add_out_arg() ;
		_parentLevels.type(LongSeqHelper.type()) ;

		Any _parentUniqueNames = _request.add_out_arg() ;
		_parentUniqueNames.type(StringSeqHelper.type()) ;

		Any _parentCounts = _request.add_out_arg() ;
		_parentCounts.type(LongSeqHelper.type()) ;

		Any _descriptions = _request.add_out_arg() ;
		_descriptions.type(StringSeqHelper.type()) ;

		Any _propertyDataTypes = _request.add_out_arg() ;
		_propertyDataTypes.type(LongSeqHelper.type()) ;

		// propertyValues takes the VariableArray2dOfString TypeCode and is later read with the
		// matching helper, not with a sequence helper.
		Any _propertyValues = _request.add_out_arg() ;
		_propertyValues.type(VariableArray2dOfStringHelper.type()) ;

		// The int result is declared as an IDL long so that the reply's return value can be
		// decoded.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		// On any stored exception the method throws before the extracts, so none of the twenty
		// holders changes.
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

		// Each extract reads the Any added under the same name, so this block depends on that
		// pairing but not on its order; only the additions above must follow the IDL order.
		catalogNames.value = StringSeqHelper.extract(_catalogNames) ;
		schemaNames.value = StringSeqHelper.extract(_schemaNames) ;
		cubeNames.value = StringSeqHelper.extract(_cubeNames) ;
		uniqueDimensionNames.value = StringSeqHelper.extract(_uniqueDimensionNames) ;
		uniqueHierarchyNames.value = StringSeqHelper.extract(_uniqueHierarchyNames) ;
		uniqueLevelNames.value = StringSeqHelper.extract(_uniqueLevelNames) ;
		levelNumbers.value = LongSeqHelper.extract(_levelNumbers) ;
		ordinals.value = LongSeqHelper.extract(_ordinals) ;
		names.value = StringSeqHelper.extract(_names) ;
		uniqueNames.value = StringSeqHelper.extract(_uniqueNames) ;
		types.value = LongSeqHelper.extract(_types) ;
		guids.value = UUIDSeqHelper.extract(_guids) ;
		captions.value = StringSeqHelper.extract(_captions) ;
		childrenCardinalities.value = LongSeqHelper.extract(_childrenCardinalities) ;
		parentLevels.value = LongSeqHelper.extract(_parentLevels) ;
		parentUniqueNames.value = StringSeqHelper.extract(_parentUniqueNames) ;
		parentCounts.value = LongSeqHelper.extract(_parentCounts) ;
		descriptions.value = StringSeqHelper.extract(_descriptions) ;
		propertyDataTypes.value = LongSeqHelper.extract(_propertyDataTypes) ;
		propertyValues.value = VariableArray2dOfStringHelper.extract(_propertyValues) ;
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
