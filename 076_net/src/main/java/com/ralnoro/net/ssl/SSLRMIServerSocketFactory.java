package com.ralnoro.net.ssl;

import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.security.AccessController;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.log4j.Logger;

/**
 * <code>SSLRMIServerSocketFactory</code> is an implementation of the 
 * <code>RMIServerSocketFactory</code>
 * that uses Java Secure Socket Extension (JSSE)
 * based SSL <code>ServerSockets</code>.
 *
 * <p>Class instances of this factory should be used by a server on the RMI
 * server-side objects export call. The instances of this factory
 * on the server ensure that only SSLSockets will be created and called upon
 * when a connection is accepted on a ServerSocket that is managed by this
 * factory. Depending upon the configuration, this factory may also 
 * authenticate client trust.</p>
 *
 * @see java.rmi.server.RMIServerSocketFactory
 * @see javax.net.ssl.SSLServerSocket
 * @see SSLRMIConfiguration
 */
public final class SSLRMIServerSocketFactory
    implements RMIServerSocketFactory, Serializable {
  
  /**
   * Used for serialization. Signifies the public interface version.
   */
  private static final long serialVersionUID = 487646332453068374L;
  /**
   * A prime number useful for hash code generation.
   */
  private static final int HASH_CODE_PRIME = 31;
  /**
   * The SSL socket data.
   */
  private transient SSLContext _sslContext;
  /**
   * The authentication flag.
   */
  private boolean _isAuthenticatingClients;
  /**
  * The reuse address indicator. When <code>true</code>, creates server sockets with 
  * reuse address set to <code>true</code>, allowing use of <code>java.net.ServerSockets</code> 
  * when the server is likely to be recreated in a short time frame to bind the same port.
   */
  private Boolean _isReuseAddress;
  
  static {
      // Touching a JSSE class at class load makes a missing JSSE fail here, with a readable
      // message, rather than later during export.
      try
      {
          KeyManagerFactory.getDefaultAlgorithm();
      }
      catch ( final NoClassDefFoundError ncdfe )
      {
          System.err.println( RB.getStringResource( "SSLRMIServerSocketFactory.jsseJarIsNotAvailableInJRE.ex.txt" ) );
          // The error is rethrown after printing, so class initialization fails and this class
          // stays unusable.
          throw ncdfe;
      }
  }
  
  /**
   * Creates a server socket factory.
   * @param securityKeyStore the server's public and private key.
   * @throws GeneralSecurityException if information in the security context
   *         is determined to be invalid.
   * @throws IOException if an IO error occurs in creating the key manager
   *         factory.
   * @throws SasPasswordEncodingException if an error occurs decoding the
   *          key store or trust store password data.
   * @throws IllegalArgumentException if the keystore is <code>null</code>.
   * @throws NoClassDefFoundError if JSSE is not available.
   * @see SecurityKeyStore
   */
  public SSLRMIServerSocketFactory(
      final SecurityKeyStore securityKeyStore )
      throws GeneralSecurityException,
          IOException,
          SasPasswordEncodingException,
          IllegalArgumentException {
    // Delegates with client authentication off, no trust store and no reuse-address setting.
    this( securityKeyStore, false, null );
  }

  /**
   * Creates a server socket factory.
   * @param securityKeyStore the server's public and private key.
   * @param isAuthenticatingClients the requested client authentication
   *        setting; client authentication is finally enabled only when a
   *        trust store supplies trust managers.
   * @throws GeneralSecurityException if information in the security context
   *         is determined to be invalid.
   * @throws IOException if an IO error occurs in creating the key manager
   *         factory.
   * @throws SasPasswordEncodingException if an error occurs decoding the
   *          key store or trust store password data.
   * @throws IllegalArgumentException if the keystore is <code>null</code>.
   * @see SecurityKeyStore
   */
  public SSLRMIServerSocketFactory(
      final SecurityKeyStore securityKeyStore,
      final boolean isAuthenticatingClients )
      throws GeneralSecurityException,
          IOException,
          SasPasswordEncodingException,
          IllegalArgumentException {
    this( securityKeyStore, isAuthenticatingClients, null );
  }
  
  /**
   * Creates a server socket factory.
   * @param securityKeyStore the server's public and private key
   * @param isAuthenticatingClients the requested client authentication
   *        setting; client authentication is finally enabled only when a
   *        trust store supplies trust managers.
   * @param securityTrustStore the server truststore used to build the trust
   *        managers; may be <code>null</code>.
   * @throws GeneralSecurityException if information in the security context
   *         is determined to be invalid.
   * @throws IOException if an IO error occurs in creating the key manager
   *         or trust manager factory.
   * @throws SasPasswordEncodingException if an error occurs decoding the
   *          key store or trust store password data.
   * @throws IllegalArgumentException if the keystore is <code>null</code>.
   * @throws NoClassDefFoundError if JSSE is not available.
   * @see SecurityKeyStore
   */
  public SSLRMIServerSocketFactory(
      final SecurityKeyStore securityKeyStore,
      final boolean isAuthenticatingClients,
      final SecurityKeyStore securityTrustStore )
      throws GeneralSecurityException,
          IOException,
          SasPasswordEncodingException,
          IllegalArgumentException {
    // Uses the platform default key manager algorithm and keystore type, and no explicit protocol
    // or provider.
    this( securityKeyStore,
        securityTrustStore,
        KeyManagerFactory.getDefaultAlgorithm(),
        KeyStore.getDefaultType(),
        null,
        null,
        isAuthenticatingClients );
  }
  
  /**
   * Creates a server socket factory.
   * @param securityKeyStore the server's public and private key
   * @param isAuthenticatingClients the requested client authentication
   *        setting; client authentication is finally enabled only when a
   *        trust store supplies trust managers.
   * @param securityTrustStore the server truststore used to build the trust
   *        managers; may be <code>null</code>.
   * @param isReuseAddress the reuse address indicator. When 
   *        <code>true</code>, creates server sockets with reuse address 
   *        set to <code>true</code>, allowing use of <code>java.net.ServerSockets</code>
   *        when the server is likely to be recreated in a short time frame 
   *        to bind the same port.
   * @throws GeneralSecurityException if information in the security context
   *         is determined to be invalid.
   * @throws IOException if an IO error occurs in creating the key manager
   *         or trust manager factory.
   * @throws SasPasswordEncodingException if an error occurs decoding the
   *          key store or trust store password data.
   * @throws IllegalArgumentException if the keystore is <code>null</code>.
   * @see SecurityKeyStore
   */
  public SSLRMIServerSocketFactory(
      final SecurityKeyStore securityKeyStore,
      final boolean isAuthenticatingClients,
      final SecurityKeyStore securityTrustStore,
      final Boolean isReuseAddress )
      throws GeneralSecurityException,
          IOException,
          SasPasswordEncodingException,
          IllegalArgumentException {
    // The delegate sets the reuse address to null, so it is assigned afterwards to override that.
    this( securityKeyStore,
        securityTrustStore,
        KeyManagerFactory.getDefaultAlgorithm(),
        KeyStore.getDefaultType(),
        null,
        null,
        isAuthenticatingClients );
    _isReuseAddress = isReuseAddress;
  }
  
  
  /**
   * Creates a server socket factory.
   * @param securityKeyStore the server public and private key
   * @param securityTrustStore the server truststore used to build the trust
   *                          managers; may be <code>null</code>.
   * @param algorithm the algorithm to use in the key manager and trust
   *                 manager factories.
   * @param keyStoreType the type of keystore file to load.
   * @param socketProtocol the SSL protocol to integrate into the socket;
   *                      specifying <code>null</code> selects the package 
   *                      default. The system property
   *                      <code>com.ralnoro.net.ssl.protocol</code> takes
   *                      precedence when set.
   * @param socketProvider the JSSE provider; specifying <code>null</code>
   *                       selects the default provider.
   * @param isAuthenticatingClients the requested client authentication
   *        setting; client authentication is finally enabled only when a
   *        trust store supplies trust managers.
   * @throws GeneralSecurityException if information in the security context
   *         is determined to be invalid.
   * @throws IOException if an IO error occurs in creating the key manager
   *         or trust manager factory.
   * @throws SasPasswordEncodingException if an error occurs decoding the
   *          key store or trust store password data.
   * @throws IllegalArgumentException if the keystore or the keystore type
   *         is <code>null</code>.
   * @throws NoClassDefFoundError if JSSE is not available.
   * @see SecurityKeyStore
   */
  public SSLRMIServerSocketFactory(
      final SecurityKeyStore securityKeyStore,
      final SecurityKeyStore securityTrustStore,
      final String algorithm,
      final String keyStoreType,
      final String socketProtocol,
      final String socketProvider,
      final boolean isAuthenticatingClients )
      throws GeneralSecurityException,
          IOException,
          SasPasswordEncodingException,
          IllegalArgumentException {
    // A null reuse-address value leaves each created socket's reuse-address setting unchanged.
    this( securityKeyStore, securityTrustStore, algorithm, keyStoreType, socketProtocol, socketProvider, isAuthenticatingClients, null );
  }
  
  /**
   * Creates a server socket factory.
   * @param securityKeyStore the server public and private key
   * @param securityTrustStore the server truststore used to build the trust
   *                          managers; may be <code>null</code>.
   * @param algorithm the algorithm to use in the key manager and trust
   *                 manager factories.
   * @param keyStoreType the type of keystore file to load.
   * @param socketProtocol the SSL protocol to integrate into the socket;
   *                      specifying <code>null</code> selects the package 
   *                      default. The system property
   *                      <code>com.ralnoro.net.ssl.protocol</code> takes
   *                      precedence when set.
   * @param socketProvider the JSSE provider; specifying <code>null</code>
   *                       selects the default provider.
   * @param isAuthenticatingClients the requested client authentication
   *        setting; client authentication is finally enabled only when a
   *        trust store supplies trust managers.
   * @param isReuseAddress the reuse address indicator. When 
   *        <code>true</code>, creates server sockets with reuse address 
   *        set to <code>true</code>, allowing use of <code>java.net.ServerSockets</code>
   *        when the server is likely to be recreated in a short time frame 
   *        to bind the same port.
   * @throws GeneralSecurityException if information in the security context
   *         is determined to be invalid.
   * @throws IOException if an IO error occurs in creating the key manager
   *         or trust manager factory.
   * @throws SasPasswordEncodingException if an error occurs decoding the
   *          key store or trust store password data.
   * @throws IllegalArgumentException if the keystore or the keystore type
   *         is <code>null</code>.
   * @throws NoClassDefFoundError if JSSE is not available.
   * @see SecurityKeyStore
   */
  public SSLRMIServerSocketFactory(
      final SecurityKeyStore securityKeyStore,
      final SecurityKeyStore securityTrustStore,
      final String algorithm,
      final String keyStoreType,
      final String socketProtocol,
      final String socketProvider,
      final boolean isAuthenticatingClients,
      final Boolean isReuseAddress )
      throws GeneralSecurityException,
          IOException,
          SasPasswordEncodingException,
          IllegalArgumentException {
    // The authentication flag stored here is provisional; setSSLContext replaces it based on the
    // trust managers actually built.
    _isReuseAddress = isReuseAddress;
    _isAuthenticatingClients = isAuthenticatingClients;
    // The system property takes precedence over the socketProtocol argument. The argument is used
    // only when the property is unset, and the package default is used only when both are null.
    String sslContextSocketProtocol = (String) AccessController.doPrivileged(
        new GetPropertyAction( "com.ralnoro.net.ssl.protocol" ) );
    if ( null == sslContextSocketProtocol) sslContextSocketProtocol =
        null == socketProtocol ?
            SSLRMIConfiguration.getDefaultSocketProtocol() : socketProtocol;
    // Loading the key store first means a null key store or type fails before any trust store file
    // is opened.
    final KeyManagerFactory keyManagerFactory =
        SSLRMIServerSocketFactory.getKeyManagerFactory(
            algorithm, securityKeyStore, keyStoreType );
    // Without a trust store there are no trust managers, so client authentication ends up disabled
    // whatever was requested.
    final TrustManagerFactory trustManagerFactory =
        securityTrustStore == null ? null :
        SSLRMIServerSocketFactory.getTrustManagerFactory(
            algorithm, securityTrustStore, keyStoreType );
    setSSLContext(
        keyManagerFactory,
        trustManagerFactory,
        sslContextSocketProtocol,
        socketProvider );
  }

  /**
   * Creates a server socket on a specified port.
   * @param port the port number at which to begin listening for socket
   *             connections.
   * @return the created <code>ServerSocket</code>
   * @throws IOException if an IO error occurs.
   * @throws IllegalArgumentException if the port value is determined
   *         invalid.
   */
  public final ServerSocket createServerSocket( final int port )
      throws IOException,
             IllegalArgumentException
  {
    // Zero is accepted and lets the system pick a free port; only negative values are rejected.
    if ( port < 0 )
    {
      throw new IllegalArgumentException(
          Message.format(
              RB.getResources(),
              "SSLRMIServerSocketFactory.invalidPort.ex.fmt.txt",
              new Integer( port ) ) );
    }
    // _sslContext is transient and is not rebuilt in the code shown. A deserialized instance
    // therefore has a null context, and this line would throw NullPointerException.
    final SSLServerSocketFactory ssf = _sslContext.getServerSocketFactory();
    final ServerSocket socket = ssf.createServerSocket();
    // Client authentication is required only when trust managers exist; see setSSLContext.
    if ( _isAuthenticatingClients &&
         socket instanceof SSLServerSocket )
    {
      ( (SSLServerSocket) socket ).setNeedClientAuth( _isAuthenticatingClients );
    }
    if ( null != _isReuseAddress )
    {
        final boolean isReuseAddress = _isReuseAddress.booleanValue();
        // The option is written only when it differs from the socket's current value.
        if ( isReuseAddress != socket.getReuseAddress() )
        {
            socket.setReuseAddress( isReuseAddress );
        }
    }
    socket.bind( new InetSocketAddress( port ) );
    return socket;
  }
  
  /**
   * Builds the SSL context and decides whether client authentication is in force. If
   * initialization fails, _sslContext keeps its previous value.
   */
  private final void setSSLContext(
      final KeyManagerFactory keyManagerFactory,
      final TrustManagerFactory trustManagerFactory,
      final String socketProtocol,
      final String socketProvider )
      throws GeneralSecurityException, IllegalArgumentException {
    SSLRMIServerSocketFactory.validateSocketProtocol( socketProtocol );
    final KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
    final TrustManager[] trustManagers = (trustManagerFactory == null) ? null : trustManagerFactory.getTrustManagers();
    // This overwrites the constructor argument. Authentication is true only if at least one trust
    // manager exists, so requesting it without a trust store yields false. It also becomes true
    // with a trust store even when it was not requested.
    _isAuthenticatingClients =
        trustManagers != null &&
        trustManagers.length > 0;
    try {
      // A null provider lets JSSE choose among the installed providers.
      final SSLContext sslContext =
          (null == socketProvider) ?
              SSLContext.getInstance( socketProtocol ) :
              SSLContext.getInstance( socketProtocol, socketProvider );
      final SecureRandom secureRandom = new SecureRandom();
      // Drawing one value forces seeding now, during construction, instead of on the first
      // handshake.
      secureRandom.nextInt();
      sslContext.init(keyManagers, trustManagers, secureRandom);
      _sslContext = sslContext;
    }
    catch ( GeneralSecurityException exp ) {
      // The failure is logged and then rethrown unchanged to the caller.
      Logger.getLogger( SSLRMIServerSocketFactory.class ).error( RB.getStringResource( "SSLRMIServerSocketFactory.securityContext.ex.log" ), exp );
      throw exp;
    }
  }
  
  /**
   * Loads the key store file and builds a key manager factory from it. The same password unlocks
   * both the store and its keys.
   */
  private static final KeyManagerFactory getKeyManagerFactory(
      final String algorithm,
      final SecurityKeyStore sslKeyStore,
      final String keyStoreType )
      throws GeneralSecurityException,
          IOException,
          SasPasswordEncodingException,
          IllegalArgumentException {
    if ( sslKeyStore == null ) {
      throw new IllegalArgumentException(
          RB.getStringResource( "SecurityKeyStore.mustBeNonNull.ex.txt" ) );
    }
    SSLRMIServerSocketFactory.validateKeyStoreType( keyStoreType );
    final KeyManagerFactory keyManagerFactory;
    InputStream inputStream = null;
    try {
      // The password is decoded before the file is opened, so a decoding error leaves no stream to
      // close.
      final char[] passwordChars = sslKeyStore.getKeyStorePassword();
      final KeyStore keyStore = KeyStore.getInstance( keyStoreType );
      inputStream = new FileInputStream( sslKeyStore.getKeyStore( ) );
      keyStore.load( inputStream, passwordChars );
      keyManagerFactory = KeyManagerFactory.getInstance( algorithm );
      keyManagerFactory.init( keyStore, passwordChars );
    }
    finally {
      if ( null != inputStream ) {
        try {
          // Close failures are swallowed so they cannot hide the exception already thrown from the
          // try block.
          inputStream.close();
        }
        catch ( IOException e ) {
          inputStream = null;
        }
      }
    }
    return keyManagerFactory;
  }

  /**
   * Builds trust managers from the trust store. The caller guarantees sslTrustStore is not null.
   */
  private static final TrustManagerFactory getTrustManagerFactory(
      final String algorithm,
      final SecurityKeyStore sslTrustStore,
      final String keyStoreType)
      throws GeneralSecurityException,
          IOException,
          SasPasswordEncodingException,
          IllegalArgumentException {
    SSLRMIServerSocketFactory.validateKeyStoreType(keyStoreType);
    TrustManagerFactory trustManagerFactory = null;
    InputStream inputStream = null;
    try {
      final KeyStore trustStore = KeyStore.getInstance( keyStoreType );
      inputStream = new FileInputStream( sslTrustStore.getKeyStore( ) );
      // A null password loads the store without checking its integrity.
      trustStore.load( inputStream, sslTrustStore.getKeyStorePassword( ) );
      trustManagerFactory = TrustManagerFactory.getInstance( algorithm );
      trustManagerFactory.init( trustStore );
    }
    finally {
      if ( null != inputStream ) {
        try {
          inputStream.close();
        }
        catch ( IOException e ) {
          inputStream = null;
        }
      }
    }
    return trustManagerFactory;
  }
  
  /**
   * Combines a constant with the context and reuse-address hashes. Equal context hashes plus equal
   * reuse values produce the same result.
   */
  public final int hashCode() {
    final int sslContextHash = _sslContext != null ? _sslContext.hashCode() : 0;
    final int hashCode = HASH_CODE_PRIME ^ ( new Long( serialVersionUID ).hashCode( ) ^
        ( sslContextHash + ((_isReuseAddress == null) ? 0 : _isReuseAddress.hashCode() )) );
    return hashCode;
  }
  
  public final boolean equals( final Object thatObject ) {
    boolean isEqual = false;
    if ( thatObject != null ) {
      if ( thatObject == this ) {
        isEqual = true;
      }
      else {
        try {
          // Objects of other types fail this cast and are treated as unequal.
          final SSLRMIServerSocketFactory that = (SSLRMIServerSocketFactory) thatObject;
          final SSLContext thatSslContext = that._sslContext;
          final Boolean thatReuseAddress = that._isReuseAddress;
          // If this instance has a context, equality depends on the contexts alone and reuse
          // address is ignored. If it has none, the other must also have none, and then the
          // reuse-address values are compared.
          isEqual =
              ( this._sslContext != null ) ? ( this._sslContext.equals( thatSslContext ) ) :
              ( (thatSslContext == null) && (this._isReuseAddress != null) ) ? this._isReuseAddress.equals( thatReuseAddress ) : thatReuseAddress == null;
        }
        catch ( ClassCastException exp ) {
          isEqual = false;
        }
      }
    }
    return isEqual;
  }
  
  private final static void validateSocketProtocol( final String socketProtocol )
      throws IllegalArgumentException {
    if ( null == socketProtocol ) {
      throw new IllegalArgumentException(
          Message.format( RB.getResources( ),
              "SSLRMIServerSocketFactory.invalidSocketProtocol.ex.fmt.txt", "null" ) );
    }
  }
  
  private final static void validateKeyStoreType( final String keyStoreType )
      throws IllegalArgumentException {
    if ( null == keyStoreType ) {
      throw new IllegalArgumentException(
          Message.format( RB.getResources( ),
              "SSLRMIServerSocketFactory.invalidKeyStoreType.ex.fmt.txt", "null" ) );
    }
  }
}
