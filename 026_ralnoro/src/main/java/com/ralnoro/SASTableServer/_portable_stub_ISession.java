/*
 * Client-side proxy for a session object, using the same dynamic-invocation steps: build a Request
 * by operation name, declare the return and out types and any possible user exceptions, invoke,
 * then check the environment before reading results. The two attribute readers use _get_ operation
 * names and register no user exceptions, so any failure is cast straight to SystemException. Close
 * and CreateEnvironment check for three user exception types in a fixed order. CreateEnvironment
 * also reports a status through an IntHolder alongside the environment it returns.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_ISession extends ObjectImpl implements ISession {

    public String[] _ids() {
        return __ids;
    }

    /**
     * Reads the Id attribute through the _get_Id operation; the tk_longlong return TypeCode maps
     * to a Java long, taken out with extract_longlong.
     */
    public long Id() {
        Request _request = _request("_get_Id");
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (org.omg.CORBA.SystemException) _exception;
        }
        return _request.return_value().extract_longlong();
    }

    /**
     * Reads the Parent attribute; the returned object reference is converted to IServer by its
     * helper.
     */
    public IServer Parent() {
        Request _request = _request("_get_Parent");
        _request.set_return_type(IServerHelper.type());
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
            throw (org.omg.CORBA.SystemException) _exception;
        }
        return IServerHelper.extract(_request.return_value());
    }

    /**
     * Sends Close with no arguments and no return type. It returns silently on success, and
     * otherwise throws the first registered user exception whose TypeCode matches, or else a
     * SystemException.
     */
    public void Close()
        throws org.omg.CORBA.SystemException, TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        Request _request = _request("Close");
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
            if (_exception instanceof UnknownUserException) {
                UnknownUserException _userException
                = (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();
                if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR tktsError
                    = (TKTS_ERROR) TKTS_ERRORHelper.extract(_userException.except);
                    tktsError.initCause(_cause);
                    throw tktsError;
                }
                if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE tktsInvalidHandle
                    = (TKTS_INVALID_HANDLE) TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                    tktsInvalidHandle.initCause(_cause);
                    throw tktsInvalidHandle;
                }
                if (_userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError genericError
                    = (GenericError) GenericErrorHelper.extract(_userException.except);
                    genericError.initCause(_cause);
                    throw genericError;
                }
            }
            throw (org.omg.CORBA.SystemException) _exception;
        }
    }

    /**
     * Creates an environment and also returns a status through the holder; the status out-slot is
     * typed tk_long, which maps to a Java int.
     */
    public IEnvironment CreateEnvironment(IntHolder status)
        throws org.omg.CORBA.SystemException, TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        Request _request = _request("CreateEnvironment");
        _request.set_return_type(IEnvironmentHelper.type());
        Any statusAny = _request.add_out_arg();
        statusAny.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
            if (_exception instanceof UnknownUserException) {
                UnknownUserException _userException
                = (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();
                if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR tktsError
                    = (TKTS_ERROR) TKTS_ERRORHelper.extract(_userException.except);
                    tktsError.initCause(_cause);
                    throw tktsError;
                }
                if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE tktsInvalidHandle
                    = (TKTS_INVALID_HANDLE) TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                    tktsInvalidHandle.initCause(_cause);
                    throw tktsInvalidHandle;
                }
                if (_userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError genericError
                    = (GenericError) GenericErrorHelper.extract(_userException.except);
                    genericError.initCause(_cause);
                    throw genericError;
                }
            }
            throw (org.omg.CORBA.SystemException) _exception;
        }
        // The status holder is written only after a successful call, before the return value is
        // extracted; on any exception it keeps whatever value the caller put in it.
        status.value = statusAny.extract_long();
        return IEnvironmentHelper.extract(_request.return_value());
    }

    /**
     * Shared repository-id array returned by _ids for every instance.
     */
    private static String[] __ids = {ISessionHelper.id()};
}
