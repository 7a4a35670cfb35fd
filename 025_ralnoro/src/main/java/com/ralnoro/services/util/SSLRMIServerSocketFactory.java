package com.ralnoro.services.util;

import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * This class provides an SSL RMI server socket factory class to be used to
 * create SSL RMI server sockets and to authenticate an SSL RMI client
 * connection.
 * <p>
 * The passwords used for the key store and the trust store
 * ({@link #SSLRMIServerSocketFactory(boolean, SecurityKeyStore, SecurityKeyStore)})
 * are handled as follows.
 * <ul>
 * <li> Passwords (stored in
 * {@link SecurityKeyStore#SecurityKeyStore(String, String) SSL storage files})
 * that are encoded using the default SAS SAS001 encoding are decoded before use.
 * {@link SasPasswordEncodingException} will be thrown when such a password
 * cannot be decoded.
 * <li> Other passwords are used as given.
 * <li> The storage file type used is the JVM default key store type.
 * </ul>
 * 
 * @see RB         
 */
public final class SSLRMIServerSocketFactory implements RMIServerSocketFactory, Serializable {

   /**
    * Serial version id.
    */
   private static final long serialVersionUID = 487646332453068374L;

   /**
    * Default SSL socket protocol to use.
    */
   private static final String DEFAULT_SOCKET_PROTOCOL = "TLS";

   /**
    * Prime value for calculating a hash code.
    */
   private static final int HASH_CODE_PRIME = 31;

   /**
    * Try to identify JSSE jar not being available in JRE.
    */
   static {
      // Touching KeyManagerFactory makes class loading fail early when JSSE classes are absent.
      // The error is printed and rethrown, so class initialisation fails and the class cannot be
      // used.
      try {
         KeyManagerFactory.getDefaultAlgorithm();
      }
      catch (NoClassDefFoundError e) {
         System.err.println(RB.getStringResource("SSLRMIServerSocketFactory.jsseJarIsNotAvailableInJRE.ex.txt"));
         throw e;
      }
   }

   /**
    * SSL context.
    */
   private SSLContext _sslContext; 

   /**
    * Indicates verifying of client credentials.
    */
   private boolean _isAuthenticatingClients;

   /**
    * Contructor.
    * 
    * Members can only be set through specific constructors with allowed
    * values.
    * 
    * @exception IllegalArgumentException(default) When default constructor for this class is used.
    */
   @SuppressWarnings("unused")
   private SSLRMIServerSocketFactory() {
      // Always throws, so every instance is built through a constructor that loads a key store.
      // Deserialisation does not run this constructor.
      throw new IllegalArgumentException();   
   }

   /**
    * Constructor.
    * <p>
    * Sets the specified key manager. No trust store is used and clients
    * are not authenticated.
    * <p>
    * @param keyStore Details of an instance of a key store to be used.
    * 
    * @exception IllegalArgumentException If the keyStore parm is null.
    * @exception IOException If there is a problem reading or closing the input stream.
    * @exception NoSuchAlgorithmException If there is a problem getting the key manager algorithm.
    * @exception GeneralSecurityException If the key store could not be loaded.
    * @exception SasPasswordEncodingException If the keyStore password not readable.
    */
   public SSLRMIServerSocketFactory(SecurityKeyStore keyStore) throws GeneralSecurityException,
                                                                      IOException,
                                                                      SasPasswordEncodingException {
      // Passing no trust store leaves no trust managers, so setSSLContext turns client
      // authentication off.
      this(false, keyStore, null);
   }

   /**
    * Constructor.
    * <p>
    * Permits client authentication (require certificate exchange  or not)
    * and sets the specified {@link #SSLRMIServerSocketFactory(SecurityKeyStore) key manager}.
    * No trust store is used.
    * <p>
    * @param isAuthenticatingClient Flag on whether to verify client credentials.
    * @param keyStore Details of an instance of a key store to be used.
    * @exception IllegalArgumentException If the keyStore parm is null.
    * @exception IOException If there is a problem reading or closing the input stream.
    * @exception NoSuchAlgorithmException If there is a problem getting the key manager algorithm.
    * @exception GeneralSecurityException If the key store could not be loaded.
    * @exception SasPasswordEncodingException If the keyStore password not readable.
    */
   public SSLRMIServerSocketFactory(boolean isAuthenticatingClient,
                                    SecurityKeyStore keyStore) throws GeneralSecurityException,
                                                                      IOException,
                                                                      SasPasswordEncodingException {
      // Even with no trust store, the caller's flag is applied afterwards and can still turn
      // client authentication on.
      this(isAuthenticatingClient, keyStore, null);
   }

   /**
    * Constructor.
    * <p>
    * Permits client authentication (require certificate exchange  or not)
    * and sets the specified {@link #SSLRMIServerSocketFactory(SecurityKeyStore) key manager}
    * and trust manager.
    * <p>
    * @param isAuthenticatingClient Flag on whether to verify client credentials.
    * @param keyStore Details of an instance of a key store to be used.
    * @param trustStore Details of an instance of a trust store to use. <code>null</code> value is
    * acceptable, in which case no trust manager is supplied to the SSL context.
    * @exception IllegalArgumentException If the keyStore parm is null.
    * @exception IOException If there is a problem reading or closing the input stream.
    * @exception NoSuchAlgorithmException If there is a problem getting the key manager algorithm.
    * @exception GeneralSecurityException If the key or trust stores could not be loaded.
    * @exception SasPasswordEncodingException If the keyStore password not readable.
    */
   public SSLRMIServerSocketFactory(boolean isAuthenticatingClient,
                                    SecurityKeyStore keyStore, 
                                    SecurityKeyStore trustStore) throws GeneralSecurityException,
                                                                       IOException,
                                                                       SasPasswordEncodingException {
      // Uses the JVM default key manager algorithm and key store type, with TLS and the default
      // provider.
      this(keyStore,                                // Used for key store.
           trustStore,                              // Used for trust store.
           KeyManagerFactory.getDefaultAlgorithm(), // Get default key manager algorithm.
           KeyStore.getDefaultType(),               // Get default type of key or trust store.
           DEFAULT_SOCKET_PROTOCOL,                 // Use TLS protocol for socket.
           null);                                   // Use default JVM JSSE provider.
      // Must come after the delegated constructor. setSSLContext derives this flag from the trust
      // managers, and this assignment replaces that value with the caller's choice.
      _isAuthenticatingClients = isAuthenticatingClient;
   }

   /**
    * Constructor.
    * <p>
    * SSL keys and certificates are read from the specified keyStore. Trusted
    * certificates are read from the trustStore when one is specified.
    * 
    * @param keyStore Details of an instance of a key store to be used.
    * @param trustStore Details of an instance of a trust store to use. Null value is
    * acceptable, in which case no trust manager is supplied to the SSL context.
    * @param keyManagerAlgorithm Algorithm for key manager.
    * @param keyStoreType Type of key or trust store.
    * @param socketProtocol Protocol used to create the SSL socket.
    * @param provider Abstract wrapper for JSSE or JCE provider. null value will default to system JVM provider.
    * 
    * @exception IOException If there is a problem reading or closing the input stream.
    * @exception GeneralSecurityException If the key or trust stores could not be loaded.
    * @exception SasPasswordEncodingException If the keyStore or trustStore password not readable.
    */
   private SSLRMIServerSocketFactory(SecurityKeyStore keyStore, 
                                     SecurityKeyStore trustStore,
                                     String keyManagerAlgorithm,
                                     String keyStoreType,
                                     String socketProtocol,
                                     String provider) throws GeneralSecurityException,
                                                             IOException,
                                                             SasPasswordEncodingException {
      // The trust store is loaded only when one is given. The key manager algorithm name is also
      // passed to TrustManagerFactory, so it must be a name both factories accept, or
      // NoSuchAlgorithmException is thrown.
      setSSLContext(
         getKeyManagerFactory(keyManagerAlgorithm, keyStore, keyStoreType),
         trustStore != null ? getTrustManagerFactory(keyManagerAlgorithm, trustStore, keyStoreType) : null,
         socketProtocol, provider);
   }

   /**
    * Creates a server socket that uses an SSL-enabled socket factory to
    * create server sockets.
    * 
    * @param port Port to listen for incoming connections.
    * 
    * @return Newly created server socket instance.
    * 
    * @exception IllegalArgumentException If the <code>port</code> parm is less than zero.
    * @exception IOException If there is an I/O error; bad port number,
    * port in use, etc.
    * 
    * @see java.rmi.server.RMIServerSocketFactory#createServerSocket(int)
    */
   public final ServerSocket createServerSocket(int port) throws IOException {

      // Zero passes through and lets the server socket bind an anonymous port. Only negative ports
      // are rejected.
      if (port < 0) {
         String msg = Message.format(RB.getResources(), "SSLRMIServerSocketFactory.invalidPort.ex.fmt.txt",
                                     new Integer(port));
         throw new IllegalArgumentException(msg);
      }

      // Each call creates a new socket from the one shared context, so all sockets share the same
      // keys and trust managers.
      ServerSocket serverSocket = _sslContext.getServerSocketFactory().createServerSocket(port);

      if (_isAuthenticatingClients) {
         // The factory's return type is ServerSocket, so the cast is guarded. A non-SSL socket is
         // returned without client authentication.
         if (serverSocket instanceof SSLServerSocket) {
            ((SSLServerSocket)serverSocket).setNeedClientAuth(_isAuthenticatingClients);
         }
      }

      return serverSocket;
   }

   /**
    * Sets SSL context.
    * <p>
    * @param keyManagerFactory Key manager factory instance.
    * @param trustManagerFactory Trust manager factory instance, may be null.
    * @param socketProtocol Protocol used to create the SSL socket.
    * @param provider Provider name, or null for the default provider.
    * 
    * @exception GeneralSecurityException If there is an error creating the SSL context.
    */
   private void setSSLContext(KeyManagerFactory keyManagerFactory,
                              TrustManagerFactory trustManagerFactory,
                              String socketProtocol,
                              String provider) throws GeneralSecurityException {

      // Checked before any context work, so a null protocol fails with IllegalArgumentException
      // and never reaches SSLContext.getInstance.
      validateSocketProtocol(socketProtocol);

      KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();

      TrustManager[] trustManagers = trustManagerFactory == null ? null : trustManagerFactory.getTrustManagers();

      // True only when at least one trust manager exists. A null factory or an empty array gives
      // false.
      _isAuthenticatingClients = (trustManagers == null || trustManagers.length <= 0) ? false : true;

      try {
         SSLContext sslContext;
         if (provider == null) {
            sslContext = SSLContext.getInstance(socketProtocol);
         }
         else {
            sslContext = SSLContext.getInstance(socketProtocol, provider);
         }

         // The first call on the secure random forces its seeding here
         // rather than during a communication with the stub.
         SecureRandom secureRandom = new SecureRandom();
         secureRandom.nextInt();

         // A null trust manager array makes the context fall back to the provider's default trust
         // managers. The seeded random from above is reused here.
         sslContext.init(keyManagers, trustManagers, secureRandom);
         // Assigned only after init succeeds, so a failure never stores a half-initialised
         // context.
         _sslContext = sslContext;

      }
      catch (GeneralSecurityException generalSecurityException) {
         throw generalSecurityException;
      }
   }

   /**
    * Chooses the key manager to provide server identification information.
    * <p>
    * @param keyManagerAlgorithm Algorithm for key manager.
    * @param securityKeyStore Key store details.
    * @param keyStoreType Type of key  store.
    * @return Key manager factory instance.
    * <p>
    * @exception IllegalArgumentException If securityKeyStore or keyStoreType is null.
    * @exception IOException If there is a problem reading or closing the input stream.
    * @exception NoSuchAlgorithmException If there is a problem getting the key manager algorithm.
    * @exception GeneralSecurityException If the key store could not be loaded.
    * @exception SasPasswordEncodingException If the key store password not readable.
    */
   private static final KeyManagerFactory
                        getKeyManagerFactory(String keyManagerAlgorithm,
                                             SecurityKeyStore securityKeyStore,
                                             String keyStoreType) throws GeneralSecurityException,
                                                                         IOException,
                                                                         SasPasswordEncodingException {
      InputStream inputStream = null;
      KeyManagerFactory keyManagerFactory;

      // The null key store check comes before the type check, so a null key store is reported
      // first.
      if (securityKeyStore == null) {
         String msg = RB.getStringResource("SecurityKeyStore.mustBeNonNull.ex.txt");
         throw new IllegalArgumentException(msg);
      }

      validateKeyStoreType(keyStoreType);
      // The password is decoded before the file is opened. A decoding failure throws
      // SasPasswordEncodingException with no stream to close.
      char[] keyStorePassword = securityKeyStore.getKeyStorePassword();

      try {

         KeyStore keyStore = KeyStore.getInstance(keyStoreType);

         // Opened inside the try so the finally block closes it even when load or init fails.
         inputStream = new FileInputStream(securityKeyStore.getKeyStore());

         // Key store
         keyStore.load(inputStream, keyStorePassword);

         keyManagerFactory = KeyManagerFactory.getInstance(keyManagerAlgorithm);
         // The same password opens the store and recovers the private keys, so key entries must
         // share the store password.
         keyManagerFactory.init(keyStore, keyStorePassword);

      }
      finally {

         // Close failures are ignored so they cannot replace the result or the exception from
         // loading.
         if (inputStream != null) {
            try {
               inputStream.close();
            }
            catch (IOException closeException) {
            }
         }
      }
      return keyManagerFactory;
   }

   /**
    * Chooses the trust manager to verify the key manager's authentication
    * credentials.
    * <p>
    * @param keyManagerAlgorithm Algorithm for key manager.
    * @param securityKeyStore Trust store details.
    * @param keyStoreType Type of trust store.
    * @return Trust manager factory instance.
    * <p>
    * @exception IllegalArgumentException If keyStoreType is null.
    * @exception IOException If there is a problem reading or closing the input stream.
    * @exception NoSuchAlgorithmException If there is a problem getting the key manager algorithm.
    * @exception GeneralSecurityException If the trust store could not be loaded.
    * @exception SasPasswordEncodingException If the trust store password not readable.
    */
   private static final TrustManagerFactory getTrustManagerFactory(String keyManagerAlgorithm,
                                                                   SecurityKeyStore securityKeyStore,
                                                                   String keyStoreType) throws GeneralSecurityException,
                                                                                               IOException,
                                                                                               SasPasswordEncodingException {
      InputStream inputStream              = null;
      TrustManagerFactory trustManagerFactory;

      // There is no null check on the trust store here. The only caller passes it only when it is
      // non-null.
      validateKeyStoreType(keyStoreType);

      try {

         KeyStore trustStore = KeyStore.getInstance(keyStoreType);

         // The password may be null when none was given. KeyStore.load then skips the integrity
         // check.
         inputStream = new FileInputStream(securityKeyStore.getKeyStore());

         // Trust store
         trustStore.load(inputStream, securityKeyStore.getKeyStorePassword());

         trustManagerFactory = TrustManagerFactory.getInstance(keyManagerAlgorithm);
         // Trust manager initialisation needs only the store, not the password.
         trustManagerFactory.init(trustStore);

      }
      finally {

         if (inputStream != null) {
            try {
               inputStream.close();
            }
            catch (IOException closeException) {
            }
         }
      }
      return trustManagerFactory;
   }

   /**
    * Returns a hash code value for this factory.
    * 
    * @return A hash code value for this factory.
    * 
    * @see java.lang.Object#hashCode()
    */
   public final int hashCode() {
      // Hashes only the context, matching equals. Factories with equal contexts get equal hashes,
      // since the serialVersionUID part is constant.
      int hashCodeSSLContext = _sslContext != null ? _sslContext.hashCode() : 0;
      return HASH_CODE_PRIME ^ new Long(serialVersionUID).hashCode() ^ hashCodeSSLContext;
   }
  
   /**
    * Compares two server socket factories for equality.
    * <p>
    * The SSL contexts of both factories are compared for equality.
    * <p>
    * @param object The other factory to test for equality.
    * @return true if the factories are equal, false otherwise.
    * 
    * @see java.lang.Object#equals(Object)
    */
   public final boolean equals(Object object) {
      boolean isEqual = false;
      if (object != null) {
         if (object == this) {
            isEqual= true;
         }
         else {
            try {
               // Objects of another type raise ClassCastException, which is caught below and
               // yields false. The class is final, so no subclass reaches here.
               SSLContext equivalentSSLContext = ((SSLRMIServerSocketFactory)object)._sslContext;
               if (equivalentSSLContext != null) {
                  isEqual= equivalentSSLContext.equals(_sslContext);
               }
               else {
                  // Two factories with null contexts count as equal.
                  isEqual= (_sslContext == null ? true : false);
               }
            }
            catch (ClassCastException cce) {
               isEqual= false;
            }
         }
      }
      return isEqual;
   }

   /**
    * Validate the socket protocol. Throw exception if null.
    * <p>
    * @param socketProtocol SocketProtocol to validate.
    * <p>
    * @exception IllegalArgumentException If socketProtocol is null.
    */
   private static final void validateSocketProtocol(String socketProtocol) {
      if (socketProtocol == null) {
         String msg = Message.format(RB.getResources(),"SSLRMIServerSocketFactory.invalidSocketProtocol.ex.fmt.txt", socketProtocol);
         throw new IllegalArgumentException(msg);     
      }
   }

   /**
    * Validate the key store type. Throw exception if null.
    * 
    * @param keyStoreType Type of key store to validate.
    * 
    * @exception IllegalArgumentException If keyStoreType is null.
    */
   private static final void validateKeyStoreType(String keyStoreType) {
      if (keyStoreType == null) {
         String msg = Message.format(RB.getResources(),"SSLRMIServerSocketFactory.invalidKeyStoreType.ex.fmt.txt", keyStoreType);
         throw new IllegalArgumentException(msg);     
      }
   }
}
