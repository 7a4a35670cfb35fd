/*
 * Lets a client drive a remote IMDDataSet through four calls: GetAxisInfo, ReadTuples, ReadCells
 * and Close. Each call builds a new Request, adds typed in and out arguments in parameter order,
 * and invokes synchronously. A reported GenericError is thrown as that exception and any other
 * failure as a SystemException; only after that check are out values copied into the caller's
 * holders. GetAxisInfo and ReadTuples return nothing, ReadCells returns an int, and Close takes no
 * arguments. The methods share no state beyond the object reference kept by ObjectImpl, and this
 * class enforces no order among them.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IMDDataSet: each call is sent as a dynamic request, out values are copied into
 * their holders after the reply.
 */
public class _portable_stub_IMDDataSet
	extends ObjectImpl
	implements IMDDataSet
{
	/**
	 * Holds only the IMDDataSet repository id.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IMDDataSetHelper.id()
	} ;

	//
	// operation "GetAxisInfo"
	//
	public void GetAxisInfo(LongSeqHolder axisNumDims, StringSeqHolder axisDimNames, LongSeqHolder axisNumHiers, StringSeqHolder axisHierNames, LongSeqHolder axisNumTuples, LongSeqHolder axisDimNumProps, StringSeqHolder axisDimPropNames, DataTypeSeqHolder axisDimPropTypes, LongSeqHolder axisMaxDimPropSize) throws GenericError
	{
		// GetAxisInfo takes no inputs, so its request holds nine out slots and no return type.
		Request _request = _request("GetAxisInfo") ;

		// Slots must be added in parameter order, because the reply fills them by position, not by
		// name.
		Any _axisNumDims = _request.add_out_arg() ;
		_axisNumDims.type(LongSeqHelper.type()) ;

		Any _axisDimNames = _request.add_out_arg() ;
		_axisDimNames.type(StringSeqHelper.type()) ;

		Any _axisNumHiers = _request.add_out_arg() ;
		_axisNumHiers.type(LongSeqHelper.type()) ;

		Any _axisHierNames = _request.add_out_arg() ;
		_axisHierNames.type(StringSeqHelper.type()) ;

		Any _axisNumTuples = _request.add_out_arg() ;
		_axisNumTuples.type(LongSeqHelper.type()) ;

		Any _axisDimNumProps = _request.add_out_arg() ;
		_axisDimNumProps.type(LongSeqHelper.type()) ;

		Any _axisDimPropNames = _request.add_out_arg() ;
		_axisDimPropNames.type(StringSeqHelper.type()) ;

		// axisDimPropTypes uses DataTypeSeqHelper from this package rather than a SASIOMDefs
		// sequence helper.
		Any _axisDimPropTypes = _request.add_out_arg() ;
		_axisDimPropTypes.type(DataTypeSeqHelper.type()) ;

		Any _axisMaxDimPropSize = _request.add_out_arg() ;
		_axisMaxDimPropSize.type(LongSeqHelper.type()) ;

		// Without this entry, a GenericError reply could not be decoded into an
		// UnknownUserException.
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

		// Reached only when no exception was reported, so a failed call leaves all nine holders
		// untouched.
		axisNumDims.value = LongSeqHelper.extract(_axisNumDims) ;
		axisDimNames.value = StringSeqHelper.extract(_axisDimNames) ;
		axisNumHiers.value = LongSeqHelper.extract(_axisNumHiers) ;
		axisHierNames.value = StringSeqHelper.extract(_axisHierNames) ;
		axisNumTuples.value = LongSeqHelper.extract(_axisNumTuples) ;
		axisDimNumProps.value = LongSeqHelper.extract(_axisDimNumProps) ;
		axisDimPropNames.value = StringSeqHelper.extract(_axisDimPropNames) ;
		axisDimPropTypes.value = DataTypeSeqHelper.extract(_axisDimPropTypes) ;
		axisMaxDimPropSize.value = LongSeqHelper.extract(_axisMaxDimPropSize) ;
	}
	//
	// operation "ReadTuples"
	//
	public void ReadTuples(int[] firstTuple, int[] maxTuples, boolean[] tuplePropInclusion, StringSeqHolder axisTupleProps, LongSeqHolder axisNumRead) throws GenericError
	{
		// ReadTuples sends three in arrays and receives two out sequences.
		Request _request = _request("ReadTuples") ;

		// Java int and boolean arrays are written as IDL long and boolean sequences through their
		// helpers. For example, firstTuple {0, 10} and maxTuples {5, 5} are sent as two-element
		// long sequences; the array lengths are not compared before sending.
		Any _firstTuple = _request.add_in_arg() ;
		LongSeqHelper.insert(_firstTuple, firstTuple) ;

		Any _maxTuples = _request.add_in_arg() ;
		LongSeqHelper.insert(_maxTuples, maxTuples) ;

		Any _tuplePropInclusion = _request.add_in_arg() ;
		BooleanSeqHelper.insert(_tuplePropInclusion, tuplePropInclusion) ;

		Any _axisTupleProps = _request.add_out_arg() ;
		_axisTupleProps.type(StringSeqHelper.type()) ;

		Any _axisNumRead = _request.add_out_arg() ;
		_axisNumRead.type(LongSeqHelper.type()) ;

		// Registers GenericError before invoking, as every operation here does.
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

		// Holders change only after a reply with no reported exception.
		axisTupleProps.value = StringSeqHelper.extract(_axisTupleProps) ;
		axisNumRead.value = LongSeqHelper.extract(_axisNumRead) ;
	}
	//
	// operation "ReadCells"
	//
	public int ReadCells(int startCell, int endCell, CellValueFormat format, LongSeqHolder ordinals, DataTypeSeqHolder dataTypes, StringSeqHolder stringValues, LongSeqHolder longValues, DoubleSeqHolder doubleValues, OctetSeqHolder missing, StringSeqHolder formattedValues) throws GenericError
	{
		// ReadCells sends the start and end cell numbers and a CellValueFormat, then declares
		// seven out slots and an int result.
		Request _request = _request("ReadCells") ;

		Any _startCell = _request.add_in_arg() ;
		_startCell.insert_long(startCell) ;

		Any _endCell = _request.add_in_arg() ;
		_endCell.insert_long(endCell) ;

		// The format argument is marshalled through CellValueFormatHelper.
		Any _format = _request.add_in_arg() ;
		CellValueFormatHelper.insert(_format, format) ;

		Any _ordinals = _request.add_out_arg() ;
		_ordinals.type(LongSeqHelper.type()) ;

		Any _dataTypes = _request.add_out_arg() ;
		_dataTypes.type(DataTypeSeqHelper.type()) ;

		Any _stringValues = _request.add_out_arg() ;
		_stringValues.type(StringSeqHelper.type()) ;

		Any _longValues = _request.add_out_arg() ;
		_longValues.type(LongSeqHelper.type()) ;

		Any _doubleValues = _request.add_out_arg() ;
		_doubleValues.type(DoubleSeqHelper.type()) ;

		Any _missing = _request.add_out_arg() ;
		_missing.type(OctetSeqHelper.type()) ;

		Any _formattedValues = _request.add_out_arg() ;
		_formattedValues.type(StringSeqHelper.type()) ;

		// Declares the int result that is returned at the end.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		// A GenericError is unpacked and thrown; any other reported exception becomes a
		// SystemException.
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

		// A null holder throws NullPointerException here after the server has already produced the
		// cells, leaving the earlier holders filled.
		ordinals.value = LongSeqHelper.extract(_ordinals) ;
		dataTypes.value = DataTypeSeqHelper.extract(_dataTypes) ;
		stringValues.value = StringSeqHelper.extract(_stringValues) ;
		longValues.value = LongSeqHelper.extract(_longValues) ;
		doubleValues.value = DoubleSeqHelper.extract(_doubleValues) ;
		missing.value = OctetSeqHelper.extract(_missing) ;
		formattedValues.value = StringSeqHelper.extract(_formattedValues) ;
		return _request.return_value().extract_long() ;
	}
	//
	// operation "Close"
	//
	public void Close() throws GenericError
	{
		// Close has no arguments and no result; only the exception list is set.
		Request _request = _request("Close") ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		// The same outcome rules apply as in the other calls: GenericError is thrown as itself,
		// anything else as a SystemException.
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
