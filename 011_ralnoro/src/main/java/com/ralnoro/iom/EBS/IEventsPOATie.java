/*
 * Lets any IEventsOperations object serve requests through the POA skeleton without subclassing
 * it. fire forwards to the current delegate, which can be replaced later. _default_POA prefers the
 * POA given to the two-argument constructor and falls back to the inherited default when none was
 * given.
 */
package com.ralnoro.iom.EBS;

/** Standard POA Tie implementation for an IOR stub or
passive servant implemenation
*/

public class IEventsPOATie
    extends com.ralnoro.iom.EBS.IEventsPOA
{
    public IEventsPOATie(com.ralnoro.iom.EBS.IEventsOperations delegate)
    {
        this._delegate = delegate;
    }

    public IEventsPOATie(com.ralnoro.iom.EBS.IEventsOperations delegate, org.omg.PortableServer.POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }

    public com.ralnoro.iom.EBS.IEventsOperations _delegate()
    {
        return this._delegate;
    }

    public void _delegate(com.ralnoro.iom.EBS.IEventsOperations delegate)
    {
        // Later fire calls go to the new delegate.
        this._delegate = delegate;
    }

    public org.omg.PortableServer.POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

  public String fire(String evnt)
    throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
      return _delegate.fire(evnt);
  }

    private com.ralnoro.iom.EBS.IEventsOperations _delegate = null;
  private org.omg.PortableServer.POA _poa = null;
}
