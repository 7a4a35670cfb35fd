/*
 * Stands in for a stream of the compute server's cache (the server is outside code that no package
 * registry serves): what a stored process writes to a fileref, read by the client through a cache
 * reader while the process runs, with the properties (HTTP headers) the process set on it.
 */
package computestandin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.ralnoro.iom.SASCache.ICacheReaderPOA;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

/**
 * The reader of one fileref's stream. Read waits until the process has written something or has
 * ended; it answers -1 once everything written was read and the process has ended.
 */
final class StoredProcessStream extends ICacheReaderPOA
{
    private final String uuid = UUID.randomUUID().toString();
    private final String fileref;
    private final Map<String, String> properties = new LinkedHashMap<String, String>();
    private byte[] data = new byte[0];
    private int position;
    private boolean ended;
    private boolean closed;

    StoredProcessStream(String fileref)
    {
        this.fileref = fileref;
    }

    /** Written by the process: the bytes and the properties set on the stream. */
    synchronized void write(byte[] bytes, Map<String, String> set)
    {
        byte[] all = new byte[data.length + bytes.length];
        System.arraycopy(data, 0, all, 0, data.length);
        System.arraycopy(bytes, 0, all, data.length, bytes.length);
        data = all;
        properties.putAll(set);
        notifyAll();
    }

    /** The process has ended: nothing more is written. */
    synchronized void end()
    {
        ended = true;
        notifyAll();
    }

    synchronized Map<String, String> getProperties()
    {
        return new LinkedHashMap<String, String>(properties);
    }

    public String GetUUID()
    {
        return uuid;
    }

    public synchronized int Available() throws GenericError
    {
        check();
        return data.length - position;
    }

    public synchronized int Read(int count, OctetSeqHolder bytes) throws GenericError
    {
        check();
        while (position == data.length && !ended && !closed)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
                throw new GenericError("The read of the stream " + fileref + " was interrupted.");
            }
        }
        check();
        int n = Math.max(0, Math.min(count, data.length - position));
        bytes.value = new byte[n];
        System.arraycopy(data, position, bytes.value, 0, n);
        position += n;
        return ended && position == data.length ? -1 : n;
    }

    public synchronized void Close()
    {
        closed = true;
        notifyAll();
    }

    private void check() throws GenericError
    {
        if (closed)
        {
            throw new GenericError("The stream " + fileref + " is closed.");
        }
    }
}
