package com.ralnoro.services.util;

import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.File;

/**
 * Holds information necessary to manage key certificates for the {@link
 * SSLRMIServerSocketFactory} as well anything else that might be using SSL
 * communication.
 * <p>
 * Passwords should not be specified in the clear, but should be encoded specifying
 * the required information:
 * <ul> 
 * <li> Storage file that is encrypted using the default SAS encoding will use the following
 * format: <code>{sas001}enc_pw</code>
 * </ul>
 * 
 * @see javax.net.ssl  
 * @see java.security  
 * @see SSLRMIServerSocketFactory  
 * @see RB        
 * @see Message             
 */
public class SecurityKeyStore {
   /**
    * This is a MessageFormat pattern in which the quoted braces are literal. Formatting it with
    * "sas001" gives "{sas001}".
    */
   private static final String SAS001_PREFIX = "'{'{0}'}'";
   private String _keyStorePassword;
   private File _keyStoreFile;
    
   /**
    * Constructor.
    * <p>
    * There are no defaults values.
    * <p>
    * @param keyStoreFile path of the key store file.
    * @param keyStorePassword password for accessing the key store.
    * 
    * @exception IllegalArgumentException If the keyStoreFile is null or empty.
    *            If keyStoreFile cannot be read.
    *            If the keyStorePassword cannot be decoded.
    */
   public SecurityKeyStore(String keyStoreFile, String keyStorePassword) {

      // Blank paths are rejected after trimming, but the untrimmed string is used to build the
      // File.
      if (keyStoreFile == null || keyStoreFile.trim().length() == 0) {
         String msg = RB.getStringResource("SecurityKeyStore.invalidKeyStoreFile.ex.txt");
         throw new IllegalArgumentException(msg);
      }

      File storageFile = new File(keyStoreFile);
      // Readability is checked only here. The file is opened again later, when the socket factory
      // loads it.
      if (!storageFile.canRead()) {
         String msg = Message.format(RB.getResources(), "SecurityKeyStore.canNotReadKeyStoreFile.ex.fmt.txt",
                                     storageFile.getAbsolutePath());
         throw new IllegalArgumentException(msg);
      }
      // Cannot be null here because of the check above. setKeyStore keeps its own check for other
      // callers.
      setKeyStore(storageFile);

      setKeyStorePassword(keyStorePassword);
   }

   /**
    * Constructor.
    * <p>
    * There are no defaults values.
    * <p>
    * @param keyStoreFile the key store file.
    * @param keyStorePassword password for accessing the key store.
    * 
    * @exception IllegalArgumentException If the keyStoreFile is null.
    *            If keyStoreFile cannot be read.
    *            If the keyStorePassword cannot be decoded.
    */
   public SecurityKeyStore(File keyStoreFile, String keyStorePassword) {

      if (keyStoreFile == null) {
         String msg = RB.getStringResource("SecurityKeyStore.invalidKeyStoreFile.ex.txt");
         throw new IllegalArgumentException(msg);
      }

      if (!keyStoreFile.canRead()) {
         String msg = Message.format(RB.getResources(), "SecurityKeyStore.canNotReadKeyStoreFile.ex.fmt.txt",
                                                        keyStoreFile.getAbsolutePath());
         throw new IllegalArgumentException(msg);
      }
      setKeyStore(keyStoreFile);

      setKeyStorePassword(keyStorePassword);
   }

   /**
    * Sets the key store file.
    * <p>
    * @param keyStore File of a key store.
    * <p>
    * @exception IllegalArgumentException If keyStore is null.
    */
   private final void setKeyStore(File keyStore) {
      if (keyStore != null) {
         _keyStoreFile = keyStore;
      }
      else {
         String msg = RB.getStringResource("SecurityKeyStore.inputStreamMustBeNonNull.ex.txt");
         throw new IllegalArgumentException(msg);
      }
   }

   /**
    * Returns the key store.
    * <p>
    * @return The key store file.
    */
   final File getKeyStore() {
      return _keyStoreFile;
   }
      
   /**
    * Returns the key store password.
    * <p>
    * @return The key store password.
    * <p>
    * @exception SasPasswordEncodingException If the keyStorePassword cannot be decoded.
    */
   final char[] getKeyStorePassword() throws SasPasswordEncodingException {
      // Decoded again on every call. A fresh char array is returned each time, so a caller may
      // clear it after use.
      return getPassword(_keyStorePassword);
   }

   /*
    * Gets the password in an encoded or nonencoded format.
    * <p>
    * @param password Handles empty passwords and passwords using the default SAS
    * encoder encoding or non-encoded passwords.
    * <p>
    * @return The password.
    * 
    * @exception SasPasswordEncodingException If the keyStorePassword cannot be decoded.
    */
   private static final char[] getPassword(String password) throws SasPasswordEncodingException {
      char[] clearPassword = null;
      // A null password gives a null array, which KeyStore.load accepts.
      if (password != null) {
         // The prefix match is case sensitive. "{SAS001}x" is taken as a clear-text password.
         if (password.startsWith(Message.format(SAS001_PREFIX, "sas001"))) {
            clearPassword = SasPasswordString.decode(password).toCharArray();
         }
         else {
            clearPassword = password.toCharArray();
         }
      }
      return clearPassword;
   }
   
   /**
    * Set the key  store password.
    * <p>
    * @param keyStorePassword Password for key store.
    * <p>
    * @exception IllegalArgumentException Thrown if password cannot be decoded.
    */
   private final void setKeyStorePassword(String keyStorePassword) throws IllegalArgumentException {
      // The encoded form is decoded here only to turn a bad encoding into IllegalArgumentException
      // at construction. The result is discarded, and the encoded string is what is stored.
      if (keyStorePassword != null && keyStorePassword.startsWith(Message.format(SAS001_PREFIX, "sas001"))) {
         try {
            SasPasswordString.decode(keyStorePassword).toCharArray();
         }
         catch (SasPasswordEncodingException sep) {
            throw new IllegalArgumentException(sep.getLocalizedMessage());
         }
      }
      _keyStorePassword = keyStorePassword;
   }
}
