/*
 * Lets a client call ReadRows_2 on a remote IFlatDataSet_1_2 object. The method sends a start row,
 * a row count and a CellValueFormat, and declares seven out slots, several of them VariableArray2d
 * types, plus an int result. It then invokes synchronously and copies the out values only when the
 * reply holds no exception. The class keeps no state of its own beyond the reference managed by
 * ObjectImpl.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IFlatDataSet_1_2: each call is sent as a dynamic request, out values are copied into
 * their holders after the reply.
 */
public class _portable_stub_IFlatDataSet_1_2
	extends ObjectImpl
	implements IFlatDataSet_1_2
{
	/**
	 * Lists two repository ids, the IFlatDataSet_1_2 id and then the IFlatDataSet id, so this stub
	 * reports support for both interfaces.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IFlatDataSet_1_2Helper.id(),
		IFlatDataSetHelper.id()
	} ;

	//
	// operation "ReadRows_2"
	//
	public int ReadRows_2(int startRow, int numRows, CellValueFormat format, VariableArray2dOfStringHolder formattedValues, VariableArray2dOfLongHolder dataTypes, VariableArray2dOfOctetHolder missing, DoubleSeqHolder doubleValues, StringSeqHolder stringValues, LongSeqHolder longValues, VariableArray2dOfStringHolder formatStrings) throws GenericError
	{
		Request _request = _request("ReadRows_2") ;

		// startRow and numRows are 32-bit IDL longs and are added first, in parameter order.
		Any _startRow = _request.add_in_arg() ;
		_startRow.insert_long(startRow) ;

		Any _numRows = _request.add_in_arg() ;
		_numRows.insert_long(numRows) ;

		// The CellValueFormat argument is written through its helper, since it is not a primitive
		// type.
		Any _format = _request.add_in_arg() ;
		CellValueFormatHelper.insert(_format, format) ;

		// formattedValues and formatStrings share the same VariableArray2dOfString TypeCode; their
		// positions, not their types, decide which holder receives which reply value.
		Any _formattedValues = _request.add_out_arg() ;
		_formattedValues.type(VariableArray2dOfStringHelper.type()) ;

		Any _dataTypes = _request.add_out_arg() ;
		_dataTypes.type(VariableArray2dOfLongHelper.type()) ;

		Any _missing = _request.add_out_arg() ;
		_missing.type(VariableArray2dOfOctetHelper.type()) ;

		Any _doubleValues = _request.add_out_arg() ;
		_doubleValues.type(DoubleSeqHelper.type()) ;

		Any _stringValues = _request.add_out_arg() ;
		_stringValues.type(StringSeqHelper.type()) ;

		Any _longValues = _request.add_out_arg() ;
		_longValues.type(LongSeqHelper.type()) ;

		Any _formatStrings = _request.add_out_arg() ;
		_formatStrings.type(VariableArray2dOfStringHelper.type()) ;

		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		// Needed so that a server-side GenericError is decoded and reported through an
		// UnknownUserException.
		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		// A non-null exception ends the call before any holder is written, so on any reported
		// failure the holders keep their previous values.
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

		formattedValues.value = VariableArray2dOfStringHelper.extract(_formattedValues) ;
		dataTypes.value = VariableArray2dOfLongHelper.extract(_dataTypes) ;
		missing.value = VariableArray2dOfOctetHelper.extract(_missing) ;
		doubleValues.value = DoubleSeqHelper.extract(_doubleValues) ;
		stringValues.value = StringSeqHelper.extract(_stringValues) ;
		longValues.value = LongSeqHelper.extract(_longValues) ;
		formatStrings.value = VariableArray2dOfStringHelper.extract(_formatStrings) ;
		// Returns the tk_long result declared before invoking.
		return _request.return_value().extract_long() ;
	}
}
