/*
 * Client proxy that performs fire as a remote call through the Dynamic Invocation Interface;
 * IEventsHelper.narrow creates it around an existing reference's delegate.
 */
package com.ralnoro.services.events.broker.monitor.ORB.EBS;

public class _portable_stub_IEvents extends org.omg.CORBA.portable.ObjectImpl implements IEvents {
    public String[] _ids() {
        return __ids;
    }

    private static String[] __ids = {
        "DCE:4e70a642-8e17-11d5-b5d7-00c04f6eafd9:0"
    };

    public String fire(String evnt) throws com.ralnoro.iom.SASIOMDefs.GenericError {
        org.omg.CORBA.Request _request = _request("fire");
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _request.add_in_arg().insert_string(evnt);
        // Registering GenericError's TypeCode lets the ORB recognize that user exception in the
        // reply.
        _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
        _request.invoke();
        final org.omg.CORBA.Environment _env = _request.env();
        if (_env.exception() != null) {
            // A user exception arrives wrapped in UnknownUserException; if the wrapped Any holds a
            // GenericError, it is unpacked and thrown as that type.
            if (_env.exception() instanceof org.omg.CORBA.UnknownUserException) {
                final org.omg.CORBA.UnknownUserException _ex = (org.omg.CORBA.UnknownUserException) _env.exception();
                if (_ex.except.type().equal(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
                    throw com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_ex.except);
                }
            }
            throw (org.omg.CORBA.SystemException) _env.exception();
        }
        String _result = _request.return_value().extract_string();
        return _result;
    }

}
