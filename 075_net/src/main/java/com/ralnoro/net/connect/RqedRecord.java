/*
 * A record with maxlen 2 and no behaviour beyond ConnectRecord's.
 */
package com.ralnoro.net.connect;

public class RqedRecord extends ConnectRecord
{
    public RqedRecord(ConnectClient client) throws ConnectException
    {
        super(client);
        maxlen = 2;
    }
}
