package com.ralnoro.net.sharenet;

import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.net.crypto.sas.SasCrypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The older encoding a server asks for (access code 70) when it receives the login name,
 * password and the random key of the negotiation. It is the zscode encoding of SasCrypto with
 * its default key and power: n plain bytes become ((n + 5) / 3) * 4 bytes, which is why
 * Wqecon's 128-byte user/password block takes a 176-byte buffer.
 */
public class Crypt
{
    private final SasCrypto crypto = new SasCrypto(null);

    /**
     * Encodes the first length bytes of in into out and returns the number of bytes written.
     * cryptlen, the length of a previous result, is not read: the result always starts at out[0].
     */
    public synchronized int zscode(byte[] in, int length, byte[] out, int cryptlen) throws ShareNetException
    {
        // Sized ahead from getCipherTextLength: 128 plain bytes give ((128 + 5) / 3) * 4 = 176.
        ByteArrayOutputStream encoded = new ByteArrayOutputStream(crypto.getCipherTextLength(length));
        try
        {
            crypto.encrypt(in, 0, length, encoded);
        }
        catch(IOException e)
        {
            // Both kinds of failure surface as a ShareNetException with code -1.
            throw new ShareNetException(-1, e.getMessage());
        }
        catch(CryptoException e)
        {
            throw new ShareNetException(-1, e.getMessage());
        }
        // Checked before copying, so an out that is too short gets a ShareNetException instead of
        // an ArrayIndexOutOfBoundsException.
        if(encoded.size() > out.length)
        {
            throw new ShareNetException(-1, "Encoded data of " + encoded.size() + " bytes does not fit in " + out.length);
        }
        // Bytes of out past the result are left as they were.
        System.arraycopy(encoded.toByteArray(), 0, out, 0, encoded.size());
        return encoded.size();
    }
}
