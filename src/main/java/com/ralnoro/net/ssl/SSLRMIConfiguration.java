package com.ralnoro.net.ssl;

import com.ralnoro.net.rmi.RMIExportConfiguration;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;

/**
 * <code>SSLRMIConfiguration</code> holds the RMI socket factories and ports that
 * {@link SSLRMISocketFactories} hands out.
 * <p>
 * The default configuration (no-argument constructor) uses no socket factories, so
 * remote objects are exported and reached over the RMI runtime's plain sockets.
 * A configuration built from properties uses an {@link SSLRMIServerSocketFactory}
 * and an {@link SSLRMIClientSocketFactory}. It reads these properties:
 * <ul>
 * <li><code>com.ralnoro.net.ssl.keyStore</code>: the key store file (required);</li>
 * <li><code>com.ralnoro.net.ssl.keyStorePassword</code>: its password, plain or encoded;</li>
 * <li><code>com.ralnoro.net.ssl.trustStore</code> and <code>com.ralnoro.net.ssl.trustStorePassword</code>:
 *     a trust store; with one, clients are authenticated;</li>
 * <li><code>com.ralnoro.net.ssl.keyStoreType</code>, <code>com.ralnoro.net.ssl.algorithm</code>,
 *     <code>com.ralnoro.net.ssl.protocol</code>, <code>com.ralnoro.net.ssl.provider</code>:
 *     the JSSE settings (platform defaults when unset);</li>
 * <li><code>com.ralnoro.net.ssl.reuseAddress</code>: <code>true</code> or <code>false</code>
 *     for the sockets' SO_REUSEADDR (left alone when unset);</li>
 * <li><code>com.ralnoro.net.ssl.port.</code><i>class name</i>: the port a service class is exported at;</li>
 * <li><code>com.ralnoro.net.ssl.secure.</code><i>class name</i>: <code>false</code> exports
 *     that service class over plain sockets.</li>
 * </ul>
 *
 * @see SSLRMISocketFactories
 */
public final class SSLRMIConfiguration implements RMIExportConfiguration {

  /** Prefix of every property this configuration reads. */
  public static final String PROPERTY_PREFIX = "com.ralnoro.net.ssl.";
  public static final String KEY_STORE_PROPERTY = PROPERTY_PREFIX + "keyStore";
  public static final String KEY_STORE_PASSWORD_PROPERTY = PROPERTY_PREFIX + "keyStorePassword";
  public static final String TRUST_STORE_PROPERTY = PROPERTY_PREFIX + "trustStore";
  public static final String TRUST_STORE_PASSWORD_PROPERTY = PROPERTY_PREFIX + "trustStorePassword";
  public static final String KEY_STORE_TYPE_PROPERTY = PROPERTY_PREFIX + "keyStoreType";
  public static final String ALGORITHM_PROPERTY = PROPERTY_PREFIX + "algorithm";
  public static final String PROTOCOL_PROPERTY = PROPERTY_PREFIX + "protocol";
  public static final String PROVIDER_PROPERTY = PROPERTY_PREFIX + "provider";
  public static final String REUSE_ADDRESS_PROPERTY = PROPERTY_PREFIX + "reuseAddress";
  public static final String PORT_PROPERTY_PREFIX = PROPERTY_PREFIX + "port.";
  public static final String SECURE_PROPERTY_PREFIX = PROPERTY_PREFIX + "secure.";

  private static final String DEFAULT_SOCKET_PROTOCOL = "TLS";

  /**
   * Both stay null in the default configuration, which means plain RMI sockets.
   */
  private RMIClientSocketFactory _rmiClientSocketFactory;
  private RMIServerSocketFactory _rmiServerSocketFactory;
  /**
   * Service class name to its <code>SocketFactoryConfig</code>.
   */
  private final Map _classConfigs = new HashMap( );

  /**
   * Creates the default configuration: no socket factories, every service at the
   * port it asks for.
   */
  public SSLRMIConfiguration( ) {
  }

  /**
   * Creates an SSL configuration from properties.
   * @param properties the configuration properties; <code>null</code> reads
   *        the system properties.
   * @throws IllegalArgumentException if no readable key store is configured,
   *         or a port value is invalid.
   * @throws SSLRMIConfigurationException if the socket factories cannot be
   *         built from the configured stores.
   */
  public SSLRMIConfiguration( final Properties properties )
      throws IllegalArgumentException, SSLRMIConfigurationException {
    configure( properties == null ? System.getProperties( ) : properties );
  }

