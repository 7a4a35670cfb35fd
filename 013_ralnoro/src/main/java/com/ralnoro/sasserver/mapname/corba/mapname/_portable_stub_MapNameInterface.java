package com.ralnoro.sasserver.mapname.corba.mapname;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy using the Dynamic Invocation Interface; every call is a remote round trip.
 */
public class _portable_stub_MapNameInterface extends ObjectImpl implements MapNameInterface
{
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Any failure reported by the ORB is rethrown as a SystemException.
     */
    public void SAS_term() {
        // IDL operation: SAS_term
        Request _request = _request("SAS_term");

        // Execute the request and evaluate any exceptions
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            // The cast assumes only system exceptions come back, since the interface declares no
            // user exceptions.
            throw (SystemException)_exception;
        }
    }

    public void setSearch(byte [] searchList) {
        // IDL operation: set search
        Request _request = _request("setSearch");

        // An in argument; a null array is handed straight to OctetSeqHelper.insert.
        Any $searchList = _request.add_in_arg();
        OctetSeqHelper.insert($searchList, searchList);

        // Execute the request and evaluate any exceptions
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }
    }

    public byte [] getSearch()
    {
        // IDL operation: get search
        Request _request = _request("getSearch");
        // The return type must be set before invoke so the reply can be decoded as an octet
        // sequence.
        _request.set_return_type(OctetSeqHelper.type());

        // Execute the request and evaluate any exceptions
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }

        // Extract the return value from the request
        return OctetSeqHelper.extract(_request.return_value());
    }

    public String map(String clientName)
    {
        // IDL operation: map
        Request _request = _request("map");
        // The return type is declared as a string before invoke so the reply decodes.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));

        Any $clientName = _request.add_in_arg();
        // The string goes into the Any as the single in argument the server reads as clientName.
        $clientName.insert_string(clientName);

        // Execute the request and evaluate any exceptions
        _request.invoke();
        Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (SystemException)_exception;
        }

        // Extract the return value from the request
        return _request.return_value().extract_string();
    }

    /**
     * Claims only MapNameInterface, matching MapNameInterfaceHelper.id().
     */
    private static String[] __ids =
    {
        MapNameInterfaceHelper.id()
    };
}
