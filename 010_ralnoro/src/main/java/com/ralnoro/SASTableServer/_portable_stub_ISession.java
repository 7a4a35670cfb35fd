/*
 * Client-side proxy for a remote session that issues each call as a CORBA DII Request through the
 * ObjectImpl delegate. The Id and Parent attributes are read with "_get_" operation names and
 * register no user exceptions, so any reported exception is thrown as a SystemException. Close and
 * CreateEnvironment register three user exception TypeCodes and rebuild whichever one the reply
 * carries before throwing it. Results, including CreateEnvironment's status out argument, are read
 * only after that check.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_ISession extends ObjectImpl implements ISession {
    
  
  public String[] _ids ()
  {
    return __ids;
  }

    /**
     * The tk_longlong return type makes the 64-bit id decode into a Java long through
     * extract_longlong.
     */
    public long Id() {
        
        Request _request;
        // Attribute reads use the CORBA accessor name formed from "_get_" and the attribute name.
        _request = _request("_get_Id");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_longlong));
        _request.invoke();
        
        // No user exceptions were registered, so any exception reported here is treated as a
        // system failure.
        Exception __ex = _request.env().exception();
        if (null != __ex) {
            throw( (SystemException) __ex );
        }
        return _request.return_value().extract_longlong();
    }
    
    
    public IServer Parent() {
        Request _request;
        _request = _request("_get_Parent");
        _request.set_return_type(IServerHelper.type());
        _request.invoke();
        
        Exception __ex = _request.env().exception();
        if (null != __ex) {
            throw( (SystemException) __ex );
        }
        // IServerHelper.extract turns the returned object reference into an IServer proxy.
        return IServerHelper.extract(_request.return_value());
    }
    
    
    /**
     * Takes no arguments and returns nothing; success is signalled only by the absence of an
     * exception.
     */
    public void Close()
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        Request _request;
        _request = _request("Close");
        
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        
        Exception __ex = _request.env().exception();
        if (__ex != null) {
            
            if (__ex instanceof UnknownUserException) {
                UnknownUserException __uuEx =
                        (UnknownUserException)__ex;
                Throwable  __cause = __uuEx.getCause();
                // Checked in registration order; the first matching TypeCode decides which
                // exception is thrown, with the original cause attached.
                if (__uuEx.except.type().equals(TKTS_ERRORHelper.type()))
                {
                    TKTS_ERROR __userException = TKTS_ERRORHelper.extract(__uuEx.except);
                    __userException.initCause(__cause);
                    throw __userException;
                } else if (__uuEx.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
                {
                    TKTS_INVALID_HANDLE __userException = TKTS_INVALID_HANDLEHelper.extract(__uuEx.except);
                    __userException.initCause(__cause);
                    throw __userException;
                } else
                if (__uuEx.except.type().equals(GenericErrorHelper.type()))
                {
                    GenericError __userException = GenericErrorHelper.extract(__uuEx.except);
                    __userException.initCause(__cause);
                    throw __userException;
                }
            }
            throw(SystemException) __ex;
        } // end if
    }
    
    
    /**
     * Returns the new environment and writes a status value into the caller's IntHolder.
     */
    public IEnvironment CreateEnvironment(IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        Request _request;
        Any _arg;
        _request = _request("CreateEnvironment");
        _request.set_return_type(IEnvironmentHelper.type());
        _arg = _request.add_out_arg();
        // tk_long is the 32-bit CORBA long, which matches the int held by IntHolder.
        _arg.type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        
        Exception __ex = _request.env().exception();
        if (__ex != null) {
            if (__ex instanceof UnknownUserException) {
                UnknownUserException __uuEx =
                        (UnknownUserException)__ex;
                Throwable  __cause = __uuEx.getCause();
                if (__uuEx.except.type().equals(TKTS_ERRORHelper.type()))
                {
                    TKTS_ERROR __userException = TKTS_ERRORHelper.extract(__uuEx.except);
                    __userException.initCause(__cause);
                    throw __userException;
                } else if (__uuEx.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
                {
                    TKTS_INVALID_HANDLE __userException = TKTS_INVALID_HANDLEHelper.extract(__uuEx.except);
                    __userException.initCause(__cause);
                    throw __userException;
                } else
                if (__uuEx.except.type().equals(GenericErrorHelper.type()))
                {
                    GenericError __userException = GenericErrorHelper.extract(__uuEx.except);
                    __userException.initCause(__cause);
                    throw __userException;
                }
            }
            throw(  SystemException) __ex;
        } // end if
        // Read only after the exception check, so the holder keeps its old value when the call
        // fails.
        status.value = _arg.extract_long();
        return IEnvironmentHelper.extract(
                _request.return_value());
    }

    /**
     * Holds a single repository id from ISessionHelper; _ids() returns this array.
     */
    private static String[] __ids = {
    ISessionHelper.id()
    };
} // class _portable_stub_ISession