  /**
   * Creates an SSL configuration from a properties stream.
   * @param inputStream the configuration, in <code>java.util.Properties</code> format.
   * @throws IOException if the stream cannot be read.
   * @throws IllegalArgumentException if the stream is <code>null</code>, no readable
   *         key store is configured, or a port value is invalid.
   * @throws SSLRMIConfigurationException if the socket factories cannot be
   *         built from the configured stores.
   */
  public SSLRMIConfiguration( final InputStream inputStream )
      throws IOException, IllegalArgumentException, SSLRMIConfigurationException {
    if ( inputStream == null ) {
      throw new IllegalArgumentException(
          RB.getStringResource( "SSLRMIConfiguration.nullInputStream.ex.txt" ) );
    }
    final Properties properties = new Properties( );
    // Properties.load reads the stream as ISO 8859-1; the stream is left open for the caller to
    // close.
    properties.load( inputStream );
    configure( properties );
  }

  /**
   * Returns the SSL protocol used when none is configured.
   * @return the default SSL protocol.
   */
  public static String getDefaultSocketProtocol( ) {
    return DEFAULT_SOCKET_PROTOCOL;
  }

  private void configure( final Properties properties )
      throws IllegalArgumentException, SSLRMIConfigurationException {
    // Every properties-based configuration builds a key store; only the trust store is optional.
    final SecurityKeyStore keyStore = new SecurityKeyStore(
        properties.getProperty( KEY_STORE_PROPERTY ),
        properties.getProperty( KEY_STORE_PASSWORD_PROPERTY ) );
    final String trustStoreName = properties.getProperty( TRUST_STORE_PROPERTY );
    // A blank name counts as no trust store, which also turns client authentication off below.
    final SecurityKeyStore trustStore =
        ( trustStoreName == null || trustStoreName.trim( ).length( ) == 0 ) ? null :
        new SecurityKeyStore( trustStoreName, properties.getProperty( TRUST_STORE_PASSWORD_PROPERTY ) );
    final String reuseAddress = properties.getProperty( REUSE_ADDRESS_PROPERTY );
    // Unset stays null so the socket option is left alone; any value other than true, ignoring
    // case, gives false.
    final Boolean isReuseAddress = reuseAddress == null ? null : Boolean.valueOf( reuseAddress.trim( ) );
    try {
      _rmiServerSocketFactory = new SSLRMIServerSocketFactory(
          keyStore,
          trustStore,
          properties.getProperty( ALGORITHM_PROPERTY, KeyManagerFactory.getDefaultAlgorithm( ) ),
          properties.getProperty( KEY_STORE_TYPE_PROPERTY, KeyStore.getDefaultType( ) ),
          properties.getProperty( PROTOCOL_PROPERTY, getDefaultSocketProtocol( ) ),
          properties.getProperty( PROVIDER_PROPERTY ),
          trustStore != null,
          isReuseAddress );
    }
    catch ( GeneralSecurityException e ) {
      // The three failure kinds are wrapped alike, with the cause's localized message in the text
      // and the cause kept.
      throw newConfigurationException( e );
    }
    catch ( IOException e ) {
      throw newConfigurationException( e );
    }
    catch ( SasPasswordEncodingException e ) {
      throw newConfigurationException( e );
    }
    _rmiClientSocketFactory = new SSLRMIClientSocketFactory( isReuseAddress );

    // propertyNames also lists keys from the defaults of the Properties object, so per-class
    // settings there apply too. Port and secure properties for one class share a single entry,
    // whatever order they come in.
    final Enumeration names = properties.propertyNames( );
    while ( names.hasMoreElements( ) ) {
      final String name = (String) names.nextElement( );
      if ( name.startsWith( PORT_PROPERTY_PREFIX ) ) {
        final String className = name.substring( PORT_PROPERTY_PREFIX.length( ) );
        // Surrounding spaces are dropped; a value that still is not a decimal int ends
        // configuration with an IllegalArgumentException naming the property and value.
        final String value = properties.getProperty( name ).trim( );
        try {
          getClassConfig( className ).setPort( Integer.parseInt( value ) );
        }
        catch ( NumberFormatException e ) {
          throw new IllegalArgumentException(
              Message.format( RB.getResources( ), "SSLRMIConfiguration.invalidPort.ex.fmt.txt", name, value ) );
        }
      }
      else if ( name.startsWith( SECURE_PROPERTY_PREFIX ) ) {
        final String className = name.substring( SECURE_PROPERTY_PREFIX.length( ) );
        // Only the word false, in any case and with spaces trimmed, turns SSL off; any other value
        // leaves the class on the shared factories and creates no entry.
        if ( "false".equalsIgnoreCase( properties.getProperty( name ).trim( ) ) ) {
          final SocketFactoryConfig config = getClassConfig( className );
          // Null factories in an entry override the shared ones and mean plain RMI sockets for
          // that class only.
          config.setRMIClientSocketFactory( null );
          config.setRMIServerSocketFactory( null );
        }
      }
    }
  }

