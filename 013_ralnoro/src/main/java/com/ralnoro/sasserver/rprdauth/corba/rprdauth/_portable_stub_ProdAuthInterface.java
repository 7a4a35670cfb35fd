/*
 * Client-side proxy that turns each ProdAuthInterface call into a Dynamic Invocation request on
 * the remote object. Each call names the operation, declares a double return type where there is
 * one, and packs the arguments into Any values. It then invokes synchronously, rethrows any
 * exception reported in the request's environment, and unpacks the result. ProdAuthInterfaceHelper
 * creates these stubs when narrowing.
 */
package com.ralnoro.sasserver.rprdauth.corba.rprdauth;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

public class _portable_stub_ProdAuthInterface extends org.omg.CORBA.portable.ObjectImpl 
	implements ProdAuthInterface
{

    // Type strings for this class and its superclases
    private static String[] __ids = {
        ProdAuthInterfaceHelper.id()
    };
    /**
     * Reports the single supported repository ID, which _is_a checks on this reference use.
     */
    public String[] _ids()
    {
        return __ids;
    }
    public  void logoff()
    {
            org.omg.CORBA.Request _request = _request("logoff");
            _request.invoke();
            java.lang.Exception _exception;
            // A failure reported by the ORB comes back in the request's environment rather than
            // being thrown, so it is checked and rethrown here. The cast assumes a
            // SystemException, since the interface declares no user exceptions.
            if((_exception = _request.env().exception()) != null)
                throw (org.omg.CORBA.SystemException)_exception;
    }
    public  double reset(byte[] userParm)
    {
            org.omg.CORBA.Request _request = _request("reset");
            // The return TypeCode must be set before invoke so that the reply's double can be
            // decoded.
            _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
            // Arguments are positional: each add_in_arg appends one, in the order the server's
            // argument list expects.
            org.omg.CORBA.Any $userParm = _request.add_in_arg();
                    OctetSeqHelper.insert($userParm,userParm);
            _request.invoke();
            java.lang.Exception _exception;
            if((_exception = _request.env().exception()) != null)
                throw (org.omg.CORBA.SystemException)_exception;
            // Reads the double that invoke placed in the return value.
            return _request.return_value().extract_double();
    }
    public  double logon(byte[] userParm)
    {
            org.omg.CORBA.Request _request = _request("logon");
            _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
            org.omg.CORBA.Any $userParm = _request.add_in_arg();
                    OctetSeqHelper.insert($userParm,userParm);
            _request.invoke();
            java.lang.Exception _exception;
            if((_exception = _request.env().exception()) != null)
                throw (org.omg.CORBA.SystemException)_exception;
            return _request.return_value().extract_double();
    }
    public  double validateProduct(String productName)
    {
            org.omg.CORBA.Request _request = _request("validateProduct");
            _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
            org.omg.CORBA.Any $productName = _request.add_in_arg();
                    // productName is sent as a CORBA string, and the server decodes it with a
                    // string TypeCode.
                    $productName.insert_string(productName);
            _request.invoke();
            java.lang.Exception _exception;
            if((_exception = _request.env().exception()) != null)
                throw (org.omg.CORBA.SystemException)_exception;
            return _request.return_value().extract_double();
    }
    public  void SAS_term()
    {
            org.omg.CORBA.Request _request = _request("SAS_term");
            _request.invoke();
            java.lang.Exception _exception;
            if((_exception = _request.env().exception()) != null)
                throw (org.omg.CORBA.SystemException)_exception;
    }
}
