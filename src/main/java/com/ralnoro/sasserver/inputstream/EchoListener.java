package com.ralnoro.sasserver.inputstream;

/**
 * The read exit InputStreamDelegate's test uses: it echoes each buffer the server writes to the
 * fileref onto standard output, as text.
 */
public class EchoListener implements ReadExitInterface
{
    public void processReadBuffer(byte[] buffer, int length)
    {
        // Only the first length bytes are used, decoded with the platform default charset.
        System.out.print(new String(buffer, 0, length));
        // print does not flush by itself, so without this a buffer with no line end could stay
        // unseen.
        System.out.flush();
    }
}
