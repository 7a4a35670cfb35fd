/*
 * Client-side proxy that turns each MultidimensionalTableInterface call into a remote CORBA
 * request through the Dynamic Invocation Interface. Each method creates a fresh Request named
 * after the remote operation, declares the reply type if there is one, and adds the arguments in
 * order. It then invokes synchronously, rethrows any exception recorded in the request's
 * environment, and unpacks the reply from an Any. Byte arrays travel as octet sequences through
 * OctetSeqHelper, and numbers travel as CORBA doubles. The only state shared across calls is the
 * ObjectImpl delegate, which must be attached before any method can build a request.
 */
package com.ralnoro.sasserver.mdtable.corba.mdtable;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Inherits delegate handling and the _request and _orb helpers from ObjectImpl, so every interface
 * method here only packs arguments, fires the request and unpacks the reply; no table data is
 * cached locally.
 */
public class _portable_stub_MultidimensionalTableInterface
	extends ObjectImpl implements MultidimensionalTableInterface {
	/**
	 * Leaves the delegate unset; ObjectImpl throws BAD_OPERATION from _request until a delegate is
	 * attached with _set_delegate, so a freshly constructed stub cannot make calls yet.
	 */
	public _portable_stub_MultidimensionalTableInterface() {
		super();
	}

	/**
	 * Returns the static __ids array itself rather than a copy, so every instance of this stub
	 * reports the same single repository id.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * IDL attribute reads go over the wire as an operation named "_get_" plus the attribute name;
	 * only a getter exists here for description, so callers cannot set it through this stub.
	 */
	public String description() {
		org.omg.CORBA.Request _request = _request("_get_description");
		// The reply type must be declared before invoke so the ORB can decode the result;
		// extract_string below throws BAD_OPERATION if the Any holds a different type.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		_request.invoke();
		// A non-null exception means the invocation failed, so it is rethrown before the reply is
		// read, because the return Any would hold no usable value.
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		String _result = _request.return_value().extract_string();
		return _result;

	}

	/**
	 * Reads the useCache attribute through the "_get_useCache" operation; the value comes back as
	 * a CORBA double and is unwrapped with extract_double.
	 */
	public double useCache() {
		org.omg.CORBA.Request _request = _request("_get_useCache");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Java overloading gives the attribute's getter and setter the same name; this one writes the
	 * value through "_set_useCache", sending one in argument and declaring no reply type because
	 * nothing is returned.
	 */
	public void useCache(double useCache) {
		org.omg.CORBA.Request _request = _request("_set_useCache");
		// add_in_arg appends a new argument slot to the request and returns its Any, which must be
		// filled before invoke or the argument goes out without a value.
		org.omg.CORBA.Any $useCache = _request.add_in_arg();
		$useCache.insert_double(useCache);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Reads the error_code attribute through "_get_error_code" and returns the double from the
	 * reply.
	 */
	public double error_code() {
		org.omg.CORBA.Request _request = _request("_get_error_code");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Writes the error_code attribute through "_set_error_code"; once invoke returns without a
	 * recorded exception, the call is complete and nothing else is read back.
	 */
	public void error_code(double error_code) {
		org.omg.CORBA.Request _request = _request("_set_error_code");
		org.omg.CORBA.Any $error_code = _request.add_in_arg();
		$error_code.insert_double(error_code);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * The request carries arguments by position, not by name, so the add_in_arg calls must stay in
	 * the order AXIS, TUPLE, PREFIX, IGNORECASE, START, OCCURANCE; swapping two lines would pair
	 * values with the wrong remote parameters.
	 */
	public double SAS_FINDAXISLABEL(double AXIS, byte[] TUPLE, String PREFIX,
			double IGNORECASE, double START, double OCCURANCE) {
		org.omg.CORBA.Request _request = _request("SAS_FINDAXISLABEL");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		// Numeric arguments, flags included, go out as doubles; for example, a START of 1 is sent
		// as 1.0.
		org.omg.CORBA.Any $AXIS = _request.add_in_arg();
		$AXIS.insert_double(AXIS);
		org.omg.CORBA.Any $TUPLE = _request.add_in_arg();
		// OctetSeqHelper.insert stores the byte array in the Any together with the octet-sequence
		// TypeCode, which is how every byte[] parameter in this stub is marshalled.
		OctetSeqHelper.insert($TUPLE, TUPLE);
		org.omg.CORBA.Any $PREFIX = _request.add_in_arg();
		$PREFIX.insert_string(PREFIX);
		org.omg.CORBA.Any $IGNORECASE = _request.add_in_arg();
		$IGNORECASE.insert_double(IGNORECASE);
		org.omg.CORBA.Any $START = _request.add_in_arg();
		$START.insert_double(START);
		org.omg.CORBA.Any $OCCURANCE = _request.add_in_arg();
		$OCCURANCE.insert_double(OCCURANCE);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The match result comes back as a single double and is returned to the caller unchanged.
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends seven in arguments with strings and doubles interleaved: LEVEL, PREFIX, IGNORECASE,
	 * ENTIRE, DISPLAYONLY, START, OCCURANCE; the remote operation pairs them purely by this order.
	 */
	public double SAS_FINDMEMBER(String LEVEL, String PREFIX,
			double IGNORECASE, double ENTIRE, String DISPLAYONLY, double START,
			double OCCURANCE) {
		org.omg.CORBA.Request _request = _request("SAS_FINDMEMBER");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $LEVEL = _request.add_in_arg();
		$LEVEL.insert_string(LEVEL);
		org.omg.CORBA.Any $PREFIX = _request.add_in_arg();
		$PREFIX.insert_string(PREFIX);
		org.omg.CORBA.Any $IGNORECASE = _request.add_in_arg();
		$IGNORECASE.insert_double(IGNORECASE);
		org.omg.CORBA.Any $ENTIRE = _request.add_in_arg();
		$ENTIRE.insert_double(ENTIRE);
		org.omg.CORBA.Any $DISPLAYONLY = _request.add_in_arg();
		$DISPLAYONLY.insert_string(DISPLAYONLY);
		org.omg.CORBA.Any $START = _request.add_in_arg();
		$START.insert_double(START);
		org.omg.CORBA.Any $OCCURANCE = _request.add_in_arg();
		$OCCURANCE.insert_double(OCCURANCE);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Declares the reply as an octet sequence with OctetSeqHelper.type(), so the bytes in the
	 * reply can be read back with OctetSeqHelper.extract.
	 */
	public byte[] SAS_GETACTIONS(double AXIS, byte[] TUPLE) {
		org.omg.CORBA.Request _request = _request("SAS_GETACTIONS");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $AXIS = _request.add_in_arg();
		$AXIS.insert_double(AXIS);
		org.omg.CORBA.Any $TUPLE = _request.add_in_arg();
		OctetSeqHelper.insert($TUPLE, TUPLE);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The extract call must use the same helper whose TypeCode was declared as the return
		// type; a mismatch in the Any's type makes the extraction fail.
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Takes no arguments; invokes SAS_GETALLLEVELS and returns its octet-sequence reply as a byte
	 * array.
	 */
	public byte[] SAS_GETALLLEVELS() {
		org.omg.CORBA.Request _request = _request("SAS_GETALLLEVELS");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Takes no arguments; the reply of SAS_GETAPPLICATIONINFO comes back as a byte array.
	 */
	public byte[] SAS_GETAPPLICATIONINFO() {
		org.omg.CORBA.Request _request = _request("SAS_GETAPPLICATIONINFO");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends AXIS and then the TUPLE bytes, and returns the single double the remote operation
	 * replies with.
	 */
	public double SAS_GETAXISCOORDINATE(double AXIS, byte[] TUPLE) {
		org.omg.CORBA.Request _request = _request("SAS_GETAXISCOORDINATE");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $AXIS = _request.add_in_arg();
		$AXIS.insert_double(AXIS);
		org.omg.CORBA.Any $TUPLE = _request.add_in_arg();
		OctetSeqHelper.insert($TUPLE, TUPLE);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Takes no arguments and returns the double reply of SAS_GETAXISCOUNT as it arrives, without
	 * converting it to an integer.
	 */
	public double SAS_GETAXISCOUNT() {
		org.omg.CORBA.Request _request = _request("SAS_GETAXISCOUNT");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends one double, AXIS, and returns the octet-sequence reply as a byte array.
	 */
	public byte[] SAS_GETAXISLEVELS(double AXIS) {
		org.omg.CORBA.Request _request = _request("SAS_GETAXISLEVELS");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $AXIS = _request.add_in_arg();
		$AXIS.insert_double(AXIS);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * COORDS is a single double here, not a byte array, so only one numeric value is sent to
	 * SAS_GETCELLORDINAL.
	 */
	public double SAS_GETCELLORDINAL(double COORDS) {
		org.omg.CORBA.Request _request = _request("SAS_GETCELLORDINAL");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $COORDS = _request.add_in_arg();
		$COORDS.insert_double(COORDS);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Takes no arguments; returns the byte-array reply of SAS_GETCOMPUTEDVALUES.
	 */
	public byte[] SAS_GETCOMPUTEDVALUES() {
		org.omg.CORBA.Request _request = _request("SAS_GETCOMPUTEDVALUES");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends LISTNAME as a CORBA string and returns the reply bytes.
	 */
	public byte[] SAS_GETCUSTOMIZATIONS(String LISTNAME) {
		org.omg.CORBA.Request _request = _request("SAS_GETCUSTOMIZATIONS");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $LISTNAME = _request.add_in_arg();
		$LISTNAME.insert_string(LISTNAME);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends AXIS, START, COUNT and ROOTLEVEL in that order, three doubles followed by a string,
	 * and returns the byte-array reply.
	 */
	public byte[] SAS_GETDEPENDENTINDEXES(double AXIS, double START,
			double COUNT, String ROOTLEVEL) {
		org.omg.CORBA.Request _request = _request("SAS_GETDEPENDENTINDEXES");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $AXIS = _request.add_in_arg();
		$AXIS.insert_double(AXIS);
		org.omg.CORBA.Any $START = _request.add_in_arg();
		$START.insert_double(START);
		org.omg.CORBA.Any $COUNT = _request.add_in_arg();
		$COUNT.insert_double(COUNT);
		org.omg.CORBA.Any $ROOTLEVEL = _request.add_in_arg();
		$ROOTLEVEL.insert_string(ROOTLEVEL);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Takes no arguments; returns the byte-array reply of SAS_GETDIMENSIONS.
	 */
	public byte[] SAS_GETDIMENSIONS() {
		org.omg.CORBA.Request _request = _request("SAS_GETDIMENSIONS");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Differs from SAS_GETFORMATTEDCELLS only in its reply: one double INDEX goes out and a single
	 * CORBA string comes back instead of bytes.
	 */
	public String SAS_GETFORMATTEDCELL(double INDEX) {
		org.omg.CORBA.Request _request = _request("SAS_GETFORMATTEDCELL");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		org.omg.CORBA.Any $INDEX = _request.add_in_arg();
		$INDEX.insert_double(INDEX);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		String _result = _request.return_value().extract_string();
		return _result;

	}

	/**
	 * Sends SINDEX and then EINDEX; for example, a call with (0, 9) puts 0.0 into the first slot
	 * and 9.0 into the second, and the reply bytes are returned unparsed.
	 */
	public byte[] SAS_GETFORMATTEDCELLS(double SINDEX, double EINDEX) {
		org.omg.CORBA.Request _request = _request("SAS_GETFORMATTEDCELLS");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $SINDEX = _request.add_in_arg();
		$SINDEX.insert_double(SINDEX);
		org.omg.CORBA.Any $EINDEX = _request.add_in_arg();
		$EINDEX.insert_double(EINDEX);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends DIMENSIONNAME as a string and returns the byte-array reply.
	 */
	public byte[] SAS_GETHIERARCHIES(String DIMENSIONNAME) {
		org.omg.CORBA.Request _request = _request("SAS_GETHIERARCHIES");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $DIMENSIONNAME = _request.add_in_arg();
		$DIMENSIONNAME.insert_string(DIMENSIONNAME);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Takes no arguments; returns the byte-array reply of SAS_GETINDEPENDENTLEVELS.
	 */
	public byte[] SAS_GETINDEPENDENTLEVELS() {
		org.omg.CORBA.Request _request = _request("SAS_GETINDEPENDENTLEVELS");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends HIERNAME as a string and returns the byte-array reply.
	 */
	public byte[] SAS_GETLEVELS(String HIERNAME) {
		org.omg.CORBA.Request _request = _request("SAS_GETLEVELS");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $HIERNAME = _request.add_in_arg();
		$HIERNAME.insert_string(HIERNAME);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Takes no arguments; returns the byte-array reply of SAS_GETMEASURES.
	 */
	public byte[] SAS_GETMEASURES() {
		org.omg.CORBA.Request _request = _request("SAS_GETMEASURES");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends LEVEL and DISPLAYONLY as two strings and returns the double reply.
	 */
	public double SAS_GETMEMBERCOUNT(String LEVEL, String DISPLAYONLY) {
		org.omg.CORBA.Request _request = _request("SAS_GETMEMBERCOUNT");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $LEVEL = _request.add_in_arg();
		$LEVEL.insert_string(LEVEL);
		org.omg.CORBA.Any $DISPLAYONLY = _request.add_in_arg();
		$DISPLAYONLY.insert_string(DISPLAYONLY);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Shares its first two arguments with SAS_GETMEMBERCOUNT and adds START and COUNT as doubles;
	 * these four values go out in that order, and the reply is bytes rather than a double.
	 */
	public byte[] SAS_GETMEMBERS(String LEVEL, String DISPLAYONLY,
			double START, double COUNT) {
		org.omg.CORBA.Request _request = _request("SAS_GETMEMBERS");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $LEVEL = _request.add_in_arg();
		$LEVEL.insert_string(LEVEL);
		org.omg.CORBA.Any $DISPLAYONLY = _request.add_in_arg();
		$DISPLAYONLY.insert_string(DISPLAYONLY);
		org.omg.CORBA.Any $START = _request.add_in_arg();
		$START.insert_double(START);
		org.omg.CORBA.Any $COUNT = _request.add_in_arg();
		$COUNT.insert_double(COUNT);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Takes no arguments; returns the byte-array reply of SAS_GETMESSAGE.
	 */
	public byte[] SAS_GETMESSAGE() {
		org.omg.CORBA.Request _request = _request("SAS_GETMESSAGE");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends AXIS and returns the double reply.
	 */
	public double SAS_GETPOINTCOUNT(double AXIS) {
		org.omg.CORBA.Request _request = _request("SAS_GETPOINTCOUNT");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $AXIS = _request.add_in_arg();
		$AXIS.insert_double(AXIS);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends AXIS, SCOORD and COUNT as three doubles in that order and returns the byte-array
	 * reply.
	 */
	public byte[] SAS_GETPOINTINDEXES(double AXIS, double SCOORD, double COUNT) {
		org.omg.CORBA.Request _request = _request("SAS_GETPOINTINDEXES");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $AXIS = _request.add_in_arg();
		$AXIS.insert_double(AXIS);
		org.omg.CORBA.Any $SCOORD = _request.add_in_arg();
		$SCOORD.insert_double(SCOORD);
		org.omg.CORBA.Any $COUNT = _request.add_in_arg();
		$COUNT.insert_double(COUNT);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends ANALYSIS and then STAT as strings and returns the byte-array reply.
	 */
	public byte[] SAS_GETRANGE(String ANALYSIS, String STAT) {
		org.omg.CORBA.Request _request = _request("SAS_GETRANGE");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $ANALYSIS = _request.add_in_arg();
		$ANALYSIS.insert_string(ANALYSIS);
		org.omg.CORBA.Any $STAT = _request.add_in_arg();
		$STAT.insert_string(STAT);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Takes no arguments; returns the byte-array reply of SAS_GETRANGES.
	 */
	public byte[] SAS_GETRANGES() {
		org.omg.CORBA.Request _request = _request("SAS_GETRANGES");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * The numeric counterpart of SAS_GETFORMATTEDCELL: it sends the same single INDEX double but
	 * reads the reply with extract_double instead of extract_string.
	 */
	public double SAS_GETRAWCELL(double INDEX) {
		org.omg.CORBA.Request _request = _request("SAS_GETRAWCELL");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $INDEX = _request.add_in_arg();
		$INDEX.insert_double(INDEX);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Same argument layout as SAS_GETFORMATTEDCELLS, SINDEX then EINDEX, with the reply returned
	 * as raw bytes.
	 */
	public byte[] SAS_GETRAWCELLS(double SINDEX, double EINDEX) {
		org.omg.CORBA.Request _request = _request("SAS_GETRAWCELLS");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $SINDEX = _request.add_in_arg();
		$SINDEX.insert_double(SINDEX);
		org.omg.CORBA.Any $EINDEX = _request.add_in_arg();
		$EINDEX.insert_double(EINDEX);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Takes no arguments; returns the byte-array reply of SAS_GETSTATISTICS.
	 */
	public byte[] SAS_GETSTATISTICS() {
		org.omg.CORBA.Request _request = _request("SAS_GETSTATISTICS");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Takes no arguments; returns the byte-array reply of SAS_GETSUBSETS.
	 */
	public byte[] SAS_GETSUBSETS() {
		org.omg.CORBA.Request _request = _request("SAS_GETSUBSETS");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Takes no arguments and declares a string reply, so the result is read with extract_string
	 * instead of an octet-sequence helper.
	 */
	public String SAS_GETTABLENAME() {
		org.omg.CORBA.Request _request = _request("SAS_GETTABLENAME");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		String _result = _request.return_value().extract_string();
		return _result;

	}

	/**
	 * Sends six octet-sequence arguments in the order AXES, SLICE, MEASURES, STATS, WHERE, TOTALS
	 * and returns the double reply; the remote side receives only their positions, so the order
	 * here is what binds each array to its parameter.
	 */
	public double SAS_INITIALIZETABLE(byte[] AXES, byte[] SLICE,
			byte[] MEASURES, byte[] STATS, byte[] WHERE, byte[] TOTALS) {
		org.omg.CORBA.Request _request = _request("SAS_INITIALIZETABLE");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $AXES = _request.add_in_arg();
		OctetSeqHelper.insert($AXES, AXES);
		org.omg.CORBA.Any $SLICE = _request.add_in_arg();
		OctetSeqHelper.insert($SLICE, SLICE);
		org.omg.CORBA.Any $MEASURES = _request.add_in_arg();
		OctetSeqHelper.insert($MEASURES, MEASURES);
		org.omg.CORBA.Any $STATS = _request.add_in_arg();
		OctetSeqHelper.insert($STATS, STATS);
		org.omg.CORBA.Any $WHERE = _request.add_in_arg();
		OctetSeqHelper.insert($WHERE, WHERE);
		org.omg.CORBA.Any $TOTALS = _request.add_in_arg();
		OctetSeqHelper.insert($TOTALS, TOTALS);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends ACTION as a string, then AXIS as a double, then TUPLE as bytes, and returns the
	 * byte-array reply.
	 */
	public byte[] SAS_PERFORMACTION(String ACTION, double AXIS, byte[] TUPLE) {
		org.omg.CORBA.Request _request = _request("SAS_PERFORMACTION");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $ACTION = _request.add_in_arg();
		$ACTION.insert_string(ACTION);
		org.omg.CORBA.Any $AXIS = _request.add_in_arg();
		$AXIS.insert_double(AXIS);
		org.omg.CORBA.Any $TUPLE = _request.add_in_arg();
		OctetSeqHelper.insert($TUPLE, TUPLE);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends no arguments and declares no reply type, so completion without a recorded exception is
	 * the only result the caller gets.
	 */
	public void SAS_RESET() {
		org.omg.CORBA.Request _request = _request("SAS_RESET");
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Sends ENTRYNAME as a string and returns the double reply.
	 */
	public double SAS_SETAPPLICATION(String ENTRYNAME) {
		org.omg.CORBA.Request _request = _request("SAS_SETAPPLICATION");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $ENTRYNAME = _request.add_in_arg();
		$ENTRYNAME.insert_string(ENTRYNAME);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends the INITL bytes as one octet-sequence argument and returns the double reply.
	 */
	public double SAS_SETAPPLICATIONINFO(byte[] INITL) {
		org.omg.CORBA.Request _request = _request("SAS_SETAPPLICATIONINFO");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $INITL = _request.add_in_arg();
		OctetSeqHelper.insert($INITL, INITL);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Mixes three argument kinds in a fixed order: LABEL and LEVEL as strings, EXPRL as an octet
	 * sequence, then chdel and reset as strings; the double reply is returned as is.
	 */
	public double SAS_SETCOMPUTEDVALUE(String LABEL, String LEVEL,
			byte[] EXPRL, String chdel, String reset) {
		org.omg.CORBA.Request _request = _request("SAS_SETCOMPUTEDVALUE");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $LABEL = _request.add_in_arg();
		$LABEL.insert_string(LABEL);
		org.omg.CORBA.Any $LEVEL = _request.add_in_arg();
		$LEVEL.insert_string(LEVEL);
		org.omg.CORBA.Any $EXPRL = _request.add_in_arg();
		OctetSeqHelper.insert($EXPRL, EXPRL);
		org.omg.CORBA.Any $chdel = _request.add_in_arg();
		$chdel.insert_string(chdel);
		org.omg.CORBA.Any $reset = _request.add_in_arg();
		$reset.insert_string(reset);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends the COMPL bytes as one octet-sequence argument and returns the double reply.
	 */
	public double SAS_SETCOMPUTEDVALUES(byte[] COMPL) {
		org.omg.CORBA.Request _request = _request("SAS_SETCOMPUTEDVALUES");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $COMPL = _request.add_in_arg();
		OctetSeqHelper.insert($COMPL, COMPL);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends one double, COORD, and reads nothing back.
	 */
	public void SAS_SETCOORDINATORENABLED(double COORD) {
		org.omg.CORBA.Request _request = _request("SAS_SETCOORDINATORENABLED");
		org.omg.CORBA.Any $COORD = _request.add_in_arg();
		$COORD.insert_double(COORD);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Sends INLIST as bytes followed by LISTNAME as a string, the reverse of the single-string
	 * layout of SAS_GETCUSTOMIZATIONS, and returns the double reply.
	 */
	public double SAS_SETCUSTOMIZATIONS(byte[] INLIST, String LISTNAME) {
		org.omg.CORBA.Request _request = _request("SAS_SETCUSTOMIZATIONS");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $INLIST = _request.add_in_arg();
		OctetSeqHelper.insert($INLIST, INLIST);
		org.omg.CORBA.Any $LISTNAME = _request.add_in_arg();
		$LISTNAME.insert_string(LISTNAME);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends the OPTS bytes and reads nothing back; no return type is declared.
	 */
	public void SAS_SETOPTIONS(byte[] OPTS) {
		org.omg.CORBA.Request _request = _request("SAS_SETOPTIONS");
		org.omg.CORBA.Any $OPTS = _request.add_in_arg();
		OctetSeqHelper.insert($OPTS, OPTS);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Sends METABASE, DATABASE and USECOORD as three strings in that order and returns the double
	 * reply.
	 */
	public double SAS_SETSOURCE(String METABASE, String DATABASE,
			String USECOORD) {
		org.omg.CORBA.Request _request = _request("SAS_SETSOURCE");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $METABASE = _request.add_in_arg();
		$METABASE.insert_string(METABASE);
		org.omg.CORBA.Any $DATABASE = _request.add_in_arg();
		$DATABASE.insert_string(DATABASE);
		org.omg.CORBA.Any $USECOORD = _request.add_in_arg();
		$USECOORD.insert_string(USECOORD);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends the TOTALS bytes as one octet-sequence argument and returns the double reply.
	 */
	public double SAS_SETTOTALS(byte[] TOTALS) {
		org.omg.CORBA.Request _request = _request("SAS_SETTOTALS");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $TOTALS = _request.add_in_arg();
		OctetSeqHelper.insert($TOTALS, TOTALS);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends AXIS, TUPLE, SORTDIR and NUM, in that order, as a double, an octet sequence, a string
	 * and a double, and returns nothing.
	 */
	public void SAS_SORT(double AXIS, byte[] TUPLE, String SORTDIR, double NUM) {
		org.omg.CORBA.Request _request = _request("SAS_SORT");
		org.omg.CORBA.Any $AXIS = _request.add_in_arg();
		$AXIS.insert_double(AXIS);
		org.omg.CORBA.Any $TUPLE = _request.add_in_arg();
		OctetSeqHelper.insert($TUPLE, TUPLE);
		org.omg.CORBA.Any $SORTDIR = _request.add_in_arg();
		$SORTDIR.insert_string(SORTDIR);
		org.omg.CORBA.Any $NUM = _request.add_in_arg();
		$NUM.insert_double(NUM);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Sends the WHERE bytes and returns the double reply.
	 */
	public double SAS_SUBSETTABLE(byte[] WHERE) {
		org.omg.CORBA.Request _request = _request("SAS_SUBSETTABLE");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $WHERE = _request.add_in_arg();
		OctetSeqHelper.insert($WHERE, WHERE);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * The operation name is case sensitive and must match the remote name exactly, which is why it
	 * is "SAS_term" here while most operations in this interface are upper case; no arguments or
	 * reply.
	 */
	public void SAS_term() {
		org.omg.CORBA.Request _request = _request("SAS_term");
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Takes the same argument list as SAS_INITIALIZETABLE minus STATS, so the remaining five octet
	 * sequences go out as AXES, SLICE, MEASURES, WHERE, TOTALS, with WHERE moved up to the fourth
	 * slot.
	 */
	public double SAS_INITIALIZEMEASURESTATTABLE(byte[] AXES, byte[] SLICE,
			byte[] MEASURES, byte[] WHERE, byte[] TOTALS) {
		org.omg.CORBA.Request _request = _request("SAS_INITIALIZEMEASURESTATTABLE");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $AXES = _request.add_in_arg();
		OctetSeqHelper.insert($AXES, AXES);
		org.omg.CORBA.Any $SLICE = _request.add_in_arg();
		OctetSeqHelper.insert($SLICE, SLICE);
		org.omg.CORBA.Any $MEASURES = _request.add_in_arg();
		OctetSeqHelper.insert($MEASURES, MEASURES);
		org.omg.CORBA.Any $WHERE = _request.add_in_arg();
		OctetSeqHelper.insert($WHERE, WHERE);
		org.omg.CORBA.Any $TOTALS = _request.add_in_arg();
		OctetSeqHelper.insert($TOTALS, TOTALS);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Takes no arguments; returns the byte-array reply of SAS_GETMEASURESTATISTICS.
	 */
	public byte[] SAS_GETMEASURESTATISTICS() {
		org.omg.CORBA.Request _request = _request("SAS_GETMEASURESTATISTICS");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Both holders must be non-null, because their current values are read before the request is
	 * sent; LEVEL is an in argument while STATE and LABEL are inout.
	 */
	public void SAS_GETTOTALSTATE(String LEVEL, DoubleHolder STATE,
			StringHolder LABEL) {
		org.omg.CORBA.Request _request = _request("SAS_GETTOTALSTATE");
		org.omg.CORBA.Any $LEVEL = _request.add_in_arg();
		$LEVEL.insert_string(LEVEL);
		// add_inout_arg creates a slot that carries the caller's value out and is overwritten in
		// place by the server's value in the reply.
		org.omg.CORBA.Any $STATE = _request.add_inout_arg();
		$STATE.insert_double(STATE.value);
		org.omg.CORBA.Any $LABEL = _request.add_inout_arg();
		$LABEL.insert_string(LABEL.value);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// Reached only when invoke recorded no exception, so on failure both holders keep the
		// values the caller passed in; otherwise they are replaced by the values the server sent
		// back.
		STATE.value = $STATE.extract_double();
		LABEL.value = $LABEL.extract_string();
	}

	/**
	 * Takes no arguments and reads nothing back; the only observable result is whether an
	 * exception is thrown.
	 */
	public void SAS_REFRESH() {
		org.omg.CORBA.Request _request = _request("SAS_REFRESH");
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Sends NAME and LABEL as strings, then METHOD and POS as doubles, and reads nothing back.
	 */
	public void SAS_ADDACTION(String NAME, String LABEL, double METHOD,
			double POS) {
		org.omg.CORBA.Request _request = _request("SAS_ADDACTION");
		org.omg.CORBA.Any $NAME = _request.add_in_arg();
		$NAME.insert_string(NAME);
		org.omg.CORBA.Any $LABEL = _request.add_in_arg();
		$LABEL.insert_string(LABEL);
		org.omg.CORBA.Any $METHOD = _request.add_in_arg();
		$METHOD.insert_double(METHOD);
		org.omg.CORBA.Any $POS = _request.add_in_arg();
		$POS.insert_double(POS);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Takes no arguments and declares no reply; any failure surfaces as the rethrown system
	 * exception.
	 */
	public void SAS_CLEANUP() {
		org.omg.CORBA.Request _request = _request("SAS_CLEANUP");
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Sends the ACTIVE_CELL bytes followed by the SORTDIR string and reads nothing back.
	 */
	public void SAS_EXTENDEDSORT(byte[] ACTIVE_CELL, String SORTDIR) {
		org.omg.CORBA.Request _request = _request("SAS_EXTENDEDSORT");
		org.omg.CORBA.Any $ACTIVE_CELL = _request.add_in_arg();
		OctetSeqHelper.insert($ACTIVE_CELL, ACTIVE_CELL);
		org.omg.CORBA.Any $SORTDIR = _request.add_in_arg();
		$SORTDIR.insert_string(SORTDIR);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Takes no arguments; returns the byte-array reply of SAS_getCacheList.
	 */
	public byte[] SAS_getCacheList() {
		org.omg.CORBA.Request _request = _request("SAS_getCacheList");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends LEVEL as a string and then AXIS as a double, and returns the byte-array reply.
	 */
	public byte[] SAS_getDisplayedMembers(String LEVEL, double AXIS) {
		org.omg.CORBA.Request _request = _request("SAS_getDisplayedMembers");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $LEVEL = _request.add_in_arg();
		$LEVEL.insert_string(LEVEL);
		org.omg.CORBA.Any $AXIS = _request.add_in_arg();
		$AXIS.insert_double(AXIS);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends axis and returns the byte-array reply; its single argument matches
	 * SAS_GETAXISCOORDINATE, but it takes no tuple and returns bytes instead of a double.
	 */
	public byte[] SAS_getAxisCoordinates(double axis) {
		org.omg.CORBA.Request _request = _request("SAS_getAxisCoordinates");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $axis = _request.add_in_arg();
		$axis.insert_double(axis);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends axis, start and count as three doubles in that order and returns the byte-array reply.
	 */
	public byte[] SAS_getActionsMasks(double axis, double start, double count) {
		org.omg.CORBA.Request _request = _request("SAS_getActionsMasks");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $axis = _request.add_in_arg();
		$axis.insert_double(axis);
		org.omg.CORBA.Any $start = _request.add_in_arg();
		$start.insert_double(start);
		org.omg.CORBA.Any $count = _request.add_in_arg();
		$count.insert_double(count);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends the axes bytes and then the measures bytes as two octet sequences and returns the
	 * double reply.
	 */
	public double SAS_modifyTable(byte[] axes, byte[] measures) {
		org.omg.CORBA.Request _request = _request("SAS_modifyTable");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $axes = _request.add_in_arg();
		OctetSeqHelper.insert($axes, axes);
		org.omg.CORBA.Any $measures = _request.add_in_arg();
		OctetSeqHelper.insert($measures, measures);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends actionMask and axis as doubles and then tuple as bytes, and returns the byte-array
	 * reply.
	 */
	public byte[] SAS_performMaskAction(double actionMask, double axis,
			byte[] tuple) {
		org.omg.CORBA.Request _request = _request("SAS_performMaskAction");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $actionMask = _request.add_in_arg();
		$actionMask.insert_double(actionMask);
		org.omg.CORBA.Any $axis = _request.add_in_arg();
		$axis.insert_double(axis);
		org.omg.CORBA.Any $tuple = _request.add_in_arg();
		OctetSeqHelper.insert($tuple, tuple);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends the measures bytes and returns the byte-array reply.
	 */
	public byte[] SAS_getMeasureFormats(byte[] measures) {
		org.omg.CORBA.Request _request = _request("SAS_getMeasureFormats");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $measures = _request.add_in_arg();
		OctetSeqHelper.insert($measures, measures);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Places tuple between the two doubles, so the order is axis, tuple, mask; this differs from
	 * SAS_performMaskAction, which sends both doubles first.
	 */
	public byte[] SAS_getMaskActions(double axis, byte[] tuple, double mask) {
		org.omg.CORBA.Request _request = _request("SAS_getMaskActions");
		_request.set_return_type(OctetSeqHelper.type());
		org.omg.CORBA.Any $axis = _request.add_in_arg();
		$axis.insert_double(axis);
		org.omg.CORBA.Any $tuple = _request.add_in_arg();
		OctetSeqHelper.insert($tuple, tuple);
		org.omg.CORBA.Any $mask = _request.add_in_arg();
		$mask.insert_double(mask);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Sends inputMask and maskId as two doubles and returns the double reply.
	 */
	public double SAS_validateMask(double inputMask, double maskId) {
		org.omg.CORBA.Request _request = _request("SAS_validateMask");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $inputMask = _request.add_in_arg();
		$inputMask.insert_double(inputMask);
		org.omg.CORBA.Any $maskId = _request.add_in_arg();
		$maskId.insert_double(maskId);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends one double and returns a double reply; the flag goes out as a number, for example 1 as
	 * 1.0, and is not a boolean on the wire.
	 */
	public double SAS_setStatisticLabelHidden(double SAS_hidden) {
		org.omg.CORBA.Request _request = _request("SAS_setStatisticLabelHidden");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $SAS_hidden = _request.add_in_arg();
		$SAS_hidden.insert_double(SAS_hidden);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Takes no arguments and returns the double reply; the caller has to interpret that number,
	 * since it is not converted to a boolean here.
	 */
	public double SAS_isStatisticLabelHidden() {
		org.omg.CORBA.Request _request = _request("SAS_isStatisticLabelHidden");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Sends one double, axis, and reads nothing back.
	 */
	public void SAS_resetAxis(double axis) {
		org.omg.CORBA.Request _request = _request("SAS_resetAxis");
		org.omg.CORBA.Any $axis = _request.add_in_arg();
		$axis.insert_double(axis);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Sends the memlist bytes as one octet sequence and reads nothing back.
	 */
	public void SAS_resetMembers(byte[] memlist) {
		org.omg.CORBA.Request _request = _request("SAS_resetMembers");
		org.omg.CORBA.Any $memlist = _request.add_in_arg();
		OctetSeqHelper.insert($memlist, memlist);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Sends six arguments in order: memList as bytes, pattern as a string, then ignoreCase, start,
	 * occurance and how as doubles; the double reply is returned.
	 */
	public double GETINDEX(byte[] memList, String pattern, double ignoreCase,
			double start, double occurance, double how) {
		org.omg.CORBA.Request _request = _request("GETINDEX");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $memList = _request.add_in_arg();
		OctetSeqHelper.insert($memList, memList);
		org.omg.CORBA.Any $pattern = _request.add_in_arg();
		$pattern.insert_string(pattern);
		org.omg.CORBA.Any $ignoreCase = _request.add_in_arg();
		$ignoreCase.insert_double(ignoreCase);
		org.omg.CORBA.Any $start = _request.add_in_arg();
		$start.insert_double(start);
		org.omg.CORBA.Any $occurance = _request.add_in_arg();
		$occurance.insert_double(occurance);
		org.omg.CORBA.Any $how = _request.add_in_arg();
		$how.insert_double(how);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Has exactly the same seven-argument layout as SAS_FINDMEMBER and differs only in the
	 * operation name, so keeping the two argument sequences identical keeps the two calls
	 * interchangeable from the caller's side.
	 */
	public double SAS_FINDMEMBERLABEL(String LEVEL, String PREFIX,
			double IGNORECASE, double ENTIRE, String DISPLAYONLY, double START,
			double OCCURANCE) {
		org.omg.CORBA.Request _request = _request("SAS_FINDMEMBERLABEL");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $LEVEL = _request.add_in_arg();
		$LEVEL.insert_string(LEVEL);
		org.omg.CORBA.Any $PREFIX = _request.add_in_arg();
		$PREFIX.insert_string(PREFIX);
		org.omg.CORBA.Any $IGNORECASE = _request.add_in_arg();
		$IGNORECASE.insert_double(IGNORECASE);
		org.omg.CORBA.Any $ENTIRE = _request.add_in_arg();
		$ENTIRE.insert_double(ENTIRE);
		org.omg.CORBA.Any $DISPLAYONLY = _request.add_in_arg();
		$DISPLAYONLY.insert_string(DISPLAYONLY);
		org.omg.CORBA.Any $START = _request.add_in_arg();
		$START.insert_double(START);
		org.omg.CORBA.Any $OCCURANCE = _request.add_in_arg();
		$OCCURANCE.insert_double(OCCURANCE);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Extends the SAS_FINDAXISLABEL layout with a trailing how double, giving seven positional
	 * arguments: axisOrdinal, tupleList, prefix, ignoreCase, start, occurance, how.
	 */
	public double SAS_FINDLABEL(double axisOrdinal, byte[] tupleList,
			String prefix, double ignoreCase, double start, double occurance,
			double how) {
		org.omg.CORBA.Request _request = _request("SAS_FINDLABEL");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		org.omg.CORBA.Any $axisOrdinal = _request.add_in_arg();
		$axisOrdinal.insert_double(axisOrdinal);
		org.omg.CORBA.Any $tupleList = _request.add_in_arg();
		OctetSeqHelper.insert($tupleList, tupleList);
		org.omg.CORBA.Any $prefix = _request.add_in_arg();
		$prefix.insert_string(prefix);
		org.omg.CORBA.Any $ignoreCase = _request.add_in_arg();
		$ignoreCase.insert_double(ignoreCase);
		org.omg.CORBA.Any $start = _request.add_in_arg();
		$start.insert_double(start);
		org.omg.CORBA.Any $occurance = _request.add_in_arg();
		$occurance.insert_double(occurance);
		org.omg.CORBA.Any $how = _request.add_in_arg();
		$how.insert_double(how);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		double _result = _request.return_value().extract_double();
		return _result;

	}

	/**
	 * Takes no arguments and reads nothing back; the stub's delegate stays attached afterwards,
	 * since only the remote operation is invoked.
	 */
	public void SAS_close() {
		org.omg.CORBA.Request _request = _request("SAS_close");
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

	}

	/**
	 * Takes no arguments; returns the byte-array reply of SAS_describeCube.
	 */
	public byte[] SAS_describeCube() {
		org.omg.CORBA.Request _request = _request("SAS_describeCube");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}
		byte[] _result = OctetSeqHelper.extract(_request.return_value());
		return _result;

	}

	/**
	 * Holds the one repository id that _ids reports, taken from
	 * MultidimensionalTableInterfaceHelper when the class is initialised; it is shared by every
	 * instance.
	 */
	private static String[] __ids = { MultidimensionalTableInterfaceHelper
			.id() };
}
