package com.ralnoro.sasserver.profiler;

import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

public interface _rprxRemoteProfiler extends RMIBaseInterface
{
//********
// Here is the format for the constructor
//********
    public void _RemoteConstructor() throws Exception,RemoteException;

 
// - - - NOP - FACTORY METHOD - - -
 
	public void nop()
    throws RemoteException;
 
}
