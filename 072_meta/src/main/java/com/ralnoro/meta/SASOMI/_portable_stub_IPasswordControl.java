/*
 * Client stub for a password change, built directly on ObjectImpl rather than on the IOMI stubs.
 * ChangePassword sends three in strings through a DII request, has no return value or out
 * argument, and either returns normally or rethrows a server GenericError with its cause chained,
 * or a system exception.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_IPasswordControl
    extends ObjectImpl
    implements IPasswordControl
{

    public String[] _ids() {
        return __ids;
    }

    public void ChangePassword(String username, String oldPassword, String newPassword)
        throws GenericError
    {
        // The strings are added as username, old, new; DII matches by position, so swapping two
        // add_in_arg calls would send the passwords in the wrong slots.
        Request _request = _request("ChangePassword");
        Any usernameAny = _request.add_in_arg();
        usernameAny.insert_string(username);
        Any oldPasswordAny = _request.add_in_arg();
        oldPasswordAny.insert_string(oldPassword);
        Any newPasswordAny = _request.add_in_arg();
        newPasswordAny.insert_string(newPassword);
        // Without this registration the ORB could not unmarshal a GenericError from the reply.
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
            // Success is signalled only by the absence of an exception in the request environment.
            return;
        }
    }

    private static String[] __ids = {
        IPasswordControlHelper.id()
    };
}
