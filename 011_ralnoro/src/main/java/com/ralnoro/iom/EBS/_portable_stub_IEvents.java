/*
 * Client proxy that calls fire on a remote object through the dynamic invocation interface. It
 * builds a Request named fire with a string return type and one in argument, and declares
 * GenericError as a possible user exception. It then invokes synchronously and either returns the
 * extracted string or rethrows an error.
 */
package com.ralnoro.iom.EBS;

/**
 * Portable stub implemenation IOR ties
 */

public class _portable_stub_IEvents
    extends org.omg.CORBA.portable.ObjectImpl
    implements IEvents
{
    public java.lang.String[] _ids()
    {
        return __ids;
    }

    public String fire(String evnt)
    throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        org.omg.CORBA.Request _request = this._request("fire");
        _request.set_return_type(_orb().get_primitive_tc(
              org.omg.CORBA.TCKind.tk_string));

        org.omg.CORBA.Any evntAny = _request.add_in_arg();
        evntAny.insert_string(evnt);

        // Registering the TypeCode lets the ORB report a GenericError reply as an
        // UnknownUserException whose Any can be matched below.
        _request.exceptions().add(
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                
        _request.invoke();
            
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null)
        {
            if (_exception instanceof org.omg.CORBA.UnknownUserException)
            {
              org.omg.CORBA.UnknownUserException _userException =
                (org.omg.CORBA.UnknownUserException) _exception;
              Throwable _cause = _userException.getCause();
              if (_userException.except.type().equal(
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
              {
                com.ralnoro.iom.SASIOMDefs.GenericError _ret =
                  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                // Chains the original cause onto the rebuilt GenericError before throwing it.
                _ret.initCause(_cause);
                throw _ret;
              }
            }
            throw (org.omg.CORBA.SystemException) _exception;

        }
    
        org.omg.CORBA.Any _resultAny = _request.return_value();
        return _resultAny.extract_string();
    }

    private static java.lang.String[] __ids = {
        IEventsHelper.id(),
    };
}
