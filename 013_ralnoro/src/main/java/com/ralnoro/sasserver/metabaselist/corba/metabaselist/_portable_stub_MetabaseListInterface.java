/*
 * Client-side CORBA stub for the metabase list interface, built on the dynamic invocation API
 * rather than generated marshalling streams. Each method builds a Request named after the remote
 * operation, declares the return type, adds in-arguments, invokes, and then checks the request's
 * environment for an error. Attribute reads and writes go through the _get_ and _set_ operation
 * names that CORBA uses for IDL attributes. Byte arrays travel as octet sequences through
 * OctetSeqHelper, and strings and doubles use the primitive Any accessors.
 */
package com.ralnoro.sasserver.metabaselist.corba.metabaselist;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_MetabaseListInterface extends ObjectImpl implements MetabaseListInterface {
    /**
     * Reports the single repository id from the static __ids array, which ObjectImpl uses to
     * identify this object's type.
     */
    public String[] _ids() {
        return __ids;
    }

    public String description() {
        Request _request = this._request("_get_description");
        // The return TypeCode must be set before invoke so that the ORB knows how to decode the
        // reply into return_value().
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        // A failed remote call does not throw from invoke; the error is left in the request's
        // environment and is rethrown here as a CORBA SystemException.
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
        return _request.return_value().extract_string();
    }

    public byte[] cacheList() {
        Request _request = this._request("_get_cacheList");
        _request.set_return_type(OctetSeqHelper.type());
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
        // The reply Any holds an octet sequence, and OctetSeqHelper unpacks it into a new byte
        // array.
        return OctetSeqHelper.extract(_request.return_value());
    }

    public void cacheList(byte[] cacheList) {
        Request _request = this._request("_set_cacheList");
    // The setter sends the new value as its only in-argument and declares no return type, so the
    // reply carries nothing to read.
    Any $cacheList = _request.add_in_arg();
        OctetSeqHelper.insert($cacheList, cacheList);
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
    }

    public byte[] detList() {
        Request _request = this._request("_get_detList");
        _request.set_return_type(OctetSeqHelper.type());
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
        return OctetSeqHelper.extract(_request.return_value());
    }

    public void detList(byte[] detList) {
        Request _request = this._request("_set_detList");
    Any $detList = _request.add_in_arg();
        OctetSeqHelper.insert($detList, detList);
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
    }

    public double metabase() {
        Request _request = this._request("_get_metabase");
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_double));
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
        return _request.return_value().extract_double();
    }

    public void metabase(double metabase) {
        Request _request = this._request("_set_metabase");
    Any $metabase = _request.add_in_arg();
        // Doubles are written straight into the Any, with no helper needed.
        $metabase.insert_double(metabase);
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
    }

    public String trace_methods() {
        Request _request = this._request("_get_trace_methods");
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
        return _request.return_value().extract_string();
    }

    public void trace_methods(String trace_methods) {
        Request _request = this._request("_set_trace_methods");
    Any $trace_methods = _request.add_in_arg();
        $trace_methods.insert_string(trace_methods);
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
    }

    public double SAS_env_id() {
        Request _request = this._request("_get_SAS_env_id");
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_double));
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
        return _request.return_value().extract_double();
    }

    public void SAS_env_id(double SAS_env_id) {
        Request _request = this._request("_set_SAS_env_id");
    Any $SAS_env_id = _request.add_in_arg();
        $SAS_env_id.insert_double(SAS_env_id);
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
    }

    /**
     * Sends the LIBNAMES bytes as one octet-sequence argument and returns the server's reply
     * bytes, leaving their layout to the caller.
     */
    public byte[] SAS_GETAPPLICATIONCATALOGS(byte[] LIBNAMES) {
        Request _request = this._request("SAS_GETAPPLICATIONCATALOGS");
        _request.set_return_type(OctetSeqHelper.type());
    Any $LIBNAMES = _request.add_in_arg();
        OctetSeqHelper.insert($LIBNAMES, LIBNAMES);
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
        return OctetSeqHelper.extract(_request.return_value());
    }

    /**
     * Arguments are matched by position, so DATASET must be added before FILTER to line up with
     * the remote operation's parameter list.
     */
    public byte[] SAS_GETAPPLICATIONS(String DATASET, byte[] FILTER) {
        Request _request = this._request("SAS_GETAPPLICATIONS");
        _request.set_return_type(OctetSeqHelper.type());
    Any $DATASET = _request.add_in_arg();
        $DATASET.insert_string(DATASET);
    Any $FILTER = _request.add_in_arg();
        OctetSeqHelper.insert($FILTER, FILTER);
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
        return OctetSeqHelper.extract(_request.return_value());
    }

    public byte[] SAS_GETDETAILS(String DESC) {
        Request _request = this._request("SAS_GETDETAILS");
        _request.set_return_type(OctetSeqHelper.type());
    Any $DESC = _request.add_in_arg();
        $DESC.insert_string(DESC);
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
        return OctetSeqHelper.extract(_request.return_value());
    }

    /**
     * Takes no arguments; the reply is only the octet sequence.
     */
    public byte[] SAS_GETMEMBERS() {
        Request _request = this._request("SAS_GETMEMBERS");
        _request.set_return_type(OctetSeqHelper.type());
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
        return OctetSeqHelper.extract(_request.return_value());
    }

    /**
     * With no return type and no arguments, the only result the caller can observe is whether a
     * SystemException is thrown.
     */
    public void SAS_term() {
        Request _request = this._request("SAS_term");
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
    }

    /**
     * Built once from the helper's id when the class loads, and shared by every stub instance.
     */
    private static String[] __ids = {
        MetabaseListInterfaceHelper.id()
    };
}
