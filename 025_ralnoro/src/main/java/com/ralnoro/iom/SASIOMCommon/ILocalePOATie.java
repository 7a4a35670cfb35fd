/*
 * Tie servant that forwards ILocale's LocaleName getter and setter to an ILocaleOperations
 * delegate, with an optional POA that overrides the default.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.PortableServer.POA;

public class  ILocalePOATie extends ILocalePOA
{
    
    //Constructors
    public  ILocalePOATie(ILocaleOperations  _delegate)
    {
        this._delegate  = _delegate;
    }
    public  ILocalePOATie(ILocaleOperations  _delegate, POA _poa)
    {
        this._delegate  = _delegate;
        this._poa = _poa;
    }
    public  ILocaleOperations  _delegate()
    {
        return  this._delegate;
    }
    public void  _delegate(ILocaleOperations  _delegate)
    {
        // Not checked for null; a null delegate makes the next request throw NullPointerException.
        this._delegate  = _delegate;
    }
    public POA _default_POA()
    {
        // A POA given to the constructor takes precedence over the inherited default.
        if( _poa != null)
        {
            return _poa;
        }
        else
        {
            return  super._default_POA();
        }
    }


    public String LocaleName()
    {
        return  _delegate.LocaleName();
    }
    
    public void LocaleName(String LocaleName)
    {
        _delegate.LocaleName(LocaleName);
    }
    
    
    //Data Members

    private ILocaleOperations  _delegate  = null;
    private POA _poa  = null;
    

    
} // class  ILocalePOATie
