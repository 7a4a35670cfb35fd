/*
 * When acted on, this record ignores its own data and queues a new RqddefResponseRecord on the
 * client.
 */
package com.ralnoro.net.connect;

public class RqddefRecord extends ConnectRecord
{
    public RqddefRecord(ConnectClient client) throws ConnectException
    {
        super(client, true);
        maxlen = 70;
    }

    public synchronized void action() throws ConnectException
    {
        RqddefResponseRecord record = new RqddefResponseRecord(client);
        client.addRecords(record, true);
    }
}
