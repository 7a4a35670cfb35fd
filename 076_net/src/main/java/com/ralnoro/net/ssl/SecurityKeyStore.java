package com.ralnoro.net.ssl;

import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.File;

/**
 * <code>SecurityKeyStore</code> represents the configuration of a JSSE
 * key store file and encoded ( see SasPasswordString) 
 * password. The SSL socket factories use this item
 * to build and configure standard
 * <code>KeyManagerFactory</code> and <code>TrustManagerFactory</code>
 * instances.
 *
 * @see SasPasswordString
 * @see javax.net.ssl.KeyManagerFactory
 * @see javax.net.ssl.TrustManagerFactory
 */
public final class SecurityKeyStore {

  /**
   * Always non-null once constructed; both constructors check it before storing.
   */
  private File _keyStoreFile;
  /**
   * Stored as given, possibly still encoded; it is decoded again each time getKeyStorePassword is
   * called.
   */
  private String _keyStorePassword = null;
  
  // MessageFormat pattern producing the "{sas001}" encoded-password prefix
  private static final String SAS001_PREFIX = "'{'{0}'}'";
  
  /**
   * Constructs a <code>SecurityKeyStore</code>.
   * @param keyStoreFileName the name of the security key file.
   * @param keyStorePassword the encoded password (see
   *        SasPasswordString) or unencoded 
   *        password (see <code>java.security.KeyStore</code>).
   * @throws IllegalArgumentException if the key store file name is
   *        <code>null</code> or blank;
   *        if the key store file is not accessible;
   *        or if the encoded password cannot be decoded.
   * @see SasPasswordString
   * @see java.security.KeyStore
   */
  SecurityKeyStore(
      final String keyStoreFileName,
      final String keyStorePassword ) throws IllegalArgumentException {
    // Blank names are rejected along with null, so whitespace never becomes a file path.
    if ( ( keyStoreFileName == null ) || ( keyStoreFileName.trim( ).length( ) == 0 ) ) {
      throw new IllegalArgumentException(
          RB.getStringResource( "SecurityKeyStore.invalidKeyStoreFile.ex.txt" ) );
    }
    final File keyStoreFile = new File( keyStoreFileName );
    // Readability is checked only here. A file that later becomes unreadable fails when the key
    // store is loaded.
    if ( !keyStoreFile.canRead( ) ) {
      throw new IllegalArgumentException(
          Message.format(
              RB.getResources( ), "SecurityKeyStore.canNotReadKeyStoreFile.ex.fmt.txt",
              keyStoreFile.getAbsolutePath( ) ) );
    }

    setKeyStore( keyStoreFile );
    setKeyStorePassword( keyStorePassword );
  }
  
  /**
   * Constructs a <code>SecurityKeyStore</code>.
   * @param keyStoreFile the security key file.
   * @param keyStorePassword the encoded password (see
   *        SasPasswordString) or unencoded 
   *        password (see <code>java.security.KeyStore</code>).
   * @throws IllegalArgumentException if the key store file is
   *        <code>null</code>;
   *        if the key store file is not accessible;
   *        or if the encoded password cannot be decoded.
   * @see SasPasswordString
   * @see java.security.KeyStore
   */
  SecurityKeyStore(
      final File keyStoreFile,
      final String keyStorePassword ) throws IllegalArgumentException {
    if ( keyStoreFile == null ) {
      throw new IllegalArgumentException(
          RB.getStringResource( "SecurityKeyStore.invalidKeyStoreFile.ex.txt" ) );
    }
    if ( !keyStoreFile.canRead( ) ) {
      throw new IllegalArgumentException(
          Message.format(
              RB.getResources( ), "SecurityKeyStore.canNotReadKeyStoreFile.ex.fmt.txt",
              keyStoreFile.getAbsolutePath( ) ) );
    }

    setKeyStore( keyStoreFile );
    setKeyStorePassword( keyStorePassword );
  }
  
  private final void setKeyStore( final File keyStoreFile ) throws IllegalArgumentException {
    if ( keyStoreFile == null ) {
      throw new IllegalArgumentException(
          RB.getStringResource( "SecurityKeyStore.inputStreamMustBeNonNull.ex.txt" ) );
    }
    _keyStoreFile = keyStoreFile;
  }
  
  final File getKeyStore( ) {
    return _keyStoreFile;
  }
 
  final char[] getKeyStorePassword( ) throws SasPasswordEncodingException {
    return SecurityKeyStore.getPassword( _keyStorePassword );
  }
  
  /**
   * A null password gives a null char array, which loads the key store without a password.
   */
  private final static char[] getPassword( final String password )
      throws SasPasswordEncodingException {
    char[] passwordChars = null;
    if ( password != null ) {
      // The quotes escape the braces in the MessageFormat pattern, so the resulting prefix is the
      // argument wrapped in literal braces.
      final String sas001Prefix = Message.format( SAS001_PREFIX, "sas001" );
      if ( password.startsWith( sas001Prefix ) ) {
        passwordChars = SasPasswordString.decode( password ).toCharArray( );
      }
      else {
        passwordChars = password.toCharArray( );
      }
    }
    return passwordChars;
  }
  
  private final void setKeyStorePassword(
      final String keyStorePassword ) throws IllegalArgumentException {
    if ( keyStorePassword != null ) {
      final String sas001Prefix = Message.format( SAS001_PREFIX, "sas001" );
      if ( keyStorePassword.startsWith( sas001Prefix ) ) {
        try {
          // The decode is done only to validate; its result is discarded. Bad encodings fail at
          // construction instead of at socket setup.
          SasPasswordString.decode( keyStorePassword ).toCharArray( );
        }
        catch ( SasPasswordEncodingException e ) {
          throw new IllegalArgumentException( e.getLocalizedMessage( ) );
        }
      }
    }
    // Unencoded passwords are stored without any check.
    _keyStorePassword = keyStorePassword;
  }
}
