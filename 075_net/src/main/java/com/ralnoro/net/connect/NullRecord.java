/*
 * A record with maxlen 0 whose action is empty.
 */
package com.ralnoro.net.connect;

public class NullRecord extends ConnectRecord
{
    public NullRecord(ConnectClient client) throws ConnectException
    {
        super(client);
        maxlen = 0;
    }

    public synchronized void action() throws ConnectException
    {
    }
}
