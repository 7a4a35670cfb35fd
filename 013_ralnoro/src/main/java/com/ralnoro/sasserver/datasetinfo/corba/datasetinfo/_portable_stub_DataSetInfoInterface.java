/*
 * Client-side proxy for a remote dataset-information object, built on the CORBA Dynamic Invocation
 * Interface. Every remote method follows the same sequence: it creates a Request named after the
 * operation, declares the return TypeCode if there is one, appends each argument as an in-Any,
 * invokes synchronously, rethrows any exception left in the request's environment, and only then
 * extracts the result. Attributes travel as pairs of operations whose names carry the _get_ and
 * _set_ prefixes. Byte arrays cross the wire as octet sequences through OctetSeqHelper. The stub
 * holds no state besides the static repository-ID list and the delegate inherited from ObjectImpl.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;

public class _portable_stub_DataSetInfoInterface extends org.omg.CORBA.portable.ObjectImpl implements DataSetInfoInterface {
	/**
	 * Returns the shared static array itself rather than a copy, so a caller that modifies it
	 * changes the IDs every instance reports.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Reads the description attribute through the _get_description operation; the string TypeCode
	 * is set before invoke so the reply can be decoded and extract_string matches it.
	 */
	public String description() {
		Request _request = _request("_get_description");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		_request.invoke();
		// A failure is stored in the request's environment instead of being thrown by invoke, so
		// this check is what surfaces it; the exception is cast to SystemException because the
		// method declares no checked exceptions.
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return _request.return_value().extract_string();
	}

	public double cacheCount() {
		Request _request = _request("_get_cacheCount");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return _request.return_value().extract_double();
	}

	/**
	 * In this setter overload the value goes in as the sole in-argument and no return type is set,
	 * so the reply carries nothing to extract.
	 */
	public void cacheCount(double cacheCount) {
		Request _request = _request("_set_cacheCount");
		Any cacheCountAny = _request.add_in_arg();
		cacheCountAny.insert_double(cacheCount);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
	}

	/**
	 * The octet-sequence TypeCode comes from OctetSeqHelper rather than the ORB's primitive table,
	 * and the same helper decodes the reply into a byte array.
	 */
	public byte[] cacheList() {
		Request _request = _request("_get_cacheList");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return OctetSeqHelper.extract(_request.return_value());
	}

	public void cacheList(byte[] cacheList) {
		Request _request = _request("_set_cacheList");
		Any cacheListAny = _request.add_in_arg();
		OctetSeqHelper.insert(cacheListAny, cacheList);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
	}

	public double dsId() {
		Request _request = _request("_get_dsId");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return _request.return_value().extract_double();
	}

	public void dsId(double dsId) {
		Request _request = _request("_set_dsId");
		Any dsIdAny = _request.add_in_arg();
		dsIdAny.insert_double(dsId);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
	}

	/**
	 * Column operations take the index as a double, as every numeric argument in this interface is
	 * sent as tk_double; for example, an index of 3 goes out as 3.0, and the string reply comes
	 * back through extract_string.
	 */
	public String SAS_GETCOLUMNCLASS(double INDEX) {
		Request _request = _request("SAS_GETCOLUMNCLASS");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		Any indexAny = _request.add_in_arg();
		indexAny.insert_double(INDEX);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return _request.return_value().extract_string();
	}

	public String SAS_GETCOLUMNFORMAT(double INDEX) {
		Request _request = _request("SAS_GETCOLUMNFORMAT");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		Any indexAny = _request.add_in_arg();
		indexAny.insert_double(INDEX);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return _request.return_value().extract_string();
	}

	/**
	 * This is the inverse lookup: the column name is sent as a string in-argument, and the
	 * position comes back as a double, the same type the other column operations accept as INDEX.
	 */
	public double SAS_GETCOLUMNINDEX(String NAME) {
		Request _request = _request("SAS_GETCOLUMNINDEX");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		Any nameAny = _request.add_in_arg();
		nameAny.insert_string(NAME);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return _request.return_value().extract_double();
	}

	/**
	 * The stub only moves these bytes as an octet sequence and does no decoding of their layout.
	 */
	public byte[] SAS_GETCOLUMNINFO(double INDEX) {
		Request _request = _request("SAS_GETCOLUMNINFO");
		_request.set_return_type(OctetSeqHelper.type());
		Any indexAny = _request.add_in_arg();
		indexAny.insert_double(INDEX);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return OctetSeqHelper.extract(_request.return_value());
	}

	public String SAS_GETCOLUMNINFORMAT(double INDEX) {
		Request _request = _request("SAS_GETCOLUMNINFORMAT");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		Any indexAny = _request.add_in_arg();
		indexAny.insert_double(INDEX);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return _request.return_value().extract_string();
	}

	public String SAS_GETCOLUMNLABEL(double INDEX) {
		Request _request = _request("SAS_GETCOLUMNLABEL");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		Any indexAny = _request.add_in_arg();
		indexAny.insert_double(INDEX);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return _request.return_value().extract_string();
	}

	public double SAS_GETCOLUMNLENGTH(double INDEX) {
		Request _request = _request("SAS_GETCOLUMNLENGTH");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		Any indexAny = _request.add_in_arg();
		indexAny.insert_double(INDEX);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return _request.return_value().extract_double();
	}

	public String SAS_GETCOLUMNNAME(double INDEX) {
		Request _request = _request("SAS_GETCOLUMNNAME");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		Any indexAny = _request.add_in_arg();
		indexAny.insert_double(INDEX);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return _request.return_value().extract_string();
	}

	public byte[] SAS_GETCOLUMNUNIQUEVALUES(double INDEX) {
		Request _request = _request("SAS_GETCOLUMNUNIQUEVALUES");
		_request.set_return_type(OctetSeqHelper.type());
		Any indexAny = _request.add_in_arg();
		indexAny.insert_double(INDEX);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return OctetSeqHelper.extract(_request.return_value());
	}

	/**
	 * Takes no arguments; SAS_GETDATASET and SAS_SETDATASET form a string get/set pair called as
	 * ordinary operations, not through _get_/_set_ attribute names.
	 */
	public String SAS_GETDATASET() {
		Request _request = _request("SAS_GETDATASET");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return _request.return_value().extract_string();
	}

	public byte[] SAS_GETMEMBERS() {
		Request _request = _request("SAS_GETMEMBERS");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return OctetSeqHelper.extract(_request.return_value());
	}

	public void SAS_SETDATASET(String DATASET) {
		Request _request = _request("SAS_SETDATASET");
		Any datasetAny = _request.add_in_arg();
		datasetAny.insert_string(DATASET);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
	}

	/**
	 * Neither a return type nor arguments are set, so the only observable outcome is whether the
	 * environment holds an exception afterwards.
	 */
	public void SAS_term() {
		Request _request = _request("SAS_term");
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
	}

	/**
	 * Holds the single repository ID from DataSetInfoInterfaceHelper, evaluated once when the
	 * class loads and returned by _ids.
	 */
	private static String[] __ids = {
			DataSetInfoInterfaceHelper.id()
	};
}
