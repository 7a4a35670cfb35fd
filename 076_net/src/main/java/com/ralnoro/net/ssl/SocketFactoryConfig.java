package com.ralnoro.net.ssl;

import com.ralnoro.text.Message;

import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * <code>SocketFactoryConfig</code> is an RMI service to security context element.
 *
 * @see java.rmi.server.RMIClientSocketFactory
 * @see java.rmi.server.RMIServerSocketFactory
 */
final class SocketFactoryConfig {
  
  /**
   * Zero means an anonymous port; setPort keeps the value non-negative.
   */
  private int _port = 0;
  private RMIClientSocketFactory _rmiClientSocketFactory;
  private RMIServerSocketFactory _rmiServerSocketFactory;
  
  /**
   * A constructor.
   * @param requestedPort the port number requested to advertise;
   *                     specifying zero, <b>0</b>, indicates that an
   *                     anonymous port should be used.
   * @param rmiClientSocketFactory client RMI socket factory.
   * @param rmiServerSocketFactory server RMI socket factory.
   * @throws IllegalArgumentException if <i>requestedPort</i> is 
   *         negative.
   */
  SocketFactoryConfig(
      final int requestedPort,
      final RMIClientSocketFactory rmiClientSocketFactory, 
      final RMIServerSocketFactory rmiServerSocketFactory )
      {
        // The port is validated first, so a negative port throws before either factory is stored.
        setPort( requestedPort );
        setRMIClientSocketFactory( rmiClientSocketFactory );
        setRMIServerSocketFactory( rmiServerSocketFactory );
      }
  
  /**
   * Returns the port number requested to advertise;
   * <b>0</b> indicates that an
   * anonymous port should be used.
   * @return the port number requested to advertise.
   */
  int getPort( )
  {
    return _port;
  }

  /**
   * Sets the port number requested to advertise;
   * specifying <b>0</b> indicates that an
   * anonymous port should be used.
   * @param requestedPort the port number requested to advertise.
   * @throws IllegalArgumentException if <i>requestedPort</i> is
   *         negative.
   */
  void setPort( final int requestedPort )
  {
    if ( requestedPort < 0 )
    {
      throw new IllegalArgumentException(
          Message.format(
              RB.getResources(),
              "SSLRMIServerSocketFactory.invalidPort.ex.fmt.txt",
              new Integer( requestedPort ) ) );
    }
    _port = requestedPort;
  }
  
  /**
   * Returns a client socket factory.
   * @return a client socket factory.
   */
  RMIClientSocketFactory getRMIClientSocketFactory( )
  {
    return _rmiClientSocketFactory;
  }
  
  /**
   * @param rmiClientSocketFactory the RMI client socket factory to
   *        use for an object.
   */
  void setRMIClientSocketFactory(
      final RMIClientSocketFactory rmiClientSocketFactory )
  {
    // Null is accepted; a null factory is stored as is.
    _rmiClientSocketFactory = rmiClientSocketFactory;
  }
  
  /**
   * Returns a server socket factory.
   * @return a server socket factory.
   */
  RMIServerSocketFactory getRMIServerSocketFactory( )
  {
    return _rmiServerSocketFactory;
  }
  
  /**
   * @param rmiServerSocketFactory the RMI server socket factory to
   *        use for an object.
   */
  void setRMIServerSocketFactory(
      final RMIServerSocketFactory rmiServerSocketFactory )
  {
    // Null is accepted, as in the client setter.
    _rmiServerSocketFactory = rmiServerSocketFactory;
  }
}