  private SSLRMIConfigurationException newConfigurationException( final Exception cause ) {
    return new SSLRMIConfigurationException(
        Message.format( RB.getResources( ), "SSLRMIConfiguration.canNotCreateSocketFactories.ex.fmt.txt",
            cause.getLocalizedMessage( ) ),
        cause );
  }

  /**
   * Returns the entry of a service class, creating it with the default factories.
   */
  private SocketFactoryConfig getClassConfig( final String className ) {
    SocketFactoryConfig config = (SocketFactoryConfig) _classConfigs.get( className );
    if ( config == null ) {
      // Entries take the SSL factories current at creation, so the factories must be built before
      // the port and secure properties are read; an entry made earlier would hold null, meaning
      // plain sockets.
      config = new SocketFactoryConfig( 0, _rmiClientSocketFactory, _rmiServerSocketFactory );
      _classConfigs.put( className, config );
    }
    return config;
  }

  private SocketFactoryConfig findClassConfig( final Class serviceClass ) throws IllegalArgumentException {
    if ( serviceClass == null ) {
      throw new IllegalArgumentException(
          RB.getStringResource( "SSLRMIConfiguration.nullServiceClass.ex.txt" ) );
    }
    return (SocketFactoryConfig) _classConfigs.get( serviceClass.getName( ) );
  }

  /**
   * Returns the client socket factory; <code>null</code> means plain RMI sockets.
   */
  public RMIClientSocketFactory getRMIClientSocketFactory( ) {
    return _rmiClientSocketFactory;
  }

  /**
   * Returns the server socket factory; <code>null</code> means plain RMI sockets.
   */
  public RMIServerSocketFactory getRMIServerSocketFactory( ) {
    return _rmiServerSocketFactory;
  }

  /**
   * @throws IllegalArgumentException if the service class is <code>null</code>.
   */
  public RMIClientSocketFactory getRMIClientSocketFactoryForClass( final Class serviceClass )
      throws IllegalArgumentException {
    final SocketFactoryConfig config = findClassConfig( serviceClass );
    // No entry means the shared factory; an entry's factory may be null, which selects plain
    // sockets.
    return config == null ? _rmiClientSocketFactory : config.getRMIClientSocketFactory( );
  }

  /**
   * @throws IllegalArgumentException if the service class is <code>null</code>.
   */
  public RMIServerSocketFactory getRMIServerSocketFactoryForClass( final Class serviceClass )
      throws IllegalArgumentException {
    final SocketFactoryConfig config = findClassConfig( serviceClass );
    return config == null ? _rmiServerSocketFactory : config.getRMIServerSocketFactory( );
  }

  /**
   * Returns the port configured for the service class, or the requested port when
   * none (or zero) is configured or the class is <code>null</code>.
   */
  public int getPortForClass( final int requestedPort, final Class serviceClass ) {
    // Unlike the factory lookups, a null class does not throw here.
    final SocketFactoryConfig config =
        serviceClass == null ? null : (SocketFactoryConfig) _classConfigs.get( serviceClass.getName( ) );
    // Zero counts as unset, so an entry made only by a secure property keeps the requested port;
    // e.g. requested 1099 with no port property gives 1099.
    return ( config == null || config.getPort( ) == 0 ) ? requestedPort : config.getPort( );
  }
}
