/*
 * Client stub offering two DII operations. GetReplicationInterface sends one string and returns an
 * object reference from the server. ReplicateMetadata sends metadata with ns, flags and options,
 * fills an out string and returns an int. Both register GenericError, invoke, and then check the
 * request environment, rethrowing a server GenericError with its cause chained or any other
 * reported exception cast to SystemException. Results are read only when no exception was
 * recorded.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_IReplication
    extends ObjectImpl
    implements IReplication
{

    public String[] _ids() {
        return __ids;
    }

    public org.omg.CORBA.Object GetReplicationInterface(String inMetadata)
        throws GenericError
    {
        Request _request = _request("GetReplicationInterface");
        // The return TypeCode is tk_objref, the generic object reference kind, so the result
        // arrives as a plain org.omg.CORBA.Object that callers must narrow to use a specific
        // interface.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_objref));
        Any inMetadataAny = _request.add_in_arg();
        inMetadataAny.insert_string(inMetadata);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                Throwable _cause = _userException.getCause();
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                {
                    GenericError genericError = GenericErrorHelper.extract(_userException.except);
                    genericError.initCause(_cause);
                    throw genericError;
                }
            }
            throw (SystemException)_exception;
        } else
        {
            // Reached only when no exception was recorded; the reference is taken from the
            // request's return slot.
            return _request.return_value().extract_Object();
        }
    }

    public int ReplicateMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        Request _request = _request("ReplicateMetadata");
        // Setting the return type apart from the argument list means this call may precede the
        // arguments without shifting their positions.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        Any inMetadataAny = _request.add_in_arg();
        inMetadataAny.insert_string(inMetadata);
        // The out string is the second argument, between inMetadata and ns, because DII sends
        // arguments in the order they are added.
        Any outMetadataAny = _request.add_out_arg();
        outMetadataAny.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any nsAny = _request.add_in_arg();
        nsAny.insert_string(ns);
        Any flagsAny = _request.add_in_arg();
        flagsAny.insert_long(flags);
        Any optionsAny = _request.add_in_arg();
        optionsAny.insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                Throwable _cause = _userException.getCause();
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                {
                    GenericError genericError = GenericErrorHelper.extract(_userException.except);
                    genericError.initCause(_cause);
                    throw genericError;
                }
            }
            throw (SystemException)_exception;
        } else
        {
            // The holder is filled before the int result is read; on failure both are skipped and
            // outMetadata stays unchanged.
            outMetadata.value = outMetadataAny.extract_string();
            return _request.return_value().extract_long();
        }
    }

    /**
     * A single id, since this stub extends ObjectImpl and claims no base interface.
     */
    private static String[] __ids = {
        IReplicationHelper.id()
    };
}
