package MITI.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A digest of texts: update it with texts, and toString gives the digest in hexadecimal.
 */
public class StringDigest
{
    private final MessageDigest digest;

    private StringDigest(MessageDigest digest)
    {
        this.digest = digest;
    }

    public static StringDigest getMd5()
    {
        try
        {
            return new StringDigest(MessageDigest.getInstance("MD5"));
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public StringDigest update(String text)
    {
        // A null text is skipped, so update(null) leaves the digest as it was.
        if (text != null)
            digest.update(text.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The digest of the texts so far, in hexadecimal; the digest goes on from there. */
    @Override
    public String toString()
    {
        try
        {
            // Digesting a clone leaves this digest's state untouched, so toString can be called
            // between updates and later texts still add to the same running digest.
            byte[] d = ((MessageDigest)digest.clone()).digest();
            StringBuilder hex = new StringBuilder();
            for (byte b : d)
                hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
