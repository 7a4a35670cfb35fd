/*
 * Builds a reply record with code 28. Its two-byte payload is fixed in the constructor.
 */
package com.ralnoro.net.connect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RqddefResponseRecord extends ConnectRecord
{
    private String messageIndex;

    public RqddefResponseRecord(ConnectClient client) throws ConnectException
    {
        super(client);
        maxlen = 2;
        rec_code = 28;

        ByteArrayOutputStream bytesout = new ByteArrayOutputStream(2);
        DataOutputStream os = new DataOutputStream(bytesout);
        try
        {
            // DataOutputStream writes shorts big-endian, so 110 becomes the two bytes 0x00 and
            // 0x6E.
            os.writeShort(110);
            buf = bytesout.toByteArray();
        }
        catch (IOException e)
        {
            // A write failure is reported as a ConnectException carrying this message index and
            // the IO error text.
            messageIndex = "Connect.C68.ex.txt";
            Object[] messageArg = {messageIndex, e.getMessage()};
            throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        }
    }
}
