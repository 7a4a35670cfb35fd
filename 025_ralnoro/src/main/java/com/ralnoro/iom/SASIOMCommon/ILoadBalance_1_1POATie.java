/*
 * Tie servant that inherits request decoding from ILoadBalance_1_1POA and forwards every operation
 * to a separate ILoadBalance_1_1Operations object, so the implementation need not extend the POA
 * class. invoke calls these methods, and they pass arguments, holders, return values and
 * exceptions through to _delegate unchanged. An optional POA given at construction overrides the
 * default POA.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.PortableServer.POA;

public class  ILoadBalance_1_1POATie extends ILoadBalance_1_1POA
{
    
    //Constructors
    public  ILoadBalance_1_1POATie(ILoadBalance_1_1Operations  _delegate)
    {
        // With this constructor _poa stays null, so _default_POA falls back to the inherited
        // behaviour.
        this._delegate  = _delegate;
    }
    public  ILoadBalance_1_1POATie(ILoadBalance_1_1Operations  _delegate, POA _poa)
    {
        this._delegate  = _delegate;
        this._poa = _poa;
    }
    public  ILoadBalance_1_1Operations  _delegate()
    {
        return  this._delegate;
    }
    public void  _delegate(ILoadBalance_1_1Operations  _delegate)
    {
        // Swaps the target for later requests. The value is not checked, so a null delegate makes
        // the next forwarded call throw NullPointerException.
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


    public void AddLoadBalancer_2(String clusterID, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1 pILoadBalance)
        throws com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParent,com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Exceptions from the delegate propagate to invoke, which wraps PeerNotParent and
        // GenericError into the reply.
        _delegate.AddLoadBalancer_2(clusterID, pILoadBalance);
    }
    
    public void GetRedirectInstance(String clusterID, String[] available, org.omg.CORBA.StringHolder serverID, org.omg.CORBA.StringHolder hostname, org.omg.CORBA.IntHolder port)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // The delegate must set the holder values; invoke then copies them into the reply's out
        // Anys.
        _delegate.GetRedirectInstance(clusterID, available, serverID, hostname, port);
    }
    
    public int GetListenPort(String instID)
        throws com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdown,com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailable,com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUse,com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return  _delegate.GetListenPort(instID);
    }
    
    public void AddLoadBalancer(com.ralnoro.iom.SASIOMCommon.ILoadBalance pILoadBalance)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.AddLoadBalancer(pILoadBalance);
    }
    
    public void ServerChanged(String xmlInfo)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ServerChanged(xmlInfo);
    }
    
    public void GetServerProperties(org.omg.CORBA.StringHolder strXMLServerProperties)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.GetServerProperties(strXMLServerProperties);
    }
    
    public void LBInfoChanged(String serverID, int longHint, String strHint)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.LBInfoChanged(serverID, longHint, strHint);
    }
    
    public void Ping(String spawnerID)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.Ping(spawnerID);
    }
    
    public String LoadBalanceID()
    {
        // No exceptions are declared here, matching the attribute case in invoke, which has no try
        // block.
        return  _delegate.LoadBalanceID();
    }
    
    public void SpwStartServer(String serverID, int port, org.omg.CORBA.BooleanHolder active, com.ralnoro.iom.SASIOMDefs.UUIDHolder srvuuid)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.SpwStartServer(serverID, port, active, srvuuid);
    }
    
    public void GetResponseTime(String connID, org.omg.CORBA.DoubleHolder respTime)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.GetResponseTime(connID, respTime);
    }
    
    
    //Data Members

    private ILoadBalance_1_1Operations  _delegate  = null;
    private POA _poa  = null;
    

    
} // class  ILoadBalance_1_1POATie
