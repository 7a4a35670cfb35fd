/*
 * Tie servant that lets any IServerOperations object serve IServer requests without subclassing
 * IServerPOA. invoke in the base class calls these five methods, and each forwards its arguments
 * and result unchanged to the current delegate. The delegate can be swapped with
 * _delegate(IServerOperations), and a POA passed to the constructor overrides the default one.
 */
package com.ralnoro.meta.SASOMI;

public class
IServerPOATie extends IServerPOA
{
    public IServerPOATie(IServerOperations delegate)
    {
        this._delegate = delegate;
    }

    public IServerPOATie(IServerOperations delegate, org.omg.PortableServer.POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    public IServerOperations _delegate()
    {
        return this._delegate;
    }
    /**
     * Every later call reads the field again, so the replacement takes effect at once.
     */
    public void _delegate(IServerOperations delegate)
    {
        this._delegate = delegate;
    }
    public org.omg.PortableServer.POA _default_POA()
    {
        // When no POA was given, _poa stays null and the inherited default is used.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    public int Stop(java.lang.String options)
    throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.Stop(options);
    }
  
    public int Pause(java.lang.String options)
    throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.Pause(options);
    }
  
    public int Resume(java.lang.String options)
    throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.Resume(options);
    }
  
    public int Status(java.lang.String inStatus,org.omg.CORBA.StringHolder outStatus,java.lang.String options)
    throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.Status(inStatus, outStatus, options);
    }
  
    public int Refresh(java.lang.String options)
    throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.Refresh(options);
    }
  
    private IServerOperations _delegate = null;
    private org.omg.PortableServer.POA _poa = null;
}
