package com.ralnoro.net.crypto;

import com.ralnoro.codepolicy.SASScope;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class abstracts an encryption provider's interface. It provides the
 * capability to open an instance of it and possibly exchange keys before
 * encrypting/decrypting data.
 * 
 * <pre>
 * CipherInterface ci;
 * InputStream is = streamPair.getInputStream();
 * OutputStream os = streamPair.getOutputStream();
 * 
 * Crypto crypto = Crypto.getCrypto(&quot;SASPROPRIETARY&quot;, properties);
 * if (crypto != null) {
 *     ci = crypto.openCipher();
 *     ci.keyExchange(is, os);
 * }
 * 
 * </pre>
 * 
 * There is no API contract between keyExchange and en/decrypt methods, nor is
 * there an API contract between the encrypt and decrypt methods other than the
 * fact that the resulting cipherText of the encrypt method should be equivalent
 * to the source plainText of the decrypt method. However, because both ends of
 * a connection should use the same CipherInterface, it would be appropriate for
 * one side of a connection (the one sending first) should call the encrypt
 * method whereas the decrypt method be called by the other side (o/w this might
 * result in misunderstood sequenced data packets being returned).
 * 
 * Similarly, the keyExchange method, if used, should be invoked since it is
 * possible that a given provider might exchange keys or other info during this
 * process.
 * 
 * The plainText byte arrays and input stream used in the encrypt method should
 * be obtained no earlier than immediately before the invocation of those
 * methods as they might be reused or overlaid by the calling layer.
 */

@SASScope("ALL")
public interface CipherInterface{
    /**
     * Used to cause any key/mapping/negotiation information necessary to be
     * communicated between the client and server at the beginning of a session.
     * It is reasonable to turn off any timeouts at this point (to allow for
     * interactive negotiation).
     * 
     * @param iStream
     *            this stream is the receive stream and should be flushed if
     *            necessary before an attempt to use it might block.
     * @param oStream
     *            this stream is the send stream and should be flushed if
     *            necessary before an attempt to use it might block.
     * @throws IOException
     *             if there is a problem communicating over the streams.
     * @throws CryptoException
     *             if the key could not be negotiated for any other reason. The
     *             inner exception class may be included in the CryptoException.
     */
    void keyExchange(InputStream iStream,OutputStream oStream) throws IOException, CryptoException;

    /**
     * Used to determine how many bytes of cipherText result from encrypting
     * plainTextLength bytes of plainText. Note: The returned length may be
     * larger than plainTextLength to account for any expansion, encryption and
     * padding. If the resulting length is zero, there is nothing to
     * en/decrypt.
     * 
     * @param plainTextLength
     *            the length of the plainText that the caller wishes
     *            to encrypt.
     * @return an int value for the length of the cipherText required for
     *         plainTextLength bytes of plainText.
     */

    int getCipherTextLength(int plainTextLength);

    /**
     * Counterpart of getCipherTextLength: the plainText room a caller should provide before
     * decrypting cipherTextLength bytes. Zero means there is nothing to decrypt. Take the real
     * plainText length from the return value of decrypt.
     */
    int getMaxPlainTextLength(int cipherTextLength);

    /**
     * Used to encrypt a byte array and write the resulting cipherText to an
     * output stream.
     * 
     * @param plainText
     *            The byte array to be encrypted/encoded.
     * @param plainTextOffset
     *            the offset of the initial byte in plainText.
     * @param plainTextLength
     *            the length of the plainText within the plainText array.
     * @param oStream
     *            the output stream to which the resulting cipherText is
     *            written.
     * @return the number of bytes of cipherText written to oStream.
     * @throws IOException
     *             if there is a problem communicating over the stream.
     * @throws CryptoException
     *             if a problem occurs during encryption. The inner exception
     *             class may be included in the CryptoException.
     */
    int encrypt(byte[] plainText,int plainTextOffset,int plainTextLength,OutputStream oStream) throws IOException, CryptoException;

    /**
     * Reads cipherTextLength bytes of cipherText from iStream and writes the plainText into
     * plainText from plainTextOffset. Returns the number of plainText bytes produced. SasCrypto
     * reads exactly cipherTextLength bytes, so the value must be the one the sending side's
     * encrypt returned.
     */
    int decrypt(InputStream iStream,int cipherTextLength,byte[] plainText,int plainTextOffset) throws IOException, CryptoException;

    /**
     * Ends use of this cipher. SasCrypto returns itself from openCipher and does nothing here, so
     * the provider stays usable after close.
     */
    void close() throws CryptoException;

}
