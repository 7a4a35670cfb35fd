package com.ralnoro.launcher.client;

import com.ralnoro.util.BASE64;

import java.io.UnsupportedEncodingException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SealedObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class protects a certain String in memory by sealing and encrypting it
 * with the javax.crypto APIs. The String stays sealed in memory until it is needed,
 * e.g. to pass password credentials over the Launcher protocol. Sealing and encrypting
 * a String requires an instance of the class; unseal() uses the instance's secret key
 * to unlock the String.
 */
public class Password {

  private static final Logger logger = LoggerFactory.getLogger(Password.class);

  private static final String DEFAULT_KEY_GENERATOR_ALGORITHM = "AES";
  /**
   * 128-bit AES key by default; each Password gets its own fresh key.
   */
  private static final Integer DEFAULT_KEY_SIZE = 128;
  private static final String DEFAULT_CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";

  /**
   * The key lives next to the sealed value, so sealing keeps the text out of plain string form in
   * memory but does not hide it from this process.
   */
  private final Key key;
  private final SealedObject password;

  /**
   * Instantiates a new Password class.
   *
   * @param password        password text
   * @param keyAlgorithm    algorithm to provide the key generator for
   * @param keySize         key size
   * @param cipherAlgorithm algorithm name
   */
  private Password(String password, String keyAlgorithm, Integer keySize, String cipherAlgorithm) {
    // Null is rejected before any crypto work and reported as its own error, apart from encryption
    // failures.
    Optional.ofNullable(password).orElseThrow(
        new Supplier<LauncherRuntimeException>() {
          @Override
          public LauncherRuntimeException get() {
            return new LauncherRuntimeException(Error.Type.NULL_PASSWORD_ERROR.toError());
          }
        }
    );
    try {
      // A null algorithm, size or cipher falls back to the default one by one, so a partial
      // override is possible.
      KeyGenerator keyGenerator = KeyGenerator.getInstance(Optional.ofNullable(keyAlgorithm).orElse(DEFAULT_KEY_GENERATOR_ALGORITHM));
      keyGenerator.init(Optional.ofNullable(keySize).orElse(DEFAULT_KEY_SIZE));
      this.key = keyGenerator.generateKey();
      Cipher cipher = Cipher.getInstance(Optional.ofNullable(cipherAlgorithm).orElse(DEFAULT_CIPHER_ALGORITHM));
      cipher.init(Cipher.ENCRYPT_MODE, this.key);
      this.password = new SealedObject(password, cipher);
    } catch (Throwable t) {
      // Wrap any failure from key generation, cipher setup or sealing in LauncherRuntimeException
      logger.debug("Failed to create password object: " + t.getMessage(), t);
      throw new LauncherRuntimeException(Error.Type.PASSWORD_ENCRYPTION_ERROR.toError(), t);
    }
  }

  public static Password create(String password) {
    return create(password, null, null, null);
  }

  static Password create(String password, String keyAlgorithm, Integer keySize, String cipherAlgorithm) {
    return new Password(password, keyAlgorithm, keySize, cipherAlgorithm);
  }

  /**
   * Retrieves the String wrapped in the SealedObject.
   *
   * @return password contained in the SealedObject
   */
  String unseal() {
    try {
      // Each call decrypts into a new String, leaving a plaintext copy on the heap until it is
      // garbage collected.
      return (String) this.password.getObject(key);
    } catch (Throwable t) {
      logger.debug("Failed to unseal password: " + t.getMessage(), t);
      throw new LauncherRuntimeException(Error.Type.PASSWORD_DECRYPTION_ERROR.toError(), t);
    }
  }

  /**
   * Using the Launcher encoding scheme to encode the String wrapped in the SealedObject for client use.
   *
   * @return client-encoded password string in the SealedObject
   */
  String encode() {
    try {
      // UTF-8 always exists in the JVM, so the null return is not reached in practice.
      return BASE64.encode(unseal().getBytes("UTF-8"));
    } catch (UnsupportedEncodingException e) {
      logger.debug("Failed to encode password: " + e.getMessage(), e);
      return null;
    }
  }

  /**
   * Equality compares the decrypted text, so two objects with different keys but the same text are
   * equal. Each comparison decrypts both objects.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Password password = (Password) o;
    return Objects.equals(encode(), password.encode());
  }

  @Override
  public int hashCode() {
    return Objects.hash(encode());
  }

}
