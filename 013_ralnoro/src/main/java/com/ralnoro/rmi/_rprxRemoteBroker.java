/*
 * Remote RMI interface behind the Broker client proxy: the broker operations, each also able to
 * throw RemoteException, plus _RemoteConstructor, which the client's newRemoteObject calls on the
 * stub.
 */
package com.ralnoro.rmi;

/**
*Remote interface used by the RMI client proxy for the Broker.
*/
public interface _rprxRemoteBroker
  extends RMIBaseInterface
{
  public void _RemoteConstructor()
    throws java.lang.Exception, java.rmi.RemoteException;
  public BrokerProperties getConnection(Connection connection)
    throws java.rmi.RemoteException, java.io.IOException;
  public void freeConnection(BrokerProperties properties)
    throws java.rmi.RemoteException;
  public void updateConfiguration(BrokerConfiguration configuration)
    throws java.rmi.RemoteException, java.io.IOException;
  public int getEventServerPort()
    throws java.rmi.RemoteException;
}
