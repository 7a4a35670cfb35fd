/*
 * Serves ProdAuthInterface requests through _ProdAuthInterfaceImplBase by forwarding each
 * operation, with its arguments and result, to a ProdAuthInterfaceOperations delegate, so the
 * implementation need not extend any CORBA class.
 */
package com.ralnoro.sasserver.rprdauth.corba.rprdauth;

public class _tie_ProdAuthInterface extends _ProdAuthInterfaceImplBase 
{
    // ---------------- Private Instance Data -----------------------------------

    private ProdAuthInterfaceOperations _delegate = null;

    // ---------------- Constructors --------------------------------------------

    public _tie_ProdAuthInterface(ProdAuthInterfaceOperations _delegate) 
    {
        // The delegate is fixed for the life of this tie, since the class has no setter.
        this._delegate = _delegate;
    }

    // ---------------- Public Methods ------------------------------------------

    public  void logoff()
    {
        _delegate.logoff();
    }
    public  double reset(byte[] userParm)
    {
        return _delegate.reset(userParm);
    }
    public  double logon(byte[] userParm)
    {
        return _delegate.logon(userParm);
    }
    public  double validateProduct(String productName)
    {
        return _delegate.validateProduct(productName);
    }
    public  void SAS_term()
    {
        _delegate.SAS_term();
    }
}
