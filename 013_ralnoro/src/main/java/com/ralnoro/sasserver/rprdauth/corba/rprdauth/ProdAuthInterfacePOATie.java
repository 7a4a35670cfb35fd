/*
 * Lets any ProdAuthInterfaceOperations object serve requests without subclassing the skeleton. The
 * dispatch in ProdAuthInterfacePOA calls these methods, and each one forwards its arguments and
 * result unchanged to the held delegate. An optional POA given at construction overrides the
 * default one.
 */
package com.ralnoro.sasserver.rprdauth.corba.rprdauth;

import org.omg.PortableServer.POA;

public class ProdAuthInterfacePOATie extends ProdAuthInterfacePOA 
{
    // ---------------- Private Instance Data -----------------------------------

    private ProdAuthInterfaceOperations _delegate = null;
    /**
     * Stays null unless the two-argument constructor set it.
     */
    private POA _poa = null;

    // ---------------- Constructors --------------------------------------------

    public ProdAuthInterfacePOATie(ProdAuthInterfaceOperations _delegate) {
        this._delegate = _delegate;
    }

    public ProdAuthInterfacePOATie(ProdAuthInterfaceOperations _delegate, org.omg.PortableServer.POA _poa) {
        this._delegate = _delegate;
        this._poa = _poa;
    }

    // ---------------- Public Methods ------------------------------------------

    public ProdAuthInterfaceOperations _delegate() {
        return _delegate;
    }

    /**
     * Replacing the delegate redirects every later call on this servant to the new object.
     */
    public void _delegate(ProdAuthInterfaceOperations _delegate) {
        this._delegate = _delegate;
    }

    /**
     * Returns the POA given at construction if there is one, and otherwise the inherited default.
     */
    public POA _default_POA() {
        if(_poa != null) {
            return _poa;
        }
        else {
            return super._default_POA();
        }
    }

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
