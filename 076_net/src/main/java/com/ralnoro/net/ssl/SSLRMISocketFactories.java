package com.ralnoro.net.ssl;

import com.ralnoro.net.rmi.RMIExportConfiguration;

import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

import javax.net.ssl.KeyManagerFactory;

/**
 * <code>SSLRMISocketFactories</code> is used to configure and access the
 * <code>RMIClientSocketFactory</code> and <code>RMIServerSocketFactory</code> 
 * required by <A href="#java.rmi.Naming">Naming</a>, 
 * and optionally
 * <A href="#java.rmi.server.UnicastRemoteObject">UnicastRemoteObject</a> and 
 * <A href="#java.rmi.server.Activatable">Activatable</a>.
 * <p/>
 * When an instance of <code>SSLRMIConfiguration</code> is safely published,
 * the socket factories can be accessed as follows:
 * 
 * <pre>
 * <code>
 * &nbsp;&nbsp;&nbsp;&nbsp;SSLRMIConfiguration rmiConfig = new SSLRMIConfiguration( );
 * &nbsp;&nbsp;&nbsp;&nbsp;// replace the SSLRMISocketFactories configuration
 * &nbsp;&nbsp;&nbsp;&nbsp;SSLRMISocketFactories.getInstance( ).setConfiguration( rmiConfig );
 * &nbsp;&nbsp;&nbsp;&nbsp;// obtain a client RMI socket factory
 * &nbsp;&nbsp;&nbsp;&nbsp;RMIClientSocketFactory clientSocketFactory = SSLRMISocketFactories.getInstance( ).getRMIClientSocketFactory( );
 * &nbsp;&nbsp;&nbsp;&nbsp;// obtain a server RMI socket factory
 * &nbsp;&nbsp;&nbsp;&nbsp;RMIServerSocketFactory serverSocketFactory = SSLRMISocketFactories.getInstance( ).getRMIServerSocketFactory( );
 * 
 * <code>
 * </pre>
 *
 * @see <A href="#java.rmi.server.RMIServerSocketFactory">RMIServerSocketFactory</a>
 * @see <A href="#java.rmi.server.RMIClientSocketFactory">RMIClientSocketFactory</a>
 * @see <A href="#java.rmi.Remote">Remote</a>
 * @see <A href="#java.rmi.server.UnicastRemoteObject">UnicastRemoteObject</a>
 * @see <A href="#java.rmi.server.Activatable">Activatable</a>
 * @see java.net.ServerSocket
 * @see java.net.Socket
 * @see SSLRMIConfiguration
 * @see SSLRMIClientSocketFactory
 * @see SSLRMIServerSocketFactory
 */
public final class SSLRMISocketFactories implements RMIExportConfiguration {
  
  /**
   * Created eagerly while the class initializes, so getInstance needs no synchronization.
   */
  private static final SSLRMISocketFactories SSL_RMI_SOCKET_FACTORIES = new SSLRMISocketFactories( );
  /**
   * Starts with a default configuration, so the accessors work before setConfiguration is ever
   * called.
   */
  private SSLRMIConfiguration _sslRMIConfiguration = new SSLRMIConfiguration( );
  
  private SSLRMISocketFactories( ) { }
  
  /**
   * Provides access to an instance of this type.
   * @return the single instance of this type, <code>SSLRMISocketFactories</code>
   */
  public static final SSLRMISocketFactories getInstance( ) {
    return SSL_RMI_SOCKET_FACTORIES;
  }
  
  /**
   * Determines whether the JSSE package is accessible.
   * @return <code>true</code> if JSSE is accessible; 
   *         otherwise <code>false</code>.
   */
  public static final boolean isJSSEAvailable( ) {
    // Probes JSSE the same way the server factory's static initializer does, but reports the
    // result instead of failing.
    boolean isJSSEAvailable = true;
    try
    {
        KeyManagerFactory.getDefaultAlgorithm();
    }
    catch ( final NoClassDefFoundError ncdfe )
    {
        isJSSEAvailable = false;
    }
    return isJSSEAvailable;
  }
  
  /**
   * Returns the current RMI configuration.
   * @return the current RMI configuration.
   */
  public final SSLRMIConfiguration getConfiguration( ) {
    // Returns the live object, not a copy; changes made to it affect this singleton.
    return _sslRMIConfiguration;
  }
  
  /**
   * Sets the RMI configuration.
   * @param sslRMIConfiguration the RMI configuration. Note that the change
   *        takes effect on subsequent interactions with this 
   *        class's methods; outside references should be re-obtained.
   * @throws IllegalArgumentException if the RMI configuration is determined 
   *         <code>null</code>.
   */
  public final void setConfiguration( final SSLRMIConfiguration 
      sslRMIConfiguration ) throws IllegalArgumentException {
    if ( sslRMIConfiguration == null ) {
      throw new IllegalArgumentException(
          RB.getStringResource( "SSLRMISocketFactories.nullSSLRMIConfiguration.ex.txt" ) );
    }
    // The field is not volatile and the setter is not synchronized. Other threads are only
    // guaranteed to see the new configuration if it is safely published.
    _sslRMIConfiguration = sslRMIConfiguration;
  }
  
  /**
   * Retrieves an RMI client socket factory.
   * @return an RMI client socket factory.
   */
  public final RMIClientSocketFactory getRMIClientSocketFactory(
      ) {
    // Each call delegates to whichever configuration is current at that moment, so a caller
    // holding an older factory is not updated.
    return _sslRMIConfiguration.getRMIClientSocketFactory( );
  }
  
  /**
   * Retrieves an RMI client socket factory for a given security 
   * context.
   * @param serviceClass the service to secure with a client socket
   *                     factory.
   * @return an RMI client socket factory.
   * @throws IllegalArgumentException if the configuration rejects the
   *         service class.
   */
  public final RMIClientSocketFactory getRMIClientSocketFactoryForClass(
      final Class serviceClass ) throws IllegalArgumentException {
    return _sslRMIConfiguration.getRMIClientSocketFactoryForClass( serviceClass ); 
  }
  
  /**
   * Retrieves an RMI server socket factory.
   * @return an RMI server socket factory.
   */
  public final RMIServerSocketFactory getRMIServerSocketFactory(
      ) {
    return _sslRMIConfiguration.getRMIServerSocketFactory( );
  }
  
  /**
   * Retrieves an RMI server socket factory for a given security 
   * context.
   * @param serviceClass the service to secure with a server socket factory.
   * @return an RMI server socket factory.
   * @throws IllegalArgumentException if the configuration rejects the
   *         service class.
   */
  public final RMIServerSocketFactory getRMIServerSocketFactoryForClass(
      final Class serviceClass) throws IllegalArgumentException {
    // Whether a service class is rejected is decided entirely by the configuration.
    return _sslRMIConfiguration.getRMIServerSocketFactoryForClass( serviceClass ); 
  }

  /**
   * Retrieves a port value for a given service.
   * @param requestedPort the port number requested to advertise;
   *                     specifying zero, <b>0</b>, indicates that an
   *                     anonymous port should be used.
   * @param serviceClass the service to associate with the port value.
   * @return a port value.
   */
  public final int getPortForClass(
      final int requestedPort, final Class serviceClass) {
    // A requested port of zero asks for an anonymous port; the configuration may map the class to
    // a different port.
    return _sslRMIConfiguration.getPortForClass( requestedPort, serviceClass ); 
  }
}
