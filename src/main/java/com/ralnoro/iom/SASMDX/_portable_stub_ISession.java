/*
 * Turns each ISession call into a CORBA dynamic invocation on the remote object this stub refers
 * to. A method creates a Request named after the remote operation. It then adds in arguments in
 * the exact order of the remote signature, declares typed out arguments, the return TypeCode and
 * the user exceptions it may raise, and blocks in invoke(). Failures come back stored in the
 * request's environment rather than thrown, so the method checks that slot first. It rethrows a
 * matching typed user exception or the system exception. Only after a clean reply are out holders
 * filled and the return value extracted, and no state is kept between calls.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for ISession: each call is sent as a dynamic request, out values are copied into
 * their holders after the reply.
 */
public class _portable_stub_ISession
	extends ObjectImpl
	implements ISession
{
	/**
	 * Supplies ObjectImpl with the repository IDs this stub supports; here that is only the
	 * ISession ID.
	 */
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Built once per class from ISessionHelper.id() and shared by every instance of the stub.
	 */
	private static String[] __ids = {
		ISessionHelper.id()
	} ;

	//
	// attribute "UniqueIdentifier"
	//
	public UUID UniqueIdentifier()
	{
		// Attribute reads travel as an operation named after the attribute with the _get_ prefix,
		// per the CORBA attribute mapping; no arguments are added.
		Request _request = _request("_get_UniqueIdentifier") ;

		// Without a declared return TypeCode the ORB could not decode the reply value, and the
		// extract below would have nothing typed to read.
		_request.set_return_type(UUIDHelper.type()) ;

		// Blocks until the reply or a failure arrives; with dynamic invocation, failures are
		// recorded in env() rather than thrown here.
		_request.invoke() ;

		// No user exceptions are registered for this read, so anything recorded here is handled as
		// a system exception.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (SystemException) _exception ;
		}

		// UUIDHelper.extract reads the UUID struct out of the returned Any; this runs only when no
		// exception was recorded.
		return UUIDHelper.extract(_request.return_value()) ;
	}
	//
	// operation "MDXQuery"
	//
	public IMDDataSet MDXQuery(String query, IntHolder numAxes) throws GenericError
	{
		// Sends one string in and gets a dataset reference back, plus the axis count through the
		// holder.
		Request _request = _request("MDXQuery") ;

		// Arguments are positional on the wire, so the order of add_in_arg and add_out_arg calls
		// must match the remote operation's parameter order.
		Any _query = _request.add_in_arg() ;
		_query.insert_string(query) ;

		// The out slot starts empty; giving it the IDL long TypeCode tells the ORB how to decode
		// the value the server writes into it.
		Any _numAxes = _request.add_out_arg() ;
		_numAxes.type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		// The return TypeCode tells the ORB to decode an IMDDataSet object reference from the
		// reply.
		_request.set_return_type(IMDDataSetHelper.type()) ;

		// Registering GenericError's TypeCode lets the ORB decode that exception from the reply
		// and hand it back wrapped in UnknownUserException.
		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// A user exception arrives wrapped; its except field is an Any whose TypeCode
			// identifies which declared exception it is.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				// TypeCode.equals compares the full type description, so only a GenericError reply
				// matches; extract rebuilds the Java exception from the Any.
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

		// Reached only on success, so after any exception the caller's holder keeps its old value;
		// IDL long maps to Java int, so a reply of 3 axes sets numAxes.value to 3.
		numAxes.value = _numAxes.extract_long() ;
		return IMDDataSetHelper.extract(_request.return_value()) ;
	}
	//
	// operation "MDXQueryFlat"
	//
	public IFlatDataSet MDXQueryFlat(String query, IntHolder numRows) throws GenericError
	{
		// Same flow as MDXQuery, but the out value is a row count and the result is a flat dataset
		// reference.
		Request _request = _request("MDXQueryFlat") ;

		Any _query = _request.add_in_arg() ;
		_query.insert_string(query) ;

		// numRows is declared out only, so the caller's current numRows.value is never read or
		// sent.
		Any _numRows = _request.add_out_arg() ;
		_numRows.type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		_request.set_return_type(IFlatDataSetHelper.type()) ;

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

		// The holder is filled before the return value is extracted; both reads happen only after
		// the error checks pass.
		numRows.value = _numRows.extract_long() ;
		return IFlatDataSetHelper.extract(_request.return_value()) ;
	}
	//
	// operation "SchemaMetadata"
	//
	public ISchemaSet SchemaMetadata(String catalogName, String schemaName, String schemaOwner, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet
	{
		// The metadata calls from here on share one shape: filter arguments first, a boolean
		// inclusion sequence last, and three registered user exceptions.
		Request _request = _request("SchemaMetadata") ;

		Any _catalogName = _request.add_in_arg() ;
		_catalogName.insert_string(catalogName) ;

		Any _schemaName = _request.add_in_arg() ;
		_schemaName.insert_string(schemaName) ;

		Any _schemaOwner = _request.add_in_arg() ;
		_schemaOwner.insert_string(schemaOwner) ;

		Any _fieldInclusion = _request.add_in_arg() ;
		// BooleanSeqHelper encodes the Java boolean[] as an IDL boolean sequence of the caller's
		// length; for example {true, false, true} goes over as three elements.
		BooleanSeqHelper.insert(_fieldInclusion, fieldInclusion) ;

		_request.set_return_type(ISchemaSetHelper.type()) ;

		// Registration order does not affect matching; each registered TypeCode only makes that
		// exception decodable from the reply.
		_request.exceptions().add(GenericErrorHelper.type()) ;
		_request.exceptions().add(InvalidMaskHelper.type()) ;
		_request.exceptions().add(EmptySetHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// The checks below test the wrapped exception against each registered type in turn and
			// throw the first one that matches.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(InvalidMaskHelper.type())) {
					throw InvalidMaskHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(EmptySetHelper.type())) {
					throw EmptySetHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

		// The ISchemaSet reference is extracted only when no exception was recorded for the call.
		return ISchemaSetHelper.extract(_request.return_value()) ;
	}
	//
	// operation "CubeMetadata"
	//
	public ICubeSet CubeMetadata(String catalogName, String schemaName, String cubeName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet
	{
		// Adds a cube name after catalog and schema, which keep the same first two positions as in
		// SchemaMetadata.
		Request _request = _request("CubeMetadata") ;

		Any _catalogName = _request.add_in_arg() ;
		_catalogName.insert_string(catalogName) ;

		Any _schemaName = _request.add_in_arg() ;
		_schemaName.insert_string(schemaName) ;

		Any _cubeName = _request.add_in_arg() ;
		_cubeName.insert_string(cubeName) ;

		Any _fieldInclusion = _request.add_in_arg() ;
		BooleanSeqHelper.insert(_fieldInclusion, fieldInclusion) ;

		_request.set_return_type(ICubeSetHelper.type()) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;
		_request.exceptions().add(InvalidMaskHelper.type()) ;
		_request.exceptions().add(EmptySetHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(InvalidMaskHelper.type())) {
					throw InvalidMaskHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(EmptySetHelper.type())) {
					throw EmptySetHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

		return ICubeSetHelper.extract(_request.return_value()) ;
	}
	//
	// operation "DimMetadata"
	//
	public IDimSet DimMetadata(String catalogName, String schemaName, String cubeName, String dimensionName, String uniqueDimensionName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet
	{
		// dimensionName and uniqueDimensionName are adjacent strings with the same TypeCode, so
		// swapping them at the call site changes the query without any type error.
		Request _request = _request("DimMetadata") ;

		Any _catalogName = _request.add_in_arg() ;
		_catalogName.insert_string(catalogName) ;

		Any _schemaName = _request.add_in_arg() ;
		_schemaName.insert_string(schemaName) ;

		Any _cubeName = _request.add_in_arg() ;
		_cubeName.insert_string(cubeName) ;

		Any _dimensionName = _request.add_in_arg() ;
		_dimensionName.insert_string(dimensionName) ;

		Any _uniqueDimensionName = _request.add_in_arg() ;
		_uniqueDimensionName.insert_string(uniqueDimensionName) ;

		Any _fieldInclusion = _request.add_in_arg() ;
		BooleanSeqHelper.insert(_fieldInclusion, fieldInclusion) ;

		_request.set_return_type(IDimSetHelper.type()) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;
		_request.exceptions().add(InvalidMaskHelper.type()) ;
		_request.exceptions().add(EmptySetHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(InvalidMaskHelper.type())) {
					throw InvalidMaskHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(EmptySetHelper.type())) {
					throw EmptySetHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

		return IDimSetHelper.extract(_request.return_value()) ;
	}
	//
	// operation "HierMetadata"
	//
	public IHierSet HierMetadata(String catalogName, String schemaName, String cubeName, String uniqueDimensionName, String hierarchyName, String uniqueHierarchyName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet
	{
		// Takes uniqueDimensionName rather than a plain dimension name, then the two hierarchy
		// names and the inclusion flags: seven in arguments in all.
		Request _request = _request("HierMetadata") ;

		Any _catalogName = _request.add_in_arg() ;
		_catalogName.insert_string(catalogName) ;

		Any _schemaName = _request.add_in_arg() ;
		_schemaName.insert_string(schemaName) ;

		Any _cubeName = _request.add_in_arg() ;
		_cubeName.insert_string(cubeName) ;

		Any _uniqueDimensionName = _request.add_in_arg() ;
		_uniqueDimensionName.insert_string(uniqueDimensionName) ;

		Any _hierarchyName = _request.add_in_arg() ;
		_hierarchyName.insert_string(hierarchyName) ;

		Any _uniqueHierarchyName = _request.add_in_arg() ;
		_uniqueHierarchyName.insert_string(uniqueHierarchyName) ;

		Any _fieldInclusion = _request.add_in_arg() ;
		BooleanSeqHelper.insert(_fieldInclusion, fieldInclusion) ;

		_request.set_return_type(IHierSetHelper.type()) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;
		_request.exceptions().add(InvalidMaskHelper.type()) ;
		_request.exceptions().add(EmptySetHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(InvalidMaskHelper.type())) {
					throw InvalidMaskHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(EmptySetHelper.type())) {
					throw EmptySetHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

		return IHierSetHelper.extract(_request.return_value()) ;
	}
	//
	// operation "LvlMetadata"
	//
	public ILvlSet LvlMetadata(String catalogName, String schemaName, String cubeName, String uniqueDimensionName, String uniqueHierarchyName, String levelName, String uniqueLevelName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet
	{
		// Eight in arguments; all the names share the string TypeCode, so the ORB cannot catch a
		// misordered pair.
		Request _request = _request("LvlMetadata") ;

		Any _catalogName = _request.add_in_arg() ;
		_catalogName.insert_string(catalogName) ;

		Any _schemaName = _request.add_in_arg() ;
		_schemaName.insert_string(schemaName) ;

		Any _cubeName = _request.add_in_arg() ;
		_cubeName.insert_string(cubeName) ;

		Any _uniqueDimensionName = _request.add_in_arg() ;
		_uniqueDimensionName.insert_string(uniqueDimensionName) ;

		Any _uniqueHierarchyName = _request.add_in_arg() ;
		_uniqueHierarchyName.insert_string(uniqueHierarchyName) ;

		Any _levelName = _request.add_in_arg() ;
		_levelName.insert_string(levelName) ;

		Any _uniqueLevelName = _request.add_in_arg() ;
		_uniqueLevelName.insert_string(uniqueLevelName) ;

		Any _fieldInclusion = _request.add_in_arg() ;
		BooleanSeqHelper.insert(_fieldInclusion, fieldInclusion) ;

		_request.set_return_type(ILvlSetHelper.type()) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;
		_request.exceptions().add(InvalidMaskHelper.type()) ;
		_request.exceptions().add(EmptySetHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(InvalidMaskHelper.type())) {
					throw InvalidMaskHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(EmptySetHelper.type())) {
					throw EmptySetHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

		return ILvlSetHelper.extract(_request.return_value()) ;
	}
	//
	// operation "MeasureMetadata"
	//
	public IMeasureSet MeasureMetadata(String catalogName, String schemaName, String cubeName, String measureName, String uniqueMeasureName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet
	{
		// Scoped by catalog, schema and cube only, then by measure name and unique measure name.
		Request _request = _request("MeasureMetadata") ;

		Any _catalogName = _request.add_in_arg() ;
		_catalogName.insert_string(catalogName) ;

		Any _schemaName = _request.add_in_arg() ;
		_schemaName.insert_string(schemaName) ;

		Any _cubeName = _request.add_in_arg() ;
		_cubeName.insert_string(cubeName) ;

		Any _measureName = _request.add_in_arg() ;
		_measureName.insert_string(measureName) ;

		Any _uniqueMeasureName = _request.add_in_arg() ;
		_uniqueMeasureName.insert_string(uniqueMeasureName) ;

		Any _fieldInclusion = _request.add_in_arg() ;
		BooleanSeqHelper.insert(_fieldInclusion, fieldInclusion) ;

		_request.set_return_type(IMeasureSetHelper.type()) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;
		_request.exceptions().add(InvalidMaskHelper.type()) ;
		_request.exceptions().add(EmptySetHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(InvalidMaskHelper.type())) {
					throw InvalidMaskHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(EmptySetHelper.type())) {
					throw EmptySetHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

		return IMeasureSetHelper.extract(_request.return_value()) ;
	}
	//
	// operation "MemMetadata"
	//
	public IMemSet MemMetadata(String catalogName, String schemaName, String cubeName, String uniqueDimensionName, String uniqueHierarchyName, String uniqueLevelName, int levelNumber, String memberName, String uniqueMemberName, String memberCaption, MemType memberType, int treeOperator, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet
	{
		// The widest call: thirteen in arguments mixing strings, two IDL longs and a MemType
		// value, all positional.
		Request _request = _request("MemMetadata") ;

		Any _catalogName = _request.add_in_arg() ;
		_catalogName.insert_string(catalogName) ;

		Any _schemaName = _request.add_in_arg() ;
		_schemaName.insert_string(schemaName) ;

		Any _cubeName = _request.add_in_arg() ;
		_cubeName.insert_string(cubeName) ;

		Any _uniqueDimensionName = _request.add_in_arg() ;
		_uniqueDimensionName.insert_string(uniqueDimensionName) ;

		Any _uniqueHierarchyName = _request.add_in_arg() ;
		_uniqueHierarchyName.insert_string(uniqueHierarchyName) ;

		Any _uniqueLevelName = _request.add_in_arg() ;
		_uniqueLevelName.insert_string(uniqueLevelName) ;

		// A Java int goes as an IDL long (32-bit); for example, levelNumber 2 is inserted
		// unchanged as the long 2.
		Any _levelNumber = _request.add_in_arg() ;
		_levelNumber.insert_long(levelNumber) ;

		Any _memberName = _request.add_in_arg() ;
		_memberName.insert_string(memberName) ;

		Any _uniqueMemberName = _request.add_in_arg() ;
		_uniqueMemberName.insert_string(uniqueMemberName) ;

		Any _memberCaption = _request.add_in_arg() ;
		_memberCaption.insert_string(memberCaption) ;

		// MemTypeHelper writes both the value and its TypeCode into the Any, as the generated
		// helpers do for non-primitive IDL types.
		Any _memberType = _request.add_in_arg() ;
		MemTypeHelper.insert(_memberType, memberType) ;

		// treeOperator is also sent as a plain long; the stub passes any int through without range
		// checks.
		Any _treeOperator = _request.add_in_arg() ;
		_treeOperator.insert_long(treeOperator) ;

		Any _fieldInclusion = _request.add_in_arg() ;
		BooleanSeqHelper.insert(_fieldInclusion, fieldInclusion) ;

		_request.set_return_type(IMemSetHelper.type()) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;
		_request.exceptions().add(InvalidMaskHelper.type()) ;
		_request.exceptions().add(EmptySetHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(InvalidMaskHelper.type())) {
					throw InvalidMaskHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(EmptySetHelper.type())) {
					throw EmptySetHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

		return IMemSetHelper.extract(_request.return_value()) ;
	}
	//
	// operation "PropMetadata"
	//
	public IPropSet PropMetadata(String catalogName, String schemaName, String cubeName, String uniqueDimensionName, String uniqueHierarchyName, String uniqueLevelName, String uniqueMemberName, String propertyName, PropType propertyType, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet
	{
		// Ten in arguments: seven name filters, the property name, a PropType value and the
		// inclusion flags.
		Request _request = _request("PropMetadata") ;

		Any _catalogName = _request.add_in_arg() ;
		_catalogName.insert_string(catalogName) ;

		Any _schemaName = _request.add_in_arg() ;
		_schemaName.insert_string(schemaName) ;

		Any _cubeName = _request.add_in_arg() ;
		_cubeName.insert_string(cubeName) ;

		Any _uniqueDimensionName = _request.add_in_arg() ;
		_uniqueDimensionName.insert_string(uniqueDimensionName) ;

		Any _uniqueHierarchyName = _request.add_in_arg() ;
		_uniqueHierarchyName.insert_string(uniqueHierarchyName) ;

		Any _uniqueLevelName = _request.add_in_arg() ;
		_uniqueLevelName.insert_string(uniqueLevelName) ;

		Any _uniqueMemberName = _request.add_in_arg() ;
		_uniqueMemberName.insert_string(uniqueMemberName) ;

		Any _propertyName = _request.add_in_arg() ;
		_propertyName.insert_string(propertyName) ;

		// PropTypeHelper sets the PropType TypeCode on the Any along with the value.
		Any _propertyType = _request.add_in_arg() ;
		PropTypeHelper.insert(_propertyType, propertyType) ;

		Any _fieldInclusion = _request.add_in_arg() ;
		BooleanSeqHelper.insert(_fieldInclusion, fieldInclusion) ;

		_request.set_return_type(IPropSetHelper.type()) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;
		_request.exceptions().add(InvalidMaskHelper.type()) ;
		_request.exceptions().add(EmptySetHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(InvalidMaskHelper.type())) {
					throw InvalidMaskHelper.extract(_userException.except) ;
				}
				if (_userException.except.type().equals(EmptySetHelper.type())) {
					throw EmptySetHelper.extract(_userException.except) ;
				}
			}
			throw (SystemException) _exception ;
		}

		return IPropSetHelper.extract(_request.return_value()) ;
	}
	//
	// operation "Close"
	//
	public void Close() throws GenericError
	{
		// Close takes no arguments and sets no return type, so the reply carries only completion
		// status or an exception.
		Request _request = _request("Close") ;

		// GenericError is the only user exception this call can surface as a typed Java exception.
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
